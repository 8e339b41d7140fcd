/*
 * Manages event subscriptions under v2/settings/subscriptions: creating, reading, updating,
 * deleting and testing them, and listing event types and a subscription's history.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CreateSubscriptionRequest;
import com.lornenex.tamarack.model.PagedEventTypesResponse;
import com.lornenex.tamarack.model.PagedSubscriptionHistoryResponse;
import com.lornenex.tamarack.model.PagedSubscriptionResponse;
import com.lornenex.tamarack.model.SingleSubscriptionResponse;
import com.lornenex.tamarack.model.UpdateSubscriptionRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SubscriptionsApi {

  @Headers({"Content-Type:application/json"})
  @POST("v2/settings/subscriptions")
  Single<SingleSubscriptionResponse> createSubscription(@Body CreateSubscriptionRequest request);

  @DELETE("v2/settings/subscriptions/{id}")
  Completable deleteSubscription(@Path("id") String id);


  @GET("v2/settings/subscriptions/eventTypes")
  Single<PagedEventTypesResponse> getEventTypes(@Query("page") Integer page, @Query("pageSize") Integer pageSize);


  @GET("v2/settings/subscriptions/{id}")
  Single<SingleSubscriptionResponse> getSubscription(@Path("id") String id);

  /**
   * The path id is the subscription. eventIds and eventTypes repeat once per element, and
   * Retrofit's string conversion turns the two DateTime bounds into query values. Any null
   * argument other than the id drops that parameter.
   */
  @GET("v2/settings/subscriptions/{id}/history")
  Single<PagedSubscriptionHistoryResponse> getSubscriptionHistory(@Path("id") String subscriptionId, @Query("eventIds") List<String> eventIds, @Query("eventTypes") List<String> eventTypes, @Query("startDateTime") DateTime startDateTime, @Query("endDateTime") DateTime endDateTime, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * A GET that returns no body; the Completable finishes when the test request succeeds.
   */
  @GET("v2/settings/subscriptions/{id}/test")
  Completable getSubscriptionTest(@Path("id") String id);

  @GET("v2/settings/subscriptions")
  Single<PagedSubscriptionResponse> getSubscriptions(@Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Takes the body before the id, as updateRole does.
   */
  @Headers({"Content-Type:application/json"})
  @PUT("v2/settings/subscriptions/{id}")
  Completable updateSubscription(@Body UpdateSubscriptionRequest request, @Path("id") String id);

}
