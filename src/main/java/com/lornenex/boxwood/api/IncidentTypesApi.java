package com.lornenex.boxwood.api;

import com.lornenex.boxwood.model.IncidentTypeViewModel;
import com.lornenex.boxwood.model.MoveIncidentTypeCommand;
import com.lornenex.boxwood.model.UpsertIncidentTypeCommand;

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
 * Retrofit endpoints for incident types. The POST to incidenttypes is named create here, and
 * reordering uses a separate POST to incidenttypes/move. The list call takes no paging parameters
 * and returns a plain list. A null id in delete or get-by-id makes Retrofit throw before any
 * request is sent.
 */
public interface IncidentTypesApi {
    /**
     * get all incident types
     */
    
    @GET("api/v1/incidenttypes")
    Single<List<IncidentTypeViewModel>> getIncidentTypesList();
        

    /**
     * delete an incident type
     * 
     * 
     * @param id id (required)
     */
    
    @DELETE("api/v1/incidenttypes/{id}")
    Completable deleteIncidentTypeCommand(@Path("id") String id);
        

    /**
     * get the incident type for specified id
     * 
     * 
     * @param id id (required)
     */
    
    @GET("api/v1/incidenttypes/{id}")
    Single<IncidentTypeViewModel> getIncidentTypeById(@Path("id") String id);
        

    /**
     * create an incident type
     * 
     * 
     * @param upsertIncidentTypeCommand
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/incidenttypes")
    Completable createIncidentTypeCommand(@Body UpsertIncidentTypeCommand upsertIncidentTypeCommand);
        

    /**
     * move an incident type
     * 
     * 
     * @param moveIncidentTypeCommand
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/incidenttypes/move")
    Completable moveIncidentTypeCommand(@Body MoveIncidentTypeCommand moveIncidentTypeCommand);
        
}
