/*
 * Reads and replaces the mobile location refresh policy at v2/settings/mobile/location, and the
 * PUT returns the stored policy as a Single. SettingsApi declares the same two calls on the same
 * path.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.SingleLocationRefreshPolicyResponse;
import com.lornenex.tamarack.model.UpdateLocationRefreshPolicyRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

public interface MobileApi {

  @GET("v2/settings/mobile/location")
  Single<SingleLocationRefreshPolicyResponse> getLocationRefreshPolicy();

  @Headers({"Content-Type:application/json"})
  @PUT("v2/settings/mobile/location")
  Single<SingleLocationRefreshPolicyResponse> setLocationRefreshPolicy(@Body UpdateLocationRefreshPolicyRequest request);

}
