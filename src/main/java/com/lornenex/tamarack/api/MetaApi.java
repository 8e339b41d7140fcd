package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.ServiceAccessRequest;
import com.lornenex.tamarack.model.ServiceAccessResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MetaApi {

  /**
   * Asks how to reach the given services: for each one its uri, api key and access token.
   */
  @Headers({"Content-Type:application/json"})
  @POST("v2/meta/services/access")
  Single<ServiceAccessResponse> getServiceAccessInfo(@Body ServiceAccessRequest request);

}
