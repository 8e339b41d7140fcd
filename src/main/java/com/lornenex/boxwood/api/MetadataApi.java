/*
 * Retrofit interface with a single GET that fetches the metadata model from api/v1/metadata as an
 * RxJava Single.
 */
package com.lornenex.boxwood.api;

import com.lornenex.boxwood.model.MetadataViewModel;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface MetadataApi {
    /**
     * Gets Incident Event Metadata
     */
    
    @GET("api/v1/metadata")
    Single<MetadataViewModel> getMetadata();
        
}
