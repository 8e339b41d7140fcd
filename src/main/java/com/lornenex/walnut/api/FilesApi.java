package com.lornenex.walnut.api;

import com.lornenex.walnut.model.ContentFileInfo;
import com.lornenex.walnut.model.MultipleResponseContentFileInfo;
import com.lornenex.walnut.model.SingleResponseContentFileInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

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
import retrofit2.http.Url;

public interface FilesApi {
    /**
    * get file
    * Get file
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param fileId File ID
    * @param version Version of the content (if not specified - default)
    * @return Single<ResponseBody>
    */
    @GET("api/v1/content/buckets/{contentBucketId}/files/{fileId}")
    Single<ResponseBody> filesDownloadFile(@Path("contentBucketId") String contentBucketId, @Path("fileId") String fileId, @Query("version") String version);
    
    /**
    * get file by ID
    * Get file by ID
    * @param fileId File ID
    * @param version Version of the content (if not specified - default)
    * @return Single<ResponseBody>
    */
    @GET("api/v1/content/files/{fileId}")
    Single<ResponseBody> filesDownloadFileById(@Path("fileId") String fileId, @Query("version") String version);
    
    /**
    * get file from the given URL
    * @param path URL of the file
    * @param version Version of the content (if not specified - default)
    * @return Single<ResponseBody>
    */
    @GET
    Single<ResponseBody> filesDownloadFileByUrl(@Url String path, @Query("version") String version);
    
    /**
    * get file metadata object
    * Get file metadata object
    * @param contentBucketId Content bucket ID
    * @param fileId File ID
    * @param version Version of the content (if not specified - default)
    * @return Single<SingleResponseContentFileInfo>
    */
    @GET("api/v1/content/buckets/{contentBucketId}/fileinfos/{fileId}")
    Single<SingleResponseContentFileInfo> filesGetFileInfo(@Path("contentBucketId") String contentBucketId, @Path("fileId") String fileId, @Query("version") String version);
    
    /**
    * get file metadata object by file ID
    * Get file metadata object by file ID
    * @param fileId File ID
    * @param version Version of the content (if not specified - default)
    * @return Single<SingleResponseContentFileInfo>
    */
    @GET("api/v1/content/fileinfos/{fileId}")
    Single<SingleResponseContentFileInfo> filesGetFileInfoById(@Path("fileId") String fileId, @Query("version") String version);
    
    /**
    * get file metadata objects
    * Get file metadata objects
    * @param contentBucketId Content bucket ID
    * @param version Version of the content (if not specified - default)
    * @return Single<MultipleResponseContentFileInfo>
    */
    @GET("api/v1/content/buckets/{contentBucketId}/fileinfos")
    Single<MultipleResponseContentFileInfo> filesGetFileInfos(@Path("contentBucketId") String contentBucketId, @Query("version") String version);
    
    /**
    * create new file metadata object
    * Create a new file metadata object
    * @param contentBucketId Content bucket ID
    * @param body ContentFileInfo object that needs to be added to the bucket
    * @param version Version of the content (if not specified - default)
    * @return Single<SingleResponseContentFileInfo>
    */
    @Headers({"Content-Type:application/json"})
    @POST("api/v1/content/buckets/{contentBucketId}/fileinfos")
    Single<SingleResponseContentFileInfo> filesPostFileInfo(@Path("contentBucketId") String contentBucketId, @Body ContentFileInfo body, @Query("version") String version, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * delete file
    * Delete file
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param fileId File ID
    * @param version Version of the content (if not specified - default)
    * @return Completable
    */
    @DELETE("api/v1/content/buckets/{contentBucketId}/fileinfos/{fileId}")
    Completable filesDeleteFileInfo(@Path("contentBucketId") String contentBucketId, @Path("fileId") String fileId, @Query("version") String version, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * update file
    * Update file
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param fileId File ID
    * @param body ContentFileInfo object that needs to be set
    * @param version Version of the content (if not specified - default)
    * @return Single<SingleResponseContentFileInfo>
    */
    @Headers({"Content-Type:application/json"})
    @PUT("api/v1/content/buckets/{contentBucketId}/fileinfos/{fileId}")
    Single<SingleResponseContentFileInfo> filesUpdateFileInfo(@Path("contentBucketId") String contentBucketId, @Path("fileId") String fileId, @Body ContentFileInfo body, @Query("version") String version, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * upload file
    * Upload file
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param file 
    * @param version Version of the content (if not specified - default)
    * @param fileContentType 
    * @return Single<SingleResponseContentFileInfo>
    */
    @Multipart
    @POST("api/v1/content/buckets/{contentBucketId}/files")
    Single<SingleResponseContentFileInfo> filesUploadFile(@Path("contentBucketId") String contentBucketId, @Part("file\"; filename=\"file") RequestBody file, @Query("version") String version, @Query("fileContentType") String fileContentType, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * upload file with ID
    * Upload file with ID
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param fileId File ID
    * @param file 
    * @param version Version of the content (if not specified - default)
    * @param fileContentType 
    * @return Single<SingleResponseContentFileInfo>
    */
    @Multipart
    @POST("api/v1/content/buckets/{contentBucketId}/files/{fileId}")
    Single<SingleResponseContentFileInfo> filesUploadFileWithId(@Path("contentBucketId") String contentBucketId, @Path("fileId") String fileId, @Part("file\"; filename=\"file") RequestBody file, @Query("version") String version, @Query("fileContentType") String fileContentType, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
}
