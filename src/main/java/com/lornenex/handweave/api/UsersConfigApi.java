/*
 * Declares tenant-scoped Retrofit endpoints for user config records: create, read, update, delete,
 * paging, search, suggestion, geohash and bulk update, plus import, merge, geocoding,
 * cell-provider lookup and export. The geocoding calls are linked by the GeocodeJob type: the
 * status and publish calls each take one, while the start call takes search filters and answers
 * with an OperationStatus. Imports arrive by multipart upload, S3 reference or SFTP, and each
 * answers with an UploadItemResponse; importHistory pages past events. Every call is a cold RxJava
 * source sent on subscription.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.BaseTenantEventPagedApiResponse;
import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.FileModel;
import com.lornenex.handweave.model.GeocodeJob;
import com.lornenex.handweave.model.GeocodeJobStatus;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.OperationStatus;
import com.lornenex.handweave.model.Search;
import com.lornenex.handweave.model.UpdateManyRequest;
import com.lornenex.handweave.model.UploadItemResponse;
import com.lornenex.handweave.model.UserConfig;
import com.lornenex.handweave.model.UserConfigPagedApiResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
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

public interface UsersConfigApi {
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/users")
    Single<UserConfig> usersConfigCreate(@Body UserConfig userConfigItem, @Path("tenantId") String tenantId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    @DELETE("api/v1/{tenantId}/config/users/{id}")
    Completable usersConfigDelete(@Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    /**
     * Emits one File once the response has been converted by the Retrofit instance's converter.
     * importType is passed as given and omitted when null.
     */
    @GET("api/v1/{tenantId}/config/users/downloadPublicUsersImport")
    Single<File> usersConfigExportPublicUserSql(@Path("tenantId") String tenantId, @Query("importType") String importType);

    

    /**
     * The filters go as a JSON array body and paging goes in the query. For example, two
     * ComplexSearch items with page 1 and pageSize 100 post a two-element array to
     * geocode?page=1&pageSize=100.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/users/geocode")
    Single<OperationStatus> usersConfigGeocodeSearchResults(@Path("tenantId") String tenantId, @Body List<ComplexSearch> complexSearches, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    /**
     * Takes the same GeocodeJob body type as the publish call and answers with a GeocodeJobStatus.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/users/geocodeStatus")
    Single<GeocodeJobStatus> usersConfigGeocodeStatus(@Path("tenantId") String tenantId, @Body GeocodeJob geocodeJob);

    

    @GET("api/v1/{tenantId}/config/users/{id}")
    Single<UserConfig> usersConfigGetById(@Path("tenantId") String tenantId, @Path("id") String id);

    

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/users/bySearch")
    Single<UserConfigPagedApiResponse> usersConfigGetBySearch(@Path("tenantId") String tenantId, @Body Search search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    @POST("api/v1/{tenantId}/config/users/bySearchId")
    Single<UserConfigPagedApiResponse> usersConfigGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    @GET("api/v1/{tenantId}/config/users/suggestField")
    Single<List<String>> usersConfigGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);

    

    @GET("api/v1/{tenantId}/config/users/mappings")
    Single<Mapping> usersConfigGetFields(@Path("tenantId") String tenantId);

    

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/users/geoHash")
    Single<GeohashResponse> usersConfigGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest geohashRequest);

    

    @GET("api/v1/{tenantId}/config/users/suggestItem")
    Single<UserConfigPagedApiResponse> usersConfigGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    @GET("api/v1/{tenantId}/config/users")
    Single<UserConfigPagedApiResponse> usersConfigGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);

    

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/users/possibleValues")
    Single<List<String>> usersConfigGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> complexSearches, @Query("field") String field);

    

    /**
     * Same multipart layout as other imports: the quoted part names add a filename to each file
     * part, and a null RequestBody is skipped entirely. Classification, DeleteExistingData and
     * SheetName travel as separate form parts rather than query values.
     */
    @Multipart
    @POST("api/v1/{tenantId}/config/users/import")
    Single<UploadItemResponse> usersConfigImportData(@Path("tenantId") String tenantId, @Part("file\"; filename=\"file") RequestBody file, @Part("secondaryFile\"; filename=\"secondaryFile") RequestBody secondaryFile, @Part("Classification") String classification, @Part("DeleteExistingData") Boolean deleteExistingData, @Part("SheetName") String sheetName);

    

    /**
     * The source file is referenced through the FileModel body, so no bytes are uploaded by this
     * call.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/users/importFromS3")
    Single<UploadItemResponse> usersConfigImportDataFromS3(@Body FileModel fileModel, @Path("tenantId") String tenantId, @Query("sheetName") String sheetName, @Query("deleteExistingData") Boolean deleteExistingData);

    

    /**
     * Sends a POST with no payload and no query. Only the tenantId in the path identifies the
     * request, and the outcome is an UploadItemResponse.
     */
    @POST("api/v1/{tenantId}/config/users/importSftp")
    Single<UploadItemResponse> usersConfigImportFromSftp(@Path("tenantId") String tenantId);

    

    @GET("api/v1/{tenantId}/config/users/importHistory")
    Single<BaseTenantEventPagedApiResponse> usersConfigImportHistory(@Path("tenantId") String tenantId, @Query("actionType") String actionType, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    /**
     * The bare Integer is the whole JSON body, so top 50 sends the text 50. A null top fails
     * before sending, because Retrofit refuses a null body value when it builds the request.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/users/lookupCellProvider")
    Single<UploadItemResponse> usersConfigLookupCellProvider(@Path("tenantId") String tenantId, @Body Integer top);

    

    /**
     * Completable with no payload: only success or failure comes back.
     */
    @POST("api/v1/{tenantId}/config/users/merge")
    Completable usersConfigMergeData(@Path("tenantId") String tenantId);

    

    /**
     * Posts a GeocodeJob and answers with an UploadItemResponse, the same result type the imports
     * use.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/users/geocodeUpdate")
    Single<UploadItemResponse> usersConfigPublishGeocodeResults(@Path("tenantId") String tenantId, @Body GeocodeJob geocodeJob);

    

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/{tenantId}/config/users/{id}")
    Completable usersConfigUpdate(@Body UserConfig userConfigItem, @Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    /**
     * Bulk change defined entirely by the UpdateManyRequest body; completes or errors with no
     * result value.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/users/updateMany")
    Completable usersConfigUpdateMany(@Path("tenantId") String tenantId, @Body UpdateManyRequest updateManyRequest);

    
}
