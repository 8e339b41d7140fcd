package com.lornenex.handweave.api;

import com.lornenex.handweave.model.FileModel;

import io.reactivex.Single;

import java.io.File;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * filesDownload sends path as a query parameter. filesUpload sends the file as a part named "file"
 * with filename "file", skipped when null, and drops path from the URL when path is null.
 */
public interface FilesApi {
  /**
   * Download a file
   * 
   * @param tenantId  (required)
   * @param path  (required)
   * @return Single&lt;File&gt;
   */
  @GET("api/v1/{tenantId}/files/download")
  Single<File> filesDownload(@Path("tenantId") String tenantId, @Query("path") String path);

  /**
   * Upload a file
   * 
   * @param tenantId  (required)
   * @param file  (optional)
   * @param path  (optional)
   * @return Single&lt;FileModel&gt;
   */
  @Multipart
  @POST("api/v1/{tenantId}/files")
  Single<FileModel> filesUpload(@Path("tenantId") String tenantId, @Part(value = "file\"; filename=\"file") RequestBody file, @Query("path") String path);

}
