package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.EditGenericIncident;
import com.lornenex.tamarack.model.EditNamedIncident;
import com.lornenex.tamarack.model.PagedGenericIncidentsResponse;
import com.lornenex.tamarack.model.PagedIncidentSettingsResponse;
import com.lornenex.tamarack.model.PagedNamedIncidentsResponse;
import com.lornenex.tamarack.model.SingleGenericIncidentResponse;
import com.lornenex.tamarack.model.SingleIncidentSettingsResponse;
import com.lornenex.tamarack.model.SingleNamedIncidentResponse;
import com.lornenex.tamarack.model.UpdateGenericIncidentsOrderRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface to use for interacting with incidents endpoints.
 */
public interface IncidentsApi {

    /**
     * Gets a list of named incidents.
     *
     * @param page          Optional. Page request number must be >= 1.
     * @param page_size     Optional. Number of records to return. Must be 1..1000. Defaults to 100.
     * @param incident_ids  Optional. Incident IDs to filter the query by.
     * @return HTTP Status 200 returns PagedNamedIncidentsResponse.
     */
    @GET("v2/incidents/named")
    Single<PagedNamedIncidentsResponse> getNamedIncidents(@Query("page") Integer page,
                                                          @Query("pageSize") Integer page_size,
                                                          @Query("incidentIds") List<String> incident_ids);

    /**
     * Gets a list of generic incidents.
     *
     * @param page          Optional. Page request number must be >= 1.
     * @param page_size     Optional. Number of records to return. Must be 1..1000. Defaults to 100.
     * @param incident_ids  Optional. Incident IDs to filter the query by.
     * @return HTTP Status 200 returns PagedGenericIncidentsResponse.
     */
    @GET("v2/incidents/generic")
    Single<PagedGenericIncidentsResponse> getGenericIncidents(@Query("page") Integer page,
                                                              @Query("pageSize") Integer page_size,
                                                              @Query("incidentIds") List<String> incident_ids);

    /**
     * Gets a list of incidents and their settings (generic and named).
     *
     * @param page      Optional. Page request number must be >= 1.
     * @param page_size Optional. Number of records to return. Must be 1..1000. Defaults to 100.
     * @param type      Optional. Incident type to filter by.
     * @param priority  Optional. Incident priority to filter by.
     * @return HTTP Status 200 returns PagedIncidentSettingsResponse
     */
    @GET("v2/incidents")
    Single<PagedIncidentSettingsResponse> getIncidents(@Query("page") Integer page,
                                                       @Query("pageSize") Integer page_size,
                                                       @Query("type") String type,
                                                       @Query("priority") String priority);

    /**
     * Gets the settings of a named or generic incident.
     *
     * @param incident_id Incident Identifier.
     * @return HTTP Status 200 returns SingleIncidentSettingsResponse
     */
    @GET("v2/incidents/{id}")
    Single<SingleIncidentSettingsResponse> getIncidentById(@Path("id") String incident_id);

    /**
     * Gets a named incident for the currently logged in tenant.
     *
     * @param incident_id Incident Identifier.
     * @return HTTP Status 200 returns SingleNamedIncidentResponse.
     */
    @GET("v2/incidents/named/{id}")
    Single<SingleNamedIncidentResponse> getNamedIncidentById(@Path("id") String incident_id);

    /**
     * Gets a generic incident for the currently logged in tenant.
     *
     * @param incident_id Incident Identifier.
     * @return HTTP Status 200 returns SingleGenericIncidentResponse.
     */
    @GET("v2/incidents/generic/{id}")
    Single<SingleGenericIncidentResponse> getGenericIncidentById(@Path("id") String incident_id);

    /**
     * Updates an existing named incident for the currently logged in tenant.
     *
     * @param incident_id           Incident Identifier.
     * @param edit_named_incident   Required model object to return in the request.
     * @return HTTP Status 200 returns SingleNamedIncidentResponse.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/incidents/named/{id}")
    Single<SingleNamedIncidentResponse> updateNamedIncident(@Body EditNamedIncident edit_named_incident, @Path("id") String incident_id);

    /**
     * Creates a new named incident for the currently logged in tenant.
     *
     * @param edit_named_incident Required model object to return in the request.
     * @return HTTP Status 200 returns a SingleNamedIncidentResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/incidents/named")
    Single<SingleNamedIncidentResponse> createNamedIncident(@Body EditNamedIncident edit_named_incident);

    /**
     * Deletes a named incident for the currently logged in tenant.
     *
     * @param incident_id Incident Identifier.
     * @return HTTP Status 200
     */
    @DELETE("v2/incidents/named/{id}")
    Completable deleteNamedIncident(@Path("id") String incident_id);

    /**
     * Updates the rankings of generic incidents for the currently logged in tenant.
     *
     * @param updateGenericIncidentsOrderRequest Model object to return in the request.
     * @return HTTP Status 200 returns a PagedGenericIncidentsResponse
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/incidents/generic/order")
    Single<PagedGenericIncidentsResponse> updateGenericIncidentOrder(@Body UpdateGenericIncidentsOrderRequest updateGenericIncidentsOrderRequest);

    /**
     * Updates a generic incident for the currently logged in tenant.
     *
     * @param edit_generic_incident Model object to return in the request.
     * @param incident_id           Incident Identifier.
     * @return HTTP Status 200 returns a SingleGenericIncidentResponse
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/incidents/generic/{id}")
    Single<SingleGenericIncidentResponse> updateGenericIncident(@Body EditGenericIncident edit_generic_incident, @Path("id") String incident_id);

    /**
     * Creates a new generic incident for the currently logged in tenant.
     *
     * @param edit_generic_incident Required model object to return in the request.
     * @return HTTP Status 200 returns a SingleGenericIncidentResponse
     */
    @Headers("Content-Type:application/json")
    @POST("v2/incidents/generic")
    Single<SingleGenericIncidentResponse> createGenericIncident(@Body EditGenericIncident edit_generic_incident);

    /**
     * Deletes a generic incident for the currently logged in tenant.
     *
     * @param incident_id Incident Identifier.
     * @return HTTP Status 200
     */
    @DELETE("v2/incidents/generic/{id}")
    Completable deleteGenericIncident(@Path("id") String incident_id);
}
