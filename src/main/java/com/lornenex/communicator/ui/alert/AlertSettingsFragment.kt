/*
 * Builds and keeps in step the settings form for composing an alert: template, incident, severity,
 * priority, facilities, location, recipients, map, delivery channels, subject, message and poll
 * fields. Each row either launches a picker activity through its own result launcher or edits text
 * in place, and all input is written to the view model. Picker results go through processResult
 * and on to viewModel.onActivityResult. The view model then emits field names, and
 * alertFieldUpdated redraws the matching row. When the field list changes, reOrderFields reorders
 * the rows to match it, while programmaticChanges keeps the text watchers from treating refreshes
 * as user edits.
 */
package com.lornenex.communicator.ui.alert

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.alert.bestName
import com.lornenex.communicator.domain.alert.facilitiesDisplayText
import com.lornenex.communicator.domain.alert.hasSelectedFacilities
import com.lornenex.communicator.domain.alert.hasValidLocation
import com.lornenex.communicator.domain.alert.isMobileBroadcastOnly
import com.lornenex.communicator.domain.alert.priority
import com.lornenex.communicator.domain.alert.toSummary
import com.lornenex.communicator.domain.map.FacilitySelectionModel
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.domain.recipient.getRecipientsSettingsSummary
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity
import com.lornenex.communicator.ui.map.EsriMapActivity
import com.lornenex.communicator.ui.map.FacilitiesActivity
import com.lornenex.communicator.ui.map.MapActivity
import com.lornenex.communicator.ui.poll.CreatePollResponsesActivity
import com.lornenex.communicator.ui.widget.DataItemView
import com.lornenex.communicator.ui.widget.MessageDataItemView
import com.lornenex.communicator.ui.widget.PollOptionsDataItemView
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ErrorUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.extension.removeFromParent
import com.lornenex.tamarack.model.ChannelSettings
import com.lornenex.tamarack.model.PriorityEnum
import javax.inject.Inject

class AlertSettingsFragment : BaseFragment() {

    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var bundleResources: BundleResources

    /**
     * Both view models are assigned in onAttach, so nothing may touch them before the fragment is
     * attached; every click handler and observer relies on that order.
     */
    private lateinit var viewModel: CreateAlertViewModel
    private lateinit var draftsViewModel: AlertDraftsViewModel

    /**
     * Main-looper handler used only to re-post processResult while the fragment is not yet
     * resumed; onDestroyView clears its queue.
     */
    private lateinit var handler: Handler
    /**
     * Set true just before the fragment writes text into an edit field itself, so that the
     * resulting afterTextChanged call skips marking the draft for saving; each watcher resets it
     * to false after one run.
     */
    private var programmaticChanges = false
    /**
     * True when "message" comes after "subject" in the view model's field order (see
     * reOrderFields), which lets the subject field pass focus straight to the message field.
     */
    private var messageFollowsSubject = true
    /**
     * Keeps the automatic incident picker for report-incident mode from opening twice while this
     * fragment instance lives.
     */
    private var incidentSelectionLaunched = false

    private lateinit var formContainerView: ViewGroup
    private lateinit var templateView: DataItemView
    private lateinit var incidentV1View: DataItemView
    private lateinit var incidentV2View: DataItemView
    private lateinit var severityView: DataItemView
    private lateinit var priorityView: DataItemView
    private lateinit var facilitiesView: DataItemView
    private lateinit var locationView: DataItemView
    private lateinit var recipientsView: DataItemView
    private lateinit var mapView: DataItemView
    private lateinit var channelsView: DataItemView
    private lateinit var subjectView: DataItemView
    private lateinit var messageView: MessageDataItemView
    private lateinit var pollQuestionView: DataItemView
    private lateinit var pollOptionsView: PollOptionsDataItemView

    /**
     * Every launcher is registered in a property initializer so it exists before the fragment is
     * created, which the Activity Result API requires; each one tags its result with the request
     * code the view model expects.
     */
    val resultTemplate = registerForActivityResult(StartActivityForResult()) { processResult(CreateAlertViewModel.REQUEST_SELECT_TEMPLATE, it) }
    val resultImv1 = registerForActivityResult(StartActivityForResult()) { processResult(CreateAlertViewModel.REQUEST_SELECT_INCIDENT_V1, it) }
    val resultImv2 = registerForActivityResult(StartActivityForResult()) { processResult(CreateAlertViewModel.REQUEST_SELECT_INCIDENT_V2, it) }
    val resultSeverity = registerForActivityResult(StartActivityForResult()) { processResult(CreateAlertViewModel.REQUEST_SEVERITY_ASSESSMENT, it) }
    val resultFacilities = registerForActivityResult(StartActivityForResult()) { processResult(CreateAlertViewModel.REQUEST_SELECT_FACILITIES, it) }
    val resultLocation = registerForActivityResult(StartActivityForResult()) { processResult(CreateAlertViewModel.REQUEST_SELECT_LOCATION, it) }
    val resultRecipients = registerForActivityResult(StartActivityForResult()) { processResult(CreateAlertViewModel.REQUEST_SELECT_RECIPIENTS, it) }
    val resultMap = registerForActivityResult(StartActivityForResult()) { processResult(CreateAlertViewModel.REQUEST_SELECT_MAP, it) }
    val resultChannels = registerForActivityResult(StartActivityForResult()) { processResult(CreateAlertViewModel.REQUEST_SELECT_CHANNELS, it) }
    val resultPollResponses = registerForActivityResult(StartActivityForResult()) { processResult(CreateAlertViewModel.REQUEST_POLL_RESPONSES, it) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = getViewModel(CreateAlertViewModel::class.java)
        draftsViewModel = getViewModel(AlertDraftsViewModel::class.java)

        // Created here rather than in onViewCreated so that processResult can post retries for
        // results that arrive before the view is resumed.
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_alert_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        formContainerView = view.findViewById(R.id.alert_form_container)

        templateView = view.findViewById(R.id.choose_template)
        templateView.hideEditText()
        templateView.setViewOnClickListener(View.OnClickListener {
            // Each row's click handler first asks the view model whether the field is read-only,
            // and returns without doing anything if it is. The string keys match the field names
            // handled in alertFieldUpdated and reOrderFields.
            if (viewModel.isFieldReadOnly("template")) return@OnClickListener
            resultTemplate.launch(AlertTemplatesActivity.Args(false).intent(context))
        })

        incidentV1View = view.findViewById(R.id.select_incident_v1)
        incidentV1View.hideEditText()
        incidentV1View.setViewOnClickListener(View.OnClickListener {
            if (viewModel.isFieldReadOnly("incident")) return@OnClickListener
            // Marks the draft as changed before opening the picker, because the user is about to
            // alter the alert.
            draftsViewModel.shouldSave = true
            val intent = Intent(context, IncidentsV1Activity::class.java)
            intent.putExtra("EXTRA_STARTED_BY", "SEND_ALERT")
            resultImv1.launch(intent)
        })

        incidentV2View = view.findViewById(R.id.select_incident_v2)
        incidentV2View.hideEditText()
        incidentV2View.setViewOnClickListener(View.OnClickListener {
            if (viewModel.isFieldReadOnly("incident-v2")) return@OnClickListener
            draftsViewModel.shouldSave = true
            val intent = Intent(context, IncidentSelectionActivity::class.java)
            intent.putExtra("EXTRA_STARTED_BY", "SEND_ALERT")
            resultImv2.launch(intent)
        })

        severityView = view.findViewById(R.id.severity_assessment)
        severityView.hideEditText()
        severityView.setViewOnClickListener(View.OnClickListener {
            if (viewModel.isFieldReadOnly("severityAssessment")) return@OnClickListener
            draftsViewModel.shouldSave = true

            val intent = Intent(context, SeverityAssessmentActivity::class.java)
            // Passes the current assessment as JSON, or null when there is none, so the assessment
            // screen can show earlier answers.
            intent.putExtra("SEVERITY_ASSESSMENT_COMPLETE", viewModel.alertWorking.message?.severityAssessment?.toJson())
            resultSeverity.launch(intent)
        })

        priorityView = view.findViewById(R.id.select_priority)
        priorityView.hideEditText()

        facilitiesView = view.findViewById(R.id.select_facilities)
        facilitiesView.hideEditText()
        facilitiesView.setViewOnClickListener(View.OnClickListener {

            if (viewModel.isFieldReadOnly("advancedSiteSelection")) return@OnClickListener
            draftsViewModel.shouldSave = true

            val intent = Intent(context, FacilitiesActivity::class.java)
            val facilitySelectionModel = FacilitySelectionModel()
            // The location or its facility list may be null. Only a non-empty list is copied into
            // the selection model; otherwise the picker opens with an empty
            // FacilitySelectionModel.
            viewModel.alertWorking.location?.facilities.let { facilities ->
                if (facilities != null && facilities.isNotEmpty()) {
                    facilitySelectionModel.fromTamarack(facilities)
                }
            }
            intent.putExtra("facilities", facilitySelectionModel.toJson())
            resultFacilities.launch(intent)
        })
        // The trailing icon acts as a clear button and does nothing when no facilities are
        // selected. The dialog cannot be dismissed by back or an outside tap, so the user must
        // confirm or leave it with a button.
        facilitiesView.clickImageView.setOnClickListener(
            View.OnClickListener {
                if (viewModel.isFieldReadOnly("advancedSiteSelection")) return@OnClickListener
                if (viewModel.alertWorking.hasSelectedFacilities()) {
                    val builder = ErrorUtil.buildGenericDialog(
                        context,
                        getString(R.string.clear_facilities_dialog_title),
                        getString(R.string.clear_facilities_dialog_body)
                    )
                    builder.setCancelable(false)
                    builder.setPositiveButton(R.string.continue_string) { _, _ ->
                        draftsViewModel.shouldSave = true
                        viewModel.clearLocationFacilities()
                    }
                    builder.show()
                }
            }
        )

        locationView = view.findViewById(R.id.select_location)
        locationView.hideEditText()
        locationView.setViewOnClickListener(View.OnClickListener {

            if (viewModel.isFieldReadOnly("location")) return@OnClickListener
            draftsViewModel.shouldSave = true

            val intent = Intent(context, MapActivity::class.java)
            // A saved point is handed to the map as JSON so it opens on that location; without
            // one, no LOCATION extra is sent.
            viewModel.alertWorking.location?.point?.let { point ->
                intent.putExtra("LOCATION", LocationModel.from(point).toJson())
            }
            resultLocation.launch(intent)
        })
        locationView.clickImageView.setOnClickListener(
            View.OnClickListener {
                if (viewModel.isFieldReadOnly("location")) return@OnClickListener
                if (viewModel.alertWorking.hasValidLocation()) {
                    val builder = ErrorUtil.buildGenericDialog(
                        context,
                        getString(R.string.clear_location_dialog_title),
                        getString(R.string.clear_location_dialog_body)
                    )
                    builder.setCancelable(false)
                    builder.setPositiveButton(R.string.clear_location_dialog_positive_button) { _, _ ->
                        draftsViewModel.shouldSave = true
                        // Auto-fill is switched off before the point is cleared, so the location
                        // branch of alertFieldUpdated does not auto-detect a new location right
                        // after the user cleared it.
                        viewModel.locationAutoFill = false
                        viewModel.updateLocationPoint(null, null)
                    }
                    builder.show()
                }
            }
        )

        recipientsView = view.findViewById(R.id.select_recipients)
        recipientsView.hideEditText()
        recipientsView.setViewOnClickListener(View.OnClickListener {
            if (viewModel.isFieldReadOnly("recipients")) return@OnClickListener
            draftsViewModel.shouldSave = true
            resultRecipients.launch(CreateAlertHelper.selectRecipientsIntent(activity, viewModel))
        })

        mapView = view.findViewById(R.id.select_map)
        mapView.hideEditText()
        mapView.setViewOnClickListener(View.OnClickListener {
            if (viewModel.isFieldReadOnly("map")) return@OnClickListener
            draftsViewModel.shouldSave = true
            val intent = Intent(context, EsriMapActivity::class.java)
            resultMap.launch(intent)
        })

        channelsView = view.findViewById(R.id.delivery_method)
        channelsView.hideEditText()
        // Keeps the channel summary on a single line.
        channelsView.textView.isSingleLine = true
        channelsView.setViewOnClickListener(View.OnClickListener {

            // Unlike the other rows, this handler does not return early for a read-only field. It
            // still opens the channels screen and passes isReadOnly to it, so the user can view
            // the settings.
            draftsViewModel.shouldSave = true

            // Falls back to a fresh ChannelSettings when the view model has no defaults, and uses
            // the defaults when the alert has no channels of its own yet.
            val defaultChannels = viewModel.defaultChannels ?: ChannelSettings()
            val channelsWorking = viewModel.alertWorking.channels ?: defaultChannels
            val isReadOnly = viewModel.isFieldReadOnly("channels")
            val args = AlertDetailsChannelsActivity.Args(defaultChannels, channelsWorking, true, isReadOnly)

            resultChannels.launch(args.intent(requireActivity()))
        })

        subjectView = view.findViewById(R.id.enter_subject)
        subjectView.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
        // When the subject field loses focus, focus moves to the message field only if the message
        // row comes after the subject in the current field order.
        subjectView.editTextView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && messageFollowsSubject) {
                messageView.editTextView.requestFocus()
            }
        }
        subjectView.editTextView.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // A text change counts as a user edit only when programmaticChanges is false.
                    // The flag is cleared afterwards, so it covers exactly one change.
                    if (!programmaticChanges) {
                        draftsViewModel.shouldSave = true
                    }
                    // Shows the required-field marker while the text is empty; alertFieldUpdated
                    // can later override it based on the field's required flag.
                    ViewUtil.setVisibility(subjectView.requiredFieldIndicatorView, TextUtils.isEmpty(s.toString()), true)
                    viewModel.updateSubject(s.toString())
                    programmaticChanges = false
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
        )

        messageView = view.findViewById(R.id.enter_message)
        messageView.editTextView.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (!programmaticChanges) {
                        draftsViewModel.shouldSave = true
                    }
                    ViewUtil.setVisibility(messageView.requiredFieldIndicatorView, TextUtils.isEmpty(s.toString()), true)
                    viewModel.updateMessage(s.toString())
                    programmaticChanges = false
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
        )

        pollQuestionView = view.findViewById(R.id.enter_poll_question)
        pollQuestionView.editTextView.imeOptions = EditorInfo.IME_ACTION_DONE
        pollQuestionView.editTextView.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (!programmaticChanges) {
                        draftsViewModel.shouldSave = true
                    }
                    ViewUtil.setVisibility(pollQuestionView.requiredFieldIndicatorView, TextUtils.isEmpty(s.toString()), true)
                    viewModel.updatePollQuestion(s.toString())
                    programmaticChanges = false
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
        )

        pollOptionsView = view.findViewById(R.id.enter_poll_options)
        // Poll options are edited on a separate screen, so the inline edit field is hidden.
        pollOptionsView.hideEditText()
        pollOptionsView.setViewOnClickListener(
            View.OnClickListener {
                if (viewModel.isFieldReadOnly("pollOptions")) return@OnClickListener

                val listExtras = arrayListOf<String>()
                // With no poll or no options, an empty list is sent; null option values become
                // empty strings so the list stays the same length as the options.
                viewModel.alertWorking.message?.poll?.options?.forEach { listExtras.add(it.value ?: "") }

                val intent = Intent(context, CreatePollResponsesActivity::class.java)
                intent.putStringArrayListExtra("KEY_RESPONSE_LIST", listExtras)
                resultPollResponses.launch(intent)

                draftsViewModel.shouldSave = true
            }
        )

        // All three observers are bound to the view lifecycle, so they stop when the view is
        // destroyed and are added again when it is re-created.
        viewModel.showNoRecipientsEvent.observe(viewLifecycleOwner) { showNoRecipientsError() }
        viewModel.fieldUpdatedLive.observe(viewLifecycleOwner) { alertFieldUpdated(it) }
        viewModel.fieldsUpdatedLive.observe(viewLifecycleOwner) { reOrderFields() }

        // In report-incident mode the incident picker opens by itself once, on a fresh start only.
        // savedInstanceState being null skips it after recreation, and the flag blocks a second
        // launch while this fragment instance lives.
        if (viewModel.isFromReportIncident && savedInstanceState == null && !incidentSelectionLaunched) {
            incidentSelectionLaunched = true
            val intent = Intent(activity, IncidentSelectionActivity::class.java)
            intent.putExtra("EXTRA_STARTED_BY", "REPORT_INCIDENT")
            resultImv2.launch(intent)
        }
    }

    override fun onDestroyView() {
        // Drops any pending processResult retries, so results still waiting when the view goes
        // away are not delivered.
        handler.removeCallbacksAndMessages(null)
        // The message row's web view is released together with the fragment's view.
        messageView.destroyWebView()
        super.onDestroyView()
    }

    /**
     * Delivers a picker result to the view model, but only while the fragment is resumed.
     * Otherwise it re-posts itself every 100 ms until the fragment is resumed or onDestroyView
     * clears the handler.
     */
    fun processResult(requestCode: Int, result: ActivityResult) {
        if (isResumed) {
            if (result.resultCode != Activity.RESULT_OK) {
                // A cancelled or failed incident pick in report-incident mode closes the whole
                // activity, since that flow cannot go on without an incident; the result is still
                // passed to the view model afterwards.
                if (viewModel.isFromReportIncident && requestCode == CreateAlertViewModel.REQUEST_SELECT_INCIDENT_V2) {
                    activity?.finish()
                }
            }
            viewModel.onActivityResult(requestCode, result.resultCode, result.data)
        } else {
            // Not resumed yet; retry shortly
            handler.postDelayed({ processResult(requestCode, result) }, 100)
        }
    }

    /**
     * Redraws the row for one field name. The when block fills in the row's content and picks its
     * trailing icon, then shared code applies the read-only icon rule and the visibility and
     * required-marker rules. A null name, a detached fragment or an unknown name returns without
     * changing anything.
     */
    private fun alertFieldUpdated(field: String?) {

        field ?: return
        val activity = activity ?: return

        val alertField = viewModel.findAlertField(field)

        // Defaults shared by most rows: a chevron icon that is shown, and the row stays visible.
        // Branches override these, for example with a clear icon when a value is set.
        var icon = R.drawable.ic_chevron_right_24dp
        var hasClickIcon = true
        var mobileBroadcastOnly = false

        val view: DataItemView = when (field) {

            "template" -> {
                templateView.setText(viewModel.alertTemplate.name ?: "")
                templateView
            }

            "incident" -> {
                // The row is reset first so that a removed incident leaves no old name or icon
                // behind; the text and icon are filled in again only if an incident is present.
                incidentV1View.setText("")
                incidentV1View.setIcon(R.drawable.ic_incident_alert_emergency_icon_30dp)
                viewModel.alertWorking.message?.incident?.let { incident ->
                    incidentV1View.setText(bundleResources.getString(incident.name))
                    // A non-emergency incident swaps the emergency icon for the operational one;
                    // any other priority keeps the emergency icon.
                    if (PriorityEnum.NONEMERGENCY == incident.priority) incidentV1View.setIcon(R.drawable.ic_active_operational_alert_24dp)
                }
                incidentV1View
            }

            "incident-v2" -> {
                incidentV2View.setText("")
                incidentV2View.setIcon(R.drawable.ic_incident_event_emergency_24dp)
                viewModel.alertWorking.message?.incidentEvent?.let {
                    incidentV2View.setText(bundleResources.getString(it.bestName))
                    if (PriorityEnum.NONEMERGENCY == it.priority) incidentV2View.setIcon(R.drawable.ic_incident_event_operations_24dp)
                }
                incidentV2View
            }

            "severityAssessment" -> {
                severityView.setText("")
                severityView.setHint(getString(R.string.assess_severity))
                // An assessment with an empty responses list is shown as not done, the same as a
                // missing one.
                viewModel.alertWorking.message?.severityAssessment?.responses?.takeIf { it.isNotEmpty() }?.let {
                    severityView.setText(getString(R.string.severity_assessment_done))
                    severityView.setHint(getString(R.string.severity_assessment))
                }
                severityView
            }

            "priority" -> {
                // Shows "emergency" unless the priority is exactly NONEMERGENCY, so a missing
                // message or priority reads as emergency. The row has no click icon because
                // priority has no picker here.
                priorityView.setValueText(getString(R.string.emergency))
                if (PriorityEnum.NONEMERGENCY == viewModel.alertWorking.message?.priority)
                    priorityView.setValueText(getString(R.string.non_emergency))
                hasClickIcon = false
                priorityView
            }

            "advancedSiteSelection" -> {
                facilitiesView.setText("")
                if (viewModel.alertWorking.hasSelectedFacilities()) {
                    facilitiesView.setText(viewModel.alertWorking.facilitiesDisplayText())
                    icon = R.drawable.ic_clear_24dp
                }
                facilitiesView
            }

            "location" -> {
                locationView.setText("")
                if (viewModel.alertWorking.hasValidLocation()) {
                    // Once a valid location exists, auto-fill is turned off so that later
                    // refreshes do not replace it with a detected location.
                    viewModel.locationAutoFill = false
                    // With no address resolved yet, the view model is asked to resolve one and the
                    // row stays blank on this pass; a known address is shown in black.
                    if (viewModel.locationAddress.isNullOrEmpty()) {
                        viewModel.resolveLocationAddress()
                    } else {
                        locationView.setText(viewModel.locationAddress)
                        locationView.setTextColor(Color.BLACK)
                    }
                    icon = R.drawable.ic_clear_24dp
                } else {
                    // Only without a valid location, and only while auto-fill is on, does this
                    // trigger auto-detection of the device location.
                    if (viewModel.locationAutoFill == true) {
                        viewModel.autoDetectLocation(activity)
                    }
                }
                locationView
            }

            "recipients" -> {
                recipientsView.setText(viewModel.getMergedRecipients().getRecipientsSettingsSummary(activity, appConfig) ?: "")
                // When the channels are mobile broadcast only, this flag hides the recipients row
                // through the visibility check below.
                mobileBroadcastOnly = viewModel.alertWorking.channels?.isMobileBroadcastOnly() == true
                recipientsView
            }

            "map" -> {
                mapView
            }

            "channels" -> {
                // True when the working channels equal the defaults; the summary is then built in
                // its defaults form.
                val defaults = viewModel.defaultChannels == viewModel.alertWorking.channels
                channelsView.setText(viewModel.alertWorking.channels?.toSummary(activity, defaults) ?: "")
                // The recipients row depends on the channels (see mobileBroadcastOnly), so it is
                // refreshed after every channel update.
                viewModel.notifyFieldChanged("recipients")
                channelsView
            }

            "subject" -> {

                // The field is editable only when the alert field exists and its readonly flag is
                // exactly false; a missing field or a null flag disables it.
                subjectView.editTextView.isEnabled = (alertField?.isReadonly == false)

                val subject = viewModel.alertWorking.message?.basic?.subject ?: ""
                // Text is written only when it differs. Writing it would run the watcher, which
                // pushes the value back to the view model, and setting the flag without a real
                // change would leave it true and hide the user's next edit from the draft.
                if (subject != subjectView.editTextView.text?.toString()) {
                    programmaticChanges = true
                    subjectView.setText(subject)
                }
                hasClickIcon = false
                subjectView
            }

            "message" -> {

                messageView.editTextView.isEnabled = (alertField?.isReadonly == false)

                val message = viewModel.alertWorking.message?.basic?.message ?: ""
                if (message != messageView.editTextView.text?.toString()) {
                    programmaticChanges = true
                    messageView.setText(message)
                }

                val messageRichContent = viewModel.alertWorking.message?.basic?.messageRichContent ?: ""
                // Rich content is pushed on every message update, whether or not the plain text
                // changed.
                messageView.setRichContent(messageRichContent)
                hasClickIcon = false
                messageView
            }

            "pollQuestion" -> {
                pollQuestionView.editTextView.isEnabled = (alertField?.isReadonly == false)

                val question = viewModel.alertWorking.message?.poll?.question ?: ""
                if (question != pollQuestionView.editTextView.text?.toString()) {
                    programmaticChanges = true
                    pollQuestionView.setText(question)
                }
                hasClickIcon = false
                pollQuestionView
            }

            "pollOptions" -> {
                val options = viewModel.alertWorking.message?.poll?.options
                pollOptionsView.setPollOptions(options)
                pollOptionsView
            }

            else -> return
        }

        if (hasClickIcon) {
            // A read-only field gets 0 in place of its icon, whatever icon its branch chose.
            view.setOnClickIcon(if (alertField?.isReadonly == true) 0 else icon)
        }

        // The row is shown only if the view model knows the field, the field is not marked
        // invisible and the mobile-broadcast-only case does not apply. The warning marker then
        // shows for a required field with no value; for example, a required, empty subject shows
        // the marker.
        if (alertField != null && alertField.isInvisible != true && !mobileBroadcastOnly) {
            ViewUtil.setVisibility(view, true)
            val showWarning = (alertField.isRequired == true) && !viewModel.isFieldValueSet(alertField.name!!)
            ViewUtil.setVisibility(view.requiredFieldIndicatorView, showWarning, true)
        } else {
            ViewUtil.setVisibility(view, false)
        }
    }

    private fun showNoRecipientsError() {

        // Dialog events can arrive after the fragment is removed, so the dialog is shown only
        // while the fragment is attached and the view model has a helper.
        if (!isAdded || isDetached) return

        val activity = activity ?: return
        val helper = viewModel.helper ?: return

        // Every way of leaving the dialog (select, cancel or back) disables the preview menu item;
        // choosing to select recipients also opens the recipients picker.
        AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
            .setMessage(R.string.create_alert_no_recipients)
            .setPositiveButton(R.string.select_recipients) { _, _ ->
                helper.setPreviewMenuItemEnabled(false)
                resultRecipients.launch(CreateAlertHelper.selectRecipientsIntent(activity, viewModel))
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                helper.setPreviewMenuItemEnabled(false)
            }
            .setOnCancelListener {
                helper.setPreviewMenuItemEnabled(false)
            }
            .show()
    }

    /**
     * Makes the container's child order match the view model's field order. Each known field's
     * view is moved to the next slot, and unknown names are skipped without using up a slot. For
     * example, with children [subject, template] and fields [template, subject], template moves
     * from 1 to 0, and subject is then already at 1.
     */
    private fun reOrderFields() {

        if (!isAdded || isDetached) return

        var currentIndex = 0
        var foundSubject = false

        viewModel.getAlertFields().forEach { alertField ->
            when (alertField.name) {
                "template" -> templateView
                "incident" -> incidentV1View
                "incident-v2" -> incidentV2View
                "severityAssessment" -> severityView
                "priority" -> priorityView
                "advancedSiteSelection" -> facilitiesView
                "location" -> locationView
                "recipients" -> recipientsView
                "map" -> mapView
                "channels" -> channelsView
                "subject" -> {
                    foundSubject = true
                    subjectView
                }
                "message" -> {
                    // Records whether "subject" came before "message" in the field order; the
                    // subject focus listener reads this.
                    messageFollowsSubject = foundSubject
                    messageView
                }
                "pollQuestion" -> pollQuestionView
                "pollOptions" -> pollOptionsView
                else -> null
            }?.let { view ->
                formContainerView.indexOfChild(view).let { fromIndex ->
                    if (fromIndex != currentIndex) {
                        view.removeFromParent()
                        // Once the view is removed the container has one child fewer, so the
                        // target index is capped at childCount to keep addView within range.
                        val toIndex = currentIndex.coerceAtMost(formContainerView.childCount)
                        formContainerView.addView(view, toIndex, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        logger.d("reordered ${alertField.name} from $fromIndex to $toIndex")
                    }
                }
                currentIndex++
            }
        }

        // One layout pass after all moves, rather than one per moved row.
        formContainerView.requestLayout()
    }
}
