package com.lornenex.boxwood.api;

import com.lornenex.boxwood.model.SeverityLevelViewModel;
import com.lornenex.boxwood.model.SeverityLevelsViewModel;
import com.lornenex.boxwood.model.UpsertSeverityLevelCommand;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for severity levels. The list call is paged and returns a wrapper view model,
 * and a null page or pageSize is left out of the query. updateSeverityLevel both creates and
 * updates a level. A null id in delete or get-by-id throws.
 */
public interface SeverityLevelsApi {
    /**
     * get all severity levels
     * 
     * 
     * @param page Page Number (optional)
     * @param pageSize Number of Items Per Page (optional)
     */
    
    @GET("api/v1/severitylevels")
    Single<SeverityLevelsViewModel> getSeverityLevelList(@Query("page") Integer page, @Query("pageSize") Integer pageSize);
        

    /**
     * delete a severity level
     * 
     * 
     * @param id id (required)
     */
    
    @DELETE("api/v1/severitylevels/{id}")
    Completable deleteSeverityLevelCommand(@Path("id") String id);
        

    /**
     * get the severity level for specified id
     * 
     * 
     * @param id id (required)
     */
    
    @GET("api/v1/severitylevels/{id}")
    Single<SeverityLevelViewModel> getSeverityLevelById(@Path("id") String id);
        

    /**
     * create or update a severity level
     * 
     * 
     * @param upsertSeverityLevelCommand
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/severitylevels")
    Completable updateSeverityLevel(@Body UpsertSeverityLevelCommand upsertSeverityLevelCommand);
        
}
