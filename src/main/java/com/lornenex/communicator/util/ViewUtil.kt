/*
 * Collects stateless helpers that Android screens call directly: showing and hiding the soft
 * keyboard, setting the visibility, enabled state and text style of views, picking drawable icons
 * for alerts, polls and incident events, tinting menu icons, rotating images and starting layout
 * transitions. Many methods accept nullable views or hosts and return quietly when they are
 * absent. Icon choice flows from the model-based overloads down to the boolean getAlertIcon, which
 * holds the whole table of alert and poll drawables.
 */
package com.lornenex.communicator.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.priority
import com.lornenex.communicator.domain.alert.isAlert
import com.lornenex.communicator.domain.alert.isPoll
import com.lornenex.communicator.domain.incident.isOperations
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.Securable
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.PriorityEnum

object ViewUtil {

    private val logger = AppLogger.get(ViewUtil::class.java)

    /**
     * White at 70% opacity: 255 * 0.7 = 178.5, truncated to alpha 178. It tints the icons of
     * disabled menu items.
     */
    private val COLOR_DISABLED = Color.argb((255 * 0.7).toInt(), 255, 255, 255)

    /**
     * Row-type tags that callers pass as the state argument of setEmergencyOperationalState. They
     * are matched by string equality, so any other value selects neither alert nor poll.
     */
    const val ALERT_ROW = "viewutil.alertrow"
    const val POLL_ROW = "viewutil.pollrow"

    /**
     * Adds the forward-navigation flag to the window's soft input mode while keeping the bits
     * already set, then hides any open keyboard. A null activity is ignored.
     */
    fun setForwardNavigation(activity: Activity?) {
        activity ?: return

        activity.window.apply {
            val mode = attributes.softInputMode
            WindowManager.LayoutParams.SOFT_INPUT_IS_FORWARD_NAVIGATION.let {
                setSoftInputMode(mode or it)
            }
        }
        hideSoftKeyboard(activity)
    }

    /**
     * Hides the keyboard for whichever view currently has focus in the fragment's host activity.
     * It does nothing if the fragment is null or detached, the service is unavailable, or no view
     * is focused.
     */
    fun hideSoftKeyboard(fragment: Fragment?) {
        fragment ?: return
        val activity = fragment.activity ?: return
        val manager = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return

        val view = activity.currentFocus ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Same lookup as the fragment overload, but it starts from the activity.
     */
    fun hideSoftKeyboard(activity: Activity?) {
        activity ?: return
        val manager = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return

        val view = activity.currentFocus ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Uses this view's window token rather than the activity's current focus.
     */
    fun hideSoftKeyboard(v: View) {
        val manager = v.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Focus is requested before the input method is asked to show, because the keyboard is shown
     * for the focused editor. Focus still changes even if the service cannot be obtained.
     */
    fun showSoftKeyboard(v: View) {
        v.requestFocus()
        val manager = v.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * getDimension returns the resource already converted to pixels for the current density. The
     * size is therefore applied in raw pixels, so no second sp scaling takes place.
     */
    fun setTextViewSizeWithDimensionResource(context: Context, textView: TextView, dimenId: Int) {
        val fontPx = context.resources.getDimension(dimenId)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontPx)
    }

    /**
     * A null event counts as non-operations and so gets the emergency incident icon.
     */
    fun getEventIcon(event: IncidentEventSummary?): Int {
        val isOperation = (event != null && event.isOperations)
        return getIncidentIcon(isOperation)
    }

    /**
     * Reduces the alert model to the four flags used by the boolean overload. Only
     * PriorityEnum.EMERGENCY counts as emergency.
     */
    fun getAlertIcon(alert: AlertSettings, isExpired: Boolean): Int {

        val isEmergency = (alert.priority == PriorityEnum.EMERGENCY)
        val isPoll = alert.isPoll
        val isAlert = alert.isAlert

        return getAlertIcon(isEmergency, isExpired, isPoll, isAlert)
    }

    /**
     * Picks a drawable from priority, expiry and kind. Within each branch isAlert is tested before
     * isPoll, so a value that is both gets the alert icon. If neither is set, control falls
     * through to the active operational alert icon at the end. Example: emergency, not expired and
     * poll only gives ic_active_poll_icon_emergency_24dp.
     */
    fun getAlertIcon(isEmergency: Boolean, isExpired: Boolean, isPoll: Boolean, isAlert: Boolean): Int {

        when (isEmergency) {
            true -> when (isExpired) {
                true -> when {
                    isAlert -> {
                        return R.drawable.expired_emergency_alert
                    }
                    isPoll -> {
                        return R.drawable.expired_emergency_poll
                    }
                }
                false -> when {
                    isAlert -> {
                        return R.drawable.ic_incident_alert_emergency_icon_30dp
                    }
                    isPoll -> {
                        return R.drawable.ic_active_poll_icon_emergency_24dp
                    }
                }
            }
            false -> when (isExpired) {
                true -> when {
                    isAlert -> {
                        return R.drawable.expired_operational_alert
                    }
                    isPoll -> {
                        return R.drawable.expired_operational_poll
                    }
                }
                false -> when {
                    isAlert -> {
                        return R.drawable.ic_active_operational_alert_24dp
                    }
                    isPoll -> {
                        return R.drawable.ic_active_poll_icon_24dp
                    }
                }
            }
        }

        return R.drawable.ic_active_operational_alert_24dp
    }

    fun getIncidentIcon(isOperations: Boolean): Int {
        return when (isOperations) {
            true -> R.drawable.ic_incident_event_operations_24dp
            false -> R.drawable.ic_incident_event_emergency_24dp
        }
    }

    /**
     * A state string other than ALERT_ROW or POLL_ROW makes both kind flags false, so the image
     * falls back to the active operational alert icon.
     */
    fun setEmergencyOperationalState(state: String, imageView: ImageView, expired: Boolean, isEmergency: Boolean) {
        val typeRes = getAlertIcon(isEmergency, expired, POLL_ROW == state, ALERT_ROW == state)

        imageView.setImageResource(typeRes)
    }

    /**
     * Both branches apply the same large font size. Only the typeface differs: normal for read,
     * bold for unread.
     */
    fun setReadUnreadState(context: Context, titleTextView: TextView, read: Boolean) {
        if (read) {
            titleTextView.setTypeface(null, Typeface.NORMAL)
            setTextViewSizeWithDimensionResource(context, titleTextView, R.dimen.font_size_large)
        } else {
            titleTextView.setTypeface(null, Typeface.BOLD)
            setTextViewSizeWithDimensionResource(context, titleTextView, R.dimen.font_size_large)
        }
    }

    fun setVisibility(view: View?, visible: Boolean) {
        setVisibility(view, visible, false)
    }

    /**
     * useInvisible chooses INVISIBLE, which keeps the view's layout space, over GONE, which
     * removes it. It has no effect when visible is true.
     */
    fun setVisibility(view: View?, visible: Boolean, useInvisible: Boolean) {
        view ?: return

        view.visibility = if (visible) {
            View.VISIBLE
        } else {
            if (useInvisible) View.INVISIBLE else View.GONE
        }
    }

    /**
     * Sets the text view to GONE when its text is null or empty and shows it otherwise.
     */
    fun setTextViewVisibility(textView: TextView) {
        setVisibility(textView, !TextUtils.isEmpty(textView.text), false)
    }

    fun setTextViewVisibility(textView: TextView, useInvisible: Boolean) {
        setVisibility(textView, !TextUtils.isEmpty(textView.text), useInvisible)
    }

    /**
     * Shows the view only when the policy manager permits the action on the securable. The
     * securable is force-unwrapped, so a null securable throws NullPointerException whenever the
     * view is non-null.
     */
    fun toggleVisibility(manager: PolicyManager, view: View?, securable: Securable?, action: Action?) {
        view ?: return

        view.visibility = if (manager.isPermitted(securable!!, action)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Uses the same permission check as toggleVisibility but applies it to isEnabled. The same
     * non-null requirement on securable holds.
     */
    fun toggleEnabled(manager: PolicyManager, view: View?, securable: Securable?, action: Action?) {
        view ?: return
        view.isEnabled = manager.isPermitted(securable!!, action)
    }

    /**
     * Besides enabling or disabling the item, this re-tints its icon: white when enabled and
     * COLOR_DISABLED when disabled. A null menu or a missing item id is ignored.
     */
    fun setMenuItemEnabled(menu: Menu?, itemId: Int, enabled: Boolean) {
        menu ?: return
        val item = menu.findItem(itemId) ?: return
        if (enabled) {
            item.isEnabled = true
            item.icon = ImageUtil.tintDrawable(item.icon, Color.WHITE)
        } else {
            item.isEnabled = false
            item.icon = ImageUtil.tintDrawable(item.icon, COLOR_DISABLED)
        }
    }

    // Vertical rotation constants
    private const val ROTATE_VERTICAL_UP = 0
    private const val ROTATE_VERTICAL_DOWN = 180

    /**
     * Rotation is set absolutely rather than added, so repeated calls to either flip method leave
     * the view at exactly 0 or 180 degrees.
     */
    fun flipVerticalUp(view: ImageView?) {
        view ?: return
        // restore the original orientation
        view.rotation = ROTATE_VERTICAL_UP.toFloat()
    }

    fun flipVerticalDown(view: ImageView?) {
        view ?: return
        // rotate the view upside down
        view.rotation = ROTATE_VERTICAL_DOWN.toFloat()
    }

    /**
     * Assigning the params object back to the view makes it request a new layout, so the changed
     * height takes effect. Nothing happens if the view has no layout params yet.
     */
    fun setTargetHeight(view: View, targetHeight: Int) {
        view.layoutParams?.let {
            it.height = targetHeight
            view.layoutParams = it
        }
    }

    /**
     * Call this before changing the container's children: the transition records the current state
     * and animates to the changes made before the next frame. Fading in runs ChangeBounds first
     * and then Fade, one after the other. Fading out runs the fade and the bounds change at the
     * same time.
     */
    fun setupTransition(container: ViewGroup?, fadeIn: Boolean) {
        container ?: return
        val transition = if (fadeIn) {
            TransitionSet()
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                    .addTransition(ChangeBounds())
                    .addTransition(Fade(Fade.IN))
        } else {
            TransitionSet()
                    .setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTransition(Fade(Fade.OUT))
                    .addTransition(ChangeBounds())
        }
        TransitionManager.beginDelayedTransition(container, transition)
    }

    /**
     * Returns the activity's content frame. The cast throws if no view with that id is found.
     */
    fun getRootView(activity: Activity) : ViewGroup {
        return activity.findViewById(android.R.id.content) as ViewGroup
    }

    /**
     * Scales the fraction by 87 and truncates it. For example, 0.5 gives 43.5, which is returned
     * as 43.
     */
    fun adjustTaskListProgress(percentage: Double): Int {
        return (percentage * 87).toInt()
    }

}
