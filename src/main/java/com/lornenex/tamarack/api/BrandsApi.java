package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CreateBrandRequest;
import com.lornenex.tamarack.model.SingleBrandResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Interface to define the different Brands api calls
 */
public interface BrandsApi {
    /**
     * Creates a new Brand for the customer
     *
     * @param createBrandRequest Model object to return in the request.
     * @return HTTP Status 200 returns a SingleBrandResponse Object.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/settings/brands")
    Single<SingleBrandResponse> createBrand(@Body CreateBrandRequest createBrandRequest);
}
