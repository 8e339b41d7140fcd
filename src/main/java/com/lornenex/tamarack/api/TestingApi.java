package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.InboundTextMessageRequest;

import io.reactivex.Completable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Completable discards the response body; subscribers see only success or an error.
 */
public interface TestingApi {
  /**
   * inboundTextMessage
   * Inserts a fake inbound text message
   * @param payload InboundTextMessageRequest object (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2/testing/inboundTextMessage")
  Completable inboundTextMessage(
          @retrofit2.http.Body InboundTextMessageRequest payload
  );

}
