/*
 * Lists sent remote commands page by page and sends new ones.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.PagedRemoteCommandResponse;
import com.lornenex.tamarack.model.SendRemoteCommandRequest;
import com.lornenex.tamarack.model.SendRemoteCommandResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RemoteCommandsApi {

  /**
   * Ids narrows the list and is sent as one repeated ids parameter per element. With null ids,
   * page and pageSize, the request has no query string at all.
   */
  @GET("v2/remoteCommands")
  Single<PagedRemoteCommandResponse> getRemoteCommands(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("ids") List<Integer> ids);

  @Headers({"Content-Type:application/json"})
  @POST("v2/remoteCommands")
  Single<SendRemoteCommandResponse> sendRemoteCommand(@Body SendRemoteCommandRequest request);

}
