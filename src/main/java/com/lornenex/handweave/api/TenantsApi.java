/*
 * Declares the Retrofit endpoints for tenant records; their paths carry no tenant segment.
 * Retrofit generates the implementation and resolves each relative path against its base URL. Each
 * call is a cold RxJava source: nothing is sent until subscription, each new subscriber sends it
 * again, and a non-2xx reply arrives as an error.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.Tenant;
import com.lornenex.handweave.model.TenantPagedApiResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TenantsApi {
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/config/Tenants")
    Single<Tenant> tenantsCreate(@Body Tenant tenantItem, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    @DELETE("api/v1/config/Tenants/{id}")
    Completable tenantsDelete(@Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    /**
     * Targets the /complete sub-path rather than the plain delete. Each Boolean flag is sent as
     * true or false, or left off the query when null.
     */
    @DELETE("api/v1/config/Tenants/{id}/complete")
    Completable tenantsDeleteFull(@Path("id") String id, @Query("deleteIndex") Boolean deleteIndex, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    @GET("api/v1/config/Tenants/{id}")
    Single<Tenant> tenantsGetById(@Path("id") String id);

    

    @GET("api/v1/config/Tenants/tenantIds/{tenantId}")
    Single<Tenant> tenantsGetByTenantId(@Path("tenantId") String tenantId);

    

    @GET("api/v1/config/Tenants/suggestField")
    Single<List<String>> tenantsGetFieldSuggestions(@Query("search") String search);

    

    @GET("api/v1/config/Tenants/mappings")
    Single<Mapping> tenantsGetFields();

    

    @GET("api/v1/config/Tenants/suggestItem")
    Single<TenantPagedApiResponse> tenantsGetItemSuggestions(@Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    /**
     * Each element of ids becomes its own query parameter, so ids [a, b] with page 2 and a null
     * pageSize yields ids=a&ids=b&page=2.
     */
    @GET("api/v1/config/Tenants")
    Single<TenantPagedApiResponse> tenantsGetItems(@Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    /**
     * Returns Completable, so any body the server sends is discarded and only success or failure
     * reaches the subscriber.
     */
    @GET("api/v1/config/Tenants/{id}/sFtpListFiles")
    Completable tenantsSftpListFiles(@Path("id") String id);

    

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/config/Tenants/{id}")
    Completable tenantsUpdate(@Body Tenant tenantItem, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    
}
