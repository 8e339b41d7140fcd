/*
 * Declares Retrofit calls that read contacts, alert recipients, and group contacts and subgroups.
 * Most are GETs whose @Query arguments are dropped when null, so callers pass null for any filter
 * they do not use. findContacts instead posts its criteria as a JSON body. Each call returns a
 * Single emitting one parsed response or an error, and no call depends on another.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.FindContactRequest;
import com.lornenex.tamarack.model.PagedContactResponse;
import com.lornenex.tamarack.model.PagedGroups;
import com.lornenex.tamarack.model.PagedRecipientResponse;
import com.lornenex.tamarack.model.SingleContactResponse;
import com.lornenex.tamarack.model.SingleRecipientResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for Contacts
 */
public interface ContactsApi {

    /**
     * Ten optional filters in a fixed order. Several are Integer lists or Booleans of the same
     * type, so the compiler cannot catch arguments passed in the wrong position; match the order
     * exactly.
     */
    @GET("v2/contacts")
    Single<PagedContactResponse> getContacts(
            @Query("contactIds") List<Integer> contactIds,
            @Query("forcedContactIds") List<Integer> forcedContactIds,
            @Query("externalIds") List<String> externalIds,
            @Query("groupId") Integer groupId, @Query("groupIds") List<Integer> groupIds,
            @Query("includeNestedGroups") Boolean includeNestedGroups, @Query("page") Integer page,
            @Query("pageSize") Integer pageSize, @Query("search") String search, @Query("chatEnabledOnly") Boolean chatEnabledOnly);

    @GET("v2/contacts/{id}")
    Single<SingleContactResponse> getContact(@Path("id") Integer id);

    /**
     * Posts the criteria as a JSON body rather than as query keys, and returns the same paged type
     * as getContacts.
     */
    @POST("v2/contacts/find")
    @Headers("Content-Type:application/json")
    Single<PagedContactResponse> findContacts(@Body FindContactRequest findContactRequest);

    /**
     * Overloaded with the String version below, and both hit the same path, with the Integer
     * written as decimal text. A bare null argument is ambiguous between the two and needs a cast.
     */
    @GET("v2/contacts/external/{id}")
    Single<SingleContactResponse> getContactByExternalId(@Path("id") Integer id);

    /**
     * Use this overload for external ids that are not numbers, matching the String externalIds
     * filter of getContacts.
     */
    @GET("v2/contacts/external/{id}")
    Single<SingleContactResponse> getContactByExternalId(@Path("id") String id);

    /**
     * Pages over the recipients of one alert. sort is passed through as raw text, and nothing here
     * checks its format.
     */
    @GET("v2/alerts/{id}/results/recipients")
    Single<PagedRecipientResponse> getAlertsByIdRecipients(
            @Path("id") Integer id,
            @Query("recipientIds") List<String> recipientIds,
            @Query("isMandatory") Boolean isMandatory,
            @Query("pollOptionId") Integer pollOptionId,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize,
            @Query("sort") String sort
    );

    /**
     * Both ids go into the path, the alert id first and then the recipient id.
     */
    @GET("v2/alerts/{alertId}/results/recipients/{recipientId}")
    Single<SingleRecipientResponse> getAlertsByIdSingleRecipient(
            @Path("alertId") Integer alertId,
            @Path("recipientId") Integer recipientId
    );

    /**
     * Uses the v2.1 prefix, unlike the v2 contact paths above.
     */
    @GET("v2.1/groups/{id}/contacts")
    Single<PagedContactResponse> getContactsByGroupId(@Path("id") Integer groupId,
                                                      @Query("chatEnabledOnly") Boolean chatEnabledOnly,
                                                      @Query("page") Integer page,
                                                      @Query("pageSize") Integer pageSize);

    /**
     * Also under v2.1, it returns PagedGroups rather than contacts, holding one page of the
     * subgroups of parentId.
     */
    @GET("v2.1/groups/{id}/groups")
    Single<PagedGroups> getSubgroupsByParentId(@Path(value = "id") Integer parentId,
                                               @Query(value = "page") Integer page,
                                               @Query(value = "pageSize") Integer pageSize);
}
