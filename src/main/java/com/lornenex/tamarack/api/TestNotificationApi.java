/*
 * Declares a Retrofit call that posts a test push notification, with its Gson-mapped request and
 * response bodies nested as static classes.
 */
package com.lornenex.tamarack.api;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TestNotificationApi {
  /**
   * testNotification
   * Post a test notification to the push notification API
   * @param payload TestNotificationRequest object (required)
   */
  @Headers("Content-Type:application/json")
  @POST("TestNotification")
  Single<TestNotificationResponse> testNotification(
          @retrofit2.http.Body TestNotificationRequest payload
  );

  /**
   * Gson fills statusCode from the "StatusCode" key in the reply.
   */
  public static class TestNotificationResponse {
    @SerializedName("StatusCode")
    public String statusCode = null;
  }

  public static class TestNotificationRequest {
    /**
     * Each new request names the android device type unless the caller changes it, and the token
     * starts null until set.
     */
    @SerializedName("DeviceType")
    public String deviceType = "android";
    @SerializedName("DeviceToken")
    public String deviceToken = null;
  }
}
