/*
 * Declares the Retrofit calls for composable roles under v2/composableRoles: listing and reading
 * roles, creating, replacing and deleting a role, and managing the users held by a role. Path
 * placeholders are filled from the @Path arguments, and @Query arguments are appended to the URL
 * but left out when null. Reads return a Single that emits one parsed response or an error. Most
 * writes return a Completable, which only signals success or failure and carries no data.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CreateComposableRoleRequest;
import com.lornenex.tamarack.model.CreateComposableRoleUsersRequest;
import com.lornenex.tamarack.model.PagedComposableRolesResponse;
import com.lornenex.tamarack.model.PagedComposableRolesUsersResponse;
import com.lornenex.tamarack.model.SingleComposableRoleResponse;
import com.lornenex.tamarack.model.SingleComposableRoleUsersResponse;
import com.lornenex.tamarack.model.UpdateComposableRoleRequest;
import com.lornenex.tamarack.model.UpdateComposableRoleUsersRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for Composable Roles
 */
public interface ComposableRolesApi {

    /**
     * Every filter is optional and a null one adds no key. A list repeats its key once per
     * element, so roleIds [a, b] becomes roleIds=a&roleIds=b. partialName is a single string,
     * separate from the names list.
     */
    @GET("v2/composableRoles")
    Single<PagedComposableRolesResponse> getComposableRoles(@Query("page") Integer page,
                                                            @Query("pageSize") Integer pageSize,
                                                            @Query("roleIds") List<String> roleIds,
                                                            @Query("names") List<String> names,
                                                            @Query("partialName") String partialName);

    /**
     * The path is users/{id} and takes a numeric user id, so it pages over the roles of that user.
     * Contrast getComposableRoleUsers, whose {id}/users path takes a role id.
     */
    @GET("v2/composableRoles/users/{id}")
    Single<PagedComposableRolesResponse> getUserComposableRoles(@Path("id") Integer userId,
                                                                @Query("page") Integer page,
                                                                @Query("pageSize") Integer pageSize);

    /**
     * The String id is URL-encoded into its path segment.
     */
    @GET("v2/composableRoles/{id}")
    Single<SingleComposableRoleResponse> getComposableRoleById(@Path("id") String id);

    /**
     * Takes a role id, the reverse of getUserComposableRoles, and pages over the users tied to
     * that role.
     */
    @GET("v2/composableRoles/{id}/users")
    Single<PagedComposableRolesUsersResponse> getComposableRoleUsers(@Path("id") String id,
                                                                     @Query("page") Integer page,
                                                                     @Query("pageSize") Integer pageSize);

    /**
     * Creation returns the stored role in a Single, while the update below returns nothing.
     */
    @POST("v2/composableRoles")
    @Headers("Content-Type:application/json")
    Single<SingleComposableRoleResponse> createComposableRole(@Body CreateComposableRoleRequest composableRole);

    /**
     * The body and the path id are separate arguments, and the role is addressed only through the
     * path.
     */
    @POST("v2/composableRoles/{id}/users")
    @Headers("Content-Type:application/json")
    Single<SingleComposableRoleUsersResponse> createComposableRoleUsers(@Body CreateComposableRoleUsersRequest createComposableRoleUsersRequest, @Path("id") String id);

    /**
     * A Completable carries no updated role, so callers who need the new state must read it back
     * with getComposableRoleById.
     */
    @PUT("v2/composableRoles/{id}")
    @Headers("Content-Type:application/json")
    Completable updateComposableRole(@Body UpdateComposableRoleRequest updateComposableRoleRequest,
                                       @Path("id") String id);

    /**
     * Uses PATCH on the users collection, unlike the PUT used on the role itself.
     */
    @PATCH("v2/composableRoles/{id}/users")
    @Headers("Content-Type:application/json")
    Completable updateComposableRoleUsers(@Body UpdateComposableRoleUsersRequest composableRolesUsersRequests, @Path("id") String id);

    /**
     * Sends no body or query, so nothing in the request narrows which users are affected. Use
     * deleteComposableRoleUser to remove a single entry.
     */
    @DELETE("v2/composableRoles/{id}/users")
    Completable deleteComposableRoleUsers(@Path("id") String id);

    /**
     * Both placeholders are filled on their own: id picks the role and roleUserId picks one entry
     * under its users path.
     */
    @DELETE("v2/composableRoles/{id}/users/{roleUserId}")
    Completable deleteComposableRoleUser(@Path("id") String id, @Path("roleUserId") String roleUserId);

    /**
     * Removes the role itself, and success carries no body.
     */
    @DELETE("v2/composableRoles/{id}")
    Completable deleteComposableRole(@Path("id") String id);
}
