/*
 * Collects the settings endpoints under v2/settings: brands, roles, permissions, the theme and the
 * mobile location refresh policy. Creates return the new entity, most deletes and updates complete
 * with no body, and lists are paged with page and pageSize. The location policy methods use the
 * same path as those in MobileApi, so either interface reaches them.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.BrandingDeleteListTemplateResponse;
import com.lornenex.tamarack.model.CreateBrandRequest;
import com.lornenex.tamarack.model.CreateRoleRequest;
import com.lornenex.tamarack.model.MaxBrandsResponse;
import com.lornenex.tamarack.model.PagedBrandResponse;
import com.lornenex.tamarack.model.PagedPermissionsResponse;
import com.lornenex.tamarack.model.PagedRolesResponse;
import com.lornenex.tamarack.model.SingleBrandResponse;
import com.lornenex.tamarack.model.SingleLocationRefreshPolicyResponse;
import com.lornenex.tamarack.model.SingleRoleResponse;
import com.lornenex.tamarack.model.SingleThemeResponse;
import com.lornenex.tamarack.model.UpdateBrandRequest;
import com.lornenex.tamarack.model.UpdateLocationRefreshPolicyRequest;
import com.lornenex.tamarack.model.UpdateRoleRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SettingsApi {

  @Headers({"Content-Type:application/json"})
  @POST("v2/settings/brands")
  Single<SingleBrandResponse> createBrand(@Body CreateBrandRequest request);

  @Headers({"Content-Type:application/json"})
  @POST("v2/settings/roles")
  Single<SingleRoleResponse> createRole(@Body CreateRoleRequest request);

  /**
   * Unlike deleteRole, deleting a brand yields a BrandingDeleteListTemplateResponse body, so
   * callers subscribe to a Single rather than a Completable.
   */
  @DELETE("v2/settings/brands/{id}")
  Single<BrandingDeleteListTemplateResponse> deleteBrand(@Path("id") Integer id);

  @DELETE("v2/settings/roles/{id}")
  Completable deleteRole(@Path("id") Integer id);


  @GET("v2/settings/brands/{id}")
  Single<SingleBrandResponse> getBrandById(@Path("id") Integer id);

  @GET("v2/settings/brands")
  Single<PagedBrandResponse> getBrands(@Query("page") Integer page, @Query("pageSize") Integer pageSize);

  @GET("v2/settings/mobile/location")
  Single<SingleLocationRefreshPolicyResponse> getLocationRefreshPolicy();


  /**
   * permissionGroup narrows the list; a null value, like a null page or pageSize, is left out of
   * the query.
   */
  @GET("v2/settings/permissions")
  Single<PagedPermissionsResponse> getPermissions(@Query("permissionGroup") String permissionGroup, @Query("page") Integer page, @Query("pageSize") Integer pageSize);


  @GET("v2/settings/roles/{id}")
  Single<SingleRoleResponse> getRoleById(@Path("id") Integer id);

  /**
   * alertFormId and omitSystemRoles add optional filters to the paged role list. Retrofit writes
   * the Boolean as true or false and drops any null argument.
   */
  @GET("v2/settings/roles")
  Single<PagedRolesResponse> getRoles(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("alertFormId") String alertFormId,
                                      @Query("omitSystemRoles") Boolean omitSystemRoles);


  @GET("v2/settings/theme")
  Single<SingleThemeResponse> getTheme();


  @GET("v2/settings/brands/maxBrands")
  Single<MaxBrandsResponse> maxBrands();

  @Headers({"Content-Type:application/json"})
  @PUT("v2/settings/mobile/location")
  Single<SingleLocationRefreshPolicyResponse> setLocationRefreshPolicy(@Body UpdateLocationRefreshPolicyRequest request);

  @Headers({"Content-Type:application/json"})
  @PUT("v2/settings/brands/{id}")
  Completable updateBrand(@Path("id") Integer id, @Body UpdateBrandRequest request);

  /**
   * The argument order differs from updateBrand: here the body comes first and the id second.
   */
  @Headers({"Content-Type:application/json"})
  @PUT("v2/settings/roles/{id}")
  Completable updateRole(@Body UpdateRoleRequest request, @Path("id") Integer id);

}
