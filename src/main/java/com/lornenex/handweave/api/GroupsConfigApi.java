/*
 * Declares the tenant-scoped HTTP calls for group configuration under
 * api/v1/{tenantId}/config/groups. They mirror the plain group endpoints with GroupConfig bodies,
 * and add a file import and a preview. Retrofit builds the implementation, and each returned
 * Single or Completable stays idle until subscribed, with a failed status surfacing as an error on
 * it. Query arguments passed as null are dropped from the URL, while null path arguments are
 * rejected before any request is built.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.GroupConfig;
import com.lornenex.handweave.model.GroupConfigPagedApiResponse;
import com.lornenex.handweave.model.GroupNode;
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

public interface GroupsConfigApi {
  @DELETE("api/v1/{tenantId}/config/groups/{id}")
  Completable groupsConfigDelete(@Path("tenantId") String tenantId,
    @Path("id") String id,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  @GET("api/v1/{tenantId}/config/groups/{id}")
  Single<GroupConfig> groupsConfigGetById(@Path("tenantId") String tenantId,
    @Path("id") String id);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/groups/geoHash")
  Single<GeohashResponse> groupsConfigGetGeohash(@Path("tenantId") String tenantId,
    @Body GeohashRequest geoHashRequest);

  /**
   * Sorting and paging travel only as query text, so ids [x, y] with page 2 gives a URL carrying
   * ids=x&ids=y&page=2.
   */
  @GET("api/v1/{tenantId}/config/groups")
  Single<GroupConfigPagedApiResponse> groupsConfigGetItems(@Path("tenantId") String tenantId,
    @Query("ids") List<String> ids,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize,
    @Query("sortField") String sortField,
    @Query("sortOrder") String sortOrder);

  @GET("api/v1/{tenantId}/config/groups/suggestItem")
  Single<GroupConfigPagedApiResponse> groupsConfigGetItemSuggestions(@Path("tenantId") String tenantId,
    @Query("field") String field,
    @Query("search") String search,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @GET("api/v1/{tenantId}/config/groups/suggestField")
  Single<List<String>> groupsConfigGetFieldSuggestions(@Path("tenantId") String tenantId,
    @Query("search") String search);

  @GET("api/v1/{tenantId}/config/groups/mappings")
  Single<Mapping> groupsConfigGetFields(@Path("tenantId") String tenantId);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/groups/possibleValues")
  Single<List<String>> groupsConfigGetPossibleValues(@Path("tenantId") String tenantId,
    @Body List<ComplexSearch> complexSearchRequest,
    @Query("field") String field);

  /**
   * This call carries no body; the empty POST only names the stored search and the page window.
   */
  @POST("api/v1/{tenantId}/config/groups/bySearchId")
  Single<GroupConfigPagedApiResponse> groupsConfigGetBySearchId(@Path("tenantId") String tenantId,
    @Query("searchId") String searchId,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/groups/bySearch")
  Single<GroupConfigPagedApiResponse> groupsConfigGetBySearch(@Path("tenantId") String tenantId,
    @Body Search dataTableSearch,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/groups")
  Single<GroupConfig> groupsConfigCreate(@Body GroupConfig groupSchema,
    @Path("tenantId") String tenantId,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  @Headers("Content-Type:application/json")
  @PUT("api/v1/{tenantId}/config/groups/{id}")
  Completable groupsConfigUpdate(@Body GroupConfig groupSchema,
    @Path("tenantId") String tenantId,
    @Path("id") String id,
    @Query("waitUntilIndexed") Boolean waitUntilIndexed);

  @Headers("Content-Type:application/json")
  @POST("api/v1/{tenantId}/config/groups/updateMany")
  Completable groupsConfigUpdateMany(@Path("tenantId") String tenantId,
    @Body UpdateManyRequest body);

  /**
   * The request is sent as multipart/form-data, and Retrofit writes each part header as form-data;
   * name="<value>". The quoted value for groupsFile therefore yields name="groupsFile";
   * filename="groupsFile", which marks the two RequestBody parts as file uploads with fixed file
   * names. The String and Boolean parts pass through the configured converter. Retrofit skips a
   * null part rather than sending it empty, so passing null leaves that part out of the request.
   */
  @Multipart
  @POST("api/v1/{tenantId}/config/groups/import")
  Single<UploadItemResponse> groupsConfigImportData(@Path("tenantId") String tenantId,
          @Part(value = "groupsFile\"; filename=\"groupsFile") RequestBody groupsFile,
          @Part(value = "membershipFile\"; filename=\"membershipFile") RequestBody membershipFile,
          @Part(value = "Classification") String classification,
          @Part(value = "DeleteExistingData") Boolean deleteExistingData,
          @Part(value = "SheetName") String sheetName);

  /**
   * This is also a POST without a body, so only the tenant is sent. The reply is a plain list of
   * GroupNode values rather than a paged response.
   */
  @POST("api/v1/{tenantId}/config/groups/preview")
  Single<List<GroupNode>> groupsConfigPreviewFull(@Path("tenantId") String tenantId);
}
