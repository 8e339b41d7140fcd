/*
 * Declares the public endpoints: creating, reading, updating and deleting public content,
 * shortening URLs, and posting incoming SMS messages, each as a Retrofit call that returns an
 * RxJava type.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CreatePublicContentRequest;
import com.lornenex.tamarack.model.CreateShortenedUrlRequest;
import com.lornenex.tamarack.model.PublicContentResponse;
import com.lornenex.tamarack.model.PublicSmsIncomingMessageRequest;
import com.lornenex.tamarack.model.PublicSmsIncomingMessageResponse;
import com.lornenex.tamarack.model.ShortenedUrlResponse;
import com.lornenex.tamarack.model.UpdatePublicContentRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PublicApi {

  @Headers({"Content-Type:application/json"})
  @POST("v2/public/content")
  Single<PublicContentResponse> createPublicContent(@Body CreatePublicContentRequest request);

  @Headers({"Content-Type:application/json"})
  @POST("v2/public/shortenedUrl")
  Single<ShortenedUrlResponse> createShortenedUrl(@Body CreateShortenedUrlRequest request);

  /**
   * The delete takes an Integer id, while get and update take a String id; all of them are written
   * into the same path segment.
   */
  @DELETE("v2/public/content/{id}")
  Completable deletePublicContent(@Path("id") Integer id);

  @GET("v2/public/content/{id}")
  Single<PublicContentResponse> getPublicContent(@Path("id") String id);

  @Headers({"Content-Type:application/json"})
  @POST("v2/public/sms/incoming")
  Single<PublicSmsIncomingMessageResponse> postPublicSmsIncoming(@Body PublicSmsIncomingMessageRequest request);

  /**
   * The id is URL-encoded into the path. A null id or a null body makes Retrofit throw
   * IllegalArgumentException when the request is built.
   */
  @Headers({"Content-Type:application/json"})
  @PUT("v2/public/content/{id}")
  Single<PublicContentResponse> updatePublicContent(@Body UpdatePublicContentRequest request, @Path("id") String id);

}
