package com.lornenex.boxwood.api;

import com.lornenex.boxwood.model.IncidentEventStatusViewModel;
import com.lornenex.boxwood.model.IncidentEventStatusesViewModel;
import com.lornenex.boxwood.model.UpsertIncidentEventStatusCommand;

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
 * Retrofit endpoints for incident event statuses. The list call is paged and returns a wrapper
 * view model instead of a plain list, and a null page or pageSize is left out of the query. A
 * single POST both creates and updates a status. A null id in the delete or get-by-id call throws.
 */
public interface IncidentEventStatusesApi {
    /**
     * gets all Event Statuses
     * 
     * 
     * @param page Page Number (optional)
     * @param pageSize Number of Items Per Page (optional)
     */
    
    @GET("api/v1/incidenteventstatuses")
    Single<IncidentEventStatusesViewModel> getIncidentEventStatusesList(@Query("page") Integer page, @Query("pageSize") Integer pageSize);
        

    /**
     * delete an event status
     * 
     * 
     * @param id id (required)
     */
    
    @DELETE("api/v1/incidenteventstatuses/{id}")
    Completable deleteIncidentEventStatusCommand(@Path("id") String id);
        

    /**
     * Gets an Incident Event Status by Id
     * 
     * 
     * @param id Id of Incident Event Status (required)
     */
    
    @GET("api/v1/incidenteventstatuses/{id}")
    Single<IncidentEventStatusViewModel> getIncidentEventStatusById(@Path("id") String id);
        

    /**
     * create or update an event status
     * 
     * 
     * @param upsertIncidentEventStatusCommand
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/incidenteventstatuses")
    Completable updateIncidentEventStatus(@Body UpsertIncidentEventStatusCommand upsertIncidentEventStatusCommand);
        
}
