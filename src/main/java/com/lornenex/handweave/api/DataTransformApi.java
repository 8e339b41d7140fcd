package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.DataTransform;
import com.lornenex.handweave.model.DataTransformPagedApiResponse;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.PreviewImportRequest;
import com.lornenex.handweave.model.PreviewImportResponse;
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

/**
 * CRUD, search and preview calls for data transforms under the tenant's config path. Paths are
 * relative to the base URL, and tenantId must never be null. Nothing is sent until the returned
 * Single or Completable is subscribed.
 */
public interface DataTransformApi {
  /**
   * CRUD operations for DataTransform
   * Adds a new enitity
   * @param body  (optional)
   * @param tenantId  (required)
   * @param waitUntilIndexed Wait for search index update (optional)
   * @return Single&lt;DataTransform&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/DataTransform")
  Single<DataTransform> dataTransformCreate(@Body DataTransform body, @Path("tenantId") String tenantId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * 
   * Remove a data transform
   * @param tenantId  (required)
   * @param id ID of the data transform (required)
   * @param waitUntilIndexed Wait for search index update (optional)
   * @return Completable
   */
  @DELETE("api/v1/{tenantId}/config/DataTransform/{id}")
  Completable dataTransformDelete(@Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * CRUD operations for DataTransform
   * Returns a data transform
   * @param tenantId  (required)
   * @param id ID of the data transform (required)
   * @return Single&lt;DataTransform&gt;
   */
  @GET("api/v1/{tenantId}/config/DataTransform/{id}")
  Single<DataTransform> dataTransformGetById(@Path("tenantId") String tenantId, @Path("id") String id);

  /**
   * Get a list of data transforms
   * 
   * @param tenantId  (required)
   * @param body  (optional)
   * @param page  (optional)
   * @param pageSize  (optional)
   * @return Single&lt;DataTransformPagedApiResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/DataTransform/bySearch")
  Single<DataTransformPagedApiResponse> dataTransformGetBySearch(@Path("tenantId") String tenantId, @Body Search body, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get a list of data transforms
   * 
   * @param tenantId  (required)
   * @param searchId  (optional)
   * @param page  (optional)
   * @param pageSize  (optional)
   * @return Single&lt;DataTransformPagedApiResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/DataTransform/bySearchId")
  Single<DataTransformPagedApiResponse> dataTransformGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get field suggestions for DataTransform, by field name.
   * 
   * @param tenantId  (required)
   * @param search DataTransform search string (required)
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @GET("api/v1/{tenantId}/config/DataTransform/suggestField")
  Single<List<String>> dataTransformGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);

  /**
   * Get list of available fields
   * 
   * @param tenantId  (required)
   * @return Single&lt;Mapping&gt;
   */
  @GET("api/v1/{tenantId}/config/DataTransform/mappings")
  Single<Mapping> dataTransformGetFields(@Path("tenantId") String tenantId);

  /**
   * Get an array of items with geohash specific data
   * 
   * @param tenantId  (required)
   * @param body  (optional)
   * @return Single&lt;GeohashResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/DataTransform/geoHash")
  Single<GeohashResponse> dataTransformGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest body);

  /**
   * Get possible value suggestions for DataTransform, by field name.
   * 
   * @param tenantId  (required)
   * @param field field name to retrieve suggestions for (required)
   * @param search DataTransform search string (optional)
   * @param page page to return (optional)
   * @param pageSize pageSize to return (optional)
   * @return Single&lt;DataTransformPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/DataTransform/suggestItem")
  Single<DataTransformPagedApiResponse> dataTransformGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get a list of DataTransforms by ids
   * 
   * @param tenantId  (required)
   * @param ids ids to search (required)
   * @param page pageNumber to return (optional)
   * @param pageSize pageSize to return (optional)
   * @param sortField field to sort on (optional)
   * @param sortOrder order to sort on (optional)
   * @return Single&lt;DataTransformPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/DataTransform")
  Single<DataTransformPagedApiResponse> dataTransformGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);

  /**
   * Get list of possible values for a field
   * 
   * @param tenantId  (required)
   * @param body  (optional)
   * @param field  (required)
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/DataTransform/possibleValues")
  Single<List<String>> dataTransformGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> body, @Query("field") String field);

  /**
   * Preview a list of DataTransforms
   * 
   * @param tenantId  (required)
   * @param body  (optional)
   * @return Single&lt;PreviewImportResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/DataTransform/preview")
  Single<PreviewImportResponse> dataTransformPreviewTransforms(@Path("tenantId") String tenantId, @Body PreviewImportRequest body);

  /**
   * Updates an entity
   * 
   * @param body  (optional)
   * @param tenantId  (required)
   * @param id ID of the data transform (required)
   * @param waitUntilIndexed Wait for search index update (optional)
   * @return Completable
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/v1/{tenantId}/config/DataTransform/{id}")
  Completable dataTransformUpdate(@Body DataTransform body, @Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * 
   * Updates many changes to Data Transform items
   * @param tenantId  (required)
   * @param body  (optional)
   * @return Completable
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/DataTransform/updateMany")
  Completable dataTransformUpdateMany(@Path("tenantId") String tenantId, @Body UpdateManyRequest body);

}
