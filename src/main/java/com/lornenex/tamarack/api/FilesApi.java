/*
 * Declares Retrofit calls that list stored files and upload one file as a multipart request, with
 * the file's metadata sent as query parameters.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.AllFilesResponse;
import com.lornenex.tamarack.model.FileModel;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit interface for Files
 */
public interface FilesApi {

    /**
     * Both query keys start with a capital letter and are left out when null.
     */
    @GET("Files")
    Single<AllFilesResponse> getAllFiles(@Query("IncludeAudioUrls") Boolean includeAudioUrls, @Query("Filter") String filter);

    /**
     * The part name contains quotes, so Retrofit writes the Content-Disposition as
     * name="HttpFile"; filename="HttpFile" and the part is sent as a file. The part's content type
     * comes from the RequestBody's media type.
     */
    @Multipart
    @POST("Files")
    Single<FileModel> uploadFile(@Part("HttpFile\"; filename=\"HttpFile") RequestBody httpFile,
                                 @Query("FileName") String fileName,
                                 @Query("ContentType") String contentType,
                                 @Query("ContentLength") Long contentLength,
                                 @Query("FolderName") String folderName,
                                 @Query("EncodeForEasAudio") Boolean encodeForEasAudio,
                                 @Query("EncodeForVoiceAudio") Boolean encodeForVoiceAudio,
                                 @Query("ResizeImage") Boolean resizeImage,
                                 @Query("MaxWidth") Integer maxWidth
    );
}
