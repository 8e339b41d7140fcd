/*
 * Declares the keyword endpoints as a Retrofit service interface. Each method maps to one HTTP
 * call under v2/keywords, request bodies are sent as JSON, and results arrive as RxJava Single or
 * Completable values.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CreateKeywordRequest;
import com.lornenex.tamarack.model.LeaseKeywordRequest;
import com.lornenex.tamarack.model.LeaseKeywordResponse;
import com.lornenex.tamarack.model.PagedKeywordResponse;
import com.lornenex.tamarack.model.SingleKeywordResponse;
import com.lornenex.tamarack.model.UpdateKeywordRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KeywordsApi {

  @Headers({"Content-Type:application/json"})
  @POST("v2/keywords")
  Single<SingleKeywordResponse> createKeyword(@Body CreateKeywordRequest request);

  @DELETE("v2/keywords/{id}")
  Completable deleteKeyword(@Path("id") Integer id);

  @GET("v2/keywords/{id}")
  Single<SingleKeywordResponse> getKeywordById(@Path("id") Integer id);


  /**
   * Each filter is its own query parameter, and Retrofit leaves out any argument passed as null,
   * so a null keywordType, page or pageSize sends no such parameter.
   */
  @GET("v2/keywords")
  Single<PagedKeywordResponse> getKeywords(@Query("keywordType") String keywordType, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  @Headers({"Content-Type:application/json"})
  @POST("v2/keywords/lease")
  Single<LeaseKeywordResponse> leaseKeyword(@Body LeaseKeywordRequest request);

  /**
   * The id goes into the path and the body carries the changes; the Completable finishes without
   * reading any response body.
   */
  @Headers({"Content-Type:application/json"})
  @PUT("v2/keywords/{id}")
  Completable updateKeyword(@Path("id") Integer id, @Body UpdateKeywordRequest request);

}
