package com.lornenex.communicator.alert

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.lornenex.communicator.Phone
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The visible text view under the front activity that shows exactly [text] (or contains it). */
fun Phone.textView(text: String, exact: Boolean = true): TextView? =
    front?.let { Phone.find<TextView>(it.window.decorView) }
        ?.firstOrNull { it.isShown && (if (exact) it.text.toString() == text else it.text.contains(text)) }

/** Runs until the front activity shows [text], then taps it (its first clickable ancestor). */
fun Phone.tap(text: String, exact: Boolean = true) {
    runUntil { textView(text, exact) != null }
    tap(textView(text, exact)!!)
}

/** Taps [view], or the nearest ancestor of it that takes clicks (a tab takes them without a listener). */
fun Phone.tap(view: View) {
    var v: View? = view
    while (v != null && !v.hasOnClickListeners() && v !is com.google.android.material.tabs.TabLayout.TabView) v = v.parent as? View
    assertTrue("nothing clickable around $view", v != null)
    v!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs until the front activity shows [text] somewhere. */
fun Phone.waitForText(text: String, timeoutMs: Long = 30_000) = runUntil(timeoutMs) { describe().contains(text) }

fun Phone.toolbar(activity: Activity? = front): Toolbar? =
    activity?.let { Phone.find<Toolbar>(it.window.decorView).firstOrNull() }

/** The dialog on screen, if any. */
fun latestDialog(): android.app.Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Taps the positive button of the dialog on screen. */
fun Phone.confirmDialog(button: Int = android.content.DialogInterface.BUTTON_POSITIVE) {
    runUntil { latestDialog() != null }
    when (val d = latestDialog()) {
        is androidx.appcompat.app.AlertDialog -> d.getButton(button).performClick()
        is android.app.AlertDialog -> d.getButton(button).performClick()
        else -> error("no alert dialog: $d")
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the dialog on screen. */
fun dialogText(): String {
    val d = latestDialog() ?: return ""
    return Phone.find<TextView>(d.window!!.decorView).filter { it.isShown }.joinToString("\n") { it.text }
}

/** The list row (the nearest ancestor that a RecyclerView holds) showing [text]. */
fun Phone.rowOf(text: String): View {
    runUntil { textView(text) != null }
    var v: View = textView(text)!!
    while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
    return v
}

/** The stand-in server's record of what [contactId] did with alert [alertId] (read, hidden, answered). */
fun recipientState(alertId: Int, contactId: Int): com.google.gson.JsonObject {
    val alert = stubserver.StubServer.store().snapshot().getAsJsonArray("alerts")
        .map { it.asJsonObject }.first { it.get("id").asInt == alertId }
    return alert.getAsJsonArray("_recipients").map { it.asJsonObject }.first { it.get("contactId").asInt == contactId }
}
