/*
 * Declares one Retrofit GET that returns, as an RxJava Single, the attribution list for the
 * provider whose id fills the path.
 */
package com.lornenex.zitan.api;

import com.lornenex.zitan.model.MultipleResponseTranslateProviderAttributionInfo;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ProvidersApi {
  @GET("api/v1/providers/{id}/attribution")
  Single<MultipleResponseTranslateProviderAttributionInfo> providersGetProviderAttribution(
    @Path("id") String id
  );

}
