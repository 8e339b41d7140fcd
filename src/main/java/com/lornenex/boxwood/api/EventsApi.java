package com.lornenex.boxwood.api;

import com.lornenex.boxwood.model.CountViewModel;
import com.lornenex.boxwood.model.CreateIncidentActivityCommand;
import com.lornenex.boxwood.model.CreateIncidentEventCommand;
import com.lornenex.boxwood.model.EventClassification;
import com.lornenex.boxwood.model.FilterEventsCommand;
import com.lornenex.boxwood.model.GetPossibleValuesCommand;
import com.lornenex.boxwood.model.IncidentActivitiesViewModel;
import com.lornenex.boxwood.model.IncidentActivityKind;
import com.lornenex.boxwood.model.IncidentEventDetailsViewModel;
import com.lornenex.boxwood.model.IncidentEventsViewModel;
import com.lornenex.boxwood.model.SortDirection;
import com.lornenex.boxwood.model.UpdateIncidentEventCommand;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventsApi {
    /**
     * Creates a new activity
     * 
     * 
     * @param incidentEventId Incident Event ID (required)
     * @param createIncidentActivityCommand Activity details
     */
    
    @Headers({
        "Content-Type:application/json-patch+json"
    })
    @POST("api/v1/events/{eventId}/activities")
    Completable createActivity(@Path("eventId") String incidentEventId, @Body CreateIncidentActivityCommand createIncidentActivityCommand);
        

    /**
     * Creates a new event
     * 
     * 
     * @param createIncidentEventCommand
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/events")
    Completable createEvent(@Body CreateIncidentEventCommand createIncidentEventCommand);
        

    /**
     * Returns value counts of an event field.
     * 
     * 
     * @param filterEventsCommand Event Filtering Options
     * @param field The field to use for calculating Count
     * @param top Take this number of top items from count (optional)
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/events/report/count")
    Single<List<CountViewModel>> eventReportCount(@Body FilterEventsCommand filterEventsCommand, @Query("field") String field, @Query("top") Integer top);
        

    /**
     * Retrieves active events based on filter criteria.
     * 
     * 
     * @param filterEventsCommand Event Filtering Options
     * @param page Page Number (optional)
     * @param pageSize Number of Items Per Page (optional)
     * @param sortBy Field Name To Sort By (optional)
     * @param sortDirection Sort Direction - Ascending/Descending (optional)
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/events/active/filter")
    Single<IncidentEventsViewModel> filterActiveEventsCommand(@Body FilterEventsCommand filterEventsCommand, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortBy") String sortBy, @Query("sortDirection") SortDirection sortDirection);
        

    /**
     * Retrieves events based on filter criteria.
     * 
     * 
     * @param filterEventsCommand Event Filtering Options
     * @param page Page Number (optional)
     * @param pageSize Number of Items Per Page (optional)
     * @param sortBy Field Name To Sort By (optional)
     * @param sortDirection Sort Direction - Ascending/Descending (optional)
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/events/filter")
    Single<IncidentEventsViewModel> filterEventsCommand(@Body FilterEventsCommand filterEventsCommand, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sortBy") String sortBy, @Query("sortDirection") SortDirection sortDirection);
        

    /**
     * Gets all Active Events
     * 
     * 
     * @param search Search Query (optional)
     * @param classification Classification Type (optional)
     * @param page Page Number (optional)
     * @param pageSize Number of Items Per Page (optional)
     * @param startDate Start Date (optional)
     * @param endDate End Date (optional)
     * @param sortBy Field Name To Sort By (optional)
     * @param sortDirection Sort Direction - Ascending/Descending (optional)
     */
    
    @GET("api/v1/events/active")
    Single<IncidentEventsViewModel> getActiveEvents(@Query("search") String search, @Query("classification") EventClassification classification, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("sortBy") String sortBy, @Query("sortDirection") SortDirection sortDirection);
        

    /**
     * Retrieves All Activities For Event
     * 
     * 
     * @param incidentEventId Incident Event Id (required)
     * @param kind Incident Activity To Search For (optional)
     * @param page Page Number (optional)
     * @param pageSize Number of Items Per Page (optional)
     */
    
    @GET("api/v1/events/{id}/activities")
    Single<IncidentActivitiesViewModel> getActivitiesByEventId(@Path("id") String incidentEventId, @Query("kind") IncidentActivityKind kind, @Query("page") Integer page, @Query("pageSize") Integer pageSize);
        

    /**
     * Gets all Archived Events
     * 
     * 
     * @param search Search Query (optional)
     * @param classification Classification Type (optional)
     * @param page Page Number (optional)
     * @param pageSize Number of Items Per Page (optional)
     * @param startDate Start Date (optional)
     * @param endDate End Date (optional)
     * @param sortBy Field Name To Sort By (optional)
     * @param sortDirection Sort Direction - Ascending/Descending (optional)
     */
    
    @GET("api/v1/events/archived")
    Single<IncidentEventsViewModel> getArchivedEvents(@Query("search") String search, @Query("classification") EventClassification classification, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("sortBy") String sortBy, @Query("sortDirection") SortDirection sortDirection);
        

    /**
     * Gets an Event By Id
     * 
     * 
     * @param id The event id (required)
     */
    
    @GET("api/v1/events/{id}")
    Single<IncidentEventDetailsViewModel> getEventById(@Path("id") String id);
        

    /**
     * Gets events
     * 
     * 
     * @param search Search query (optional)
     * @param classification Classification Type (optional)
     * @param page Page Number (optional)
     * @param pageSize Number of Items Per Page (optional)
     * @param startDate Start Date (optional)
     * @param endDate End Date (optional)
     * @param sortBy Field Name To Sort By (optional)
     * @param sortDirection Sort Direction - Ascending/Descending (optional)
     */
    
    @GET("api/v1/events")
    Single<IncidentEventsViewModel> getEvents(@Query("search") String search, @Query("classification") EventClassification classification, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("sortBy") String sortBy, @Query("sortDirection") SortDirection sortDirection);
        

    /**
     * Retrieves available field mappings
     */
    
    @GET("api/v1/events/mappings")
    Single<List<String>> getMappings();
        

    /**
     * Retrieves possible values (list of strings) for the specified field.
     * 
     * 
     * @param getPossibleValuesCommand Event Field Info
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/events/possiblevalues")
    Single<List<String>> getPossibleValuesCommand(@Body GetPossibleValuesCommand getPossibleValuesCommand);
        

    /**
     * Updates an Event
     * 
     * 
     * @param incidentEventId Id of Incident Event (required)
     * @param updateIncidentEventCommand Details of what to update
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/events/{eventId}")
    Completable updateEvent(@Path("eventId") String incidentEventId, @Body UpdateIncidentEventCommand updateIncidentEventCommand);
        
}
