package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.PagedPersonResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for admin lookups. Null query arguments are left out of the URL, so the
 * server applies its own defaults. A list argument repeats its key once per element, for example
 * ids=1&ids=2. A null group id in getAdminsByGroupId makes Retrofit throw IllegalArgumentException
 * before any request is sent. The by-group call uses the v2.1 path while getAdmins uses v2.
 */
public interface AdminsApi {
  /**
   * Retrieve all Admins in the tenant that match the provided filter parameters
   *
   * @param ids                      List of customer ids
   * @param externalIds              List of customer external ids
   * @param groupId                  Group Id
   * @param search                   Search string
   * @param permissions              List of administrator permissions
   * @param permissionSearchOption   How to combine permission search criteria
   * @param includeAssets            Set to true to include filtered assets on result
   * @param includeChatId            Set to true to include filtered chat ids on result
   * @param includePermissions       Set to true to includePermissions on result
   * @param page                     Results page you want to retrieve
   * @param pageSize                 Number of records per page.
   * @param sort                     Sorting criteria
   */
  @GET("v2/admins")
  Single<PagedPersonResponse> getAdmins(
      @Query("ids") List<Integer> ids,
      @Query("externalIds") List<String> externalIds,
      @Query("groupId") Integer groupId,
      @Query("search") String search,
      @Query("permissions") List<String> permissions,
      @Query("permissionSearchOption") String permissionSearchOption,
      @Query("includeAssets") Boolean includeAssets,
      @Query("includeChatId") Boolean includeChatId,
      @Query("includePermissions") Boolean includePermissions,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize,
      @Query("sort") String sort
  );

  /**
   * Retrieve all Admins in the Group
   *
   * @param id       Group Id to query by
   * @param page     Results page you want to retrieve
   * @param pageSize Number of records per page.
   */
  @GET("v2.1/groups/{id}/admins")
  Single<PagedPersonResponse> getAdminsByGroupId(
      @Path("id") Integer id,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize
  );
}
