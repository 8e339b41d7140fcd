/*
 * Shows one alert or poll as tabbed pages, whether it was received, was sent, or is being
 * previewed before sending, and in preview lets the user send it. onCreate builds the views in
 * setupView and then observes the AlertDetailsViewModel's live settings, busy flag and one-shot
 * events. The settings observer refreshes the pages, the map markers, the failure banner and the
 * translation controls, while the event observers open related screens. The operation type read
 * through AlertIntent decides the title, the send menu, the floating menu and whether translation
 * is offered. setupView must run before the observers are registered because their handlers use
 * the views and the adapter it creates.
 */
package com.lornenex.communicator.ui.alert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2

import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.alert.hasSelectedFacilities
import com.lornenex.communicator.domain.incident.toIncidentEventSummaryJson
import com.lornenex.communicator.domain.map.FacilitySelectionModel
import com.lornenex.communicator.domain.map.MapModelFactory
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.notification.AlertNotificationHandler
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.policies.ContactDetailsPolicy
import com.lornenex.communicator.security.policies.RecipientDetailsPolicy
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsActivity
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.contacts.FacilityDetailsActivity
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.core.AlertIntent.OperationType.PREVIEW_ALERT
import com.lornenex.communicator.ui.core.AlertIntent.OperationType.VIEW_RECEIVED_ALERT
import com.lornenex.communicator.ui.core.AlertIntent.OperationType.VIEW_SENT_ALERT
import com.lornenex.communicator.ui.core.FabRarfMenuHelper
import com.lornenex.communicator.ui.incident.events.IncidentSummaryActivity
import com.lornenex.communicator.ui.map.FacilitiesActivity
import com.lornenex.communicator.ui.map.MapViewModel
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.ErrorUtil
import com.lornenex.communicator.util.toMap
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.view.ViewHelper
import com.lornenex.tamarack.model.AlertSentStatus
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.AlertStatus
import com.lornenex.tamarack.model.AlertTypeEnum
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

class AlertDetailsActivity : BaseAuthenticatedActivity() {
    @Inject
    lateinit var alertManager: AlertManager

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var drawerManager: DrawerMenuManager

    /**
     * Created in setupView with whatever settings exist then, and refilled on every later settings
     * update.
     */
    private lateinit var adapter: AlertDetailsPagerAdapter
    private lateinit var viewModel: AlertDetailsViewModel
    private lateinit var mapViewModel: MapViewModel

    /**
     * Kept from onCreateOptionsMenu so the send item and the translate item can be changed later;
     * it stays null until the menu is created, and the helpers are handed that null as it is.
     */
    private var menu: Menu? = null

    private lateinit var tabLayout: TabLayout
    private lateinit var bannerButton: Button

    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var bannerLayout: ViewGroup
    private lateinit var toolbar: Toolbar
    private lateinit var textProgressBar: ViewGroup

    /**
     * Set when alertManager held no alert at creation, and set again after a successful
     * translation; the next settings update uses it to animate the rebind once and then clears it.
     */
    private var animateTransition = false

    /**
     * Returns null until settings have loaded, so the translate menu action and
     * refreshTranslationStatus do nothing before then.
     */
    private fun getTranslatableModel(): Translatable? {
        return viewModel.alertSettings?.let { Translatable.from(it) }
    }

    private val translationHelper: TranslationHelper
        get() = viewModel.translateHelper

    /**
     * Keeps only the intent extras whose keys end in "id". For example, extras {alertId=5,
     * type=poll} yield {alertId=5}. The result is null when there is no intent or no extras, and
     * the cast assumes every key is a String.
     */
    override val breadcrumbAttributes: HashMap<String, Any>? get() {
        return intent?.extras?.toMap()?.filterKeys {
            (it as String).endsWith("id")
        }?.let {
            HashMap(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_details)
        animateTransition = !alertManager.hasAlert(this)

        viewModel = getViewModel(AlertDetailsViewModel::class.java)
        mapViewModel = getViewModel(MapViewModel::class.java)
        // Must come before setupView, which reads viewModel.alertSettings to fill the first set of
        // pages.
        viewModel.onCreate(this)

        setupView()

        viewModel.isBusyLive.observe(this) { onBusyChanged(it) }
        viewModel.alertSettingsLive.observe(this) { onAlertSettingsChanged(it) }
        viewModel.fetchAlertDetailsFailureEvent.observe(this) { onFetchAlertDetailsFailure(it) }
        viewModel.sendSuccessEvent.observe(this) { onSendSuccess(it) }
        viewModel.showMessageLive.observe(this) { onShowMessage(it) }
        viewModel.sendFailureEvent.observe(this) { onSendFailure() }
        viewModel.viewIncidentEvent.observe(this) { onViewIncident() }
        viewModel.viewRecipientsEvent.observe(this) { onViewRecipients() }
        viewModel.viewFacilityEvent.observe(this) { onViewFacility() }
        viewModel.viewSenderEvent.observe(this) { onViewSender() }
        viewModel.viewChannelsEvent.observe(this) { onViewChannels() }
        bannerButton.setOnClickListener { viewModel.reportFailure() }

        // Opening a received alert removes its system notification, which is found by the alert id
        // from the intent.
        if (AlertIntent.isReceived(this)) {
            clearNotification()
        }
        viewModel.fetchAlertDetails(this)
        // Flags the received-alerts list for a refresh because this alert was opened from a
        // notification.
        if (AlertIntent.isFromNotification(this)) {
            prefManager.setAlertsReceivedRefreshPending(true)
        }
    }

    private fun onShowMessage(resId: Int?) {
        resId?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    override fun onResume() {
        super.onResume()
        // Puts the loaded settings back into alertManager each time the screen returns to the
        // foreground; before the first load nothing is stored.
        viewModel.alertSettings?.let { alertManager.put(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        this.menu = menu
        // Only preview adds the send item; the translate item is added later, by
        // refreshTranslationStatus.
        if (AlertIntent.isPreview(this)) {
            menuInflater.inflate(R.menu.send_alert_option_menu, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A rapid second tap is consumed without action, so one burst of taps cannot start
        // sendAlert twice.
        if (ViewHelper.isDoubleClick()) {
            return true
        }

        when (item.itemId) {
            // Starts with false so that an alert with many recipients asks for confirmation first.
            R.id.send_alert -> sendAlert(false)
            R.id.menu_translate_id -> {
                getTranslatableModel()?.let {
                    translate(it)
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onBackPressed() {
        // Leaving is blocked while a send is running; a toast explains why and the activity stays
        // open.
        if (viewModel.sendInProgress) {
            Toast.makeText(this, R.string.alert_send_in_progress, Toast.LENGTH_SHORT).show()
            return
        }

        super.onBackPressed()
    }

    private fun onBusyChanged(busy: Boolean?) {
        // A null value counts as not busy, so the progress bar is hidden.
        ViewUtil.setVisibility(textProgressBar, busy == true)
    }

    private fun onAlertSettingsChanged(alertSettings: AlertSettings?) {
        // A null value from the live data is ignored, so nothing is cleared.
        alertSettings ?: return

        if (AlertIntent.isPreview(this)) {
            setSendMenuItemEnabled(true)
        }
        // While the new content is bound, the toolbar keeps only SNAP, without SCROLL, so it does
        // not scroll during the change. The post at the end restores SCROLL, ENTER_ALWAYS and SNAP
        // after layout. If the toolbar is not inside an AppBarLayout, params is null and both
        // steps are skipped.
        val params = toolbar.layoutParams as? AppBarLayout.LayoutParams
        params?.let { it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP }
        if (animateTransition) {
            TransitionManager.beginDelayedTransition(coordinatorLayout.rootView as ViewGroup)
            animateTransition = false
        }

        // The banner is only ever made visible here, on a FAILED completion; a later update does
        // not hide it again.
        if (AlertStatus.AlertCompletionEnum.FAILED == alertSettings.completionStatus?.alertCompletion) {
            bannerLayout.visibility = View.VISIBLE
        }
        refreshTranslationStatus(getTranslatableModel())
        // Passes false as the last argument, whereas the first fill in setupView passes true.
        adapter.updateItems(alertSettings, getAttachmentCount(), tabLayout, false)
        // Shows markers built from these settings on the shared map view model.
        mapViewModel.openMarker(
            MapModelFactory.createMarkerModels(
                alertSettings,
                false
            )
        )
        // restore the scrolling toolbar behaviour once the new content has been laid out
        params?.let {
            toolbar.post {
                it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                toolbar.requestLayout()
            }
        }
    }

    /**
     * Shows a retry dialog and records the same error under the dialog title; a null error is
     * ignored.
     */
    private fun onFetchAlertDetailsFailure(error: Throwable?) {
        error ?: return

        val message = getString(R.string.network_problem_retry_message)
        val title = getString(R.string.error_dialog_title_individual_sent_alert_details)
        ErrorUtil.buildAndDisplayErrorMessage(
            this,
            title,
            message
        )
        analytics.recordError(
            logger.tag,
            title,
            error
        )
    }

    private fun onSendSuccess(status: AlertSentStatus?) {
        status ?: return

        setResult(Activity.RESULT_OK)
        val message =
            if (AlertIntent.isPoll(this)) R.string.send_poll_success else R.string.send_alert_success

        // A status that comes back without an alertId is handled as a failed send; on success,
        // confirming the dialog closes the activity.
        if (status.alertId != null) {
            logger.d("Alert sent successfully")
            DialogUtil.createAndShowOKDialog(this, getString(message)) { _, _ -> finish() }
        } else {
            onSendFailure()
        }
    }

    private fun onSendFailure() {
        // Re-enables the send item that sendAlert disabled, so the user can retry.
        setSendMenuItemEnabled(true)
        ErrorUtil.buildAndDisplayErrorMessage(
            this,
            getString(R.string.send_alert_error),
            getString(R.string.network_problem_retry_message)
        )
    }

    /**
     * The summary argument is null when the alert has no incident event.
     */
    private fun onViewIncident() {
        IncidentSummaryActivity.Args(
            viewModel.alertSettings?.message?.incidentEvent?.toIncidentEventSummaryJson()
        )
            .launch(this)
    }

    private fun onViewRecipients() {
        // Nothing happens unless the policy lets the user see recipient details. This method also
        // serves as the negative button of the many-recipients dialog.
        if (policy.isPermitted(session.user, RecipientDetailsPolicy.ANY, Action.VISIBLE)) {
            // The builder receives the settings as they are, including null, and the intent it
            // builds is then pointed at the recipients screen.
            val intent = viewModel.alertSettings.let {
                AlertIntent.Builder(it).build(this, alertManager)
            }
            intent.setClass(this, AlertDetailsRecipientsActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onViewFacility() {
        val settings = viewModel.alertSettings ?: return

        // If facilities are selected, it opens a read-only facility list with the list passed as
        // JSON. Otherwise it opens the sender's asset; with no asset id it returns silently, and a
        // missing name becomes an empty string.
        if (settings.hasSelectedFacilities()) {
            val intent = Intent(this, FacilitiesActivity::class.java)
            val model = FacilitySelectionModel()
            val facilities = settings.location?.facilities
            // A null or empty facility list leaves the model empty, and that empty model is still
            // sent.
            if (!facilities.isNullOrEmpty()) {
                model.fromTamarack(facilities)
            }
            intent.putExtra("facilities", model.toJson())
            intent.putExtra("VIEW_ONLY", true)
            startActivity(intent)
        } else {
            val id = settings.sender?.asset?.id ?: return
            FacilityDetailsActivity.Args(
                id,
                settings.sender?.asset?.name.orEmpty()
            ).launch(this)
        }
    }

    private fun onViewSender() {
        val sender = viewModel.alertSettings?.sender

        // The sender's contact opens only when a sender with an id exists and the user may see
        // contact details; otherwise nothing happens.
        if (sender != null && sender.id != null) {
            if (policy.isPermitted(
                    session.user,
                    ContactDetailsPolicy.ANY,
                    Action.VISIBLE
                )
            ) {
                val recipient = ContactRecipient(ContactRecipient.Builder(sender))
                startActivity(
                    ContactDetailsActivity.intentWithContact(
                        this,
                        recipient
                    )
                )
            }
        }
    }

    private fun onViewChannels() {
        // Returns without action when the settings or their channels are null.
        val channels = viewModel.alertSettings?.channels ?: return
        AlertDetailsChannelsActivity.Args(channels, channels, false, true).launch(this)
    }

    private fun getAttributionView(): View {
        return coordinatorLayout.findViewById(R.id.translation_attribution)
    }

    private fun getTranslationViewHolder(model: Translatable): TranslationViewHolder {
        return TranslationViewHolder.from(getAttributionView(), null, model)
    }

    /**
     * Reassigning the same object relies on the setter pushing it through alertSettingsLive again.
     * Because animateTransition is now true, onAlertSettingsChanged rebinds the views with an
     * animated transition.
     */
    private fun onTranslateSuccess() {
        animateTransition = true
        // re-post the current settings so the views rebind with the translated content
        val settings = viewModel.alertSettings
        viewModel.alertSettings = settings
    }

    private fun onTranslateFailure(error: Throwable, holder: TranslationViewHolder) {
        // The error is passed to the translation helper together with onTranslateSuccess as its
        // callback.
        translationHelper.onError(error, holder) { onTranslateSuccess() }
    }

    private fun refreshTranslationStatus(model: Translatable?) {
        // Sent alerts get no translation controls, and in that case the menu item is neither added
        // nor removed.
        if (AlertIntent.isSent(this)) {
            return
        }

        model ?: return
        // When translation is allowed, the menu item is added, the attribution view is bound, and
        // tapping the attribution toggles translation; otherwise the menu item is removed.
        if (translationHelper.permittedToTranslate()) {
            translationHelper.addMenuItem(menu, model)
            getTranslationViewHolder(model).bindTranslatable(translationHelper, false)
            getAttributionView().setOnClickListener { translate(model) }
        } else {
            translationHelper.removeMenuItem(menu)
        }
    }

    private fun translate(model: Translatable) {
        // The busy count is raised only when going from the original text to the translation, so
        // reverting shows no progress bar.
        val translate = !model.isTranslated
        val holder = getTranslationViewHolder(model)
        // The subscription is added to disposables, and both success and failure finish through
        // onTranslateSuccess.
        disposables.add(
            translationHelper.rxTranslateView(holder)
                .doOnSubscribe { if (translate) viewModel.asyncStarted() }
                .doAfterTerminate { if (translate) viewModel.asyncCompleted() }
                .subscribe(
                    { onTranslateSuccess() },
                    { onTranslateFailure(it, holder) })
        )
    }

    private fun getTitleResId(): Int {
        val type = AlertIntent.getAlertType(this)
        val operationType = AlertIntent.getOperationType(this)

        // The first matching case wins. For example, VIEW_SENT_ALERT with the POLL value gives
        // sent_poll_detail_title, preview gives preview_alert_title for any type, and any other
        // combination falls back to alert_title.
        return when {
            operationType == VIEW_RECEIVED_ALERT && type == AlertTypeEnum.POLL.value -> R.string.poll_title
            operationType == VIEW_RECEIVED_ALERT && type == AlertTypeEnum.DEFAULT.value -> R.string.alert_title
            operationType == VIEW_SENT_ALERT && type == AlertTypeEnum.POLL.value -> R.string.sent_poll_detail_title
            operationType == VIEW_SENT_ALERT && type == AlertTypeEnum.DEFAULT.value -> R.string.sent_alert_detail_title
            operationType == PREVIEW_ALERT -> R.string.preview_alert_title
            else -> R.string.alert_title
        }
    }

    private fun setupView() {
        toolbar = ToolbarBuilder().title(getTitleResId()).build(this)
        ConnectionFragment.Builder().build(this)

        coordinatorLayout = findViewById(R.id.coordinatorLayout)
        tabLayout = findViewById(R.id.tabLayout)
        bannerButton = findViewById(R.id.bannerButton)
        bannerLayout = findViewById(R.id.bannerLayout)
        textProgressBar = findViewById(R.id.textProgressBar)
        // Zero elevation removes the toolbar's shadow above the tabs.
        ViewCompat.setElevation(toolbar, 0f)

        val pager = findViewById<ViewPager2>(R.id.viewpager)
        adapter = AlertDetailsPagerAdapter(this)
        val settings = viewModel.alertSettings
        val attachmentCount = getAttachmentCount()

        // At this point the settings may still be null and the count 0; the settings observer
        // fills the pages again once data arrives.
        adapter.updateItems(settings, attachmentCount, tabLayout, true)
        pager.adapter = adapter

        TabLayoutMediator(tabLayout, pager) { tab, position ->
            adapter.configureTab(tabLayout, tab, position)
        }.attach()

        // Preview screens get no floating menu, since that alert is not yet sent.
        if (!AlertIntent.isPreview(this)) {
            View.inflate(this, R.layout.widget_fab_menu_rarf, coordinatorLayout)
            FabRarfMenuHelper()
                .setupForActivity(
                    this,
                    policy,
                    BundleResources.getInstance(this),
                    alertManager
                )
        }
    }

    private fun getAttachmentCount(): Int {
        // Gives 0 when the settings, the message or the file list is missing.
        return viewModel.alertSettings?.message?.files?.size ?: 0
    }

    private fun clearNotification() {
        AlertNotificationHandler.cancelNotification(
            applicationContext,
            AlertIntent.getAlertId(this)
        )
    }

    private fun sendAlert(hasConfirmedRecipients: Boolean) {
        // The dialog appears only on the first pass; its positive button calls back with true,
        // which skips the check and sends.
        if (!hasConfirmedRecipients && viewModel.hasManyRecipients()) {
            AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setTitle(R.string.confirm_many_recipients_title)
                .setMessage(R.string.confirm_many_recipients_message)
                .setPositiveButton(R.string.send) { _, _ -> sendAlert(true) }
                .setNegativeButton(R.string.preview_recipient_title) { _, _ -> onViewRecipients() }
                .show()
        } else {
            // Disabled before sending so a second send cannot start. It is enabled again on
            // failure or when a preview's settings update.
            setSendMenuItemEnabled(false)
            viewModel.sendAlert()
        }
    }

    private fun setSendMenuItemEnabled(enabled: Boolean) {
        // Returns once the activity is destroyed, because dialog callbacks or late view-model
        // events can still call in after that.
        if (isDestroyed) {
            return
        }
        ViewUtil.setMenuItemEnabled(menu, R.id.send_alert, enabled)
    }
}
