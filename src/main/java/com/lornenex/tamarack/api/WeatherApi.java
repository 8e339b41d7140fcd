/*
 * Retrofit interface for two argument-free v2 weather listing endpoints, each returning a lazy
 * RxJava Single decoded into its list response model.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.ListWeatherPhenomenaResponse;
import com.lornenex.tamarack.model.ListWeatherSeverityResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface WeatherApi {

    @GET("v2/weather/phenomena")
    Single<ListWeatherPhenomenaResponse> getWeatherPhenomena();


    /**
     * Weather Severity Listing
     * List available weather severities
     */
    @GET("v2/weather/severity")
    Single<ListWeatherSeverityResponse> getWeatherSeverity();
}
