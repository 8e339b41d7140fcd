package com.lornenex.boxwood.api;

import com.lornenex.boxwood.model.AccessPolicyViewModel;
import com.lornenex.boxwood.model.PublishAccessPoliciesCommand;
import com.lornenex.boxwood.model.UpsertAccessPolicyCommand;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for access policies. Paths have no leading slash, so they resolve against the
 * base URL's path rather than its host root. Create and update share one POST, and publish is a
 * separate POST under publish. A Completable result discards any response body, and a non-2xx
 * status arrives as an error.
 */
public interface AccessPoliciesApi {
    /**
     * get all access policies
     */
    
    @GET("api/v1/accesspolicies")
    Single<List<AccessPolicyViewModel>> getAccessPoliciesList();
        

    /**
     * delete an access policy
     * 
     * 
     * @param id id (required)
     */
    
    @DELETE("api/v1/accesspolicies/{id}")
    Completable deleteAccessPolicyCommand(@Path("id") String id);
        

    /**
     * get the access policy for specified id
     * 
     * 
     * @param id id (required)
     */
    
    @GET("api/v1/accesspolicies/{id}")
    Single<AccessPolicyViewModel> getAccessPolicyById(@Path("id") String id);
        

    /**
     * publish the access policies
     * 
     * 
     * @param publishAccessPoliciesCommand
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/accesspolicies/publish")
    Completable publishAccessPoliciesCommand(@Body PublishAccessPoliciesCommand publishAccessPoliciesCommand);
        

    /**
     * create or update an access policy
     * 
     * 
     * @param upsertAccessPolicyCommand
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/accesspolicies")
    Completable upsertAccessPolicyCommand(@Body UpsertAccessPolicyCommand upsertAccessPolicyCommand);
        
}
