package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.E911StreamUploadResponse;
import com.lornenex.tamarack.model.E911UploadResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Endpoints for uploading a manual E911 ETN list for a tenant.
 */
public interface EtnApi {

    /**
     * Step 2 of uploading a manual E911 ETN list for a tenant: processes a previously uploaded file.
     *
     * @param uploadId the result from step 1
     * @return the E911UploadResponse
     */
    @POST("v2/tenant/e911/upload/{uploadId}/process")
    Single<E911UploadResponse> processUploadE911Contacts(@Path("uploadId") String uploadId);


    /**
     * Step 1 of uploading a manual E911 ETN list for a tenant.
     *
     * @param file the content of the E911 ETN list file
     * @return the E911StreamUploadResponse
     */
    @POST("v2/tenant/e911/upload")
    Single<E911StreamUploadResponse> streamUploadE911Contacts(@Body RequestBody file);
}
