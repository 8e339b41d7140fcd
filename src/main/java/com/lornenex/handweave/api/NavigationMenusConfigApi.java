/*
 * Declares Retrofit calls for the navigation menu configuration of one tenant: the same set as for
 * navigation elements, plus a publish call. Every path begins with
 * api/v1/{tenantId}/config/navigationMenus and is resolved against the Retrofit base URL. Results
 * come back as Single for decoded bodies and as Completable for calls that only report success.
 * Each stays idle until subscribed and reports a non-2xx reply as an error.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.NavigationMenu;
import com.lornenex.handweave.model.NavigationMenuPagedApiResponse;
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

public interface NavigationMenusConfigApi {
  @DELETE("api/v1/{tenantId}/config/navigationMenus/{id}")
  Completable navigationMenusConfigDelete(@Path("tenantId") String tenantId,
    @Path("id") String id,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * Retrofit URL-encodes both tenantId and id as path segments, so a slash inside an id is encoded
   * rather than starting a new path segment.
   */
  @GET("api/v1/{tenantId}/config/navigationMenus/{id}")
  Single<NavigationMenu> navigationMenusConfigGetById(@Path("tenantId") String tenantId,
    @Path("id") String id);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/navigationMenus/geoHash")
  Single<GeohashResponse> navigationMenusConfigGetGeohash(@Path("tenantId") String tenantId,
    @Body GeohashRequest geoHashRequest);

  /**
   * A null ids list omits the parameter altogether, and a list of n strings adds n ids parameters
   * in list order.
   */
  @GET("api/v1/{tenantId}/config/navigationMenus")
  Single<NavigationMenuPagedApiResponse> navigationMenusConfigGetItems(@Path("tenantId") String tenantId,
    @Query("ids") List<String> ids,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize,
    @Query("sortField") String sortField,
    @Query("sortOrder") String sortOrder);

  @GET("api/v1/{tenantId}/config/navigationMenus/suggestItem")
  Single<NavigationMenuPagedApiResponse> navigationMenusConfigGetItemSuggestions(@Path("tenantId") String tenantId,
    @Query("field") String field,
    @Query("search") String search,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @GET("api/v1/{tenantId}/config/navigationMenus/suggestField")
  Single<List<String>> navigationMenusConfigGetFieldSuggestions(@Path("tenantId") String tenantId,
    @Query("search") String search);

  @GET("api/v1/{tenantId}/config/navigationMenus/mappings")
  Single<Mapping> navigationMenusConfigGetFields(@Path("tenantId") String tenantId);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/navigationMenus/possibleValues")
  Single<List<String>> navigationMenusConfigGetPossibleValues(@Path("tenantId") String tenantId,
    @Body List<ComplexSearch> complexSearchRequest,
    @Query("field") String field);

  /**
   * No body is attached, so the POST goes out empty; apart from the tenant, the server receives
   * only searchId and the page window.
   */
  @POST("api/v1/{tenantId}/config/navigationMenus/bySearchId")
  Single<NavigationMenuPagedApiResponse> navigationMenusConfigGetBySearchId(@Path("tenantId") String tenantId,
    @Query("searchId") String searchId,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/navigationMenus/bySearch")
  Single<NavigationMenuPagedApiResponse> navigationMenusConfigGetBySearch(@Path("tenantId") String tenantId,
    @Body Search dataTableSearch,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  /**
   * The menu body is listed before tenantId, so callers pass arguments in that order. The created
   * menu is decoded from the reply.
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/navigationMenus")
  Single<NavigationMenu> navigationMenusConfigCreate(@Body NavigationMenu groupSchema,
    @Path("tenantId") String tenantId,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * Publish sends an empty POST whose only input is target in the query, and a null target drops
   * that parameter. The Completable reports success or an HTTP error, with no payload.
   */
  @POST("api/v1/{tenantId}/config/navigationMenus/publish")
  Completable navigationMenusConfigPublish(@Path("tenantId") String tenantId,
    @Query("target") String target);

  @Headers("Content-Type:application/json")
  @PUT("api/v1/{tenantId}/config/navigationMenus/{id}")
  Completable navigationMenusConfigUpdate(@Body NavigationMenu groupSchema,
    @Path("tenantId") String tenantId,
    @Path("id") String id,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/navigationMenus/updateMany")
  Completable navigationMenusConfigUpdateMany(@Path("tenantId") String tenantId,
    @Body UpdateManyRequest body);
}
