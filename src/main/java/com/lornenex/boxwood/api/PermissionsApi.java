package com.lornenex.boxwood.api;

import com.lornenex.boxwood.model.RolePermissionsViewModel;
import com.lornenex.boxwood.model.UpsertRolePermissionsCommand;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Permissions are addressed by role id. The list call returns the permissions for every role, and
 * a single POST both creates and updates one role's permissions. A null role id in the by-id call
 * makes Retrofit throw.
 */
public interface PermissionsApi {
    /**
     * Get all available role permissions
     */
    
    @GET("api/v1/permissions")
    Single<List<RolePermissionsViewModel>> getRolePermissions();
        

    /**
     * Get role permissions by Role id
     * 
     * 
     * @param id Id of Role (required)
     */
    
    @GET("api/v1/permissions/{id}")
    Single<RolePermissionsViewModel> getRolePermissionsById(@Path("id") String id);
        

    /**
     * create or update a role&#39;s permissions
     * 
     * 
     * @param upsertRolePermissionsCommand
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/permissions")
    Completable updateRolePermissions(@Body UpsertRolePermissionsCommand upsertRolePermissionsCommand);
        
}
