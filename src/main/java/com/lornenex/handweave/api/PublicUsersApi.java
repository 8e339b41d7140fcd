package com.lornenex.handweave.api;

import com.lornenex.handweave.model.BaseTenantEventPagedApiResponse;
import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.FileModel;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.PublicUser;
import com.lornenex.handweave.model.PublicUserPagedApiResponse;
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

public interface PublicUsersApi {
  
  /**
   * Create an object
   * 
   * @param entity The item to create
   * @param tenantId id of tenant
   * @param waitUntilIndexed If true, Elasticsearch will wait until modified records get indexed and only then return. Otherwise, the changes will get queued to be indexed by Elasticsearch async (default behaviour)
   * @return Single&lt;PublicUser&gt;
   */
  @POST("api/v1/{tenantId}/config/publicUsers")
  @Headers("Content-Type:application/json")
  Single<PublicUser> publicUsersCreate(@Body PublicUser entity, @Path("tenantId") String tenantId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
  
  /**
   * Delete an object by Id from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param id The id of the object to be deleted
   * @param waitUntilIndexed If true, Elasticsearch will wait until modified records get indexed and only then return. Otherwise, the changes will get queued to be indexed by Elasticsearch async (default behaviour)
   * @return Completable
   */
  @DELETE("api/v1/{tenantId}/config/publicUsers/{id}")
  Completable publicUsersDelete(@Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
  
  /**
   * Get an object by Id from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param id Id of the object to be retrieved
   * @return Single&lt;PublicUser&gt;
   */
  @GET("api/v1/{tenantId}/config/publicUsers/{id}")
  Single<PublicUser> publicUsersGetById(@Path("tenantId") String tenantId, @Path("id") String id);
  
  /**
   * Get a page of objects by search criteria from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param body The searchIds and/or query to use to filter the result set based on the criteria
   * @param page The current search result page
   * @param pageSize The items per page
   * @return Single&lt;PublicUserPagedApiResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/publicUsers/bySearch")
  @Headers("Content-Type:application/json")
  Single<PublicUserPagedApiResponse> publicUsersGetBySearch(@Path("tenantId") String tenantId, @Body Search body, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
  
  /**
   * Get a page of objects by search Id and query from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param searchId The Id of the saved search to use to filter the result set based on the criteria
   * @param page The current search result page
   * @param pageSize The items per page
   * @return Single&lt;PublicUserPagedApiResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/publicUsers/bySearchId")
  Single<PublicUserPagedApiResponse> publicUsersGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
  
  /**
   * Get all suggestions for a query prefix
   * 
   * @param tenantId id of tenant
   * @param search The query prefix to give suggestions for
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @GET("api/v1/{tenantId}/config/publicUsers/suggestField")
  Single<List<String>> publicUsersGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);
  
  /**
   * Get the mapping object
   * 
   * @param tenantId id of tenant
   * @return Single&lt;Mapping&gt;
   */
  @GET("api/v1/{tenantId}/config/publicUsers/mappings")
  Single<Mapping> publicUsersGetFields(@Path("tenantId") String tenantId);
  
  /**
   * Returns geohash for the supplied entries in our elasticsearch search-friendly form
   * 
   * @param tenantId id of tenant
   * @param body The request body containing entries to get geohash for
   * @return Single&lt;GeohashResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/publicUsers/geoHash")
  @Headers("Content-Type:application/json")
  Single<GeohashResponse> publicUsersGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest body);
  
  /**
   * Get all suggestions for a field/query prefix
   * 
   * @param tenantId id of tenant
   * @param field The field to give suggestions for
   * @param search The query prefix to give suggestions for
   * @param page The current search result page
   * @param pageSize The items per page
   * @return Single&lt;PublicUserPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/publicUsers/suggestItem")
  Single<PublicUserPagedApiResponse> publicUsersGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
  
  /**
   * Get a page of objects by Ids from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param ids The ids of the items to be retrieved
   * @param page The current search result page
   * @param pageSize The items per page
   * @param sortField Sort field
   * @param sortOrder Sort order asc/desc
   * @return Single&lt;PublicUserPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/publicUsers")
  Single<PublicUserPagedApiResponse> publicUsersGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);
  
  /**
   * Get possible values for each input search
   * 
   * @param tenantId id of tenant
   * @param body The searchIds and/or query to use to filter the result set based on the criteria
   * @param field Possible values field
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @POST("api/v1/{tenantId}/config/publicUsers/possibleValues")
  @Headers("Content-Type:application/json")
  Single<List<String>> publicUsersGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> body, @Query("field") String field);
  
  /**
   * Import setting configuration data
   * 
   * @param tenantId id of tenant
   * @param classification classification part
   * @param deleteExistingData delete existing data
   * @param sheetName sheet name
   * @param file file to import
   * @param secondaryFile secondary file to import
   * @return Single&lt;UploadItemResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/publicUsers/import")
  @Multipart
  Single<UploadItemResponse> publicUsersImportData(@Path("tenantId") String tenantId, @Part("Classification") String classification, @Part("DeleteExistingData") Boolean deleteExistingData, @Part("SheetName") String sheetName, @Part(value="file\"; filename=\"file") RequestBody file, @Part(value="secondaryFile\"; filename=\"secondaryFile") RequestBody secondaryFile);
  
  /**
   * Import setting configuration data from AWS S3
   * 
   * @param body model
   * @param tenantId id of tenant
   * @param sheetName sheet name
   * @param deleteExistingData delete existing data
   * @return Single&lt;UploadItemResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/publicUsers/importFromS3")
  @Headers("Content-Type:application/json")
  Single<UploadItemResponse> publicUsersImportDataFromS3(@Body FileModel body, @Path("tenantId") String tenantId, @Query("sheetName") String sheetName, @Query("deleteExistingData") Boolean deleteExistingData);
  
  /**
   * Get a paged list of events by tenant id
   * 
   * @param tenantId id of tenant
   * @param actionType Optional action to filter on
   * @param page The current search result page
   * @param pageSize The items per page
   * @return Single&lt;BaseTenantEventPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/publicUsers/importHistory")
  Single<BaseTenantEventPagedApiResponse> publicUsersImportHistory(@Path("tenantId") String tenantId, @Query("actionType") String actionType, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
  
  /**
   * Update an object by Id
   * 
   * @param entity The item to update
   * @param tenantId id of tenant
   * @param id The id of the object to be updated
   * @param waitUntilIndexed If true, Elasticsearch will wait until modified records get indexed and only then return. Otherwise, the changes will get queued to be indexed by Elasticsearch async (default behaviour)
   * @return Completable
   */
  @PUT("api/v1/{tenantId}/config/publicUsers/{id}")
  @Headers("Content-Type:application/json")
  Completable publicUsersUpdate(@Body PublicUser entity, @Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
  
  /**
   * Update multiple objects by Id
   * 
   * @param tenantId id of tenant
   * @param body entity items
   * @return Completable
   */
  @POST("api/v1/{tenantId}/config/publicUsers/updateMany")
  @Headers("Content-Type:application/json")
  Completable publicUsersUpdateMany(@Path("tenantId") String tenantId, @Body UpdateManyRequest body);

}
