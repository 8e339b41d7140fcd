/*
 * Declares a Retrofit GET endpoint that fetches application metadata, emitted once as an RxJava
 * Single when subscribed.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ApplicationMetadata;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface ApplicationApi {
  /**
   * Get application version
   * 
   * @return Single&lt;ApplicationMetadata&gt;
   */
  @GET("api/v1/Application")
  Single<ApplicationMetadata> applicationVersion();

}
