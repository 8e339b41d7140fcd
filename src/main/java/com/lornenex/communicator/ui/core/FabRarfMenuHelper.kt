/*
 * Builds the floating action menu of reply, reply-all and forward buttons for an alert or poll
 * screen. Each button launches either the alert-creation screen or the shared chat screen, with
 * extras that describe the source message. setupForActivity must run first: it stores the
 * activity, resources and alert manager and reads the alert id, and the click listener and start
 * methods read all of these later. Button visibility is set in two passes, first by the kind of
 * screen and then by policy for the buttons still shown. After any tap the menu is closed and
 * reset after a short delay.
 */
package com.lornenex.communicator.ui.core

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.getIncidentNameForDisplay
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.securables.SecuredFloatingAction
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.core.AlertIntent.OperationType
import com.lornenex.communicator.ui.poll.PollOptionDetailActivity
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.extension.viewMode
import com.lornenex.tamarack.model.RecipientSettings
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import java.io.Serializable

class FabRarfMenuHelper {
    private var alertManager: AlertManager? = null
    private var activity: Activity? = null

    /**
     * Kept so the click listener can close the menu after a tap; it stays null until setup finds
     * the view.
     */
    private var rarfMenu: FloatingActionMenu? = null
    /**
     * Read once in setup and used by startChatActivity to look up the alert settings;
     * setIntentExtras reads the id from the activity again instead.
     */
    private var alertId: Int = 0
    private var bundleResources: BundleResources? = null

    /**
     * Like the other screen checks below, this is worked out from the stored activity on every
     * read, so it follows the activity passed to the latest setup call.
     */
    val isAlertSent: Boolean
        get() = AlertIntent.isAlert(activity) && AlertIntent.isSent(activity)

    val isPollSent: Boolean
        get() = AlertIntent.isPoll(activity) && AlertIntent.isSent(activity)

    /**
     * True only on the poll-option detail screen; it also changes the extras written by
     * setIntentExtras and startChatActivity.
     */
    val isPollSentOption: Boolean
        get() = activity is PollOptionDetailActivity

    val isPollReceived: Boolean
        get() = AlertIntent.isViewingReceivedPoll(activity)

    /**
     * Generates an overload without container for Java callers; a null container means the
     * activity's content view is searched. Returns null only when no menu view is found, otherwise
     * the menu, even when policy hides it.
     */
    @JvmOverloads
    fun setupForActivity(
        activity: Activity,
        policy: PolicyManager,
        bundleResources: BundleResources,
        alertManager: AlertManager,
        container: ViewGroup? = null
    ): FloatingActionMenu? {
        this.activity = activity
        this.bundleResources = bundleResources
        this.alertManager = alertManager
        alertId = AlertIntent.getAlertId(activity)

        val containerView = container ?: activity.findViewById(android.R.id.content)
        rarfMenu = containerView.findViewById(R.id.rarf_send_options)
        // Without the menu view nothing can be wired, so setup stops here and rarfMenu stays null.
        val menu = rarfMenu ?: return null

        // When policy hides the whole menu, the buttons get no colors or listeners.
        if (!policy.isPermitted(SecuredFloatingAction(menu), Action.VISIBLE)) {
            ViewUtil.setVisibility(menu, false)
            return menu
        }
        ViewUtil.setVisibility(menu, true)

        val replyAlertButton = menu.findViewById<FloatingActionButton>(R.id.reply_alert)
        val replyAllAlert = menu.findViewById<FloatingActionButton>(R.id.reply_all_alert)
        val forwardAlertButton = menu.findViewById<FloatingActionButton>(R.id.forward_alert)
        val replyChatButton = menu.findViewById<FloatingActionButton>(R.id.reply_chat)
        val replyAllChatButton = menu.findViewById<FloatingActionButton>(R.id.reply_all_chat)
        val forwardChatButton = menu.findViewById<FloatingActionButton>(R.id.forward_chat)

        // The branches exclude each other and a received poll is checked first. Example: on a sent
        // poll, four buttons are removed, which leaves only reply-all alert and reply-all chat.
        if (isPollReceived) {
            replyAlertButton.setVisibility(View.GONE)
            replyAllAlert.setVisibility(View.GONE)
            forwardAlertButton.setVisibility(View.GONE)
        } else if (isPollSent || isPollSentOption) {
            replyAlertButton.setVisibility(View.GONE)
            forwardAlertButton.setVisibility(View.GONE)
            replyChatButton.setVisibility(View.GONE)
            forwardChatButton.setVisibility(View.GONE)
        } else if (isAlertSent) {
            replyAlertButton.setVisibility(View.GONE)
            replyChatButton.setVisibility(View.GONE)
        }

        // toggleVisibility skips buttons already GONE, so policy can only hide more buttons and
        // never brings back one removed above.
        toggleVisibility(policy, replyAlertButton)
        toggleVisibility(policy, replyAllAlert)
        toggleVisibility(policy, forwardAlertButton)
        toggleVisibility(policy, replyChatButton)
        toggleVisibility(policy, replyAllChatButton)
        toggleVisibility(policy, forwardChatButton)

        // The palette is green or blue depending on the reply-alert button's permission, and it is
        // checked even when that button was removed above.
        val isChatAllowed = policy.isPermitted(SecuredFloatingAction(replyAlertButton), Action.VISIBLE)
        val main = if (isChatAllowed) ContextCompat.getColor(activity, R.color.fab_colorNormal_green) else ContextCompat.getColor(activity, R.color.fab_colorNormal_blue)
        val sec = if (isChatAllowed) ContextCompat.getColor(activity, R.color.fab_colorPressed_green) else ContextCompat.getColor(activity, R.color.fab_colorPressed_blue)

        menu.setMenuButtonColorNormal(main)
        menu.setMenuButtonColorPressed(sec)
        // viewMode follows the open state: it is 0 while closed, and the toggle listener sets it
        // to 1 when the menu opens.
        menu.viewMode = 0
        menu.setIconAnimated(true)
        menu.setClosedOnTouchOutside(true)
        menu.setAnimationDelayPerItem(25)
        menu.setOnMenuButtonClickListener { menu.toggle(true) }
        // The interpolator is used as a hook during the icon animation: it swaps the icon and
        // normal color by open state and returns the time unchanged, so the timing is not altered.
        menu.setIconAnimationInterpolator { interpolatedTime ->
            if (menu.isOpened) {
                menu.getMenuIconView().setImageResource(R.drawable.ic_add_24dp)
                menu.setMenuButtonColorNormal(Color.WHITE)
            } else {
                menu.getMenuIconView().setImageResource(R.drawable.ic_rarf_fab_24dp)
                menu.setMenuButtonColorNormal(main)
            }
            interpolatedTime
        }
        menu.setOnMenuToggleListener { opened ->
            menu.viewMode = if (opened) 1 else 0
        }

        // All six buttons share one listener that dispatches on the view id.
        replyAlertButton.setOnClickListener(fabClickListener)
        replyAllAlert.setOnClickListener(fabClickListener)
        forwardAlertButton.setOnClickListener(fabClickListener)
        replyChatButton.setOnClickListener(fabClickListener)
        replyAllChatButton.setOnClickListener(fabClickListener)
        forwardChatButton.setOnClickListener(fabClickListener)

        return menu
    }

    /**
     * Alert buttons open the alert-creation screen and chat buttons open chat, using the same
     * three operation types. Any other id starts nothing but still closes the menu.
     */
    private val fabClickListener = View.OnClickListener { v ->
        val id = v?.getId()
        when (id) {
            R.id.reply_alert -> startAlertActivity(OperationType.REPLY_ALERT)
            R.id.reply_all_alert -> startAlertActivity(OperationType.REPLY_ALL_ALERT)
            R.id.forward_alert -> startAlertActivity(OperationType.FORWARD_ALERT)
            R.id.reply_chat -> startChatActivity(OperationType.REPLY_ALERT)
            R.id.reply_all_chat -> startChatActivity(OperationType.REPLY_ALL_ALERT)
            R.id.forward_chat -> startChatActivity(OperationType.FORWARD_ALERT)
        }

        // After the new screen is started, the menu is closed without animation 300 ms later and
        // viewMode is reset to 0 to match the closed state.
        rarfMenu?.let {
            it.postDelayed({
                it.close(false)
                it.viewMode = 0
            }, 300L)
        }
    }

    private fun startAlertActivity(operationType: OperationType) {
        // Does nothing if setup has not stored an activity.
        val ctx = activity ?: return
        val intent = Intent(ctx, CreateAlertActivity::class.java)
        setIntentExtras(intent, operationType)
        ctx.startActivity(intent)
    }

    private fun startChatActivity(operationType: OperationType) {
        val ctx = activity ?: return
        // Chat also needs the stored alert; if the manager is missing or has no alert for alertId,
        // nothing starts.
        val alertSettings = alertManager?.get(alertId) ?: return

        val intent = ChatSharedActivity.Args(true, null, null).intent(ctx)
        setIntentExtras(intent, operationType)
        // -1 is written when the alert has no sender; EVENT_ID is written as null when there is no
        // incident event.
        val senderId = alertSettings.sender?.id ?: -1
        intent.putExtra("SENDER_ID", senderId)
        val eventId = alertSettings.message?.incidentEvent?.id
        intent.putExtra("EVENT_ID", eventId)
        // Falls back to the shared BundleResources instance when setup stored none.
        intent.putExtra("ALERT_NAME", alertSettings.getIncidentNameForDisplay(bundleResources ?: BundleResources.getInstance()))

        val recipientSettings: RecipientSettings? = alertSettings.recipients

        // Only "reply all" carries the original recipients over to the chat
        if (recipientSettings != null && operationType == OperationType.REPLY_ALL_ALERT) {
            // The as? cast yields null when the list is not an ArrayList, and the extra is then
            // written as null. On the poll-option screen, contact ids are left out and only group
            // ids are passed.
            if (!isPollSentOption) intent.putIntegerArrayListExtra("CONTACT_IDS", recipientSettings.contactIds as? ArrayList<Int>)
            intent.putIntegerArrayListExtra("GROUP_IDS", recipientSettings.groupIds as? ArrayList<Int>)
        }

        ctx.startActivity(intent)
    }

    private fun setIntentExtras(intent: Intent, operationType: OperationType) {
        // The relation type comes from the operation type and is stored as Serializable.
        intent.putExtra("ALERT_RELATION_TYPE", AlertIntent.getAlertRelationType(operationType) as Serializable)
        intent.putExtra("ALERT_ID", AlertIntent.getAlertId(activity))
        if (isPollSentOption) {
            intent.removeExtra("CONTACT_IDS")
            // On poll-option screens, the option and question ids are added so that the target
            // screen refers to that option.
            intent.putExtra("POLL_OPTION_ID", AlertIntent.getPollOptionId(activity))
            intent.putExtra("POLL_QUESTION_ID", AlertIntent.getPollQuestionId(activity))
        }
    }

    /**
     * Leaves GONE buttons as they are; otherwise ViewUtil shows or hides the button according to
     * its VISIBLE permission.
     */
    private fun toggleVisibility(policy: PolicyManager, button: FloatingActionButton) {
        if (button.getVisibility() == View.GONE) return
        ViewUtil.toggleVisibility(policy, button, SecuredFloatingAction(button), Action.VISIBLE)
    }
}
