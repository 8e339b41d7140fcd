package com.lornenex.communicator.poll

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.navigation.DrawerMenuItem
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl

// What the user does with a finger, for the poll and tasklist job tests (Phone lacks these).

/** When the last tap happened: a person's next tap comes later than the app's double-tap guard (700 ms). */
private var lastTap = 0L

private fun Phone.pauseBetweenTaps() {
    runUntil { System.currentTimeMillis() - lastTap > 750 }
    lastTap = System.currentTimeMillis()
}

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

/** Opens the drawer of [activity] and taps the item [itemId], as the user does (without the slide animation). */
internal fun Phone.openDrawerItem(activity: Activity, itemId: String) {
    val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
    DrawerMenuFragment.setAnimationEnabled(false)
    try {
        drawer.openDrawer(GravityCompat.START)
        val list = activity.findViewById<ListView>(R.id.drawer_item_list)
        val at = { (0 until list.count).firstOrNull { (list.getItemAtPosition(it) as? DrawerMenuItem)?.itemId == itemId } }
        runUntil { at() != null && list.childCount > 0 }
        val position = at()!!
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.getItemIdAtPosition(position))
    } finally {
        DrawerMenuFragment.setAnimationEnabled(true)
    }
}

/** Waits until the toolbar of [activity] offers the enabled action [id], then taps it. */
internal fun Phone.tapMenu(activity: Activity, id: Int) {
    val item = { Phone.find<Toolbar>(activity.window.decorView).firstNotNullOfOrNull { it.menu.findItem(id) } }
    runUntil { item()?.let { it.isVisible && it.isEnabled } == true }
    pauseBetweenTaps()
    Phone.find<Toolbar>(activity.window.decorView).first { it.menu.findItem(id) != null }.menu.performIdentifierAction(id, 0)
}

/** Taps the item titled [title] of the popup menu that [activity] shows. */
internal fun Phone.tapPopupItem(activity: Activity, title: String) {
    val windows = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager)
    val list = { windows.views.flatMap { Phone.find<ListView>(it) }.firstOrNull { l ->
        (0 until l.count).any { (l.getItemAtPosition(it) as? MenuItem)?.title?.toString() == title } } }
    runUntil { list() != null }
    pauseBetweenTaps()
    val popup = list()!!
    val position = (0 until popup.count).first { (popup.getItemAtPosition(it) as? MenuItem)?.title?.toString() == title }
    popup.performItemClick(popup.getChildAt(position - popup.firstVisiblePosition), position, popup.getItemIdAtPosition(position))
}
