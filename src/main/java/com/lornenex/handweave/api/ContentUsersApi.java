package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.Search;
import com.lornenex.handweave.model.User;
import com.lornenex.handweave.model.UserPagedApiResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ContentUsersApi {
  /**
   * CRUD operations for User at the content level
   * Returns a user
   * @param tenantId  (required)
   * @param id ID of the user (required)
   * @return Single&lt;User&gt;
   */
  @GET("api/v1/{tenantId}/content/users/{id}")
  Single<User> contentUsersGetById(@Path("tenantId") String tenantId, @Path("id") String id);

  /**
   * Get a list of users
   * 
   * @param tenantId  (required)
   * @param body  (optional)
   * @param page  (optional)
   * @param pageSize  (optional)
   * @return Single&lt;UserPagedApiResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/content/users/bySearch")
  Single<UserPagedApiResponse> contentUsersGetBySearch(@Path("tenantId") String tenantId, @Body Search body, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get a list of users
   * 
   * @param tenantId  (required)
   * @param searchId  (optional)
   * @param page  (optional)
   * @param pageSize  (optional)
   * @return Single&lt;UserPagedApiResponse&gt;
   */
  @POST("api/v1/{tenantId}/content/users/bySearchId")
  Single<UserPagedApiResponse> contentUsersGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get field suggestions for User, by field name.
   * 
   * @param tenantId  (required)
   * @param search User search string (required)
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @GET("api/v1/{tenantId}/content/users/suggestField")
  Single<List<String>> contentUsersGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);

  /**
   * Get list of available fields
   * 
   * @param tenantId  (required)
   * @return Single&lt;Mapping&gt;
   */
  @GET("api/v1/{tenantId}/content/users/mappings")
  Single<Mapping> contentUsersGetFields(@Path("tenantId") String tenantId);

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
  @POST("api/v1/{tenantId}/content/users/geoHash")
  Single<GeohashResponse> contentUsersGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest body);

  /**
   * Get possible value suggestions for User, by field name.
   * 
   * @param tenantId  (required)
   * @param field field name to retrieve suggestions for (required)
   * @param search User search string (optional)
   * @param page page to return (optional)
   * @param pageSize pageSize to return (optional)
   * @return Single&lt;UserPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/content/users/suggestItem")
  Single<UserPagedApiResponse> contentUsersGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

  /**
   * Get a list of Users by ids
   * 
   * @param tenantId  (required)
   * @param ids ids to search (required)
   * @param page pageNumber to return (optional)
   * @param pageSize pageSize to return (optional)
   * @param sortField field to sort on (optional)
   * @param sortOrder order to sort on (optional)
   * @return Single&lt;UserPagedApiResponse&gt;
   */
  @GET("api/v1/{tenantId}/content/users")
  Single<UserPagedApiResponse> contentUsersGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);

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
  @POST("api/v1/{tenantId}/content/users/possibleValues")
  Single<List<String>> contentUsersGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> body, @Query("field") String field);

}
