package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.AddChatMembersRequest;
import com.lornenex.tamarack.model.ChatChannelResponse;
import com.lornenex.tamarack.model.CreateChatRequest;
import com.lornenex.tamarack.model.RemoveChatMembersRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Chat API Interface
 */
public interface ChatApi {

    /**
     * Adds members to a chat room.
     *
     * @param request A AddChatMembersRequest Object
     * @param id      The Chat ID.
     * @return HTTP Status 200 returns Success
     */
    @Headers("Content-Type:application/json")
    @POST("v2/user/chat/{id}/members")
    Completable addMembersToChat(@Body AddChatMembersRequest request, @Path("id") String id);

    /**
     * Creates a chat with a single member
     *
     * @param request The CreateChatRequest object
     * @return The HTTP Status 200 returns ChatChannelResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/user/chat")
    Single<ChatChannelResponse> createChat(@Body CreateChatRequest request);

    /**
     * Deletes an existing chat between a user and another person.
     *
     * @param chatId The Chat ID
     * @param mode   The delete mode
     * @param leave  Optional. If set to true, will leave the chat instead. Otherwise it would delete.
     * @return Http Status 200. No data returned.
     */
    @DELETE("v2/user/chat/{id}")
    Completable deleteChat(@Path("id") String chatId, @Query("mode") String mode, @Query("leave") Boolean leave);

    /**
     * Gets a chat by Id.
     *
     * @param chatChannelId The Chat ID
     * @return HTTP Status 200 returns ChatChannelResponse.
     */
    @GET("v2/user/chat/{id}")
    Single<ChatChannelResponse> getChat(@Path("id") String chatChannelId);

    /**
     * Removes members from a chat room.
     *
     * @param request       A RemoveChatMembersRequest Object
     * @param chatChannelId The Chat ID
     * @return 200 Success
     */
    @Headers("Content-Type:application/json")
    @HTTP(method = "DELETE", path = "v2/user/chat/{id}/members", hasBody = true)
    Completable removeMemberFromChat(@Body RemoveChatMembersRequest request, @Path("id") String chatChannelId);
}
