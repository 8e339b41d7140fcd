package com.lornenex.handweave.api;

import com.lornenex.handweave.model.BaseTenantEvent;
import com.lornenex.handweave.model.BaseTenantEventPagedApiResponse;
import com.lornenex.handweave.model.ComplexSearch;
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

public interface TenantEventApi {
  
  /**
   * Create an object
   * 
   * @param entity The item to create
   * @param tenantId id of tenant
   * @param waitUntilIndexed If true, Elasticsearch will wait until modified records get indexed and only then return. Otherwise, the changes will get queued to be indexed by Elasticsearch async (default behaviour)
   * @return Single&lt;BaseTenantEvent&gt;
   */
  @POST("api/v1/{tenantId}/config/tenantEvents")
  @Headers("Content-Type:application/json")
  Single<BaseTenantEvent> tenantEventCreate(@Body BaseTenantEvent entity, @Path("tenantId") String tenantId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
  
  /**
   * Delete an object by Id from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param id The id of the object to be deleted
   * @param waitUntilIndexed If true, Elasticsearch will wait until modified records get indexed and only then return. Otherwise, the changes will get queued to be indexed by Elasticsearch async (default behaviour)
   * @return Completable
   */
  @DELETE("api/v1/{tenantId}/config/tenantEvents/{id}")
  Completable tenantEventDelete(@Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
  
  /**
   * Get an object by Id from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param id Id of the object to be retrieved
   * @return Single&lt;BaseTenantEvent&gt;
   */
  @GET("api/v1/{tenantId}/config/tenantEvents/{id}")
  Single<BaseTenantEvent> tenantEventGetById(@Path("tenantId") String tenantId, @Path("id") String id);
  
  /**
   * Get a page of objects by search criteria from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param body The searchIds and/or query to use to filter the result set based on the criteria
   * @param page The current search result page
   * @param pageSize The items per page
   * @return Single&lt;BaseTenantEventPagedApiResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/tenantEvents/bySearch")
  @Headers("Content-Type:application/json")
  Single<BaseTenantEventPagedApiResponse> tenantEventGetBySearch(@Path("tenantId") String tenantId, @Body Search body, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
  
  /**
   * Get a page of objects by search Id and query from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param searchId The Id of the saved search to use to filter the result set based on the criteria
   * @param page The current search result page
   * @param pageSize The items per page
   * @return Single&lt;BaseTenantEventPagedApiResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/tenantEvents/bySearchId")
  Single<BaseTenantEventPagedApiResponse> tenantEventGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
  
  /**
   * Get all suggestions for a query prefix
   * 
   * @param tenantId id of tenant
   * @param search The query prefix to give suggestions for
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @GET("api/v1/{tenantId}/config/tenantEvents/suggestField")
  Single<List<String>> tenantEventGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);
  
  /**
   * Get the mapping object
   * 
   * @param tenantId id of tenant
   * @return Single&lt;Mapping&gt;
   */
  @GET("api/v1/{tenantId}/config/tenantEvents/mappings")
  Single<Mapping> tenantEventGetFields(@Path("tenantId") String tenantId);
  
  /**
   * Returns geohash for the supplied entries in our elasticsearch search-friendly form
   * 
   * @param tenantId id of tenant
   * @param body The request body containing entries to get geohash for
   * @return Single&lt;GeohashResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/tenantEvents/geoHash")
  @Headers("Content-Type:application/json")
  Single<GeohashResponse> tenantEventGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest body);
  
  /**
   * Get all suggestions for a field/query prefix
   * 
   * @param tenantId id of tenant
   * @param field The field to give suggestions for
   * @param search The query prefix to give suggestions for
   * @param page The current search result page
   * @param pageSize The items per page
   * @return Single&lt;BaseTenantEventPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/tenantEvents/suggestItem")
  Single<BaseTenantEventPagedApiResponse> tenantEventGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
  
  /**
   * Get a page of objects by Ids from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param ids The ids of the items to be retrieved
   * @param page The current search result page
   * @param pageSize The items per page
   * @param sortField Sort field
   * @param sortOrder Sort order asc/desc
   * @return Single&lt;BaseTenantEventPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/tenantEvents")
  Single<BaseTenantEventPagedApiResponse> tenantEventGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);
  
  /**
   * Get possible values for each input search
   * 
   * @param tenantId id of tenant
   * @param body The searchIds and/or query to use to filter the result set based on the criteria
   * @param field Possible values field
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @POST("api/v1/{tenantId}/config/tenantEvents/possibleValues")
  @Headers("Content-Type:application/json")
  Single<List<String>> tenantEventGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> body, @Query("field") String field);
  
  /**
   * Update an object by Id
   * 
   * @param entity The item to update
   * @param tenantId id of tenant
   * @param id The id of the object to be updated
   * @param waitUntilIndexed If true, Elasticsearch will wait until modified records get indexed and only then return. Otherwise, the changes will get queued to be indexed by Elasticsearch async (default behaviour)
   * @return Completable
   */
  @PUT("api/v1/{tenantId}/config/tenantEvents/{id}")
  @Headers("Content-Type:application/json")
  Completable tenantEventUpdate(@Body BaseTenantEvent entity, @Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
  
  /**
   * Update multiple objects by Id
   * 
   * @param tenantId id of tenant
   * @param body entity items
   * @return Completable
   */
  @POST("api/v1/{tenantId}/config/tenantEvents/updateMany")
  @Headers("Content-Type:application/json")
  Completable tenantEventUpdateMany(@Path("tenantId") String tenantId, @Body UpdateManyRequest body);

}
