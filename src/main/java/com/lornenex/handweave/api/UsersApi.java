/*
 * Declares Retrofit endpoints for user records under a tenant's users path: create, read, update
 * and delete, paged listing and search, field and value suggestion, geohash, and bulk update.
 * Retrofit generates the implementation. Each method returns a cold RxJava source that sends its
 * request on subscription and signals an error for a non-2xx reply. Single results carry the
 * decoded body; Completable results drop it.
 */
package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ComplexSearch;
import com.lornenex.handweave.model.GeohashRequest;
import com.lornenex.handweave.model.GeohashResponse;
import com.lornenex.handweave.model.Mapping;
import com.lornenex.handweave.model.Search;
import com.lornenex.handweave.model.UpdateManyRequest;
import com.lornenex.handweave.model.User;
import com.lornenex.handweave.model.UserPagedApiResponse;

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

public interface UsersApi {
    /**
     * tenantId must be non-null, because Retrofit rejects a null path value with an
     * IllegalArgumentException when it builds the request.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/users")
    Single<User> usersCreate(@Body User userItem, @Path("tenantId") String tenantId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    @DELETE("api/v1/{tenantId}/users/{id}")
    Completable usersDelete(@Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    @GET("api/v1/{tenantId}/users/{id}")
    Single<User> usersGetById(@Path("tenantId") String tenantId, @Path("id") String id);

    

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/users/bySearch")
    Single<UserPagedApiResponse> usersGetBySearch(@Path("tenantId") String tenantId, @Body Search search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    @POST("api/v1/{tenantId}/users/bySearchId")
    Single<UserPagedApiResponse> usersGetBySearchId(@Path("tenantId") String tenantId, @Query("searchId") String searchId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    @GET("api/v1/{tenantId}/users/suggestField")
    Single<List<String>> usersGetFieldSuggestions(@Path("tenantId") String tenantId, @Query("search") String search);

    

    @GET("api/v1/{tenantId}/users/mappings")
    Single<Mapping> usersGetFields(@Path("tenantId") String tenantId);

    

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/users/geoHash")
    Single<GeohashResponse> usersGetGeohash(@Path("tenantId") String tenantId, @Body GeohashRequest geohashRequest);

    

    /**
     * field and search are sent alongside paging, so field name, search an and page 1 produce
     * suggestItem?field=name&search=an&page=1. The reply uses the same paged wrapper as listing.
     */
    @GET("api/v1/{tenantId}/users/suggestItem")
    Single<UserPagedApiResponse> usersGetItemSuggestions(@Path("tenantId") String tenantId, @Query("field") String field, @Query("search") String search, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    

    /**
     * Query parameters are appended in declaration order. For example, ids [u1, u2], page 1,
     * pageSize 20, a null sortField and sortOrder desc give
     * ?ids=u1&ids=u2&page=1&pageSize=20&sortOrder=desc.
     */
    @GET("api/v1/{tenantId}/users")
    Single<UserPagedApiResponse> usersGetItems(@Path("tenantId") String tenantId, @Query("ids") List<String> ids, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);

    

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/users/possibleValues")
    Single<List<String>> usersGetPossibleValues(@Path("tenantId") String tenantId, @Body List<ComplexSearch> complexSearches, @Query("field") String field);

    

    /**
     * The id in the path and the id inside userItem are separate arguments, and nothing here
     * checks that they agree.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/{tenantId}/users/{id}")
    Completable usersUpdate(@Body User userItem, @Path("tenantId") String tenantId, @Path("id") String id, @Query("waitUntilIndexed") Boolean waitUntilIndexed);

    

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/{tenantId}/users/updateMany")
    Completable usersUpdateMany(@Path("tenantId") String tenantId, @Body UpdateManyRequest updateManyRequest);

    
}
