package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.AlertScheduleResponse;
import com.lornenex.tamarack.model.CancelEtnResponse;
import com.lornenex.tamarack.model.CreateAlertFormRequest;
import com.lornenex.tamarack.model.CreatePublicContentRequest;
import com.lornenex.tamarack.model.CreateShortenedUrlRequest;
import com.lornenex.tamarack.model.EmailResultsSummaryResponse;
import com.lornenex.tamarack.model.EtnResultsSummaryResponse;
import com.lornenex.tamarack.model.EtnTestResultsSummaryResponse;
import com.lornenex.tamarack.model.FindAlertRequest;
import com.lornenex.tamarack.model.FindScheduledAlertsResponse;
import com.lornenex.tamarack.model.MobileBroadcastResultSummaryResponse;
import com.lornenex.tamarack.model.PagedAlertFormFieldsResponse;
import com.lornenex.tamarack.model.PagedAlertFormsResponse;
import com.lornenex.tamarack.model.PagedAlertSettingsResponse;
import com.lornenex.tamarack.model.PagedPollRecipientResponse;
import com.lornenex.tamarack.model.PagedReceivedAlertResponse;
import com.lornenex.tamarack.model.PagedRecipientResponse;
import com.lornenex.tamarack.model.PreviewAlertRequest;
import com.lornenex.tamarack.model.PreviewTextMessageRequest;
import com.lornenex.tamarack.model.PublicContentResponse;
import com.lornenex.tamarack.model.PushResultsSummaryResponse;
import com.lornenex.tamarack.model.RecipientAnswerRequest;
import com.lornenex.tamarack.model.SendAlertRequest;
import com.lornenex.tamarack.model.SendAlertResponse;
import com.lornenex.tamarack.model.ShortenedUrlResponse;
import com.lornenex.tamarack.model.SingleAlertDefaultsRequest;
import com.lornenex.tamarack.model.SingleAlertDefaultsResponse;
import com.lornenex.tamarack.model.SingleAlertFormResponse;
import com.lornenex.tamarack.model.SingleAlertSettingsResponse;
import com.lornenex.tamarack.model.SingleAlertStatusResponse;
import com.lornenex.tamarack.model.SingleDeliverySummaryResponse;
import com.lornenex.tamarack.model.SinglePreviewTextMessageResponse;
import com.lornenex.tamarack.model.SingleReceivedAlertResponse;
import com.lornenex.tamarack.model.SingleRecipientResponse;
import com.lornenex.tamarack.model.SingleScheduledAlertResponse;
import com.lornenex.tamarack.model.SmsResultsSummaryResponse;
import com.lornenex.tamarack.model.UpdateAlertFormRequest;
import com.lornenex.tamarack.model.UpdateAlertsReceivedRequest;
import com.lornenex.tamarack.model.UpdatePublicContentRequest;
import com.lornenex.tamarack.model.UpdateTextStatusRequest;
import com.lornenex.tamarack.model.UpdateVoiceStatusRequest;
import com.lornenex.tamarack.model.VoiceResultsSummaryResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.UUID;

import okhttp3.RequestBody;

import org.joda.time.DateTime;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for alerts, alert forms, results, scheduling and public content. Each Single
 * emits the decoded response body once. Each Completable discards the body and only signals
 * success or failure. With the RxJava 2 call adapter, a non-2xx status arrives as an HttpException
 * error instead of a value.
 */
public interface AlertsApi {
  /**
   * Archives the specified alert
   *
   * @param id   The id to query by
   * @param hide Whether the alert should be hidden
   */
  @PUT("v2/alerts/{id}/archive")
  Completable archiveAlertById(
      @Path("id") Integer id,
      @Query("hide") Boolean hide
  );

  /**
   * Cancel an ETN Alert
   *
   * @param alertId The alert id of the alert you want to cancel
   */
  @DELETE("v2/etn/calloutjob/{alertId}")
  Single<CancelEtnResponse> cancelEtnAlert(
      @Path("alertId") Integer alertId
  );

  /**
   * Create an alert form
   */
  @POST("v2/alerts/forms")
  @Headers({
      "Content-Type:application/json"
  })
  Single<SingleAlertFormResponse> createAlertForm(
      @Body CreateAlertFormRequest body
  );

  /**
   * Sends a notification with an attachment
   *
   * @param attachment The attachment
   * @param alert      A JSON representation of the request body object
   * @param async      Determines if the response should be returned asynchronously or synchronously
   */
  @Multipart
  @POST("v2/alertsWithAttachments")
  Single<SendAlertResponse> createAlertWithAttachment(
      @Part("attachment\"; filename=\"attachment") RequestBody attachment,
      @Part("alert") String alert,
      @Part("async") Boolean async
  );

  /**
   * Sends a notification
   */
  @POST("v2/alerts")
  @Headers({
      "Content-Type:application/json"
  })
  Single<SendAlertResponse> createAlerts(
      @Body SendAlertRequest body
  );

  /**
   * Retrieve Alerts Preview
   */
  @POST("v2/alerts/preview")
  @Headers({
      "Content-Type:application/json"
  })
  Single<SingleAlertSettingsResponse> createAlertsPreview(
      @Body PreviewAlertRequest body
  );

  /**
   * Create public content
   */
  @POST("v2/public/content")
  @Headers({
      "Content-Type:application/json"
  })
  Single<PublicContentResponse> createPublicContent(
      @Body CreatePublicContentRequest body
  );

  /**
   * Creates a shortened URL
   */
  @POST("v2/public/shortenedUrl")
  @Headers({
      "Content-Type:application/json"
  })
  Single<ShortenedUrlResponse> createShortenedUrl(
      @Body CreateShortenedUrlRequest body
  );

  /**
   * Delete an alert form
   *
   * @param id The id to query by
   */
  @DELETE("v2/alerts/forms/{id}")
  Completable deleteAlertForm(
      @Path("id") String id
  );

  /**
   * Delete a PublicContent document by Id
   *
   * @param id The id to query by
   */
  @DELETE("v2/public/content/{id}")
  Completable deletePublicContent(
      @Path("id") Integer id
  );

  /**
   * Retrieve Alerts
   * Retrieve all Alerts that match the provided filter parameters
   */
  @POST("v2/alerts/find")
  @Headers({
      "Content-Type:application/json"
  })
  Single<PagedAlertSettingsResponse> findAlerts(
      @Body FindAlertRequest body
  );

  /**
   * Retrieve alert channel results email
   *
   * @param alertId  The alert id to query by
   * @param page     Results page you want to retrieve
   * @param pageSize Number of records per page.
   */
  @GET("v2/alerts/{alertId}/results/channels/email")
  Single<EmailResultsSummaryResponse> getAlertChannelResultsEmail(
      @Path("alertId") Integer alertId,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize
  );

  /**
   * Retrieve alert channel results etn
   *
   * @param alertId  The alert id to query by
   * @param page     Results page you want to retrieve
   * @param pageSize Number of records per page.
   */
  @GET("v2/alerts/{alertId}/results/channels/etn")
  Single<EtnResultsSummaryResponse> getAlertChannelResultsEtn(
      @Path("alertId") Integer alertId,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize
  );

  /**
   * Retrieve alert channel results test etn
   *
   * @param alertId  The alert id to query by
   * @param page     Results page you want to retrieve
   * @param pageSize Number of records per page.
   */
  @GET("v2/alerts/{alertId}/results/channels/etn/test")
  Single<EtnTestResultsSummaryResponse> getAlertChannelResultsEtnTest(
      @Path("alertId") Integer alertId,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize
  );

  /**
   * Retrieve alert channel results mobile broadcast
   *
   * @param alertId  The alert id to query by
   * @param page     Results page you want to retrieve
   * @param pageSize Number of records per page.
   */
  @GET("v2/alerts/{alertId}/results/channels/mobileBroadcast")
  Single<MobileBroadcastResultSummaryResponse> getAlertChannelResultsMobileBroadcast(
      @Path("alertId") Integer alertId,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize
  );

  /**
   * Retrieve alert channel results push
   *
   * @param alertId  The alert id to query by
   * @param page     Results page you want to retrieve
   * @param pageSize Number of records per page.
   */
  @GET("alerts/{alertId}/mobile")
  Single<PushResultsSummaryResponse> getAlertChannelResultsPush(
      @Path("alertId") Integer alertId,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize
  );

  /**
   * Retrieve alert channel results sms
   *
   * @param alertId  The alert id to query by
   * @param page     Results page you want to retrieve
   * @param pageSize Number of records per page.
   */
  @GET("v2/alerts/{alertId}/results/channels/text")
  Single<SmsResultsSummaryResponse> getAlertChannelResultsText(
      @Path("alertId") Integer alertId,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize
  );

  /**
   * Retrieve alert channel results voice
   *
   * @param alertId  The alert id to query by
   * @param page     Results page you want to retrieve
   * @param pageSize Number of records per page.
   */
  @GET("v2/alerts/{alertId}/results/channels/voice")
  Single<VoiceResultsSummaryResponse> getAlertChannelResultsVoice(
      @Path("alertId") Integer alertId,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize
  );

  /**
   * Get default forms for an alert type
   *
   * @param alertType The type of alert forms to get defaults for
   */
  @GET("v2/alerts/defaults/forms")
  Single<SingleAlertFormResponse> getAlertDefaultForms(
      @Query("alertType") String alertType
  );

  /**
   * Gets an alert form by id
   *
   * @param id The id to query by
   */
  @GET("v2/alerts/forms/{id}")
  Single<SingleAlertFormResponse> getAlertFormById(
      @Path("id") String id
  );

  /**
   * Retrieve fields for an alert form
   *
   * @param alertType The type of alert to get forms for
   */
  @GET("v2/alerts/forms/fields")
  Single<PagedAlertFormFieldsResponse> getAlertFormFields(
      @Query("alertType") String alertType
  );

  /**
   * Get alert forms
   *
   * @param alertType  The type of alert to get forms for
   * @param ids        List of ids to query by
   * @param name       Name of form to filter by
   */
  @GET("v2/alerts/forms")
  Single<PagedAlertFormsResponse> getAlertForms(
      @Query("alertType") String alertType,
      @Query("ids") List<String> ids,
      @Query("name") String name
  );

  /**
   * Retrieve Received Alert Results
   *
   * @param id The id to query by
   */
  @GET("v2/user/alerts/received/{id}/results")
  Single<SingleRecipientResponse> getAlertReceivedResults(
      @Path("id") Integer id
  );

  /**
   * Retrieve Alerts
   * Retrieve all Alerts that match the provided filter parameters
   *
   * @param hidden           Boolean flag for querying hidden alerts
   * @param hiddenReceived   Boolean flag for querying hidden results
   * @param alertType        The type of alert
   * @param messagePriority  Message priority
   * @param subject          Subject of alert message to search object with
   * @param from             String query by sender name
   * @param after            Datetime after which to query alerts
   * @param before           Datetime before which to query alerts
   * @param facilityName     Facility Name
   * @param incident         Incident number
   * @param page             Results page you want to retrieve
   * @param pageSize         Number of objects per page
   * @param sort             Sorting criteria
   */
  @GET("v2/alerts")
  Single<PagedAlertSettingsResponse> getAlerts(
      @Query("hidden") Boolean hidden,
      @Query("hiddenReceived") Boolean hiddenReceived,
      @Query("alertType") String alertType,
      @Query("messagepriority") String messagePriority,
      @Query("subject") String subject,
      @Query("from") String from,
      @Query("after") DateTime after,
      @Query("before") DateTime before,
      @Query("facilityName") String facilityName,
      @Query("incident") String incident,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize,
      @Query("sort") String sort
  );

  /**
   * Gets alert by id
   *
   * @param id The id to query by
   */
  @GET("v2/alerts/{id}")
  Single<SingleAlertSettingsResponse> getAlertsById(
      @Path("id") Integer id
  );

  /**
   * Retrieve alert recipient results by alert Id
   *
   * @param id            The id to query by
   * @param recipientIds  List of recipient ids to filter by
   * @param isMandatory   Filters mandatory recipients
   * @param pollOptionId  Poll option filter
   * @param page          Results page you want to retrieve
   * @param pageSize      Number of objects per page
   * @param sort          Sorting criteria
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
   * Retrieve delivery results
   *
   * @param id The id to query by
   */
  @GET("v2/alerts/{id}/results")
  Single<SingleDeliverySummaryResponse> getAlertsByIdResults(
      @Path("id") Integer id
  );

  /**
   * Retrieve results for single recipient
   *
   * @param alertId     The alert id to query by
   * @param recipientId The recipient id to query by
   */
  @GET("v2/alerts/{alertId}/results/recipients/{recipientId}")
  Single<SingleRecipientResponse> getAlertsByIdSingleRecipient(
      @Path("alertId") Integer alertId,
      @Path("recipientId") Integer recipientId
  );

  /**
   * Gets the alert status
   *
   * @param id The id to query by
   */
  @GET("v2/alerts/{id}/status")
  Single<SingleAlertStatusResponse> getAlertsByIdStatus(
      @Path("id") Integer id
  );

  /**
   * Gets defaults for a new alert
   */
  @POST("v2/alerts/defaults")
  @Headers({
      "Content-Type:application/json"
  })
  Single<SingleAlertDefaultsResponse> getAlertsDefault(
      @Body SingleAlertDefaultsRequest body
  );

  /**
   * Gets defaults for a new alert
   *
   * @param alertType      The type of alert
   * @param incidentId     The incident id for the new alert
   * @param priority       The priority for the new alert
   * @param relatedAlertId The related alert id for the new alert
   * @param relatedType    The related alert type for the new alert
   * @param pollQuestionId The poll question id for the new alert
   * @param pollOptionId   The poll option id for the new alert
   * @param templateId     The alert template id for the new alert
   */
  @GET("v2/alerts/defaults")
  Single<SingleAlertDefaultsResponse> getAlertsDefaultV1(
      @Query("alertType") String alertType,
      @Query("incidentId") String incidentId,
      @Query("priority") String priority,
      @Query("relatedAlertId") Integer relatedAlertId,
      @Query("relatedType") String relatedType,
      @Query("pollQuestionId") Integer pollQuestionId,
      @Query("pollOptionId") Integer pollOptionId,
      @Query("templateId") Integer templateId
  );

  /**
   * Returns received alerts
   *
   * @param after            Datetime after which to query alerts
   * @param before           Datetime before which to query alerts
   * @param alertType        The type of alert
   * @param facilityName     Facility Name
   * @param hidden           Boolean flag for querying hidden alerts
   * @param incident         The incident ID of the alert
   * @param messagePriority  The priority of the alert message
   * @param page             Results page you want to retrieve
   * @param pageSize         Number of objects per page
   * @param sort             Sorting criteria
   * @param subject          String query for alert subject
   */
  @GET("v2/user/alerts/received")
  Single<PagedReceivedAlertResponse> getAlertsReceived(
      @Query("after") DateTime after,
      @Query("before") DateTime before,
      @Query("alertType") String alertType,
      @Query("facilityName") String facilityName,
      @Query("hidden") Boolean hidden,
      @Query("incident") String incident,
      @Query("messagepriority") String messagePriority,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize,
      @Query("sort") String sort,
      @Query("subject") String subject
  );

  /**
   * Returns sent alerts
   *
   * @param after           Datetime after which to query alerts
   * @param before          Datetime before which to query alerts
   * @param alertType       The type of alert
   * @param facilityName    Facility Name
   * @param hidden          Boolean flag for querying hidden alerts
   * @param incident        The incident ID of the alert
   * @param messagePriority The priority of the alert message
   * @param alertStatuses   The alert statuses
   * @param page            Results page you want to retrieve
   * @param pageSize        Number of objects per page
   * @param sort            Sorting criteria
   * @param subject         String query for alert subject
   */
  @GET("v2/user/alerts/sent")
  Single<PagedAlertSettingsResponse> getAlertsSent(
      @Query("after") DateTime after,
      @Query("before") DateTime before,
      @Query("alertType") String alertType,
      @Query("facilityName") String facilityName,
      @Query("hidden") Boolean hidden,
      @Query("incident") String incident,
      @Query("messagepriority") String messagePriority,
      @Query("alertStatuses") List<String> alertStatuses,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize,
      @Query("sort") String sort,
      @Query("subject") String subject
  );

  /**
   * Returns sent alerts
   *
   * @param after           Datetime after which to query alerts
   * @param before          Datetime before which to query alerts
   * @param alertCompletion The alert completion states
   * @param alertType       The type of alert
   * @param facilityName    Facility Name
   * @param hidden          Boolean flag for querying hidden alerts
   * @param incident        The incident ID of the alert
   * @param messagePriority The priority of the alert message
   * @param page            Results page you want to retrieve
   * @param pageSize        Number of objects per page
   * @param sort            Sorting criteria
   * @param subject         String query for alert subject
   */
  @GET("v3/user/alerts/sent")
  Single<PagedAlertSettingsResponse> getAlertsSentV3(
      @Query("after") DateTime after,
      @Query("before") DateTime before,
      @Query("alertCompletion") List<String> alertCompletion,
      @Query("alertType") String alertType,
      @Query("facilityName") String facilityName,
      @Query("hidden") Boolean hidden,
      @Query("incident") String incident,
      @Query("messagepriority") String messagePriority,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize,
      @Query("sort") String sort,
      @Query("subject") String subject
  );

  /**
   * Gets text message preview
   */
  @POST("v2/alerts/previewTextMessage")
  @Headers({
      "Content-Type:application/json"
  })
  Single<SinglePreviewTextMessageResponse> getAlertsTextMessagePreview(
      @Body PreviewTextMessageRequest body
  );

  /**
   * Retrieve poll option details
   *
   * @param alertId       The alert id to query by
   * @param pollOptionId  The poll option id to query by
   * @param page          Results page you want to retrieve
   * @param pageSize      Number of records per page.
   * @param sort          Sorting criteria
   */
  @GET("v2/alerts/{alertId}/results/poll/{pollOptionId}")
  Single<PagedPollRecipientResponse> getPollOptionDetails(
      @Path("alertId") Integer alertId,
      @Path("pollOptionId") Integer pollOptionId,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize,
      @Query("sort") String sort
  );

  /**
   * Gets a PublicContent document by Id
   *
   * @param id The id to query by
   */
  @GET("v2/public/content/{id}")
  Single<PublicContentResponse> getPublicContent(
      @Path("id") String id
  );

  /**
   * Gets a scheduled alert
   *
   * @param id The id to query by
   */
  @GET("v2/alerts/scheduled/{id}")
  Single<SingleScheduledAlertResponse> getScheduledAlert(
      @Path("id") Integer id
  );

  /**
   * Gets scheduled alerts for a collection of ids
   *
   * @param scheduledAlertIds The scheduled alert ids
   * @param page              Results page you want to retrieve
   * @param pageSize          Number of records per page.
   */
  @GET("v2/alerts/scheduled")
  Single<FindScheduledAlertsResponse> getScheduledAlerts(
      @Query("scheduledAlertIds") List<Integer> scheduledAlertIds,
      @Query("page") Integer page,
      @Query("pageSize") Integer pageSize
  );

  /**
   * Returns received alert
   *
   * @param id The id to query by
   */
  @GET("v2/user/alerts/received/{id}")
  Single<SingleReceivedAlertResponse> getSingleAlertReceived(
      @Path("id") Integer id
  );

  /**
   * Post a recipient answer
   *
   * @param id     The received alert identifier
   */
  @POST("v2/user/alerts/received/{id}/results/response")
  @Headers({
      "Content-Type:application/json"
  })
  Completable postRecipientAnswer(
      @Body RecipientAnswerRequest body,
      @Path("id") Integer id
  );

  /**
   * Update text delivery status for recipient
   *
   * @param id          The alert identifier
   * @param recipientId The recipient identifier
   * @param uuid        The text delivery identifier
   */
  @PUT("v2/alerts/{id}/results/recipients/{recipientId}/channels/sms/{uuid}")
  @Headers({
      "Content-Type:application/json"
  })
  Completable putAlertsSms(
      @Body UpdateTextStatusRequest body,
      @Path("id") Integer id,
      @Path("recipientId") Integer recipientId,
      @Path("uuid") UUID uuid
  );

  /**
   * Update voice delivery status for recipient
   *
   * @param id          The alert identifier
   * @param recipientId The recipient identifier
   * @param uuid        The voice delivery identifier
   */
  @PUT("v2/alerts/{id}/results/recipients/{recipientId}/channels/voice/{uuid}")
  @Headers({
      "Content-Type:application/json"
  })
  Completable putAlertsVoice(
      @Body UpdateVoiceStatusRequest body,
      @Path("id") Integer id,
      @Path("recipientId") Integer recipientId,
      @Path("uuid") UUID uuid
  );

  /**
   * Schedules a notification
   *
   * @param attachment The attachment
   * @param alert      A JSON representation of the request body object
   */
  @Multipart
  @POST("v2/alerts/schedule")
  Single<AlertScheduleResponse> scheduleAlert(
      @Part("attachment\"; filename=\"attachment") RequestBody attachment,
      @Part("alert") String alert
  );

  /**
   * Schedules a notification
   *
   * @param attachment The attachment
   * @param alert      A JSON representation of the request body object
   */
  @Multipart
  @POST("v2/alerts/scheduled")
  Single<AlertScheduleResponse> scheduledAlert(
      @Part("attachment\"; filename=\"attachment") RequestBody attachment,
      @Part("alert") String alert
  );

  /**
   * Delete scheduled alert
   *
   * @param id The id to query by
   */
  @DELETE("v2/alerts/scheduled/{id}")
  Completable unscheduleAlert(
      @Path("id") Integer id
  );

  /**
   * Update an alert form with the specified id
   *
   * @param id     The id to query by
   */
  @PUT("v2/alerts/forms/{id}")
  @Headers({
      "Content-Type:application/json"
  })
  Completable updateAlertForm(
      @Path("id") String id,
      @Body UpdateAlertFormRequest body
  );

  /**
   * Updates received alerts
   */
  @PATCH("v2/user/alerts/received")
  @Headers({
      "Content-Type:application/json"
  })
  Completable updateAlertsReceived(
      @Body UpdateAlertsReceivedRequest body
  );

  /**
   * Update a PublicContent document by Id
   *
   * @param id     The id to query by
   */
  @PUT("v2/public/content/{id}")
  @Headers({
      "Content-Type:application/json"
  })
  Single<PublicContentResponse> updatePublicContent(
      @Body UpdatePublicContentRequest body,
      @Path("id") String id
  );
}
