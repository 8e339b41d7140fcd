/*
 * Covers the chat calls under v2/chat/sendbird: authenticating or refreshing a session, both of
 * which return a SendBirdAuthenticateResponse, deleting a channel, and removing members from a
 * channel.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.RemoveChatUsersFromChannelRequest;
import com.lornenex.tamarack.model.SendBirdAuthenticateResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SendbirdApi {

  /**
   * channelUrl fills one path segment, and Retrofit URL-encodes it before sending.
   */
  @DELETE("v2/chat/sendbird/channels/{channelUrl}")
  Completable deleteChatChannel(@Path("channelUrl") String channelUrl);

  @Headers({"Content-Type:application/json"})
  @PUT("v2/chat/sendbird/channels/{channelUrl}/leave")
  Completable removeChatChannelMembers(@Body RemoveChatUsersFromChannelRequest removeChannelRequest, @Path("channelUrl") String channelUrl);

  /**
   * Posts with no body and no arguments; the refresh call below returns the same response type.
   */
  @POST("v2/chat/sendbird/authenticate")
  Single<SendBirdAuthenticateResponse> sendBirdAuthenticate();

  @POST("v2/chat/sendbird/authenticate/refresh")
  Single<SendBirdAuthenticateResponse> sendBirdRefresh();

}
