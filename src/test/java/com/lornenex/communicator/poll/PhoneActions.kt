package com.lornenex.communicator.poll

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import org.robolectric.shadows.ShadowDialog

// What the user does with a finger, for the poll and tasklist job tests (Phone lacks these).

/** Whether [activity] shows [text] in a visible text view. */
internal fun Phone.shows(activity: Activity, text: String) = describe(activity).contains(text)

/** Waits until [activity] shows [text], then taps it: the text view, or the nearest clickable view holding it. */
internal fun Phone.tap(activity: Activity, text: String) {
    val views = { Phone.find<TextView>(activity.window.decorView).filter { it.isShown && it.text.toString() == text } }
    runUntil { views().isNotEmpty() }
    pauseBetweenTaps()
    var v: View = views().first()
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
}

/** Taps [view] (after a person's pause since the last tap). */
internal fun Phone.tap(view: View) {
    pauseBetweenTaps()
    view.performClick()
}

/** Taps the button [which] (positive by default) of the dialog in front. */
internal fun Phone.answerDialog(which: Int = android.app.AlertDialog.BUTTON_POSITIVE) {
    runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    pauseBetweenTaps()
    when (val dialog = ShadowDialog.getLatestDialog()) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
        is android.app.AlertDialog -> dialog.getButton(which).performClick()
    }
    settle(200)
}

/** The message of the dialog in front, once one shows. */
internal fun Phone.dialogMessage(): String {
    runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    val dialog = ShadowDialog.getLatestDialog()
    return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""
}

