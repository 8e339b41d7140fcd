/*
 * Extension helpers that toggle visibility, show or hide the soft keyboard through
 * InputMethodManager, and detect an extended press. The Fragment and Activity helpers reach the
 * View hide helper through the focused view, so they do nothing when nothing has focus or the
 * fragment has no activity. The press helper posts a delayed callback on ACTION_DOWN. It removes
 * that callback on release, cancel, a new press or movement beyond the slop.
 */
@file:JvmName("ViewHelperKt")

package com.lornenex.core.view

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.lornenex.core.utility.NumberHelper

fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.showSoftKeyboard(forced: Boolean = false) {
    requestFocus()
    val reason = if (forced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, reason)
}

fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setOnExtraLongClickListener(listener: (View) -> Unit, duration: Long = 3000) {
    val touchSlop = NumberHelper.convertDpToPixels(context, 16)
    var downX = 0f
    var downY = 0f

    val longClickable = Runnable {
        listener.invoke(this)
    }

    // Any press, release, cancel or movement beyond the touch slop aborts a pending long click
    fun MotionEvent.shouldCancel(): Boolean {
        when (this.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> return true
            MotionEvent.ACTION_MOVE -> {
                if (Math.abs(downX - this.x) > touchSlop || Math.abs(downY - this.y) > touchSlop) {
                    return true
                }
            }
        }

        return false
    }

    setOnTouchListener { _, event: MotionEvent? ->
        event ?: return@setOnTouchListener false

        // Cancelling runs before the ACTION_DOWN branch posts, so a new press drops any earlier
        // pending callback and only one stays queued.
        if (event.shouldCancel()) {
            handler.removeCallbacks(longClickable)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                handler.postDelayed(longClickable, duration)
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return@setOnTouchListener false
    }
}

//Fragment Extension
fun Fragment.hideSoftKeyBoard() {
    activity?.hideSoftKeyboard()
}

//Activity Extension
fun Activity.hideSoftKeyboard() {
    currentFocus?.hideSoftKeyboard()
}

//Activity Extension
fun Activity.rootView() : ViewGroup {
    return findViewById(android.R.id.content)
}
