/*
 * Declares the user-scoped HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime and turns each method's annotations into a request whose relative path
 * is resolved against the client's base URL. The calls are lazy RxJava 2 types, so nothing is sent
 * until the returned Single or Completable is subscribed. A Single delivers the response body
 * converted into the named model class, while a Completable only signals success or error.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.AccountStatusResponse;
import com.lornenex.tamarack.model.ChatAuthenticateRequest;
import com.lornenex.tamarack.model.ChatAuthenticateResponse;
import com.lornenex.tamarack.model.ChatUserIdentityResponse;
import com.lornenex.tamarack.model.CreateImpersonationAuthTokenRequest;
import com.lornenex.tamarack.model.CreateJsonDocRequest;
import com.lornenex.tamarack.model.GeojsonGeometryPointRequest;
import com.lornenex.tamarack.model.JsonDocRefListResponse;
import com.lornenex.tamarack.model.JsonDocRefResponse;
import com.lornenex.tamarack.model.JsonDocResponse;
import com.lornenex.tamarack.model.MandatoryGroupsUpdateRequest;
import com.lornenex.tamarack.model.ModelApiResponse;
import com.lornenex.tamarack.model.NavigationMenuResponse;
import com.lornenex.tamarack.model.PagedAlertSettingsResponse;
import com.lornenex.tamarack.model.PagedGroups;
import com.lornenex.tamarack.model.PagedReceivedAlertResponse;
import com.lornenex.tamarack.model.RecoverCredentialsResponse;
import com.lornenex.tamarack.model.SingleDisclaimerContentResponse;
import com.lornenex.tamarack.model.SingleReceivedAlertResponse;
import com.lornenex.tamarack.model.SingleRecipientResponse;
import com.lornenex.tamarack.model.SingleTokenResponse;
import com.lornenex.tamarack.model.SingleUserResponse;
import com.lornenex.tamarack.model.UnreadCountsResponse;
import com.lornenex.tamarack.model.UpdateAlertsReceivedRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * Takes no body or arguments, so the path alone selects the action; declineDisclaimer differs
     * only in its final path segment.
     */
    @PUT("v2/user/disclaimer/accept")
    Completable acceptDisclaimer();

    @Headers({
            "Content-Type:application/json"
    })
    @POST("v2/authTokens/impersonation")
    Single<SingleTokenResponse> createImpersonationAuthToken(@retrofit2.http.Body CreateImpersonationAuthTokenRequest requestBody);

    @PUT("v2/user/disclaimer/decline")
    Completable declineDisclaimer();

    /**
     * The id is a String here and in getJsonById, unlike the Integer ids of the alert and group
     * endpoints; Retrofit URL-encodes it into the path and rejects a null id.
     */
    @DELETE("v2/user/data/{id}")
    Completable deleteJson(@Path("id") String id);

    @GET("v2/user/alerts/received/{id}/results")
    Single<SingleRecipientResponse> getAlertReceivedResults(@Path("id") Integer id);

    /**
     * Retrofit omits any query parameter whose argument is null, so callers pass null for filters
     * they do not use; with only page 1 and pageSize 20 set, the query is ?page=1&pageSize=20.
     */
    @GET("v2/user/alerts/received")
    Single<PagedReceivedAlertResponse> getAlertsReceived(@Query("after") DateTime after, @Query("before") DateTime before, @Query("alertType") String alertType, @Query("facilityName") String facilityName, @Query("hidden") Boolean hidden, @Query("incident") String incident, @Query("messagepriority") String messagepriority, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sort") String sort, @Query("subject") String subject);

    /**
     * The status list sits after messagepriority here but alertCompletion sits after before in
     * getAlertsSentV3, so positional arguments cannot be carried between the two unchanged; each
     * non-null list item becomes its own alertStatuses parameter.
     */
    @GET("v2/user/alerts/sent")
    Single<PagedAlertSettingsResponse> getAlertsSent(@Query("after") DateTime after, @Query("before") DateTime before, @Query("alertType") String alertType, @Query("facilityName") String facilityName, @Query("hidden") Boolean hidden, @Query("incident") String incident, @Query("messagepriority") String messagepriority, @Query("alertStatuses") List<String> alertStatuses, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sort") String sort, @Query("subject") String subject);

    /**
     * Same path and parameter list as V3Api.getAlertsSentV3, so either interface reaches this
     * listing; alertCompletion repeats once per list item.
     */
    @GET("v3/user/alerts/sent")
    Single<PagedAlertSettingsResponse> getAlertsSentV3(@Query("after") DateTime after, @Query("before") DateTime before, @Query("alertCompletion") List<String> alertCompletion, @Query("alertType") String alertType, @Query("facilityName") String facilityName, @Query("hidden") Boolean hidden, @Query("incident") String incident, @Query("messagepriority") String messagepriority, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("sort") String sort, @Query("subject") String subject);

    /**
     * Get user&#39;s chat identity
     * Returns user&#39;s chat identity
     */
    @GET("v2/user/chat/identity")
    Single<ChatUserIdentityResponse> getChatUserIdentity();

    /**
     * Get user data
     * Returns a list of user data entries
     */
    @GET("v2/user/data")
    Single<JsonDocRefListResponse> getJson(@Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * Get user data by id
     * Returns a requested data entry
     */
    @GET("v2/user/data/{id}")
    Single<JsonDocResponse> getJsonById(@Path("id") String id);

    /**
     * Takes the user id in the path, unlike the fixed v2/user paths of most methods here; page and
     * pageSize are left off the URL when null.
     */
    @GET("v2/user/{id}/lockedgroups")
    Single<PagedGroups> getLockedGroups(@Path("id") Integer id, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    @GET("v2/user/{id}/mandatorygroups")
    Single<PagedGroups> getMandatoryGroups(@Path("id") Integer id, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    @GET("v3/user/navigation")
    Single<NavigationMenuResponse> getNavigation(@Query("client") String client);

    @GET("v2/user/alerts/received/{id}")
    Single<SingleReceivedAlertResponse> getSingleAlertReceived(@Path("id") Integer id);

    @GET("v2/user")
    Single<SingleUserResponse> getUser();

    @GET("v2/user/account/status")
    Single<AccountStatusResponse> getUserAccountStatus(@Query("credentialId") Integer credentialId, @Query("email") String email);

    @GET("v2/user/disclaimer")
    Single<SingleDisclaimerContentResponse> getUserDisclaimer();

    /**
     * getUserRecovery and inviteNewUser send the same email-only GET to sibling paths under
     * v2/user/account and decode the same RecoverCredentialsResponse type.
     */
    @GET("v2/user/account/recover")
    Single<RecoverCredentialsResponse> getUserRecovery(@Query("email") String email);

    @GET("v2/user/unread/counts")
    Single<UnreadCountsResponse> getUserUnreadCounts();

    @GET("v2/user/account/invite")
    Single<RecoverCredentialsResponse> inviteNewUser(@Query("email") String email);

    /**
     * Obtain access token
     * Obtain access token
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("v2/user/chat/authenticate")
    Single<ChatAuthenticateResponse> postChatAuthenticate(@retrofit2.http.Body ChatAuthenticateRequest requestBody);

    /**
     * Update user mobile device location
     * update location linked to the identified device
     */
    @Headers({
            "Content-Type:application/json"
    })
    @PUT("v2/user/device/location")
    Completable putUserLocation(@retrofit2.http.Body GeojsonGeometryPointRequest requestBody);

    /**
     * Store user data
     * Returns created data entry reference
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("v2/user/data")
    Single<JsonDocRefResponse> storeJson(@retrofit2.http.Body CreateJsonDocRequest requestBody);

    /**
     * PATCH with a JSON body; the Completable ignores any response body and only signals success
     * or failure.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @PATCH("v2/user/alerts/received")
    Completable updateAlertsReceived(@retrofit2.http.Body UpdateAlertsReceivedRequest requestBody);

    /**
     * Argument order is body first, then the user id for the path; it posts to the same path
     * getMandatoryGroups reads and decodes the reply as ModelApiResponse.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("v2/user/{id}/mandatorygroups")
    Single<ModelApiResponse> updateMandatoryGroups(@retrofit2.http.Body MandatoryGroupsUpdateRequest requestBody, @Path("id") Integer id);
}
