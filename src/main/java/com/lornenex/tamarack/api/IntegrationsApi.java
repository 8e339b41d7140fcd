package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CreateIntegrationRequest;
import com.lornenex.tamarack.model.ListActionInfoResponse;
import com.lornenex.tamarack.model.ListTestEventsResponse;
import com.lornenex.tamarack.model.ListTriggerInfoResponse;
import com.lornenex.tamarack.model.PagedIntegrationResponse;
import com.lornenex.tamarack.model.SingleIntegrationResponse;
import com.lornenex.tamarack.model.TestIntegrationRequest;
import com.lornenex.tamarack.model.UpdateIntegrationRequest;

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

/**
 * Interface to define the different Integrations api calls
 */
public interface IntegrationsApi {
    /**
     * Creates a new Integration Settings for the customer.
     *
     * @param request Model object to return in the request.
     * @return HTTP Status 200 returns a SingleIntegrationResponse Object.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/integrations")
    Single<SingleIntegrationResponse> createIntegration(@Body CreateIntegrationRequest request);

    /**
     * Deletes a Integrations Settings for the customer.
     *
     * @param id Integration Identifier.
     * @return HTTP Status 200 no data returned.
     */
    @DELETE("v2/integrations/{id}")
    Completable deleteIntegration(@Path("id") String id);


    /**
     * Gets the integration actions for the customer.
     *
     * @return HTTP Status 200 returns a ListActionInfoResponse Object.
     */
    @GET("v2/integrations/actions")
    Single<ListActionInfoResponse> getActionInfos();

    /**
     * Gets a integration for the customer.
     *
     * @param id Integration Identifier.
     * @return HTTP Status 200 returns a SingleIntegrationResponse Object.
     */
    @GET("v2/integrations/{id}")
    Single<SingleIntegrationResponse> getIntegrationById(@Path("id") String id);

    /**
     * Gets the integrations for the customer.
     *
     * @param page      Optional. Page request number must be >= 1.
     * @param page_size Optional. Number of records to return. Must be 1..1000. Defaults to 100.
     * @return HTTP Status 200 returns a PagedIntegrationResponse Object.
     */
    @GET("v2/integrations")
    Single<PagedIntegrationResponse> getIntegrations(@Query("page") Integer page,
                                                     @Query("pageSize") Integer page_size);

    /**
     * Gets the test events for a specific integration
     *
     * @param id The id of the integration to retrieve the test events for.
     * @return HTTP Status 200 returns a ListTestEventsResponse Object.
     */
    @GET("v2/integrations/{id}/testEvents")
    Single<ListTestEventsResponse> getTestEventsByIntegrationId(@Path("id") String id);


    /**
     * Gets the integration triggers for the customer.
     *
     * @return HTTP Status 200 returns a ListTriggerInfoResponse Object.
     */
    @GET("v2/integrations/triggers")
    Single<ListTriggerInfoResponse> getTriggerInfos();


    /**
     * Tests a new Integration Settings for the customer.
     *
     * @param id      The Id of the integration to test.
     * @param request Model object to return in the request.
     * @return HTTP Status 200 returns a 200 code.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/integrations/{id}/test")
    Completable testIntegration(@Path("id") String id, @Body TestIntegrationRequest request);

    /**
     * Updates an Integration Settings for the customer.
     *
     * @param id      The Id of the integration to update.
     * @param request Required model object to update.
     * @return HTTP Status 200 returns a 200 code.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/integrations/{id}")
    Completable updateIntegration(@Path("id") String id, @Body UpdateIntegrationRequest request);
}
