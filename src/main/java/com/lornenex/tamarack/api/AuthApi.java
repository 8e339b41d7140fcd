package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.Login;
import com.lornenex.tamarack.model.LoginResponse;
import com.lornenex.tamarack.model.Logout;
import com.lornenex.tamarack.model.LogoutResponse;
import com.lornenex.tamarack.model.VerifyCredentialsResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Auth API Interface
 */
public interface AuthApi {

    /**
     * Logs into the API with either a username/password combo or user_guid token
     *
     * @param login Login Object.
     * @return HTTP Status 200 returns LoginResponse Object.
     */
    @Headers("Content-Type:application/json")
    @POST("Auth")
    Single<LoginResponse> postLogin(@Body Login login);

    /**
     * Logs out token
     *
     * @param logout Logout Object.
     * @return HTTP Status 200 returns a LogoutResponse Object.
     */
    @Headers("Content-Type:application/json")
    @POST("Auth/Logout")
    Single<LogoutResponse> postLogOut(@Body Logout logout);

    /**
     * Verifies whether the current credentials are still valid
     *
     * @return HTTP Status 200 returns VerifyCredentialsResponse if current credentials are still valid.
     */
    @GET("Auth/Credentials/Verify")
    Single<VerifyCredentialsResponse> verify();
}
