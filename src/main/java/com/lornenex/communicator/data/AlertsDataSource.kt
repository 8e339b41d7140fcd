/*
 * Wraps the server's alert endpoints and turns their responses into the items and paged lists the
 * app uses. One ApiClient builds three Retrofit services: one with default timeouts, the same
 * AlertsApi with five-minute read and write timeouts for heavy poll calls, and a multipart service
 * for sending. sendAlert reads each attachment from a content URI or an HTTP download, then
 * serializes the alert without its files. It posts that JSON and the file bytes as one multipart
 * request. Calls that fetch lists wrap each response page in PagedListResponse, and
 * getAllPollOptionResponders pages until it reaches the last page.
 */
package com.lornenex.communicator.data

import android.app.Application
import android.content.Context
import android.net.Uri
import com.lornenex.communicator.domain.alert.stripSeverityAssessmentHtml
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.ui.alert.CreateAlertViewModel
import com.lornenex.communicator.util.FileHelper
import com.lornenex.core.api.ApiClient
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.api.AlertsApi
import com.lornenex.tamarack.model.AlertDefaults
import com.lornenex.tamarack.model.AlertReceivedUpdate
import com.lornenex.tamarack.model.AlertSentStatus
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.AlertTypeEnum
import com.lornenex.tamarack.model.DeliverySummary
import com.lornenex.tamarack.model.IncidentEvent
import com.lornenex.tamarack.model.PagedPollRecipientResponse
import com.lornenex.tamarack.model.PollRecipient
import com.lornenex.tamarack.model.PreviewAlertRequest
import com.lornenex.tamarack.model.ReceivedAlert
import com.lornenex.tamarack.model.Recipient
import com.lornenex.tamarack.model.RecipientAnswerRequest
import com.lornenex.tamarack.model.RecipientSettings
import com.lornenex.tamarack.model.SendAlertRequest
import com.lornenex.tamarack.model.SendAlertResponse
import com.lornenex.tamarack.model.SingleAlertDefaultsRequest
import com.lornenex.tamarack.model.UpdateAlertsReceivedRequest
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Only the application context is kept; getBytes uses it to open content URI attachments.
 */
class AlertsDataSource (
    apiClient: ApiClient,
    application: Application
) {
    private val appContext = application.applicationContext
    /**
     * This plain OkHttpClient is not built through apiClient; getBytes uses it only to fetch http
     * attachment URIs while sendAlert runs.
     */
    private val downloadClient = OkHttpClient()

    /**
     * Multipart endpoint used by sendAlert: the alert request goes as a JSON text part named
     * alert, the files go as form-data parts, and async is sent as its own part.
     */
    interface SendAlertsApi {
        @Multipart
        @POST("v2/alertsWithAttachments")
        fun createAlertWithAttachment(
            @Part("alert") alert: String,
            @Part attachment: List<MultipartBody.Part>,
            @Part("async") async: Boolean?,
        ): Single<SendAlertResponse>
    }

    private val api = apiClient.createService<AlertsApi>(AlertsApi::class.java)
    /**
     * Same AlertsApi as api, but with LONG_TIMEOUT (5 minutes, 300000 ms) for reading and writing;
     * the poll option calls use it.
     */
    private val longTimeOutApi = apiClient.createService<AlertsApi>(
        AlertsApi::class.java,
        readTimeout = LONG_TIMEOUT,
        writeTimeout = LONG_TIMEOUT)
    private val sendAlertsApi = apiClient.createService<SendAlertsApi>(
        SendAlertsApi::class.java,
        readTimeout = LONG_TIMEOUT,
        writeTimeout = LONG_TIMEOUT)

    /**
     * isSent chooses between the sent-alert endpoint and the received-alert endpoint; in both
     * cases the severity assessment HTML is stripped from the returned item.
     */
    fun getAlert(alertId: Int, isSent: Boolean): Single<AlertSettings> {
        // Throws IllegalArgumentException at once, before any Single exists, so an alertId of 0
        // fails the call itself rather than the stream.
        Preconditions.checkArgument(alertId > 0, "alertId must be greater than zero.")

        var single: Single<AlertSettings>
        if (isSent) {
            single = api.getAlertsById(alertId).map {
                it.item?.apply { stripSeverityAssessmentHtml() }
            }
        } else {
            single = api.getSingleAlertReceived(alertId).map { response ->
                response.item?.apply { stripSeverityAssessmentHtml() }
            }
        }

        return single
    }

    /**
     * Fetches one page of an alert's recipients; page is 1-based like FIRST_PAGE, and all three
     * arguments are checked before the request is built.
     */
    fun getRecipients(alertId: Int, page: Int, pageSize: Int): Single<PagedListResponse<Recipient>> {
        Preconditions.checkArgument(alertId > 0, "alertId must be greater than zero.")
        Preconditions.checkArgument(page > 0, "page must be greater than zero.")
        Preconditions.checkArgument(pageSize > 0, "pageSize must be greater than zero.")

        // The three nulls leave those query parameters unset; results are sorted by
        // RECIPIENTS_DEFAULT_SORT.
        return api.getAlertsByIdRecipients(
            alertId,
            null,
            null,
            null,
            page,
            pageSize,
            RECIPIENTS_DEFAULT_SORT
        )
            .map { response -> PagedListResponse.Builder(response, response.items).build() }
    }

    /**
     * A call with only alertType resolves to this overload, because Kotlin prefers the function
     * that needs no default arguments over the one below.
     */
    fun getDefaults(alertType: String): Single<AlertDefaults> {
        val relatedAlertRequest =
            SingleAlertDefaultsRequest().alertType(AlertTypeEnum.fromValue(alertType))
        return api.getAlertsDefault(relatedAlertRequest).map { it.item }
    }

    fun getDefaultsForRelatedAlert(
        relatedAlertId: Int,
        alertRelationType: String,
        pollQuestionId: Int?,
        pollOptionId: Int?
    ): Single<AlertDefaults> {
        // Use the long-timeout API for poll option requests
        val apiToUse = if (pollOptionId == null) api else longTimeOutApi
        // pollQuestionId and pollOptionId may be null; relatedType comes from alertRelationType
        // through RelatedTypeEnum.fromValue.
        return apiToUse.getAlertsDefault(
            SingleAlertDefaultsRequest().relatedAlertId(relatedAlertId)
                .relatedType(SingleAlertDefaultsRequest.RelatedTypeEnum.fromValue(alertRelationType))
                .pollQuestionId(pollQuestionId).pollOptionId(pollOptionId)
        ).map { it.item }
    }

    /**
     * incidentId, incidentEvent and templateId are passed on as given, including null; this
     * overload is chosen once at least one of them is supplied.
     */
    fun getDefaults(
        alertType: String,
        incidentId: String? = null,
        incidentEvent: IncidentEvent? = null,
        templateId: Int? = null,
    ): Single<AlertDefaults> {
        val relatedAlertRequest = SingleAlertDefaultsRequest()
            .alertType(AlertTypeEnum.fromValue(alertType))
            .incidentId(incidentId)
            .incidentEvent(incidentEvent)
            .templateId(templateId)
        return api.getAlertsDefault(relatedAlertRequest).map { it.item }
    }

    fun getAllPollOptionResponders(alertId: Int, pollOptionId: Int): Single<List<PollRecipient>> {
        // range emits pages 1 to 150 and concatMap requests them one at a time on the long-timeout
        // service. takeUntil passes on the page where page equals pageCount and then stops, so a
        // pageCount of 3 fetches pages 1, 2 and 3. At most 150 pages of 100 are read, i.e. 15000
        // responders. A page with null items adds nothing to the list.
        return Observable.range(FIRST_PAGE, 150)
            .concatMap { page ->
                longTimeOutApi.getPollOptionDetails(alertId, pollOptionId,
                    page, LARGE_PAGE_SIZE, RECIPIENTS_DEFAULT_SORT).toObservable()
            }
            .takeUntil { result: PagedPollRecipientResponse ->
                result.page == result.pageCount
            }
            .reduce(
                ImmutableList.builder<PollRecipient>(),
                { builder, response ->
                    builder.addAll(response.items ?: emptyList())
                }
            ).map { it.build() }
    }

    /**
     * Asks only for alerts with status Sent, Processing or Failed; the other filters are null and
     * the boolean is false.
     */
    fun getAlertsSent(page: Int, pageSize: Int): Single<PagedListResponse<AlertSettings>> {
        return api.getAlertsSentV3(
            null,
            null,
            listOf("Sent", "Processing", "Failed"),
            null,
            null,
            false,
            null,
            null,
            page,
            pageSize,
            null,
            null)
            .map { response ->
                PagedListResponse.Builder(response, response.items).build()
            }
    }

    /**
     * Received alerts with every filter left null and the boolean false; page and pageSize are
     * passed through unchecked.
     */
    fun getAlertsReceived(page: Int, pageSize: Int): Single<PagedListResponse<ReceivedAlert>> {
        return api.getAlertsReceived(
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            page,
            pageSize,
            null,
            null)
            .map { response ->
                PagedListResponse.Builder(response, response.items).build()
            }
    }

    /**
     * Sends one update that marks this alert as hidden.
     */
    fun hideAlertReceived(alertId: Int): Completable {
        val updatePost = UpdateAlertsReceivedRequest().addUpdatesItem(
            AlertReceivedUpdate()
                .id(alertId)
                .hide(true)
        )

        return api.updateAlertsReceived(updatePost)
    }

    /**
     * Recipients are merged into the alert JSON, which is parsed back into AlertSettings for the
     * preview request. The local file list is saved first and put onto the returned item,
     * replacing whatever files the server returned.
     */
    fun previewAlert(alert: AlertSettings, recipients: RecipientSettings): Single<AlertSettings> {
        val jsonObject = CreateAlertViewModel.alertSettingsWithMergedRecipients(
            alert, recipients
        )
        val previewAlertRequest = PreviewAlertRequest()
        val messageFiles = alert.message?.files

        // Parses with the shared companion gson built by GsonHelper.buildGson(true).
        previewAlertRequest.settings = gson.fromJson(jsonObject.toString(), AlertSettings::class.java)

        return api.createAlertsPreview(previewAlertRequest)
            .map {
                it.item?.also { alert ->
                    alert.message?.files = messageFiles
                }
            }
    }

    /**
     * Carries the serialized request and the file parts from the callable to the upload; async
     * defaults to true.
     */
    data class AlertWithAttachmentsRequest(
        val alertJson: String,
        val attachments: List<MultipartBody.Part>,
        val async: Boolean = true
    )

    /**
     * The Single is deferred: attachment reads and downloads run only on subscribe, on the thread
     * that subscribes.
     */
    fun sendAlert(alert: AlertDefaults, templateId: Int): Single<AlertSentStatus> {
        return Single.fromCallable {
            // create attachments buffer
            val originalFiles = alert.message?.files?.toList()

            val parts = mutableListOf<MultipartBody.Part>()
            // A file whose bytes cannot be read (null from getBytes) is skipped, so the alert is
            // still sent with the remaining parts.
            originalFiles?.forEach { file ->
                val uri = Uri.parse(file.uri ?: "")
                val bytes = getBytes(appContext, downloadClient, uri) ?: return@forEach
                // The file name serves as both the form field name and the filename, with an empty
                // field name if it is null; the media type is null if contentType is missing or
                // cannot be parsed.
                val part = MultipartBody.Part.createFormData(
                    file.fileName ?: "",
                    file.fileName,
                    bytes.toRequestBody(file.contentType?.toMediaTypeOrNull()))
                parts.add(part)
            }

            // strip files from alert json
            alert.message?.files?.clear()

            val multipartRequest = SendAlertRequest().async(true)
            // The alert is serialized after its files were cleared, so the settings parsed from
            // that JSON have no file entries.
            val jsonAlert: String = alert.toJson(true)
            val settings = gson.fromJson(jsonAlert, AlertSettings::class.java)

            multipartRequest.settings(settings)

            // Only a positive templateId is set; 0 or below leaves it out of the request.
            if (templateId > 0) {
                // If a templateId was passed add it to the request
                multipartRequest.templateId = templateId
            }

            // restore files back to request and serialize to json
            alert.message?.files?.addAll(originalFiles ?: emptyList())

            // settings is a separate object parsed from gson, so the files restored on alert above
            // do not reappear in this JSON.
            val alertJson = gson.toJson(multipartRequest)

            AlertWithAttachmentsRequest(alertJson, parts)

        }
            .flatMap { json ->
                sendAlertsApi.createAlertWithAttachment(json.alertJson, json.attachments, json.async) }
            .map { it.sentStatus }
    }

    /**
     * Records one poll answer for the alert by question and option ID.
     */
    fun postRecipientAnswer(alertId: Int, questionId: Int, optionId: Int): Completable {
        val body = RecipientAnswerRequest().questionId(questionId)
            .optionId(optionId)
        return api.postRecipientAnswer(body, alertId)
    }

    /**
     * Returns the current user's recipient record for a received alert.
     */
    fun getAlertReceivedResults(alertId: Int): Single<Recipient> {
        return api.getAlertReceivedResults(alertId).map { it.item }
    }

    /**
     * Returns the delivery summary of a sent alert.
     */
    fun getAlertResults(alertId: Int): Single<DeliverySummary> {
        return api.getAlertsByIdResults(alertId).map { it.item }
    }

    /**
     * One page of responders for a poll option, using the default-timeout service, PAGE_SIZE (25)
     * and the caller's sort.
     */
    fun getPollOptionResults(
        alertId: Int,
        pollOptionId: Int,
        page: Int,
        sortQuery: String
    ): Single<PagedListResponse<PollRecipient>> {
        return api.getPollOptionDetails(alertId, pollOptionId, page, PAGE_SIZE, sortQuery)
            .map { response -> PagedListResponse.Builder(response, response.items).build() }
    }

    companion object {
        private val logger = AppLogger[this]
        private val gson = GsonHelper.buildGson(true)
        private val LONG_TIMEOUT = TimeUnit.MINUTES.toMillis(5)
        const val PAGE_SIZE = 25
        const val LARGE_PAGE_SIZE = 100
        /**
         * Already percent-encoded, so it is passed as is: last name first, then first name.
         */
        const val RECIPIENTS_DEFAULT_SORT = "lastName%2CfirstName"

        /**
         * Content URIs are read in full through the content resolver, and http URIs are
         * downloaded. Any other scheme gives null. Any Throwable is logged and also gives null, so
         * one bad attachment does not fail sendAlert.
         */
        private fun getBytes(context: Context, client: OkHttpClient, uri: Uri): ByteArray? {
            return try {
                when {
                    FileHelper.isAndroidContent(uri) -> {
                        context.contentResolver
                            .openInputStream(uri)
                            ?.use(InputStream::readBytes)
                    }
                    FileHelper.isHttp(uri) -> {
                        downloadFile(client, uri)
                    }
                    else -> null
                }
            } catch (t: Throwable) {
                logger.w("attachment error", t)
                null
            }
        }

        /**
         * Blocks on execute, so it must run off the main thread, as it does inside sendAlert's
         * fromCallable. A failed status closes the response and throws, and getBytes catches that.
         */
        private fun downloadFile(client: OkHttpClient, uri: Uri): ByteArray {
            val request = Request.Builder().url(uri.toString()).build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("failed to download file: ${response.code} ${response.message}")
            }

            // bytes() reads the whole body into memory and closes it.
            return response.body?.bytes() ?: throw IOException("null response body")
        }

        /**
         * First page number for getAllPollOptionResponders; the paging is 1-based.
         */
        const val FIRST_PAGE = 1
    }
}
