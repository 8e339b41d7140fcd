/*
 * Holds the state and steps behind an alert-composition screen. It loads alert defaults
 * (related-alert or regular) from AlertsDataSource, lays a template and optional incident defaults
 * over them, and keeps one working AlertDefaults that the screen edits. onActivityResult and the
 * update methods each end in notifyFieldChanged, which publishes the field name, schedules a draft
 * save and a delayed menu invalidation, and fires a pending preview once required fields are
 * complete. alertTemplate (whose alertSettings is alertWorking), alertDefaults and
 * incidentDefaults together decide the field list that getAlertFields returns. onCreate must run
 * first, since it sets the alert type and drafts model and starts the defaults fetch, and every
 * network call passes through busyTransformer to drive isBusyLive.
 */
package com.lornenex.communicator.ui.alert

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.data.AlertsDataSource
import com.lornenex.communicator.domain.alert.ensureLocation
import com.lornenex.communicator.domain.alert.incidentName
import com.lornenex.communicator.domain.alert.priority
import com.lornenex.communicator.domain.alert.hasAttachments
import com.lornenex.communicator.domain.alert.hasIncident
import com.lornenex.communicator.domain.alert.hasSelectedFacilities
import com.lornenex.communicator.domain.alert.hasValidLocation
import com.lornenex.communicator.domain.alert.initAlertDefaults
import com.lornenex.communicator.domain.alert.isMobileBroadcastOnly
import com.lornenex.communicator.domain.alert.isPoll
import com.lornenex.communicator.domain.alert.isRarf
import com.lornenex.communicator.domain.alert.selectedChannels
import com.lornenex.communicator.domain.map.FacilitySelectionModel
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.domain.recipient.hasRecipients
import com.lornenex.communicator.domain.recipient.initRecipientSettings
import com.lornenex.communicator.domain.recipient.mergeFrom
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.core.SingleLiveEvent
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.MapUtil
import com.lornenex.communicator.util.extension.addAllDistinct
import com.lornenex.communicator.util.extension.removeDuplicates
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.AlertDefaults
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.AlertTypeEnum
import com.lornenex.tamarack.model.BasicMessage
import com.lornenex.tamarack.model.ChannelSettings
import com.lornenex.tamarack.model.Facility
import com.lornenex.tamarack.model.Field
import com.lornenex.tamarack.model.FileDetails
import com.lornenex.tamarack.model.IncidentEvent
import com.lornenex.tamarack.model.LatLng
import com.lornenex.tamarack.model.LocationSettings
import com.lornenex.tamarack.model.MessageSettings
import com.lornenex.tamarack.model.PollOptionModel
import com.lornenex.tamarack.model.RecipientSettings
import com.lornenex.tamarack.model.SeverityAssessment
import com.lornenex.tamarack.model.Template

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONObject

/**
 * Application, scheduler and analytics go to AppViewModel; disposables, isBusyLive, scheduler,
 * analytics and getString are used below but are not declared in this class.
 */
class CreateAlertViewModel @Inject
constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val alertsDataSource: AlertsDataSource,
    private val locationProvider: AppLocationProvider,
    private val alertManager: AlertManager,
    private val config: AppConfig
) : AppViewModel(application, scheduler, analytics) {

    companion object {
        private val logger = AppLogger.get(CreateAlertViewModel::class.java)
        /**
         * Shared by alertSettingsWithMergedRecipients for serialization and by applyDefaults,
         * which deep-copies AlertDefaults by round-tripping them through JSON.
         */
        private val gson = GsonHelper.buildGson(true)
        /**
         * Guards the replacement of invalidateMenuRx so that two callers cannot interleave
         * removing the old timer and storing the new one.
         */
        private val lock = Any()

        /**
         * Delay in milliseconds before invalidating the options menu.
         */
        private const val DELAY = 500L

        /**
         * Matched case-insensitively as a substring of a preview error message; a match raises
         * showNoRecipientsEvent instead of a retry prompt.
         */
        private const val EMPTY_RECIPIENTS = "The alert must list at least one contact or at least one group containing one contact."
        /**
         * POLL_OPTIONS counts as filled only with at least this many options, so a single-option
         * poll is never complete.
         */
        private const val MIN_POLL_RESPONSES = 2

        /**
         * Intent extra read for REQUEST_POLL_RESPONSES; it holds the option texts in display
         * order.
         */
        const val KEY_RESPONSE_LIST = "KEY_RESPONSE_LIST"

        // Alert fields
        const val INCIDENT_V1 = "incident"
        /**
         * The V1 and V2 incident fields store their data in different message properties: incident
         * and incidentId for V1, incidentEvent for V2; setting one clears the other in
         * applyIncident.
         */
        const val INCIDENT_V2 = "incident-v2"
        const val FACILITIES = "advancedSiteSelection"
        const val LOCATION = "location"
        const val MESSAGE = "message"
        const val SUBJECT = "subject"
        const val POLL_QUESTION = "pollQuestion"
        const val POLL_OPTIONS = "pollOptions"
        const val FILES = "files"
        const val RECIPIENTS = "recipients"
        /**
         * MAP shares the recipients check in isFieldValueSet, and applyDefaults inserts it just
         * before RECIPIENTS when the Esri map is enabled.
         */
        const val MAP = "map"
        const val CHANNELS = "channels"
        const val TEMPLATE = "template"
        const val SEVERITY_ASSESSMENT = "severityAssessment"
        const val PRIORITY = "priority"

        // Activity request codes
        const val REQUEST_SELECT_INCIDENT_V1 = 101
        /**
         * Codes handled in onActivityResult; any result that is not RESULT_OK, or that has no
         * intent, is ignored before these are checked.
         */
        const val REQUEST_SELECT_INCIDENT_V2 = 102
        const val REQUEST_SELECT_TEMPLATE = 103
        const val REQUEST_SELECT_RECIPIENTS = 104
        const val REQUEST_SEVERITY_ASSESSMENT = 105
        const val REQUEST_SELECT_FACILITIES = 106
        const val REQUEST_SELECT_LOCATION = 107
        const val REQUEST_POLL_RESPONSES = 108
        const val REQUEST_SELECT_CHANNELS = 109
        const val REQUEST_SELECT_MAP = 110

        /**
         * The order here is the order in which notifyFieldsChanged publishes the names; it holds
         * all 15 field constants.
         */
        @Suppress("ConstantConditionIf")
        val ALL_FIELDS = listOf(
            PRIORITY,
            INCIDENT_V1,
            INCIDENT_V2,
            SEVERITY_ASSESSMENT,
            TEMPLATE,
            FACILITIES,
            LOCATION,
            RECIPIENTS,
            MAP,
            CHANNELS,
            MESSAGE,
            SUBJECT,
            POLL_QUESTION,
            POLL_OPTIONS,
            FILES
        )

        /**
         * Returns the [AlertSettings] converted to json, with [recipientSettings] merged in.
         */
        @JvmStatic
        fun alertSettingsWithMergedRecipients(alertSettings: AlertSettings, recipientSettings: RecipientSettings): JSONObject {
            // JSONObject.put replaces any existing "recipients" key, so the serialized settings
            // carry the given recipientSettings in place of their own.
            return JSONObject(gson.toJson(alertSettings)).put("recipients", JSONObject(gson.toJson(recipientSettings)))
        }
    }

    // Events
    val invalidateMenuEvent = SingleLiveEvent<Void?>()
    // The RetryInfo callback reruns the request that failed, with the same arguments it was first
    // called with.
    val showRetryEvent = SingleLiveEvent<RetryInfo>()
    val showToastEvent = SingleLiveEvent<String>()
    // Raised only by fetchAlertPreview, when the server error text contains EMPTY_RECIPIENTS.
    val showNoRecipientsEvent = SingleLiveEvent<Void?>()

    // Live data notifications
    val fieldUpdatedLive = MutableLiveData<String>()
    // Set to true once at the start of notifyFieldsChanged, before each single name goes to
    // fieldUpdatedLive.
    val fieldsUpdatedLive = MutableLiveData<Boolean>()
    // Receives the AlertSettings returned by previewAlert.
    val showAlertPreviewLive = MutableLiveData<AlertSettings>()
    // Receives a template whose poll flag differs from this screen's type; applyTemplate returns
    // without applying it, leaving the switch to the observer.
    val switchActivityLive = MutableLiveData<Template>()
    // Receives the chosen template id when the draft has user changes, so the observer can decide
    // whether to discard it before calling fetchTemplate.
    val templateSelectedLive = MutableLiveData<Int>()

    var helper: CreateAlertHelper? = null

    // State properties
    val hasPreSelectedTemplate get() = preSelectedTemplate != null
    // Number of in-flight requests wrapped by busyTransformer; isBusyLive goes false only when
    // this returns to zero.
    private var busyCounter = 0
    // Latest delayed menu-invalidation subscription; it is replaced on every notifyFieldChanged.
    private var invalidateMenuRx: Disposable? = null
    // Set by applyTemplate for send templates, or for preview templates opened from a pin; cleared
    // when fetchAlertPreview starts a request.
    private var previewPending = false

    // State properties
    var activityAlertType = AlertTypeEnum.DEFAULT
    // The setter runs only on later assignments, not on this initial value: it gives the template
    // a fresh AlertDefaults when its settings are null and runs initAlertDefaults on them.
    var alertTemplate: Template = Template()
        .alertSettings(AlertDefaults())
        private set(template) {
            field = template.also {
                it.alertSettings = it.alertSettings ?: AlertDefaults()
                it.alertSettings?.initAlertDefaults()
            }
        }
    // Returns the template's own settings object, not a copy, so every edit made through
    // alertWorking changes alertTemplate; checkNotNull throws IllegalStateException if the
    // settings are null.
    val alertWorking: AlertDefaults get() = checkNotNull(alertTemplate.alertSettings)
    // Last defaults stored by applyDefaults; these are the fallback field list in getAlertFields
    // and the source of sender and broadcast values in applyTemplate.
    var alertDefaults: AlertDefaults? = null
        private set
    // Channels of the last template applied outside a draft, with the mobile broadcast send flag
    // already cleared.
    var defaultChannels: ChannelSettings? = null
        private set
    // Read from EXTRA_IS_PINNED; a template with a PREVIEW action previews automatically only when
    // this is true.
    var isFromPinned = false
    var isFromReportIncident = false
    // Three states: null means undecided, true means auto-detect is wanted, false means it is
    // finished or cancelled; applyAlertFields switches it on only from null.
    var locationAutoFill: Boolean? = null
    // The last address passed to updateLocationPoint; a change in this value is what triggers a
    // LOCATION notification.
    var locationAddress: String? = null
        private set
    // Defaults from the last applied incident; their recipients join getMergedRecipients, and they
    // are dropped when a template names another incident or no incident field remains.
    var incidentDefaults: AlertDefaults? = null
        private set
    // Taken from alertManager.template in onCreate; applyDefaults builds on it, and applyTemplate
    // clears it.
    var preSelectedTemplate: Template? = null

    // Draft alert properties
    private var draftsViewModel: AlertDraftsViewModel? = null

    // Checks the screen's type, not the template's; applyTemplate compares the two to decide on
    // switching activities.
    fun isPollActivity(): Boolean {
        return AlertTypeEnum.POLL == activityAlertType
    }

    // Every required field must report a value; a required field with a null name throws at the
    // name!! access.
    fun isRequiredFieldsComplete(): Boolean {
        for (field in getAlertFields()) {
            if (field.isRequired == true && !isFieldValueSet(field.name!!)) {
                return false
            }
        }

        // While auto-fill is still pending, the alert stays incomplete until a valid location
        // arrives.
        if (locationAutoFill == true && !alertWorking.hasValidLocation()) {
            return false
        }

        // An incident alert needs its incident defaults loaded first.
        if (!alertWorking.isRarf() && alertWorking.hasIncident() && incidentDefaults == null) {
            return false
        }

        // An empty field list, as before defaults load, counts as incomplete, so no preview can
        // run early.
        return getAlertFields().isNotEmpty()
    }

    // Clearing alertManager.template keeps a later onCreate from picking this template up as
    // preselected.
    override fun onCleared() {
        super.onCleared()
        alertManager.template = null
        draftsViewModel = null
        disposables.clear()
    }

    // Sets the type on the working settings before initAlertDefaults runs; a preselected
    // template's id takes priority over the current template id. Returns this for chaining.
    fun onCreate(intent: Intent, draftsViewModel: AlertDraftsViewModel?, alertType: AlertTypeEnum): CreateAlertViewModel {
        this.activityAlertType = alertType
        this.draftsViewModel = draftsViewModel
        this.alertWorking.alertType = activityAlertType
        alertWorking.initAlertDefaults()
        // Read before the fetch so that applyDefaults can build on this template when the defaults
        // arrive.
        preSelectedTemplate = alertManager.template
        isFromPinned = intent.getBooleanExtra("EXTRA_IS_PINNED", false)
        isFromReportIncident = intent.getStringExtra("EXTRA_STARTED_BY") == "REPORT_INCIDENT"
        fetchAlertDefaults(intent, preSelectedTemplate?.id ?: alertTemplate.id)
        return this
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode != Activity.RESULT_OK || intent == null) return

        when (requestCode) {
            REQUEST_SELECT_INCIDENT_V2 -> {
                // Facilities are applied first; the incident event is then parsed, and a null
                // parse result makes fetchIncidentDefaults return without a request.
                applyFacilitiesFromIntent(intent)

                // Decode a V2 incident event from the result.
                intent.getStringExtra("incidentEvent")
                    ?.let { json ->
                        fetchIncidentDefaults(null, GsonHelper.tryParseJson(json, IncidentEvent::class.java))
                    }
            }

            REQUEST_SELECT_INCIDENT_V1 -> {
                intent.getStringExtra("incident_id")
                    ?.let { fetchIncidentDefaults(it, null) }
            }

            REQUEST_SELECT_TEMPLATE -> {
                // A missing extra yields -1, which is passed on unchanged.
                val templateId = intent.getIntExtra("EXTRA_TEMPLATE_ID", -1)
                when {
                    // With unsaved user changes, only the id is published; otherwise the template
                    // loads directly.
                    draftsViewModel?.hasUserChanges == true -> {
                        // Abandon current draft before loading new template.
                        templateSelectedLive.value = templateId
                    }

                    else -> {
                        fetchTemplate(templateId)
                    }
                }
            }

            REQUEST_SELECT_RECIPIENTS -> {
                // A missing list becomes empty, which clears that kind of recipient.
                val groupIds = intent.getIntegerArrayListExtra("GROUP_IDS") ?: ArrayList()
                val contactIds = intent.getIntegerArrayListExtra("CONTACT_IDS") ?: ArrayList()
                val searchIds = intent.getStringArrayListExtra("SEARCH_IDS") ?: ArrayList()

                // Group ids and search ids are deduplicated before storing; contact ids are stored
                // as received.
                groupIds.removeDuplicates()
                searchIds.removeDuplicates()

                // If the working recipients are null, nothing is stored, but RECIPIENTS is still
                // notified.
                alertWorking.recipients?.apply {
                    setGroupIds(groupIds)
                    setContactIds(contactIds)
                    setSearchIds(searchIds)
                }

                notifyFieldChanged(RECIPIENTS)
            }

            REQUEST_SEVERITY_ASSESSMENT -> {
                intent.getStringExtra("SEVERITY_ASSESSMENT")
                    ?.let {
                        // The parse result replaces the existing assessment as is, even when it is
                        // null.
                        alertWorking.message?.severityAssessment = GsonHelper.tryParseJson(it, SeverityAssessment::class.java)
                        notifyFieldChanged(SEVERITY_ASSESSMENT)
                    }
            }

            REQUEST_SELECT_FACILITIES -> {
                applyFacilitiesFromIntent(intent)
            }

            // Only a successfully parsed location is applied; updateLocationPoint notifies
            // LOCATION only if the address changed.
            REQUEST_SELECT_LOCATION -> {
                intent.getStringExtra("LOCATION")
                    ?.let { json ->
                        GsonHelper.tryParseJson(json, LocationModel::class.java)
                            ?.let { updateLocationPoint(it.toLatLng(), it.address) }
                    }
            }

            // Same as the location case, but MAP is always notified once the parse succeeds.
            REQUEST_SELECT_MAP -> {
                intent.getStringExtra("LOCATION")
                    ?.let { json ->
                        GsonHelper.tryParseJson(json, LocationModel::class.java)
                            ?.let {
                                updateLocationPoint(it.toLatLng(), it.address)
                                notifyFieldChanged(MAP)
                            }
                    }
            }

            REQUEST_POLL_RESPONSES -> {
                // Options are numbered from 1 in list order, so ["Yes","No","Maybe"] becomes
                // choices 1, 2 and 3, replacing the whole options list.
                val responses = intent.getStringArrayListExtra(KEY_RESPONSE_LIST) ?: emptyList()
                val options = ArrayList<PollOptionModel>()
                for (i in 1..responses.size) {
                    options.add(
                        PollOptionModel().apply {
                            selectionChoice = i
                            value = responses[i - 1]
                        }
                    )
                }

                alertWorking.message?.poll?.options = options
                notifyFieldChanged(POLL_OPTIONS)
            }

            REQUEST_SELECT_CHANNELS -> {
                // Replaces the whole channel settings with the parsed value.
                intent.getStringExtra("KEY_CHANNELS")
                    ?.let {
                        alertWorking.channels = GsonHelper.parseJson(it, ChannelSettings::class.java)
                        notifyFieldChanged(CHANNELS)
                    }
            }

            else -> {
                // Unhandled request codes are only logged.
                logger.i("onActivityResult: $requestCode")
            }
        }
    }

    // A null name returns null; otherwise returns the first field whose name matches. The default
    // list is rebuilt by getAlertFields on each call.
    fun findAlertField(fieldName: String?, fields: Collection<Field>? = getAlertFields()): Field? {
        if (null == fieldName) {
            return null
        }

        return fields
            ?.find { it.name == fieldName }
    }

    // The working fields are used if non-empty, else the alertDefaults fields, else an empty list.
    // The list is a fresh copy, but it holds the same Field objects, so changes to a field (such
    // as isRequired) reach the stored settings while list edits do not.
    fun getAlertFields(): MutableList<Field> {
        return (alertWorking.fields?.takeIf { it.isNotEmpty() }?.toMutableList()
            ?: alertDefaults?.fields?.takeIf { it.isNotEmpty() }?.toMutableList()
            ?: mutableListOf())
            .also {
                // If the 'incident severity assessment' field is provided by incident defaults
                // when the user selected an event, keep that field attached to the incident field.
                incidentDefaults?.let { defaults ->
                    val incidentSeverityAssessmentFieldToAdd = findAlertField(SEVERITY_ASSESSMENT, defaults.fields)
                    // The existing severity field's position is kept; without one, the slot right
                    // after the first incident field is used. For [PRIORITY, INCIDENT_V2, MESSAGE]
                    // that index is 2, and with no incident field -1 + 1 gives 0, the front.
                    val incidentSeverityAssessmentFieldInList = findAlertField(SEVERITY_ASSESSMENT, it)
                    val incidentSeverityAssessmentIndex = incidentSeverityAssessmentFieldInList
                        ?.let { field -> it.indexOf(field) }
                        ?: (it.indexOfFirst { field ->
                            field.name == INCIDENT_V1
                                    || field.name == INCIDENT_V2
                        } + 1)
                    // Inserting before removing keeps the index valid: with the old field at 2,
                    // the new one takes index 2 and pushes the old one to 3.
                    incidentSeverityAssessmentFieldToAdd?.let { field -> it.add(incidentSeverityAssessmentIndex, field) }
                    // When the incident defaults carry no severity field, nothing is added, but
                    // the list's own severity field is still removed.
                    incidentSeverityAssessmentFieldInList?.let { field -> it.remove(field) }
                }
            }
    }

    // Incident recipients are merged first and the user's working recipients second, into a fresh
    // initialized RecipientSettings.
    fun getMergedRecipients(): RecipientSettings {
        // Merge recipients as seen by user EXCEPT for mandatory groups.
        val merged = RecipientSettings().initRecipientSettings()
        merged.mergeFrom(incidentDefaults?.recipients)
        merged.mergeFrom(alertWorking.recipients)

        // Add mandatory group IDs to the merged recipients just for preview and send checks.
        merged.groupIds?.addAllDistinct(merged.mandatoryGroupIds)

        return merged
    }

    // Decides per field name whether the working alert holds a value; isRequiredFieldsComplete
    // calls this for each required field.
    fun isFieldValueSet(fieldName: String): Boolean {
        return when (fieldName) {
            PRIORITY -> {
                // Priority always counts as set.
                true
            }

            TEMPLATE -> {
                alertTemplate.name?.isNotEmpty() ?: false
            }

            INCIDENT_V1 -> {
                alertWorking.message?.incident != null
            }

            INCIDENT_V2 -> {
                alertWorking.message?.incidentEvent != null
            }

            SEVERITY_ASSESSMENT -> {
                alertWorking.message?.severityAssessment?.responses?.isNotEmpty() ?: false
            }

            FACILITIES -> {
                alertWorking.hasSelectedFacilities()
            }

            // Recipients count as set if the merged recipients (incident and mandatory groups
            // included) have any, or if the channels are mobile broadcast only.
            RECIPIENTS, MAP -> {
                getMergedRecipients().hasRecipients()
                    || alertWorking.channels?.isMobileBroadcastOnly() == true
            }

            LOCATION -> {
                alertWorking.hasValidLocation()
            }

            CHANNELS -> {
                alertWorking.channels?.selectedChannels()?.isNotEmpty() ?: false
            }

            MESSAGE -> {
                alertWorking.message?.basic?.message?.isNotEmpty() ?: false
            }

            SUBJECT -> {
                alertWorking.message?.basic?.subject?.isNotEmpty() ?: false
            }

            POLL_QUESTION -> {
                alertWorking.message?.poll?.question?.isNotEmpty() ?: false
            }

            POLL_OPTIONS -> {
                (alertWorking.message?.poll?.options?.size ?: 0) >= MIN_POLL_RESPONSES
            }

            FILES -> {
                alertWorking.hasAttachments()
            }

            else -> {
                // Should never happen.
                logger.w("Unknown alert field name: $fieldName")
                // Unknown names count as set so that they never block completion.
                true
            }
        }
    }

    // A field missing from the current list is not read-only.
    fun isFieldReadOnly(fieldName: String): Boolean {
        return findAlertField(fieldName)
            ?.isReadonly == true
    }

    // Resetting locationAddress makes the next updateLocationPoint with a non-null address notify;
    // the location object is dropped once neither point nor facilities remain.
    fun clearLocationPoint() {
        locationAddress = null
        alertWorking.location?.point = null

        // Discard the location if is now empty.
        if (alertWorking.location?.facilities == null) {
            alertWorking.location = null
        }

        notifyFieldChanged(LOCATION)
    }

    // Mirrors clearLocationPoint: the location object survives only while it still holds a point.
    fun clearLocationFacilities() {
        alertWorking.location?.facilities = null

        // Discard the location if is now empty.
        if (alertWorking.location?.point == null) {
            alertWorking.location = null
        }

        notifyFieldChanged(FACILITIES)
    }

    // Only an address change notifies. Setting a new point with the same address stores the point
    // silently. A null point never creates a location, but it clears the point of an existing one.
    fun updateLocationPoint(point: LatLng?, address: String?) {
        val isNewLocation = (locationAddress != address)
        locationAddress = address

        if (null != point) {
            alertWorking.ensureLocation()
        }

        alertWorking.location?.point(point)

        if (isNewLocation) {
            notifyFieldChanged(LOCATION)
        }
    }

    // Null facilities never create a location but clear an existing list; FACILITIES is notified
    // in every case.
    fun updateLocationFacilities(facilities: List<Facility>?) {
        if (null != facilities) {
            alertWorking.ensureLocation()
        }

        alertWorking.location?.facilities = facilities

        notifyFieldChanged(FACILITIES)
    }

    // If the message or its basic part is null, nothing is stored, but SUBJECT is still notified.
    fun updateSubject(subject: String) {
        alertWorking.message?.basic?.subject = subject

        notifyFieldChanged(SUBJECT)
    }

    // Unchanged text returns early with no notification. Otherwise both message and messageBody
    // get the plain text, so any differing rich body is overwritten. Nothing happens at all when
    // message or basic is null.
    fun updateMessage(message: String) {
        alertWorking.message?.also {
            it.basic?.let { basic ->
                if (basic.message == message) {
                    // Non-local return from updateMessage out of the inline let and also blocks.
                    return
                }

                if (basic.message?.isNotEmpty() == true) {
                    if (basic.message != basic.messageBody) {
                        // TODO: This might be bad... we are most likely replacing a rich text message with a simple text message.
                        analytics.recordSystemEvent(hashMapOf("message" to "CreateAlertMessageMismatch"))
                        logger.d("CreateAlertMessageMismatch: about to replace a rich text message: '${basic.messageBody}'")
                    }
                }

                basic.message = message
                basic.messageBody = message
                notifyFieldChanged(MESSAGE)
            }
        }
    }

    fun updatePollQuestion(question: String) {
        alertWorking.message?.poll?.question = question

        notifyFieldChanged(POLL_QUESTION)
    }

    // The existing files list is refilled in place; if it is null, nothing is stored, but FILES is
    // still notified.
    fun updateAttachments(attachments: ArrayList<FileDetails>) {
        alertWorking.message?.files?.apply {
            clear()
            addAll(attachments)
        }

        notifyFieldChanged(FILES)
    }

    // Runs only while auto-fill is wanted. It stops early on an existing valid location or on
    // disabled location services. A missing permission triggers a request and returns with
    // locationAutoFill still true, so a later call can resume.
    fun autoDetectLocation(activity: Activity) {
        if (locationAutoFill != true) {
            return
        }

        if (alertWorking.hasValidLocation()) {
            cancelAutoDetectLocation()
            return
        }

        if (!AppLocationProvider.isLocationServicesEnabled(activity)) {
            // Do not prompt for enabling location services.
            showToastEvent.postValue(getString(R.string.location_error_title))
            cancelAutoDetectLocation()
            return
        }

        if (!AppLocationProvider.isLocationServicesPermitted(activity)) {
            AppLocationProvider.requestFineLocationPermission(activity)
            return
        }

        disposables.add(locationProvider
            .requestSingleLocation(30_000L)
            .subscribeOn(scheduler.ui())
            .observeOn(scheduler.ui())
            .compose(busyTransformer())
            .subscribe(
                {
                    // Success ends auto-fill even if a location already exists; LOCATION is
                    // notified later, through the address lookup's call to updateLocationPoint.
                    locationAutoFill = false

                    if (!alertWorking.hasValidLocation()) {
                        // Replaces the whole location object, including any facilities it held.
                        alertWorking.location = LocationSettings()
                            .point(LatLng().lat(it.latitude).lng(it.longitude))
                        resolveLocationAddress()
                    }
                },
                {
                    logger.w("Unable to auto-detect location", it)
                    locationAutoFill = false
                    notifyFieldChanged(LOCATION)
                    // The retry re-enables auto-fill first, because the guard at the top of this
                    // method returns unless it is true.
                    showRetryEvent.postValue(RetryInfo(R.string.location_error_title) {
                        locationAutoFill = true
                        autoDetectLocation(activity)
                    })
                }
            ))
    }

    // Ends auto-fill and notifies LOCATION so that a pending completion check runs again.
    fun cancelAutoDetectLocation() {
        locationAutoFill = false
        notifyFieldChanged(LOCATION)
    }

    // Does nothing without a point. An empty or null lookup result, or a failed lookup, falls back
    // to MapUtil.getAddressFromLatLng, and the same point is passed back so that only the address
    // change notifies.
    fun resolveLocationAddress() {
        alertWorking.location?.point?.also { locationPoint ->
            disposables.add(MapUtil.rxGetAddressFromLocation(locationPoint, getApplication<Application>())
                .compose(scheduler.singleIo())
                .compose(busyTransformer())
                .subscribe(
                    {
                        updateLocationPoint(
                            locationPoint,
                            if (it.isNullOrEmpty()) MapUtil.getAddressFromLatLng(locationPoint, getApplication<Application>()) else it
                        )
                    },
                    {
                        logger.w("Unable to fetch address for location", it)
                        showToastEvent.postValue(getString(R.string.location_error_title))
                        updateLocationPoint(locationPoint, MapUtil.getAddressFromLatLng(locationPoint, getApplication<Application>()))
                    }
                ))
        }
    }

    // An incomplete alert only shows a toast. previewPending is cleared before the request so that
    // notifyFieldChanged cannot start a second preview.
    fun fetchAlertPreview() {
        if (!isRequiredFieldsComplete()) {
            showToastEvent.postValue(getString(R.string.alert_incomplete_error))
            return
        }

        previewPending = false
        disposables.add(alertsDataSource
            .previewAlert(alertWorking, getMergedRecipients())
            .compose(scheduler.singleIo())
            .compose(busyTransformer())
            .subscribe(
                {
                    showAlertPreviewLive.value = it
                },
                {
                    logger.w("Unable to preview alert", it)
                    if (it.message?.contains(EMPTY_RECIPIENTS, true) == true) {
                        showNoRecipientsEvent.call()
                    } else {
                        showRetryEvent.postValue(RetryInfo(R.string.create_alert_error_message) { fetchAlertPreview() })
                    }
                }
            ))
    }

    // Related-alert (RARF) intents fetch related-alert defaults and ignore templateId; other
    // intents send the type, template id and any incident event parsed from the intent.
    private fun getAlertDefaultsRx(incomingIntent: Intent, templateId: Int? = alertTemplate.id): Single<AlertDefaults> {
        return if (AlertIntent.isAlertRARF(incomingIntent)) {
            alertsDataSource.getDefaultsForRelatedAlert(
                relatedAlertId = AlertIntent.getAlertId(incomingIntent),
                alertRelationType = AlertIntent.getAlertRelationType(incomingIntent).toString(),
                pollQuestionId = AlertIntent.getPollQuestionId(incomingIntent),
                pollOptionId = AlertIntent.getPollOptionId(incomingIntent)
            )
        } else {
            val incidentEvent = incomingIntent.getStringExtra("incidentEvent")
                ?.let { GsonHelper.tryParseJson(it, IncidentEvent::class.java) }
            alertsDataSource.getDefaults(
                alertType = activityAlertType.toString(),
                incidentId = null,
                incidentEvent = incidentEvent,
                templateId = templateId
            )
        }
    }

    // Skips the fetch only when defaults are already loaded and no template is requested; any
    // non-null templateId always refetches.
    fun fetchAlertDefaults(intent: Intent, templateId: Int? = alertTemplate.id) {
        if (alertDefaults != null && templateId == null) {
            // Already fetched and no need to apply a template.
            return
        }

        val rx = getAlertDefaultsRx(intent, templateId)
        disposables.add(rx
            .compose(scheduler.singleIo())
            .compose(busyTransformer())
            .subscribe(
                {
                    applyDefaults(it, templateId)

                    // Intent facilities are applied only when the defaults and template left none.
                    if (alertWorking.location?.facilities == null) {
                        // Apply the selected facilities from the incoming intent.
                        applyFacilitiesFromIntent(intent)
                    }
                },
                {
                    logger.e("Unable to load alert defaults.", it)
                    // The retry calls with the same template id as this request.
                    showRetryEvent.postValue(RetryInfo(R.string.create_alert_error_message) { fetchAlertDefaults(intent, templateId) })
                }
            ))
    }

    // Needs an incident id or an event; the request carries the current template id, and its
    // result goes to applyIncident.
    fun fetchIncidentDefaults(incidentId: String?, incidentEvent: IncidentEvent?) {
        if (incidentId.isNullOrEmpty() && null == incidentEvent) {
            return
        }

        disposables.add(alertsDataSource
            .getDefaults(
                alertType = activityAlertType.toString(),
                incidentId = incidentId,
                incidentEvent = incidentEvent,
                templateId = alertTemplate.id
            )
            .compose(scheduler.singleIo())
            .compose(busyTransformer())
            .subscribe(
                {
                    applyIncident(it)
                },
                {
                    logger.e("Unable to load incident into alert.", it)
                    showRetryEvent.postValue(RetryInfo(R.string.error_load_incident_template) {
                        fetchIncidentDefaults(incidentId, incidentEvent)
                    })
                }
            ))
    }

    // Refetches only when the id differs from the current template's, building an intent that
    // carries the screen's alert type and the new id.
    fun fetchTemplate(templateId: Int) {
        if (null == alertTemplate.id || alertTemplate.id != templateId) {
            fetchAlertDefaults(
                AlertIntent.Builder()
                    .alertType(activityAlertType)
                    .templateId(templateId)
                    .build(getApplication<Application>()),
                templateId
            )
        }
    }

    // Ensures a field list exists, adds MAP when needed, clears the point, stores the defaults,
    // and applies a template holding a copy of them. The draft check follows only for alerts that
    // are not responses to another alert.
    fun applyDefaults(defaults: AlertDefaults, templateId: Int? = null) {
        logger.i("applyDefaults: MAGS:${defaults.recipients?.mandatoryGroupIds?.size ?: 0}")
        defaults.initAlertDefaults()

        defaults.fields = defaults.fields ?: ArrayList()
        if (config.isEsriMapEnabled) {
            defaults.fields?.let {
                val recipients = findAlertField(RECIPIENTS, it)
                val map = findAlertField(MAP, it)
                if (null != recipients && null == map) {
                    // Inserts at the recipients index, so [SUBJECT, RECIPIENTS, MESSAGE] becomes
                    // [SUBJECT, MAP, RECIPIENTS, MESSAGE].
                    it.add(it.indexOf(recipients), Field().name(MAP))
                }
            }
        }

        // This notifies LOCATION before the new template is applied.
        clearLocationPoint()

        if (defaults.isRarf()) {
            // Let users change mandatory groups when responding.
            defaults.recipients?.mandatoryGroupIds?.clear()
        }

        // Store the defaults.
        alertDefaults = defaults
        val template = (preSelectedTemplate ?: alertManager.template ?: Template()).also { t ->
            t.id = templateId
            // The JSON round trip gives the template its own copy, so later edits through
            // alertWorking leave alertDefaults as loaded.
            t.alertSettings = gson.fromJson(gson.toJson(defaults), AlertDefaults::class.java)
        }

        applyTemplate(template, true)

        if (!defaults.isRarf()) {
            // The defaults have finished loading. Check for saved drafts.
            draftsViewModel?.checkForSavedDraft(activityAlertType.value)
        }
    }

    // Applies field rules first, then stores the defaults and copies the incident into the
    // message. V1 and V2 data exclude each other, and priority is taken from the incident.
    fun applyIncident(defaults: AlertDefaults) {
        logger.i("applyIncident:${defaults.incidentName}; MAGS:${defaults.recipients?.mandatoryGroupIds?.size ?: 0}")
        // Runs before incidentDefaults is replaced, so if this clears incidentDefaults, the next
        // lines still store the new ones.
        applyAlertFields(alertWorking, defaults.fields)
        defaults.initAlertDefaults()
        incidentDefaults = defaults

        // Keep the same message data, remove anything related to a previous incident.
        val message = alertWorking.message ?: MessageSettings().basic(BasicMessage())
        defaults.message?.incident?.also { incident ->
            // <logic_v1> update an alert with the incident.
            message.incidentEvent = null
            message.incident = incident
            message.incidentId = incident.id
            message.priority = incident.priority
        }

        defaults.message?.incidentEvent?.also { incidentEvent ->
            // <logic_v2> update an alert with the incident.
            message.incident = null
            message.incidentId = null
            message.incidentEvent = incidentEvent
            message.priority = incidentEvent.priority
        }

        notifyFieldsChanged()
    }

    // Fills missing sender, broadcast and rich-content values from alertDefaults. It then drops
    // incident data that conflicts with the active incident and applies field rules. Finally it
    // either hands the template off for an activity switch or makes it the working template.
    fun applyTemplate(template: Template, fromDefaults: Boolean = false, fromDraft: Boolean = false) {
        logger.i("applyTemplate:${template.id}; name:${template.name}; defaults:$fromDefaults")
        template.alertSettings!!.initAlertDefaults()
        // Clears both preselection sources so that later defaults fetches do not reapply this
        // template.
        alertManager.template = null
        preSelectedTemplate = null

        if (template.alertSettings?.sender == null) {
            template.alertSettings?.sender = alertDefaults?.sender
        }
        // Each sender part is filled separately, and only when the template's sender exists after
        // the previous step.
        if (template.alertSettings!!.sender?.email.isNullOrEmpty()) {
            template.alertSettings!!.sender?.email = alertDefaults?.sender?.email
        }
        if (template.alertSettings!!.sender?.displayName.isNullOrEmpty()) {
            template.alertSettings!!.sender?.displayName = alertDefaults?.sender?.displayName
        }
        if (template.alertSettings!!.sender?.callerId.isNullOrEmpty()) {
            template.alertSettings!!.sender?.callerId = alertDefaults?.sender?.callerId
        }
        if (template.alertSettings?.mobileBroadcast == null) {
            template.alertSettings?.mobileBroadcast = alertDefaults?.mobileBroadcast
        }
        if (template.alertSettings?.message?.basic != null) {
            template.alertSettings?.message?.basic?.messageRichContent = template.alertSettings?.message?.basic?.messageRichContent ?: alertDefaults?.message?.basic?.messageRichContent
        }

        // A null fields list makes findAlertField return null, so the template location is then
        // kept.
        val locationField = findAlertField(LOCATION, template.alertSettings!!.fields)
        if (locationField?.isAutofill == true) {
            template.alertSettings?.location = null
        }

        // Incident data is kept only if the template has an incident that matches each id that
        // incidentDefaults defines. With incidentId "A" active and "B" in the template, it is
        // cleared; with no incidentDefaults, the template's own incident stays.
        if (!template.alertSettings!!.hasIncident()
            || (incidentDefaults?.message?.incidentId != null
                    && incidentDefaults?.message?.incidentId != template.alertSettings?.message?.incidentId)
            || (incidentDefaults?.message?.incidentEvent?.id != null
                    && incidentDefaults?.message?.incidentEvent?.id != template.alertSettings?.message?.incidentEvent?.id)
            || (incidentDefaults?.message?.incidentEvent?.incidentType?.id != null
                    && incidentDefaults?.message?.incidentEvent?.incidentType?.id != template.alertSettings?.message?.incidentEvent?.incidentType?.id)
        ) {
            // Do not let a template change the active incident.
            template.alertSettings?.message?.incident = null
            template.alertSettings?.message?.incidentId = null
            template.alertSettings?.message?.incidentEvent = null
            incidentDefaults = null
        }

        // If the template defined fields, use those.
        applyAlertFields(template.alertSettings!!, template.alertSettings!!.fields)

        if (!fromDraft) {
            // Save the channels, but never let the template check the
            // 'send mobile broadcast' option; that has to be selected manually.
            template.alertSettings?.channels?.mobileBroadcast?.isSend = false
            // Stored after the broadcast send flag is cleared, so defaultChannels never carries it
            // set.
            defaultChannels = template.alertSettings!!.channels
        }

        // Returns before alertTemplate changes, so the current alert keeps its settings while the
        // UI switches.
        if (isPollActivity() != template.alertSettings!!.isPoll) {
            // Change the activity, switching between poll and message.
            switchActivityLive.value = template
            return
        }

        // Apply the template and notify anyone that all fields were changed.
        alertTemplate = template
        // Each of these notifications can start a preview only if one was already pending; the
        // flag for this template is set below.
        notifyFieldsChanged()

        // A SEND action always previews automatically; a PREVIEW action does so only when opened
        // from a pin.
        if ((isFromPinned && template.action == Template.ActionEnum.PREVIEW) || template.action == Template.ActionEnum.SEND) {
            // Preview once the required fields are complete.
            previewPending = true
        }

        // The settings are now alertWorking, so applyIncident edits the new working alert.
        if (template.alertSettings!!.hasIncident()) {
            applyIncident(template.alertSettings!!)
        }

        // A template that already completes the required fields previews now, after its incident.
        if (previewPending && isRequiredFieldsComplete()) {
            // Covers templates whose fields are all complete already, where no later notification
            // would fire the preview.
            fetchAlertPreview()
        }
    }

    // With no fields given, the rules run on a getAlertFields copy, so removing location does not
    // stick there, while the isRequired changes reach the shared Field objects.
    fun applyAlertFields(alert: AlertSettings, toApply: MutableList<Field>?) {
        val fields = if (toApply.isNullOrEmpty()) getAlertFields() else toApply

        // Remove the specified location field if Google Maps are disabled.
        findAlertField(LOCATION, fields)?.also {
            if (!config.isGoogleMapsEnabled) {
                // Removes the location field from the list being processed.
                fields.remove(it)
            } else if (it.isAutofill == true) {
                // This field will be auto-filled unless auto-fill was already decided.
                if (locationAutoFill == null) {
                    locationAutoFill = true
                }
            }
        }

        if (isPollActivity()) {
            // If the template didn't already say to make the fields required, force
            // them to be required. We need a question to get responses.
            findAlertField(POLL_QUESTION, fields)?.isRequired = true
            findAlertField(POLL_OPTIONS, fields)?.isRequired = true
        } else {
            // If the template didn't already say to make the message required, force
            // it to be required. We need a message to get responses.
            findAlertField(MESSAGE, fields)?.isRequired = true
        }

        // Incident data is cleared per missing field; incidentDefaults is dropped only when
        // neither incident field remains.
        if (!isFieldNamePresent(INCIDENT_V1, fields)) {
            alert.message?.incident = null
            alert.message?.incidentId = null
        }

        if (!isFieldNamePresent(INCIDENT_V2, fields)) {
            alert.message?.incidentEvent = null
        }

        if (!isFieldNamePresent(INCIDENT_V1, fields) && !isFieldNamePresent(INCIDENT_V2, fields)) {
            incidentDefaults = null
        }

        if (!isFieldNamePresent(SEVERITY_ASSESSMENT, fields)) {
            alert.message?.severityAssessment = null
        }
    }

    // Reads the "facilities" extra, converts the parsed selection and routes it through
    // updateLocationFacilities, which notifies FACILITIES; unparsable JSON is ignored.
    fun applyFacilitiesFromIntent(intent: Intent?) {
        intent
            ?.getStringExtra("facilities")
            ?.let { json ->
                GsonHelper.tryParseJson(json, FacilitySelectionModel::class.java)
                    ?.let {
                        logger.d("facility selections: ${it.facilities.size}")
                        updateLocationFacilities(it.toTamarack())
                    }
            }
    }

    // Publishes all 15 names one by one, so a full refresh schedules 15 draft saves and 15 menu
    // timers; a pending preview starts at most once, because it clears previewPending.
    private fun notifyFieldsChanged() {
        fieldsUpdatedLive.value = true

        ALL_FIELDS.forEach { fieldName ->
            notifyFieldChanged(fieldName)
        }
    }

    // The common end of every field edit; drafts are saved and the menu is refreshed on each call.
    fun notifyFieldChanged(fieldName: String) {
        logger.i("notifyFieldChanged: $fieldName")

        // Notify UI about a field change.
        fieldUpdatedLive.value = fieldName

        // Always save the draft
        draftsViewModel?.saveDraftDelayed()
        // Only the latest timer is kept in invalidateMenuRx, so a burst of changes leads to one
        // delayed menu invalidation.
        invalidateMenuDelayed()

        // fetchAlertPreview clears previewPending, so one pending preview triggers one request.
        if (previewPending && isRequiredFieldsComplete()) {
            fetchAlertPreview()
        }
    }

    // Drops the previous timer from disposables, then subscribes a new one that completes after
    // DELAY (500 ms) and posts invalidateMenuEvent.
    private fun invalidateMenuDelayed(delay: Long = DELAY) {
        synchronized(lock) {
            invalidateMenuRx = invalidateMenuRx()
                .compose(scheduler.completableIo())
                .delaySubscription(delay, TimeUnit.MILLISECONDS)
                .subscribe {
                    invalidateMenuEvent.postCall()
                }

            disposables.add(invalidateMenuRx!!)
        }
    }

    // The returned Completable does nothing; only the delay applied by the caller matters. The
    // call also removes the previous subscription from disposables.
    private fun invalidateMenuRx(): Completable {
        invalidateMenuRx?.also { disposables.remove(it) }
        return Completable.fromCallable { }
    }

    @Suppress("SameParameterValue")
    private fun <T> busyTransformer(): SingleTransformer<T, T> {
        return SingleTransformer<T, T> { single ->
            single
                .doOnSubscribe({
                    busyCounter++
                    isBusyLive.postValue(true)
                })
                .doAfterTerminate({
                    if (--busyCounter == 0) {
                        isBusyLive.postValue(false)
                    }
                })
        }
    }

    // The default list is the current alert's fields; applyAlertFields passes its own list
    // instead.
    private fun isFieldNamePresent(fieldName: String, fields: Collection<Field> = getAlertFields()): Boolean {
        return findAlertField(fieldName, fields) != null
    }
}
