package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.Facility;
import com.lornenex.handweave.model.FacilityPagedApiResponse;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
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

/**
 * CRUD and search calls for facilities at the content level, under api/v1/{tenantId}/facilities
 * with no config segment. FacilitiesConfigApi covers config/facilities with FacilityConfig types,
 * so the two interfaces are not interchangeable.
 */
public interface FacilitiesApi {
  /**
   * CRUD operations for Facility at the content level
   * Adds a new enitity
   * @param body  (optional)
   * @param tenantId  (required)
   * @param waitUntilIndexed Wait for search index update (optional)
   * @return Single&lt;Facility&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/facilities")
  Single<Facility> facilitiesCreate(@Body Facility body, @Path("tenantId") String tenantId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * 
   * Remove a facility
   * @param tenantId  (required)
   * @param id ID of the facility (required)
   * @param waitUntilIndexed Wait for search index update (optional)
   * @return Completable
   */
  @DELETE("api/v1/{tenantId}/facilities/{id}")
  Completable facilitiesDelete(@Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * CRUD operations for Facility at the content level
   * Returns a facility
   * @param tenantId  (required)
   * @param id ID of the facility (required)
   * @return Single&lt;Facility&gt;
   */
  @GET("api/v1/{tenantId}/facilities/{id}")
  Single<Facility> facilitiesGetById(@Path("tenantId") String tenantId, @Path("id") String id);

  /**
   * Get a list of facilities
   * 
   * @param tenantId  (required)
   * @param body  (optional)
   * @param page  (optional)
   * @param pageSize  (optional)
   * @return Single&lt;FacilityPagedApiResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/facilities/bySearch")
  Single<FacilityPagedApiResponse> facilitiesGetBySearch(@Path("tenantId") String tenantId, @Body Search body, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get a list of facilities
   * 
   * @param tenantId  (required)
   * @param searchId  (optional)
   * @param page  (optional)
   * @param pageSize  (optional)
   * @return Single&lt;FacilityPagedApiResponse&gt;
   */
  @POST("api/v1/{tenantId}/facilities/bySearchId")
  Single<FacilityPagedApiResponse> facilitiesGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get field suggestions for Facility, by field name.
   * 
   * @param tenantId  (required)
   * @param search Facility search string (required)
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @GET("api/v1/{tenantId}/facilities/suggestField")
  Single<List<String>> facilitiesGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);

  /**
   * Get list of available fields
   * 
   * @param tenantId  (required)
   * @return Single&lt;Mapping&gt;
   */
  @GET("api/v1/{tenantId}/facilities/mappings")
  Single<Mapping> facilitiesGetFields(@Path("tenantId") String tenantId);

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
  @POST("api/v1/{tenantId}/facilities/geoHash")
  Single<GeohashResponse> facilitiesGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest body);

  /**
   * Get possible value suggestions for Facility, by field name.
   * 
   * @param tenantId  (required)
   * @param field field name to retrieve suggestions for (required)
   * @param search Facility search string (optional)
   * @param page page to return (optional)
   * @param pageSize pageSize to return (optional)
   * @return Single&lt;FacilityPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/facilities/suggestItem")
  Single<FacilityPagedApiResponse> facilitiesGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get a list of facilities by ids
   * 
   * @param tenantId  (required)
   * @param ids ids to search (required)
   * @param page pageNumber to return (optional)
   * @param pageSize pageSize to return (optional)
   * @param sortField field to sort on (optional)
   * @param sortOrder order to sort on (optional)
   * @return Single&lt;FacilityPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/facilities")
  Single<FacilityPagedApiResponse> facilitiesGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);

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
  @POST("api/v1/{tenantId}/facilities/possibleValues")
  Single<List<String>> facilitiesGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> body, @Query("field") String field);

  /**
   * Updates an entity
   * 
   * @param body  (optional)
   * @param tenantId  (required)
   * @param id ID of the facility (required)
   * @param waitUntilIndexed Wait for search index update (optional)
   * @return Completable
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/v1/{tenantId}/facilities/{id}")
  Completable facilitiesUpdate(@Body Facility body, @Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * 
   * Updates many changes to Facility items
   * @param tenantId  (required)
   * @param body  (optional)
   * @return Completable
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/facilities/updateMany")
  Completable facilitiesUpdateMany(@Path("tenantId") String tenantId, @Body UpdateManyRequest body);

}
