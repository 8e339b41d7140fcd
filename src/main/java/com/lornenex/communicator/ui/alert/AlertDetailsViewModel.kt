/*
 * Backs an alert details screen: it restores an alert from the launching intent and/or loads it
 * from AlertsDataSource, exposes it through LiveData, loads a severity questionnaire, sends the
 * alert and can file a failure report. Every Rx call is added to one CompositeDisposable, which
 * onCleared clears. The loading, questionnaire and send requests share busyCount, so isBusyLive
 * stays true while any of them runs. onCreate must run before glideRequestManager is read.
 * sendAlert needs alertDefaults or alertSettings to be set first, usually by fetchAlertDetails.
 */
package com.lornenex.communicator.ui.alert

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.AlertsDataSource
import com.lornenex.communicator.data.FeedbackDataSource
import com.lornenex.communicator.data.SeverityAssessmentDataSource
import com.lornenex.communicator.domain.alert.toAlertDefaults
import com.lornenex.communicator.domain.alert.SeverityAssessmentQuestionnaire
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.core.SingleLiveEvent
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.AlertDefaults
import com.lornenex.tamarack.model.AlertSentStatus
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.AlertTypeEnum
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class AlertDetailsViewModel @Inject constructor(
    private val alertsDataSource: AlertsDataSource,
    private val questionnaireDataSource: SeverityAssessmentDataSource,
    private val feedbackDataSource: FeedbackDataSource,
    private val scheduler: RxScheduler,
    private val alertManager: AlertManager,
    private val prefManager: SharedPrefManager,
    private val analytics: AnalyticsManager,
    val translateHelper: TranslationHelper
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Number of requests still running; asyncStarted raises it and asyncCompleted lowers it.
     */
    private var busyCount = 0
    /**
     * Stays -1 unless the intent carries TEMPLATE_ID, and is passed unchanged to sendAlert.
     */
    private var templateId = -1

    val isBusyLive = MutableLiveData<Boolean>()
    val alertSettingsLive = MutableLiveData<AlertSettings>()
    /**
     * Reads the LiveData value, which postValue updates only once the main thread applies the
     * post, so a read straight after a set can still return the old settings.
     */
    var alertSettings: AlertSettings?
        get() = alertSettingsLive.value
        set(settings) {
            // Non-null settings are stored in alertManager before being posted; null is only
            // posted.
            settings?.also { alertManager.put(it) }
            alertSettingsLive.postValue(settings)
        }
    var alertDefaults: AlertDefaults? = null
    /**
     * Set by onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var glideRequestManager: RequestManager
    var sendInProgress: Boolean = false

    val fetchAlertDetailsFailureEvent = SingleLiveEvent<Throwable>()
    val sendSuccessEvent = SingleLiveEvent<AlertSentStatus>()
    val sendFailureEvent = SingleLiveEvent<Void?>()
    val viewIncidentEvent = SingleLiveEvent<Void?>()
    val viewRecipientsEvent = SingleLiveEvent<Void?>()
    val viewFacilityEvent = SingleLiveEvent<Void?>()
    val viewSenderEvent = SingleLiveEvent<Void?>()
    val viewChannelsEvent = SingleLiveEvent<Void?>()
	val showMessageLive = MutableLiveData<Int>()

    val questionnaireLive = MutableLiveData<SeverityAssessmentQuestionnaire>()
    val questionnaireFailureEvent = SingleLiveEvent<Throwable>()

    override fun onCleared() {
        super.onCleared()
        translateHelper.destroy()
        disposables.clear()
    }

    /**
     * Must be called before anything reads glideRequestManager.
     */
    fun onCreate(activity: Activity) {
        glideRequestManager = Glide.with(activity)
    }

    @JvmOverloads
    fun fetchAlertDetails(activity: Activity?, force: Boolean = false) {
        if (activity == null) return

        val settings = this.alertSettings
        val alertId = AlertIntent.getAlertId(activity)

        if (force || settings == null) {
            if (settings == null && alertManager.hasAlert(activity)) {
                //Restore alert details handed over with the launching intent
                alertDefaults = AlertIntent.getAlertDefaults(activity, alertManager)
                alertSettings = AlertIntent.getAlertSettings(activity, alertManager)

                // The current templateId is the default, so a missing extra keeps the previous
                // value.
                templateId = activity.intent.getIntExtra("TEMPLATE_ID", templateId)
            }
            if (alertId > 0) {
                val disposable = alertsDataSource.getAlert(alertId, AlertIntent.isSent(activity))
                        .compose(scheduler.singleIo())
                        .doOnSubscribe { asyncStarted() }
                        .doAfterTerminate { asyncCompleted() }
                        .subscribe({
                            alertSettings = it
                        }, {
                            fetchAlertDetailsFailureEvent.postValue(it)
                        })
                disposables.add(disposable)
            }
        }
    }

    fun fetchQuestionnaire() {
        val disposable = questionnaireDataSource.getQuestionnaire()
                .compose(scheduler.singleIo())
                .doOnSubscribe { asyncStarted() }
                .doAfterTerminate { asyncCompleted() }
                .subscribe({
                    // Set with value rather than postValue, so this callback has to run on the
                    // main thread.
                    questionnaireLive.value = it
                }, {
                    questionnaireFailureEvent.postValue(it)
                })
        disposables.add(disposable)
    }

    fun asyncStarted() {
        busyCount++
        if (isBusyLive.value != true) isBusyLive.postValue(true)
    }

    fun asyncCompleted() {
        busyCount--
        if (busyCount < 0) busyCount = 0
        // Example: two requests start and the count is 2. When the first ends it drops to 1 and
        // the screen stays busy. When the second ends it reaches 0 and false is posted.
        if (busyCount == 0 && isBusyLive.value == true) isBusyLive.postValue(false)
    }

    fun hasManyRecipients(): Boolean {
        val uniqueContactCount = alertSettings?.recipients?.uniqueContactCount
        // Strictly more than 50 counts as many. Missing recipients count as 0.
        return (uniqueContactCount ?: 0) > Companion.MANY_RECIPIENTS
    }

    fun sendAlert() {
        // Prefers defaults restored from the intent, then converts the loaded settings. With
        // neither, it returns without sending or firing any event.
        val alertDefaults = alertDefaults ?: this.alertSettings?.toAlertDefaults(null) ?: return

        val disposable = alertsDataSource.sendAlert(alertDefaults, templateId)
                .compose(scheduler.singleIo())
                .doOnSubscribe {
                    sendInProgress = true
                    asyncStarted()
                }
                .doAfterTerminate {
                    sendInProgress = false
                    asyncCompleted()
                }
                .subscribe({
                    sendSuccessEvent.value = it
                    prefManager.setAlertsSentRefreshPending(true)
                    prefManager.setAlertsReceivedRefreshPending(true)
                    // The saved draft is cleared under the alert type's value, or under DEFAULT
                    // when the type is null.
                    val postTypeValue = alertDefaults.alertType?.value ?: AlertTypeEnum.DEFAULT.value
                    prefManager.clearSavedDraft(postTypeValue)
                }, {
                    logger.w("sendAlert error", it)
                    // Fires with no payload; the error only goes to the log.
                    sendFailureEvent.call()
                })
        disposables.add(disposable)
    }

	fun reportFailure() {
		// Sends feedback text followed by JSON of the alert id (-1 when no settings are loaded)
		// and the analytics session id. It is not counted in busyCount, and the outcome reaches
		// the view as a string resource id.
		val disposable = feedbackDataSource.sendFeedback(
                "Alert Failed to Send Report. " +
                GsonHelper.toJson(
                        AlertFailedReport(
                                this.alertSettings?.id ?: -1,
                                analytics.getSessionId()
                        )
                )
        ).compose(scheduler.singleIo())
				.subscribe(
						{
							showMessageLive.value = R.string.failure_report_success
						},
						{
							showMessageLive.value = R.string.failure_report_failure
						}
				)
		disposables.add(disposable)
	}

    /**
     * Serialized by GsonHelper into the failure report text.
     */
    data class AlertFailedReport(
            val alertId: Int,
            val sessionId: String
    )

    companion object {
        /**
         * Limit used by hasManyRecipients.
         */
        private const val MANY_RECIPIENTS = 50

        @JvmStatic
        private val logger = AppLogger.get(AlertDetailsViewModel::class.java)
    }
}
