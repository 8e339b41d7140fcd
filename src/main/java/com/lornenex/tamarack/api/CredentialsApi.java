package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.Login;
import com.lornenex.tamarack.model.LoginResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface specifically for logging into the API
 */
public interface CredentialsApi {

    /**
     * Logs into the API with either a username/password combo or user_guid token
     *
     * @param login Login Object.
     * @return HTTP Status 200 returns LoginResponse Object.
     */
    @Headers("Content-Type:application/json")
    @POST("Auth")
    Single<LoginResponse> postLogin(@Body Login login);
}
