/*
 * Declares the HTTP calls for group records of one tenant, and Retrofit builds the implementation
 * at runtime, so no code here runs on its own. Every path is relative and starts with
 * api/v1/{tenantId}, so it resolves against the base URL given to Retrofit and each call names its
 * tenant. Calls that return data return Single, and writes with no result return Completable.
 * Through the RxJava call adapter nothing is sent until a subscriber attaches, and a non-2xx
 * status arrives as an error on the returned type.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Group;
import com.lornenex.handweave.model.GroupPagedApiResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.Search;
import com.lornenex.handweave.model.UpdateManyRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GroupsApi {
  @DELETE("api/v1/{tenantId}/groups/{id}")
  Completable groupsDelete(@Path("tenantId") String tenantId,
    @Path("id") String id,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  @GET("api/v1/{tenantId}/groups/{id}")
  Single<Group> groupsGetById(@Path("tenantId") String tenantId,
    @Path("id") String id);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/groups/geoHash")
  Single<GeohashResponse> groupsGetGeohash(@Path("tenantId") String tenantId,
    @Body GeohashRequest geoHashRequest);

  /**
   * Each element of ids becomes its own parameter, so [a, b] sends ids=a&ids=b. A null for any
   * query argument omits that parameter entirely.
   */
  @GET("api/v1/{tenantId}/groups")
  Single<GroupPagedApiResponse> groupsGetItems(@Path("tenantId") String tenantId,
    @Query("ids") List<String> ids,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize,
    @Query("sortField") String sortField,
    @Query("sortOrder") String sortOrder);

  @GET("api/v1/{tenantId}/groups/suggestItem")
  Single<GroupPagedApiResponse> groupsGetItemSuggestions(@Path("tenantId") String tenantId,
    @Query("field") String field,
    @Query("search") String search,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @GET("api/v1/{tenantId}/groups/suggestField")
  Single<List<String>> groupsGetFieldSuggestions(@Path("tenantId") String tenantId,
    @Query("search") String search);

  @GET("api/v1/{tenantId}/groups/mappings")
  Single<Mapping> groupsGetFields(@Path("tenantId") String tenantId);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/groups/possibleValues")
  Single<List<String>> groupsGetPossibleValues(@Path("tenantId") String tenantId,
    @Body List<ComplexSearch> complexSearchRequest,
    @Query("field") String field);

  @POST("api/v1/{tenantId}/groups/bySearchId")
  Single<GroupPagedApiResponse> groupsGetBySearchId(@Path("tenantId") String tenantId,
    @Query("searchId") String searchId,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/groups/bySearch")
  Single<GroupPagedApiResponse> groupsGetBySearch(@Path("tenantId") String tenantId,
    @Body Search dataTableSearch,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  /**
   * Unlike the lookups above, the body comes first in the argument list here, so callers must pass
   * the group before tenantId. Argument order has no effect on the URL that is built.
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/groups")
  Single<Group> groupsCreate(@Body Group group,
    @Path("tenantId") String tenantId,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  @Headers("Content-Type:application/json")
  @PUT("api/v1/{tenantId}/groups/{id}")
  Completable groupsUpdate(@Body Group groups,
    @Path("tenantId") String tenantId,
    @Path("id") String id,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/groups/updateMany")
  Completable groupsUpdateMany(@Path("tenantId") String tenantId,
    @Body UpdateManyRequest body);
}
