/*
 * Exposes the v3 sent-alerts listing alone as a Retrofit interface; its single method maps to the
 * same path and parameters as UserApi.getAlertsSentV3.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.PagedAlertSettingsResponse;

import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface V3Api {

    /**
     * Null arguments are left out of the query string, and list entries repeat the alertCompletion
     * key.
     */
    @GET("v3/user/alerts/sent")
    Single<PagedAlertSettingsResponse> getAlertsSentV3(@Query("after") DateTime after, @Query("before") DateTime before, @Query("alertCompletion") List<String> alertCompletion, @Query("alertType") String alertType, @Query("facilityName") String facilityName, @Query("hidden") Boolean hidden, @Query("incident") String incident, @Query("messagepriority") String messagepriority, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sort") String sort, @Query("subject") String subject);

}
