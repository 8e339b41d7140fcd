/*
 * Provides two reads of a tenant's event history that share one path and differ by HTTP method.
 * The GET filters by actionType and type in the query, while the POST sends a Search body instead.
 * Both page with page and pageSize and return the same paged type.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.BaseTenantEventPagedApiResponse;
import com.lornenex.handweave.model.Search;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HistoryApi {
  @GET("api/v1/{tenantId}/history/history")
  Single<BaseTenantEventPagedApiResponse> historyHistoryByAction(@Path("tenantId") String tenantId,
    @Query("actionType") String actionType,
    @Query("type") String type,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/history/history")
  Single<BaseTenantEventPagedApiResponse> historyHistoryFromSearch(@Path("tenantId") String tenantId,
    @Body Search dataTableSearch,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);
}
