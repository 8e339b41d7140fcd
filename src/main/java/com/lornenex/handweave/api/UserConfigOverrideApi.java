/*
 * Declares Retrofit endpoints for user config override records scoped by tenant; every path starts
 * with the tenantId segment, which Retrofit URL-encodes before substituting it. The calls fall
 * into groups: single-record create, read, update and delete; paged listing and searching; field
 * and value suggestion; geohash; and bulk update. Each method yields a cold RxJava source, so a
 * request is built and sent only on subscription, and again for each new subscriber.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.Search;
import com.lornenex.handweave.model.UpdateManyRequest;
import com.lornenex.handweave.model.UserConfigOverride;
import com.lornenex.handweave.model.UserConfigOverridePagedApiResponse;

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

public interface UserConfigOverrideApi {
    /**
     * The JSON content type is a fixed header. The body is serialized by the converter the
     * Retrofit instance was built with, and the created record is decoded from the response.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserConfigOverride")
    Single<UserConfigOverride> userConfigOverrideCreate(@Body UserConfigOverride userConfigOverrideItem, @Path("tenantId") String tenantId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    /**
     * Path values are encoded, so an id such as a/b is sent as a%2Fb and stays within one path
     * segment.
     */
    @DELETE("api/v1/{tenantId}/config/UserConfigOverride/{id}")
    Completable userConfigOverrideDelete(@Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    @GET("api/v1/{tenantId}/config/UserConfigOverride/{id}")
    Single<UserConfigOverride> userConfigOverrideGetById(@Path("tenantId") String tenantId, @Path("id") String id);

    

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserConfigOverride/bySearch")
    Single<UserConfigOverridePagedApiResponse> userConfigOverrideGetBySearch(@Path("tenantId") String tenantId, @Body Search search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    /**
     * A POST with no body parameter, so Retrofit sends an empty body. The saved search is
     * identified only by the searchId query value.
     */
    @POST("api/v1/{tenantId}/config/UserConfigOverride/bySearchId")
    Single<UserConfigOverridePagedApiResponse> userConfigOverrideGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    @GET("api/v1/{tenantId}/config/UserConfigOverride/suggestField")
    Single<List<String>> userConfigOverrideGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);

    

    @GET("api/v1/{tenantId}/config/UserConfigOverride/mappings")
    Single<Mapping> userConfigOverrideGetFields(@Path("tenantId") String tenantId);

    

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserConfigOverride/geoHash")
    Single<GeohashResponse> userConfigOverrideGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest geohashRequest);

    

    @GET("api/v1/{tenantId}/config/UserConfigOverride/suggestItem")
    Single<UserConfigOverridePagedApiResponse> userConfigOverrideGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    /**
     * sortField and sortOrder pass through as raw strings with no check here. Any null argument is
     * dropped, so with ids, pageSize and both sort values null and page 1, the query is just
     * page=1.
     */
    @GET("api/v1/{tenantId}/config/UserConfigOverride")
    Single<UserConfigOverridePagedApiResponse> userConfigOverrideGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);

    

    /**
     * The ComplexSearch list goes in the JSON body, while the field to collect values for travels
     * in the query string. The reply is decoded as a plain list of strings.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserConfigOverride/possibleValues")
    Single<List<String>> userConfigOverrideGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> complexSearches, @Query("field") String field);

    

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/{tenantId}/config/UserConfigOverride/{id}")
    Completable userConfigOverrideUpdate(@Body UserConfigOverride userConfigOverrideItem, @Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    /**
     * The change is described wholly by the UpdateManyRequest body. As a Completable, it reports
     * only success or failure, not how many records changed.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/config/UserConfigOverride/updateMany")
    Completable userConfigOverrideUpdateMany(@Path("tenantId") String tenantId, @Body UpdateManyRequest updateManyRequest);

    
}
