package com.lornenex.boxwood.api;

import com.lornenex.boxwood.model.PermissionViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface UserPermissionsApi {
    /**
     * Gets the signed in user's permissions, one entry per resource
     */
    
    @GET("api/v1/userpermissions")
    Single<List<PermissionViewModel>> getUserPermissions();
        
}
