package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.Group;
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

/**
 * Api call to get all groups (v2), get groups | contacts | admins | hierarchy by ID (v2.1)
 */
public interface GroupsApi {
    /**
     * Gets a list of groups for the current tenant
     *
     * @param groupIds Optional parameter of group ids.
     * @return HTTP Status 200 returns PagedGroups.
     */
    @GET("v2/groups")
    Single<PagedGroups> getGroups(
            @Query("groupIds") List<Integer> groupIds
    );

    /**
     * Gets a group by ID
     *
     * @param id Group Identifier.
     * @return HTTP Status 200 returns Group.
     */
    @GET("v2/groups/{id}")
    Single<Group> getGroupsById(@Path("id") Integer id);

    /**
     * Gets a list of groups for the current tenant
     *
     * @param groupIds         Optional parameter of group ids.
     * @param importedGroupIds Optional parameter of group external ids (importedGroupIds).
     * @param page_number      Optional. Page request number must be >= 1.
     * @param page_size        Optional. Number of records to return. Must be 1..1000. Defaults to 100.
     * @param group_name       Optional search query.
     * @return HTTP Status 200 returns PagedGroups.
     */
    @GET("v2.1/groups")
    Single<PagedGroups> getGroupsV21(@Query("groupIds") List<Integer> groupIds,
                                     @Query("importedGroupIds") List<String> importedGroupIds,
                                     @Query("page") Integer page_number,
                                     @Query("pageSize") Integer page_size,
                                     @Query("search") String group_name);

    /**
     * Fetches the parent groups hierarchy.
     *
     * @param groupIds Group ids whose parents are fetched.
     * @return HTTP Status 200 returns GroupsList.
     */
    @GET("v2.1/groups/parents")
    Single<GroupsList> getGroupsParentsV21(@Query("groupIds") List<Integer> groupIds);

    /**
     * Gets contacts in a specified group.
     *
     * @param id              Group Identifier.
     * @param chatEnabledOnly Optional parameter to filter groups to only see those chat enabled (optional)
     * @param page_number     Optional. Page request number must be >= 1. (optional)
     * @param page_size       Optional. Number of records to return. Must be 1..1000. Defaults to 100. (optional)
     * @return HTTP Status 200 returns PagedContactResponse.
     */
    @GET("v2.1/groups/{id}/contacts")
    Single<PagedContactResponse> getContactsByGroupId(@Path("id") Integer id,
                                                      @Query("chatEnabledOnly") Boolean chatEnabledOnly,
                                                      @Query("page") Integer page_number,
                                                      @Query("pageSize") Integer page_size);

    /**
     * Gets group data a specified group
     *
     * @param id              Group Identifier.
     * @param chatEnabledOnly Optional parameter to filter groups to only see those chat enabled (optional)
     * @return HTTP Status 200 returns a SingleGroupResponse.
     */
    @GET("v2.1/groups/{id}")
    Single<SingleGroupResponse> getGroupsByIdV21(@Path("id") Integer id, @Query("chatEnabledOnly") Boolean chatEnabledOnly);

    /**
     * Gets the list of admins in a group for which the current user has the same member of admin.
     *
     * @param id          Group Identifier.
     * @param page_number Optional. Page request number must be >= 1.
     * @param page_size   Optional. Number of records to return. Must be 1..1000. Defaults to 100.
     * @return HTTP Status 200 returns PagedPersonResponse.
     */
    @GET("v2.1/groups/{id}/admins")
    Single<PagedPersonResponse> getAdminsByGroupId(@Path(value = "id") Integer id,
                                                   @Query(value = "page") Integer page_number,
                                                   @Query(value = "pageSize") Integer page_size);

    /**
     * Gets subgroups by Parent ID.
     *
     * @param parentId    Integer.
     * @param page_number Optional. Page request number must be >= 1.
     * @param page_size   Optional. Number of records to return. Must be 1..1000. Defaults to 100.
     * @return PagedGroups
     */
    @GET("v2.1/groups/{id}/groups")
    Single<PagedGroups> getSubgroupsByParentId(@Path(value = "id") Integer parentId,
                                               @Query(value = "page") Integer page_number,
                                               @Query(value = "pageSize") Integer page_size);
}
