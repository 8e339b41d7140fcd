/*
 * Retrofit interface for tenant endpoints: one GET puts a mapping key into the URL path and
 * returns that key's string values, the other returns the tenant configuration, each as an RxJava
 * Single.
 */
package com.lornenex.boxwood.api;

import com.lornenex.boxwood.model.TenantConfiguration;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TenantsApi {
    /**
     * Gets mapping values
     * 
     * 
     * @param mappingKey key (required)
     */
    
    @GET("api/v1/tenants/mapping/{key}")
    Single<List<String>> getMappingValues(@Path("key") String mappingKey);
        

    /**
     * Gets tenant configuration
     */
    
    @GET("api/v1/tenants")
    Single<TenantConfiguration> getTenantConfiguration();
        
}
