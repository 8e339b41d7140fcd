/*
 * Declares tenant-scoped Retrofit endpoints for user metadata records: create, read, update and
 * delete, paged listing and search, suggestions, geohash and bulk update, plus data import.
 * Imports come in two forms, a multipart upload of up to two files and a JSON reference to a file
 * held in S3; both answer with an UploadItemResponse. importHistory then pages through past events
 * of the tenant. Each call is a cold RxJava source that is sent on subscription and signals an
 * error for a non-2xx reply.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.BaseTenantEventPagedApiResponse;
import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.FileModel;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.Search;
import com.lornenex.handweave.model.UpdateManyRequest;
import com.lornenex.handweave.model.UploadItemResponse;
import com.lornenex.handweave.model.UserMetadata;
import com.lornenex.handweave.model.UserMetadataPagedApiResponse;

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

public interface UserMetadataApi {
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserMetadata")
    Single<UserMetadata> userMetadataCreate(@Body UserMetadata userMetadataItem, @Path("tenantId") String tenantId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    /**
     * Completes without a value once the server replies with success. waitUntilIndexed is sent as
     * true or false, or left off when null.
     */
    @DELETE("api/v1/{tenantId}/config/UserMetadata/{id}")
    Completable userMetadataDelete(@Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    @GET("api/v1/{tenantId}/config/UserMetadata/{id}")
    Single<UserMetadata> userMetadataGetById(@Path("tenantId") String tenantId, @Path("id") String id);

    

    /**
     * The Search object is the JSON body while paging rides in the query, so page 3 with pageSize
     * 50 posts to bySearch?page=3&pageSize=50.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserMetadata/bySearch")
    Single<UserMetadataPagedApiResponse> userMetadataGetBySearch(@Path("tenantId") String tenantId, @Body Search search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    @POST("api/v1/{tenantId}/config/UserMetadata/bySearchId")
    Single<UserMetadataPagedApiResponse> userMetadataGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    @GET("api/v1/{tenantId}/config/UserMetadata/suggestField")
    Single<List<String>> userMetadataGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);

    

    @GET("api/v1/{tenantId}/config/UserMetadata/mappings")
    Single<Mapping> userMetadataGetFields(@Path("tenantId") String tenantId);

    

    /**
     * The GeohashRequest is posted as JSON, and exactly one decoded GeohashResponse is emitted, or
     * an error.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserMetadata/geoHash")
    Single<GeohashResponse> userMetadataGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest geohashRequest);

    

    @GET("api/v1/{tenantId}/config/UserMetadata/suggestItem")
    Single<UserMetadataPagedApiResponse> userMetadataGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    @GET("api/v1/{tenantId}/config/UserMetadata")
    Single<UserMetadataPagedApiResponse> userMetadataGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);

    

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserMetadata/possibleValues")
    Single<List<String>> userMetadataGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> complexSearches, @Query("field") String field);

    

    /**
     * The part names embed a quoted filename, so the Content-Disposition header reads form-data;
     * name="file"; filename="file" and the server receives file parts rather than plain fields. A
     * null file or secondaryFile is left out of the multipart body. The String and Boolean parts
     * go through the configured converter.
     */
    @Multipart
    @POST("api/v1/{tenantId}/config/UserMetadata/import")
    Single<UploadItemResponse> userMetadataImportData(@Path("tenantId") String tenantId, @Part("file\"; filename=\"file") RequestBody file, @Part("secondaryFile\"; filename=\"secondaryFile") RequestBody secondaryFile, @Part("Classification") String classification, @Part("DeleteExistingData") Boolean deleteExistingData, @Part("SheetName") String sheetName);

    

    /**
     * The file is named by the FileModel JSON body instead of being uploaded. sheetName and
     * deleteExistingData travel in the query here, whereas the multipart import sends them as
     * parts.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserMetadata/importFromS3")
    Single<UploadItemResponse> userMetadataImportDataFromS3(@Body FileModel fileModel, @Path("tenantId") String tenantId, @Query("sheetName") String sheetName, @Query("deleteExistingData") Boolean deleteExistingData);

    

    /**
     * actionType is passed through as given and dropped when null. The reply pages tenant events
     * rather than metadata records.
     */
    @GET("api/v1/{tenantId}/config/UserMetadata/importHistory")
    Single<BaseTenantEventPagedApiResponse> userMetadataImportHistory(@Path("tenantId") String tenantId, @Query("actionType") String actionType, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/{tenantId}/config/UserMetadata/{id}")
    Completable userMetadataUpdate(@Body UserMetadata userMetadataItem, @Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    /**
     * Bulk change with no per-record result: the Completable only completes or errors.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserMetadata/updateMany")
    Completable userMetadataUpdateMany(@Path("tenantId") String tenantId, @Body UpdateManyRequest updateManyRequest);

    
}
