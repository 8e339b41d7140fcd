package com.lornenex.walnut.api;

import com.lornenex.walnut.model.TranslationJobStatus;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface JobsApi {
    /**
    * get job status
    * Get the status of a content translation job
    * @param jobId Job ID (the jobId of the buckets response)
    * @return Single<TranslationJobStatus>
    */
    @GET("api/v1/content/jobs/{jobId}")
    Single<TranslationJobStatus> jobsGetJobStatus(@Path("jobId") String jobId);

}
