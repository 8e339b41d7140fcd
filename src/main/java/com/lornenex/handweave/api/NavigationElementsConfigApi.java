/*
 * Declares Retrofit calls that read, search, create, change and delete navigation element
 * configuration for one tenant under api/v1/{tenantId}/config/navigationElements. Calls returning
 * Single yield a decoded body, while delete, update and updateMany return Completable and report
 * only success or failure. No request is made until the returned Rx type is subscribed, so calling
 * a method has no effect by itself.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.NavigationElement;
import com.lornenex.handweave.model.NavigationElementPagedApiResponse;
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

public interface NavigationElementsConfigApi {
  /**
   * waitUntilIndexed is optional: null omits it from the query, while true or false is sent as
   * text.
   */
  @DELETE("api/v1/{tenantId}/config/navigationElements/{id}")
  Completable navigationElementsConfigDelete(@Path("tenantId") String tenantId,
    @Path("id") String id,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  @GET("api/v1/{tenantId}/config/navigationElements/{id}")
  Single<NavigationElement> navigationElementsConfigGetById(@Path("tenantId") String tenantId,
    @Path("id") String id);

  /**
   * The Content-Type header is fixed to JSON, and the converter given to Retrofit serializes the
   * GeohashRequest.
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/navigationElements/geoHash")
  Single<GeohashResponse> navigationElementsConfigGetGeohash(@Path("tenantId") String tenantId,
    @Body GeohashRequest geoHashRequest);

  @GET("api/v1/{tenantId}/config/navigationElements")
  Single<NavigationElementPagedApiResponse> navigationElementsConfigGetItems(@Path("tenantId") String tenantId,
    @Query("ids") List<String> ids,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize,
    @Query("sortField") String sortField,
    @Query("sortOrder") String sortOrder);

  /**
   * field names the field to match and search is the text to match against it. page and pageSize
   * bound the paged result, and any of these left null is omitted from the URL.
   */
  @GET("api/v1/{tenantId}/config/navigationElements/suggestItem")
  Single<NavigationElementPagedApiResponse> navigationElementsConfigGetItemSuggestions(@Path("tenantId") String tenantId,
    @Query("field") String field,
    @Query("search") String search,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @GET("api/v1/{tenantId}/config/navigationElements/suggestField")
  Single<List<String>> navigationElementsConfigGetFieldSuggestions(@Path("tenantId") String tenantId,
    @Query("search") String search);

  @GET("api/v1/{tenantId}/config/navigationElements/mappings")
  Single<Mapping> navigationElementsConfigGetFields(@Path("tenantId") String tenantId);

  /**
   * The list of ComplexSearch filters goes in the JSON body and field stays in the query, so one
   * request both narrows by the filters and asks for the values of that one field.
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/navigationElements/possibleValues")
  Single<List<String>> navigationElementsConfigGetPossibleValues(@Path("tenantId") String tenantId,
    @Body List<ComplexSearch> complexSearchRequest,
    @Query("field") String field);

  @POST("api/v1/{tenantId}/config/navigationElements/bySearchId")
  Single<NavigationElementPagedApiResponse> navigationElementsConfigGetBySearchId(@Path("tenantId") String tenantId,
    @Query("searchId") String searchId,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/navigationElements/bySearch")
  Single<NavigationElementPagedApiResponse> navigationElementsConfigGetBySearch(@Path("tenantId") String tenantId,
    @Body Search dataTableSearch,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/navigationElements")
  Single<NavigationElement> navigationElementsConfigCreate(@Body NavigationElement groupSchema,
    @Path("tenantId") String tenantId,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * The target element is named by the id in the path. The call returns no element, only
   * completion or an error.
   */
  @Headers("Content-Type:application/json")
  @PUT("api/v1/{tenantId}/config/navigationElements/{id}")
  Completable navigationElementsConfigUpdate(@Body NavigationElement groupSchema,
    @Path("tenantId") String tenantId,
    @Path("id") String id,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * updateMany sends a single UpdateManyRequest body and no id, so the body alone describes which
   * records change.
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/navigationElements/updateMany")
  Completable navigationElementsConfigUpdateMany(@Path("tenantId") String tenantId,
    @Body UpdateManyRequest body);
}
