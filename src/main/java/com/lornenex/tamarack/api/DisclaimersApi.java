package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.SingleDisclaimerResponse;
import com.lornenex.tamarack.model.UpsertDisclaimerRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

/**
 * Interface to define the different Disclaimers api calls
 */
public interface DisclaimersApi {
    /**
     * Saves a disclaimer for the customer.
     *
     * @param request Required model object to return in the request.
     * @return HTTP Status 200 no data returned.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/disclaimer")
    Completable updateDisclaimer(@Body UpsertDisclaimerRequest request);

    /**
     * Gets a disclaimer for the customer.
     *
     * @return HTTP Status 200 returns a SingleDisclaimerResponse Object.
     */
    @GET("v2/disclaimer")
    Single<SingleDisclaimerResponse> getDisclaimer();

    /**
     * Removes a disclaimer for the customer.
     *
     * @return HTTP Status 200 no data returned.
     */
    @DELETE("v2/disclaimer")
    Completable deleteDisclaimer();
}
