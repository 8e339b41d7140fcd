package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.MobileFeedback;
import com.lornenex.tamarack.model.MobileFeedbackStatus;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FeedbackApi {

  /**
   * Sends feedback written in the app. The answer's feedbackStatus is "OK" when it was taken.
   */
  @Headers({"Content-Type:application/json"})
  @POST("v2/mobile/feedback")
  Single<MobileFeedbackStatus> postMobileFeedback(@Body MobileFeedback feedback);

}
