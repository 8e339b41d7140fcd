package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.RoleConfig;
import com.lornenex.handweave.model.RoleConfigPagedApiResponse;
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

public interface RolesConfigApi {
  
  /**
   * Create an object
   * 
   * @param entity The item to create
   * @param tenantId id of tenant
   * @param waitUntilIndexed If true, Elasticsearch will wait until modified records get indexed and only then return. Otherwise, the changes will get queued to be indexed by Elasticsearch async (default behaviour)
   * @return Single&lt;RoleConfig&gt;
   */
  @POST("api/v1/{tenantId}/config/roles")
  @Headers("Content-Type:application/json")
  Single<RoleConfig> rolesConfigCreate(@Body RoleConfig entity, @Path("tenantId") String tenantId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
  
  /**
   * Delete an object by Id from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param id The id of the object to be deleted
   * @param waitUntilIndexed If true, Elasticsearch will wait until modified records get indexed and only then return. Otherwise, the changes will get queued to be indexed by Elasticsearch async (default behaviour)
   * @return Completable
   */
  @DELETE("api/v1/{tenantId}/config/roles/{id}")
  Completable rolesConfigDelete(@Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
  
  /**
   * Get an object by Id from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param id Id of the object to be retrieved
   * @return Single&lt;RoleConfig&gt;
   */
  @GET("api/v1/{tenantId}/config/roles/{id}")
  Single<RoleConfig> rolesConfigGetById(@Path("tenantId") String tenantId, @Path("id") String id);
  
  /**
   * Get a page of objects by search criteria from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param body The searchIds and/or query to use to filter the result set based on the criteria
   * @param page The current search result page
   * @param pageSize The items per page
   * @return Single&lt;RoleConfigPagedApiResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/roles/bySearch")
  @Headers("Content-Type:application/json")
  Single<RoleConfigPagedApiResponse> rolesConfigGetBySearch(@Path("tenantId") String tenantId, @Body Search body, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
  
  /**
   * Get a page of objects by search Id and query from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param searchId The Id of the saved search to use to filter the result set based on the criteria
   * @param page The current search result page
   * @param pageSize The items per page
   * @return Single&lt;RoleConfigPagedApiResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/roles/bySearchId")
  Single<RoleConfigPagedApiResponse> rolesConfigGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
  
  /**
   * Get all suggestions for a query prefix
   * 
   * @param tenantId id of tenant
   * @param search The query prefix to give suggestions for
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @GET("api/v1/{tenantId}/config/roles/suggestField")
  Single<List<String>> rolesConfigGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);
  
  /**
   * Get the mapping object
   * 
   * @param tenantId id of tenant
   * @return Single&lt;Mapping&gt;
   */
  @GET("api/v1/{tenantId}/config/roles/mappings")
  Single<Mapping> rolesConfigGetFields(@Path("tenantId") String tenantId);
  
  /**
   * Returns geohash for the supplied entries in our elasticsearch search-friendly form
   * 
   * @param tenantId id of tenant
   * @param body The request body containing entries to get geohash for
   * @return Single&lt;GeohashResponse&gt;
   */
  @POST("api/v1/{tenantId}/config/roles/geoHash")
  @Headers("Content-Type:application/json")
  Single<GeohashResponse> rolesConfigGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest body);
  
  /**
   * Get all suggestions for a field/query prefix
   * 
   * @param tenantId id of tenant
   * @param field The field to give suggestions for
   * @param search The query prefix to give suggestions for
   * @param page The current search result page
   * @param pageSize The items per page
   * @return Single&lt;RoleConfigPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/roles/suggestItem")
  Single<RoleConfigPagedApiResponse> rolesConfigGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
  
  /**
   * Get a page of objects by Ids from the appropriate configuration file
   * 
   * @param tenantId id of tenant
   * @param ids The ids of the items to be retrieved
   * @param page The current search result page
   * @param pageSize The items per page
   * @param sortField Sort field
   * @param sortOrder Sort order asc/desc
   * @return Single&lt;RoleConfigPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/config/roles")
  Single<RoleConfigPagedApiResponse> rolesConfigGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);
  
  /**
   * Get possible values for each input search
   * 
   * @param tenantId id of tenant
   * @param body The searchIds and/or query to use to filter the result set based on the criteria
   * @param field Possible values field
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @POST("api/v1/{tenantId}/config/roles/possibleValues")
  @Headers("Content-Type:application/json")
  Single<List<String>> rolesConfigGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> body, @Query("field") String field);
  
  /**
   * Update an object by Id
   * 
   * @param entity The item to update
   * @param tenantId id of tenant
   * @param id The id of the object to be updated
   * @param waitUntilIndexed If true, Elasticsearch will wait until modified records get indexed and only then return. Otherwise, the changes will get queued to be indexed by Elasticsearch async (default behaviour)
   * @return Completable
   */
  @PUT("api/v1/{tenantId}/config/roles/{id}")
  @Headers("Content-Type:application/json")
  Completable rolesConfigUpdate(@Body RoleConfig entity, @Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
  
  /**
   * Update multiple objects by Id
   * 
   * @param tenantId id of tenant
   * @param body entity items
   * @return Completable
   */
  @POST("api/v1/{tenantId}/config/roles/updateMany")
  @Headers("Content-Type:application/json")
  Completable rolesConfigUpdateMany(@Path("tenantId") String tenantId, @Body UpdateManyRequest body);

}
