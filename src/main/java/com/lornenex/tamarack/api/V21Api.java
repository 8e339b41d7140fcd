/*
 * Declares the group endpoints under the v2.1 prefix as a Retrofit interface whose methods return
 * lazy RxJava Singles decoded into paged or single group, person and contact models.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.GroupsList;
import com.lornenex.tamarack.model.PagedContactResponse;
import com.lornenex.tamarack.model.PagedGroups;
import com.lornenex.tamarack.model.PagedPersonResponse;
import com.lornenex.tamarack.model.SingleGroupResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface V21Api {

    @GET("v2.1/groups/{id}/admins")
    Single<PagedPersonResponse> getAdminsByGroupId(@Path("id") Integer id, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * chatEnabledOnly is a boxed Boolean here and in getGroupsByIdV21, so a null drops the query
     * parameter instead of sending false.
     */
    @GET("v2.1/groups/{id}/contacts")
    Single<PagedContactResponse> getContactsByGroupId(@Path("id") Integer id, @Query("chatEnabledOnly") Boolean chatEnabledOnly, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    @GET("v2.1/groups/{id}")
    Single<SingleGroupResponse> getGroupsByIdV21(@Path("id") Integer id, @Query("chatEnabledOnly") Boolean chatEnabledOnly);

    @GET("v2.1/groups/parents")
    Single<GroupsList> getGroupsParentsV21(@Query("groupIds") List<Integer> groupIds);

    /**
     * Each non-null element of groupIds or importedGroupIds becomes its own repeated parameter, so
     * [3, 7] yields groupIds=3&groupIds=7; an empty or null list adds none.
     */
    @GET("v2.1/groups")
    Single<PagedGroups> getGroupsV21(@Query("groupIds") List<Integer> groupIds, @Query("importedGroupIds") List<String> importedGroupIds, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("search") String search);

    @GET("v2.1/groups/{id}/groups")
    Single<PagedGroups> getSubgroupsByParentId(@Path("id") Integer id, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

}
