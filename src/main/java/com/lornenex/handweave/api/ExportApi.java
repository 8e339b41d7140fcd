package com.lornenex.handweave.api;

import com.lornenex.handweave.model.DeployOptions;
import com.lornenex.handweave.model.HickorySyncJobStatus;
import com.lornenex.handweave.model.HickorySyncRequest;
import com.lornenex.handweave.model.UploadItemResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Export, deploy and restore calls under the tenant's config/export path. tenantId and the job id
 * must be non-null for Retrofit to build the URL.
 */
public interface ExportApi {
  /**
   * Export configuration to a backup file.
   * 
   * @param tenantId  (required)
   * @param users If the export should include users. (optional)
   * @return Single&lt;File&gt;
   */
  @GET("api/v1/{tenantId}/config/export/backup")
  Single<File> exportBackup(@Path("tenantId") String tenantId, @Query("users") Boolean users);

  /**
   * Deploy to the given target.
   * 
   * @param tenantId  (required)
   * @param body  (optional)
   * @param target The sync target (optional)
   * @return Completable
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/export/deploy")
  Completable exportDeploy(@Path("tenantId") String tenantId, @Body DeployOptions body, @Query("target") String target);

  /**
   * Get the status of a hickory sync
   * 
   * @param tenantId  (required)
   * @param id The job id (required)
   * @return Single&lt;HickorySyncJobStatus&gt;
   */
  @GET("api/v1/{tenantId}/config/export/deployStatus/{id}")
  Single<HickorySyncJobStatus> exportDeployStatus(@Path("tenantId") String tenantId, @Path("id") String id);

  /**
   * Start an asynchronous hickory sync
   * 
   * @param tenantId  (required)
   * @param body  (optional)
   * @return Single&lt;HickorySyncJobStatus&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/{tenantId}/config/export/deployAsync")
  Single<HickorySyncJobStatus> exportDeploy_0(@Path("tenantId") String tenantId, @Body HickorySyncRequest body);

  /**
   * Export the assets.
   * 
   * @param tenantId  (required)
   * @return Single&lt;File&gt;
   */
  @GET("api/v1/{tenantId}/config/export/assets")
  Single<File> exportGetAssets(@Path("tenantId") String tenantId);

  /**
   * Export asset definitions.
   * 
   * @param tenantId  (required)
   * @return Single&lt;File&gt;
   */
  @GET("api/v1/{tenantId}/config/export/assetsDefinition")
  Single<File> exportGetAssetsDefinition(@Path("tenantId") String tenantId);

  /**
   * Export group definitions.
   * 
   * @param tenantId  (required)
   * @param exportVersion Version of export to use. (optional)
   * @return Single&lt;File&gt;
   */
  @GET("api/v1/{tenantId}/config/export/groups")
  Single<File> exportGetGroups(@Path("tenantId") String tenantId, @Query("exportVersion") String exportVersion);

  /**
   * Export member definitions.
   * 
   * @param tenantId  (required)
   * @param exportVersion Version of export to use. (optional)
   * @return Single&lt;File&gt;
   */
  @GET("api/v1/{tenantId}/config/export/members")
  Single<File> exportGetMembers(@Path("tenantId") String tenantId, @Query("exportVersion") String exportVersion);

  /**
   * Export membership definitions.
   * 
   * @param tenantId  (required)
   * @param exportVersion Version of export to use. (optional)
   * @return Single&lt;File&gt;
   */
  @GET("api/v1/{tenantId}/config/export/memberships")
  Single<File> exportGetMemberships(@Path("tenantId") String tenantId, @Query("exportVersion") String exportVersion);

  /**
   * Restore configuration from a backup file.
   * 
   * @param tenantId  (required)
   * @param file  (optional)
   * @param clean Clean existing data before importing. (optional)
   * @return Single&lt;UploadItemResponse&gt;
   */
  @Multipart
  @POST("api/v1/{tenantId}/config/export/restore")
  Single<UploadItemResponse> exportRestore(@Path("tenantId") String tenantId, @Part(value = "file\"; filename=\"file") RequestBody file, @Query("clean") Boolean clean);

}
