package com.lornenex.handweave.api;

import com.lornenex.handweave.model.BaseTenantEventPagedApiResponse;
import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.FacilityConfig;
import com.lornenex.handweave.model.FacilityConfigPagedApiResponse;
import com.lornenex.handweave.model.FileModel;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.Search;
import com.lornenex.handweave.model.UpdateManyRequest;
import com.lornenex.handweave.model.UploadItemResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Configuration-level facility calls under api/v1/{tenantId}/config/facilities, returning
 * FacilityConfig types rather than Facility. Paths are relative to the base URL, and tenantId must
 * be non-null.
 */
public interface FacilitiesConfigApi {
  /**
   * CRUD operations for FacilityConfig, used at the configuration level
   * Adds a new enitity
   * @param body  (optional)
   * @param tenantId  (required)
   * @param waitUntilIndexed Wait for search index update (optional)
   * @return Single&lt;FacilityConfig&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/facilities")
  Single<FacilityConfig> facilitiesConfigCreate(@Body FacilityConfig body, @Path("tenantId") String tenantId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * 
   * Remove a facility
   * @param tenantId  (required)
   * @param id ID of the facility (required)
   * @param waitUntilIndexed Wait for search index update (optional)
   * @return Completable
   */
  @DELETE("api/v1/{tenantId}/config/facilities/{id}")
  Completable facilitiesConfigDelete(@Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  /**
   * CRUD operations for FacilityConfig, used at the configuration level
   * Returns a facility
   * @param tenantId  (required)
   * @param id ID of the facility (required)
   * @return Single&lt;FacilityConfig&gt;
   */
  @GET("api/v1/{tenantId}/config/facilities/{id}")
  Single<FacilityConfig> facilitiesConfigGetById(@Path("tenantId") String tenantId, @Path("id") String id);

  /**
   * Get a list of facilities
   * 
   * @param tenantId  (required)
   * @param body  (optional)
   * @param page  (optional)
   * @param pageSize  (optional)
   * @return Single&lt;FacilityConfigPagedApiResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/facilities/bySearch")
  Single<FacilityConfigPagedApiResponse> facilitiesConfigGetBySearch(@Path("tenantId") String tenantId, @Body Search body, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get a list of facilities
   * 
   * @param tenantId  (required)
   * @param searchId  (optional)
   * @param page  (optional)
   * @param pageSize  (optional)
   * @return Single&lt;FacilityConfigPagedApiResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/facilities/bySearchId")
  Single<FacilityConfigPagedApiResponse> facilitiesConfigGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get field suggestions for FacilityConfig, by field name.
   * 
   * @param tenantId  (required)
   * @param search FacilityConfig search string (required)
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @GET("api/v1/{tenantId}/config/facilities/suggestField")
  Single<List<String>> facilitiesConfigGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);

  /**
   * Get list of available fields
   * 
   * @param tenantId  (required)
   * @return Single&lt;Mapping&gt;
   */
  @GET("api/v1/{tenantId}/config/facilities/mappings")
  Single<Mapping> facilitiesConfigGetFields(@Path("tenantId") String tenantId);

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
  @POST("api/v1/{tenantId}/config/facilities/geoHash")
  Single<GeohashResponse> facilitiesConfigGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest body);

  /**
   * Get possible value suggestions for FacilityConfig, by field name.
   * 
   * @param tenantId  (required)
   * @param field field name to retrieve suggestions for (required)
   * @param search FacilityConfig search string (optional)
   * @param page page to return (optional)
   * @param pageSize pageSize to return (optional)
   * @return Single&lt;FacilityConfigPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/facilities/suggestItem")
  Single<FacilityConfigPagedApiResponse> facilitiesConfigGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get a list of facilities by ids
   * 
   * @param tenantId  (required)
   * @param ids ids to search (required)
   * @param page pageNumber to return (optional)
   * @param pageSize pageSize to return (optional)
   * @param sortField field to sort on (optional)
   * @param sortOrder order to sort on (optional)
   * @return Single&lt;FacilityConfigPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/facilities")
  Single<FacilityConfigPagedApiResponse> facilitiesConfigGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);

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
  @POST("api/v1/{tenantId}/config/facilities/possibleValues")
  Single<List<String>> facilitiesConfigGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> body, @Query("field") String field);

  /**
   * Import Facility data from uploaded files.
   * 
   * @param tenantId  (required)
   * @param file  (required)
   * @param secondaryFile  (optional)
   * @param classification  (optional)
   * @param deleteExistingData  (optional)
   * @param sheetName Name of the sheet that stores facility data. (optional)
   * @return Single&lt;UploadItemResponse&gt;
   */
  @Multipart
  @POST("api/v1/{tenantId}/config/facilities/import")
  Single<UploadItemResponse> facilitiesConfigImportData(@Path("tenantId") String tenantId, @Part(value = "file\"; filename=\"file") RequestBody file, @Part(value = "secondaryFile\"; filename=\"secondaryFile") RequestBody secondaryFile, @Part(value = "Classification") String classification, @Part(value = "DeleteExistingData") Boolean deleteExistingData, @Part(value = "SheetName") String sheetName);

  /**
   * Import Facility data from S3 spreadsheet.
   * 
   * @param body  (optional)
   * @param tenantId  (required)
   * @param sheetName Name of the sheet that stores facility data. (optional)
   * @param deleteExistingData Delete data before importing. (optional)
   * @return Single&lt;UploadItemResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/facilities/importFromS3")
  Single<UploadItemResponse> facilitiesConfigImportDataFromS3(@Body FileModel body, @Path("tenantId") String tenantId, @Query("sheetName") String sheetName, @Query("deleteExistingData") Boolean deleteExistingData);

  /**
   * Get the tenant import history for Facility
   * 
   * @param tenantId  (required)
   * @param actionType The type of history to get (optional)
   * @param page page to return (optional)
   * @param pageSize pageSize to return (optional)
   * @return Single&lt;BaseTenantEventPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/facilities/importHistory")
  Single<BaseTenantEventPagedApiResponse> facilitiesConfigImportHistory(@Path("tenantId") String tenantId, @Query("actionType") String actionType, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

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
  @PUT("api/v1/{tenantId}/config/facilities/{id}")
  Completable facilitiesConfigUpdate(@Body FacilityConfig body, @Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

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
  @POST("api/v1/{tenantId}/config/facilities/updateMany")
  Completable facilitiesConfigUpdateMany(@Path("tenantId") String tenantId, @Body UpdateManyRequest body);

}
