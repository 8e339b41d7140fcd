/*
 * Shows the message tab of an alert's details: header rows for alert type, facility, sender,
 * recipients and delivery channels, then the subject, sent time, body text, the first attached
 * image and optional HTML content in a WebView, plus an embedded poll child fragment for poll
 * alerts. The view model is obtained in onAttach, and onViewCreated binds the views and observes
 * alertSettingsLive. Each non-null emission redraws every section from viewModel.alertSettings.
 * Taps on rows don't navigate here; they fire view model events for another component to handle.
 * Swipe-to-refresh refetches the alert and refreshes the poll child, and new data returns through
 * the same observer.
 */
package com.lornenex.communicator.ui.alert

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.domain.alert.facilitiesDisplayText
import com.lornenex.communicator.domain.alert.assetName
import com.lornenex.communicator.domain.alert.incidentName
import com.lornenex.communicator.domain.alert.priority
import com.lornenex.communicator.domain.alert.priorityForDisplay
import com.lornenex.communicator.domain.alert.getRecipientsDetailSummary
import com.lornenex.communicator.domain.alert.getRecipientsUniqueCountSummary
import com.lornenex.communicator.domain.alert.timeSentForDisplay
import com.lornenex.communicator.domain.alert.hasRecipients
import com.lornenex.communicator.domain.alert.isMobileBroadcastOnly
import com.lornenex.communicator.domain.alert.isRarf
import com.lornenex.communicator.domain.alert.toSummary
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.policies.ContactDetailsPolicy
import com.lornenex.communicator.security.policies.RecipientDetailsPolicy
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.core.ImageViewerActivity
import com.lornenex.communicator.ui.poll.PollResponsesFragment
import com.lornenex.communicator.ui.poll.PollResultResponsesFragment
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.widget.DataItemTextView
import com.lornenex.communicator.ui.widget.ProgressImageView
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ContentHelper
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.extension.loadHtml
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.PriorityEnum
import javax.inject.Inject

/**
 * All displayed text passes through the view model's TranslationHelper, keyed by
 * Translatable.buildKey for the alert, so the shown wording follows the current translation state.
 */
class AlertDetailsMessageFragment : BaseFragment() {

    /**
     * Used only to build the recipients detail summary.
     */
    @Inject
    lateinit var appConfig: AppConfig

    /**
     * session.user is the subject of every policy check that decides whether the sender and
     * recipients rows can be tapped.
     */
    @Inject
    lateinit var session: Session

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var messageImage: ProgressImageView
    private lateinit var alertTypeItemView: DataItemTextView
    private lateinit var facilityItemView: DataItemTextView
    private lateinit var senderItemView: DataItemTextView
    private lateinit var recipientsItemView: DataItemTextView
    private lateinit var channelsItemView: DataItemTextView
    private lateinit var messageSubjectView: TextView
    private lateinit var messageDateView: TextView
    private lateinit var messageTextView: TextView
    private lateinit var scrollView: View
    private lateinit var richContentContainer: View
    /**
     * Nullable because onDestroyView destroys and clears it; every use goes through ?. so a late
     * update after that point skips the HTML load.
     */
    private var richContentWebView: WebView? = null

    /**
     * Container id shared by addPollFragment, which adds the child, and refreshPollFragment, which
     * looks it up again.
     */
    private val pollFragmentId = R.id.fragment_poll_responses

    lateinit var viewModel: AlertDetailsViewModel
    lateinit var handler: Handler
    lateinit var bundleResources: BundleResources

    /**
     * The view model is created here, before any view exists, so onViewCreated can observe it
     * right away.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        handler = Handler(Looper.getMainLooper())
        bundleResources = BundleResources.getInstance(context)
        viewModel = getViewModel(AlertDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        return inflater.inflate(R.layout.fragment_alert_details_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scrollView = view.findViewById(R.id.message_details_scroll_view)
        refreshLayout = view.findViewById(R.id.swipe_container)
        messageImage = view.findViewById(R.id.message_image)
        alertTypeItemView = view.findViewById(R.id.alert_type)
        facilityItemView = view.findViewById(R.id.location_affected)
        senderItemView = view.findViewById(R.id.sender)
        recipientsItemView = view.findViewById(R.id.recipients)
        channelsItemView = view.findViewById(R.id.delivery_method)
        messageSubjectView = view.findViewById(R.id.message_subject)
        messageDateView = view.findViewById(R.id.message_date)
        messageTextView = view.findViewById(R.id.message_text_view)
        richContentContainer = view.findViewById(R.id.rich_content_container)
        richContentWebView = view.findViewById(R.id.rich_content_view)
        // Lays the page out at its own viewport width and scales it to fit the WebView; the
        // vertical scrollbar is turned off.
        richContentWebView?.settings?.loadWithOverviewMode = true
        richContentWebView?.settings?.useWideViewPort = true
        richContentWebView?.isVerticalScrollBarEnabled = false

        refreshLayout.isNestedScrollingEnabled = true
        refreshLayout.setOnRefreshListener { refresh() }

        // Must run after the findViewById calls because it hides richContentContainer for polls.
        addPollFragment()

        // Tied to viewLifecycleOwner so no update reaches views that onDestroyView has released.
        viewModel.alertSettingsLive.observe(viewLifecycleOwner) { onAlertSettingsChanged(it) }
    }

    override fun onDestroyView() {
        // Destroyed before super.onDestroyView so the WebView is released while this fragment
        // still holds it.
        richContentWebView?.destroy()
        richContentWebView = null

        super.onDestroyView()
    }

    fun refresh() {
        // The spinner is dismissed at once instead of waiting for the fetch; fresh data comes back
        // later through alertSettingsLive.
        refreshLayout.isRefreshing = false
        viewModel.fetchAlertDetails(activity, true)
        refreshPollFragment()
    }

    fun onAlertSettingsChanged(alertSettings: AlertSettings?) {
        // A null emission leaves the previously drawn content in place.
        if (alertSettings == null) return

        updateViews()
    }

    private fun updateViews() {
        // Reads the view model's current value, not the emitted one, so every section draws from
        // the same snapshot.
        val alert = viewModel.alertSettings ?: return

        updateImage(alert)
        updateAlertInfoViews(alert)
        updateMessageArea(alert)
        updateMessageRichContent(alert)
    }

    private fun updateImage(alert: AlertSettings) {
        // Only the first image among the message files is shown; the view is hidden when there is
        // none. A tap opens the full-screen viewer with the same uri.
        val images = ImageUtil.getImageFileDetails(alert.message?.files)
        val firstImage = ImageUtil.findFirstImage(images)
        ViewUtil.setVisibility(messageImage, firstImage != null)

        val imageUri = firstImage?.uri?.let { Uri.parse(it) }
        if (imageUri != null) {
            messageImage.setImageUrl(imageUri, viewModel.glideRequestManager)
            messageImage.setOnClickListener {
                ImageViewerActivity.Args(imageUri).launch(requireActivity())
            }
        }
    }

    private val translationHelper: TranslationHelper
        get() = viewModel.translateHelper

    private fun updateAlertInfoViews(alert: AlertSettings) {
        // Returns silently when the fragment is detached or has no view, since colors and views
        // are unavailable.
        val context = activity ?: return
        view ?: return

        // Only EMERGENCY gets the emergency color; every other priority, including null, gets the
        // non-emergency one.
        val priorityBgTint = if (alert.priority == PriorityEnum.EMERGENCY) {
            ContextCompat.getColor(context, R.color.alert_emergency)
        } else {
            ContextCompat.getColor(context, R.color.alert_non_emergency)
        }
        alertTypeItemView.setBackgroundColor(priorityBgTint)
        alertTypeItemView.setTextStyle(Typeface.BOLD)
        alertTypeItemView.setTextColor(Color.WHITE)
        alertTypeItemView.setIconTint(Color.WHITE)
        val key = alert.incidentName
        // A missing or empty incident name falls back to the priority text. For example, an
        // incidentName of "" shows priorityForDisplay instead of a blank title.
        val alertTitle = if (key.isNullOrEmpty()) {
            alert.priorityForDisplay
        } else {
            getTranslatableValue(alert, key)
        }
       alertTypeItemView.setText(alertTitle)
        if (alert.message?.incidentEvent != null) {
            alertTypeItemView.setIcon(R.drawable.ic_incident_event_operations_24dp)
        }

        // Incident navigation is offered only outside preview mode. Each branch sets both the icon
        // and the listener so a row changed by an earlier emission keeps nothing stale.
        if (alert.message?.incidentEvent != null && !AlertIntent.isPreview(requireActivity())) {
            alertTypeItemView.setOnClickIcon(R.drawable.ic_chevron_right_white_24dp)
            alertTypeItemView.setOnClickListener { viewModel.viewIncidentEvent.call() }
        } else {
            alertTypeItemView.setOnClickIcon(0)
            alertTypeItemView.setOnClickListener(null)
        }

        facilityItemView.tintIconToPrimaryColor()
        // The asset name is used only when facilitiesDisplayText() returns null. If it returns "",
        // the elvis does not fall through, and the row is hidden.
        val facilityValue = alert.facilitiesDisplayText() ?: alert.assetName
        if (facilityValue.isNullOrEmpty()) {
            facilityItemView.setVisible(false)
            facilityItemView.setOnClickIcon(0)
            facilityItemView.setOnClickListener(null)
        } else {
            facilityItemView.setVisible(true)
            facilityItemView.setText(facilityValue)
            facilityItemView.setOnClickIcon(R.drawable.ic_chevron_right_24dp)
            facilityItemView.setOnClickListener { viewModel.viewFacilityEvent.call() }
        }

        senderItemView.tintIconToPrimaryColor()
        senderItemView.setText(alert.sender?.displayName.orEmpty())
        // A missing sender id becomes -1, so the sender is tappable only with a positive id and
        // contact-details visibility permission.
        val hasViewableSender = (alert.sender?.id ?: -1) > 0 &&
                policy.isPermitted(session.user, ContactDetailsPolicy.ANY, Action.VISIBLE)
        if (hasViewableSender) {
            senderItemView.setOnClickIcon(R.drawable.ic_chevron_right_24dp)
            senderItemView.setOnClickListener { viewModel.viewSenderEvent.call() }
        } else {
            senderItemView.setOnClickIcon(0)
            senderItemView.setOnClickListener(null)
        }

        // Null channels count as not mobile-only, so the recipients row stays visible.
        val isMobileOnly = alert.channels?.isMobileBroadcastOnly() ?: false
        ViewUtil.setVisibility(recipientsItemView, !isMobileOnly)
        recipientsItemView.tintIconToPrimaryColor()
        // Cleared first so an alert without recipients shows an empty row, with no text or tap
        // handler left from an earlier update.
        recipientsItemView.setText("")
        recipientsItemView.setSecondaryText("")
        recipientsItemView.setOnClickIcon(0)
        recipientsItemView.setOnClickListener(null)
        if (alert.hasRecipients()) {
            recipientsItemView.setText(alert.getRecipientsUniqueCountSummary(context,
                    isPreview = AlertIntent.isPreview(requireActivity())))
            recipientsItemView.setSecondaryText(alert.getRecipientsDetailSummary(context,
                    appConfig = appConfig, isPreview = AlertIntent.isPreview(requireActivity())))
            if (policy.isPermitted(session.user, RecipientDetailsPolicy.ANY, Action.VISIBLE)) {
                recipientsItemView.setOnClickIcon(R.drawable.ic_chevron_right_24dp)
                recipientsItemView.setOnClickListener { viewModel.viewRecipientsEvent.call() }
            }
        }

        // The channels row is shown only for sent alerts, but its text and tap handler are still
        // updated while hidden.
        ViewUtil.setVisibility(channelsItemView, AlertIntent.isSent(context))
        channelsItemView.tintIconToPrimaryColor()
        val communicationChannels = alert.channels
        channelsItemView.setText(communicationChannels?.toSummary(context) ?: "")
        if (communicationChannels != null) {
            channelsItemView.setOnClickIcon(R.drawable.ic_chevron_right_24dp)
            channelsItemView.setOnClickListener { viewModel.viewChannelsEvent.call() }
        } else {
            channelsItemView.setOnClickIcon(0)
            channelsItemView.setOnClickListener(null)
        }
    }

    private fun updateMessageArea(alert: AlertSettings) {
        // The key is built once and reused for the subject and the body.
        val redactionKey = Translatable.buildKey(alert)
        val subject = getTranslatableValue(
            alert, alert.message?.basic?.subject, redactionKey)
        messageSubjectView.text = subject

        messageDateView.text = alert.timeSentForDisplay ?: ""
        ViewUtil.setTextViewVisibility(messageDateView)

        // Poll alerts show the poll question in place of the basic message body.
        val message = if (AlertIntent.isPoll(activity)) {
            getTranslatableValue(alert, alert.message?.poll?.question, redactionKey)
        } else {
            getTranslatableValue(alert, alert.message?.basic?.message, redactionKey)
        }
        messageTextView.text = message
        // Turns web addresses, email addresses and phone numbers in the plain text into tappable
        // links.
        Linkify.addLinks(messageTextView, Linkify.ALL)
    }

    private fun getTranslatableValue(alert: AlertSettings, translatable: String?,
            preBuiltKey: String? = null): String {
        val key = preBuiltKey ?: Translatable.buildKey(alert)
        // A null translation becomes "", and results are trimmed, so callers can test emptiness
        // directly.
        return translationHelper.getTranslatableValue(key, translatable)?.trim() ?: ""
    }

    /**
     * Skipped for polls, whose container addPollFragment already hid. With the combined-message
     * permission the body comes from messageBody, otherwise from messageRichContent.
     */
    private fun updateMessageRichContent(alert: AlertSettings) {

        if (AlertIntent.isPoll(activity)) return

        val activity = activity ?: return

        val isCombinedMessage = policy.hasPermission(COMBINED_MESSAGE_FEATURE)

        val messageText = if (isCombinedMessage) {
            alert.message?.basic?.messageBody
        }
        else {
            alert.message?.basic?.messageRichContent
        }

        var fullMessageText = getTranslatableValue(alert, messageText)

        // RARF alerts get ContentHelper.fixRarfMessage applied. With combined messages, the fixed
        // rich content is appended after a horizontal rule, e.g. body "Hi" plus rich "X" gives
        // "Hi<hr>" followed by the fixed "X". Otherwise the whole text is fixed.
        if (alert.isRarf()) {
            if (isCombinedMessage) {
                val richText = getTranslatableValue(alert,
                    alert.message?.basic?.messageRichContent)
                fullMessageText += "<hr>" + ContentHelper.fixRarfMessage(richText)
            }
            else {
                fullMessageText = ContentHelper.fixRarfMessage(fullMessageText)
            }
        }

        // The plain text view is hidden only when combined messaging is on and HTML content
        // exists. A combined alert with empty content keeps the plain text visible as the only
        // body.
        ViewUtil.setVisibility(messageTextView, !isCombinedMessage || fullMessageText.isEmpty())

        // The scroll view's background switches between the forward-message color, when HTML is
        // shown, and white, when it isn't.
        if (fullMessageText.isNotEmpty()) {
            val background = ContextCompat.getColor(activity,
                R.color.forward_message_background)
            scrollView.setBackgroundColor(background)
            ViewUtil.setVisibility(richContentContainer, true)

            // Text is converted to a full HTML document only just before loading; the emptiness
            // test above runs on the unconverted text.
            fullMessageText = ContentHelper.prepareRichMessageAsHtml(fullMessageText,
                activity)
            richContentWebView?.loadHtml(fullMessageText)
        }
        else {
            scrollView.setBackgroundColor(Color.WHITE)
            ViewUtil.setVisibility(richContentContainer, false)
        }
    }

    /**
     * Does nothing for non-poll alerts. Sent polls get the results fragment built from the alert
     * and poll question ids; otherwise a PollResponsesFragment is added.
     */
    private fun addPollFragment() {

        if (!AlertIntent.isPoll(activity)) return

        ViewUtil.setVisibility(richContentContainer, false)

        if (AlertIntent.isSent(activity)) {
            val fragment = PollResultResponsesFragment.newInstance(
                alertId = AlertIntent.getAlertId(activity),
                pollQuestionId = AlertIntent.getPollQuestionId(activity))
            addChildFragment(pollFragmentId, fragment)
        }
        else {
            val fragment = PollResponsesFragment()
            addChildFragment(pollFragmentId, fragment)
        }
    }

    private fun refreshPollFragment() {
        if (!AlertIntent.isPoll(activity)) return

        // Either poll fragment type is refreshed. Any other fragment, or none, in the container is
        // ignored.
        val fragment = childFragmentManager.findFragmentById(pollFragmentId)
        if (fragment is PollResponsesFragment) {
            fragment.onRefresh()
        }
        else if (fragment is PollResultResponsesFragment) {
            fragment.onRefresh()
        }
    }

    companion object {
        /**
         * Feature name passed to policy.hasPermission to choose between combined and separate rich
         * content.
         */
        private const val COMBINED_MESSAGE_FEATURE = "hickory.combined-message"
    }
}
