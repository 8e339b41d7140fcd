package com.lornenex.communicator.content

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.lornenex.communicator.Phone
import com.lornenex.communicator.notification.AppFirebaseService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// What the user does with a finger and what a phone does on its own, for the content and incident job tests
// (Phone lacks these).

/** A phone as after a fresh install (as every [Phone] is), its stand-in server seeded as [seed] leaves stubs/seed.json. */
internal fun freshPhone(seed: (JsonObject) -> Unit = {}): Phone = Phone(seed)

/** The phone's location services are on, with a fresh fix at [latitude], [longitude]. */
internal fun Phone.isAt(latitude: Double, longitude: Double) {
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION, true)
    val manager = app.getSystemService(LocationManager::class.java)
    shadowOf(manager).setLocationEnabled(true)
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 10f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
}

/** The system hands the app a push message with the data payload [data]. */
internal fun Phone.receivePush(vararg data: Pair<String, String>) {
    Robolectric.buildService(AppFirebaseService::class.java).create().get().onMessageReceived(
        RemoteMessage.Builder("push@example.invalid").setMessageId("m-${System.nanoTime()}").setData(mapOf(*data)).build()
    )
}

/** The notifications in the tray titled [title]. */
internal fun Phone.notifications(title: String): List<Notification> =
    shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .filter { shadowOf(it).contentTitle?.toString() == title }

/** The visible text views of the activity in front that read [text]. */
internal fun Phone.labels(text: String): List<TextView> =
    front?.let { a -> Phone.find<TextView>(a.window.decorView).filter { it.isShown && it.text.toString() == text } }.orEmpty()

/**
 * Waits until the screen in front shows [text], then taps it: the row of a list, or the clickable view holding it;
 * as a person does, after a pause since the last tap ([Phone.pauseBetweenTaps]).
 */
internal fun Phone.tapText(text: String) {
    runUntil { labels(text).isNotEmpty() }
    pauseBetweenTaps()
    val label = labels(text).first()
    var view: View = label
    while (true) {
        val parent = view.parent
        if (parent is ListView) {
            val at = parent.getPositionForView(view)
            parent.performItemClick(view, at, parent.getItemIdAtPosition(at))
            return
        }
        if (view.hasOnClickListeners() || parent !is View) break
        view = parent
    }
    view.performClick()
}

/** The dialog in front, once one shows. */
internal fun Phone.dialog(): Dialog {
    runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog()
}

/** The texts that a dialog shows. */
internal fun Dialog.texts(): List<String> =
    Phone.find<TextView>(window!!.decorView).filter { it.isShown }.map { it.text.toString() }

/**
 * What the web view shows: the page it was handed, or the page that its client serves for the address it was
 * sent to (the app serves its own files to the web view through its client).
 */
internal fun WebView.page(): String {
    val web = shadowOf(this)
    web.lastLoadDataWithBaseURL?.let { return it.data }
    val url = web.lastLoadedUrl ?: return ""
    val request = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    val served = webViewClient.shouldInterceptRequest(this, request) ?: return url
    return served.data.bufferedReader().use { it.readText() }
}

/** The web view of the activity in front, once it was sent a page. */
internal fun Phone.webView(): WebView {
    val loaded = { Phone.find<WebView>(front!!.window.decorView).firstOrNull { it.page().isNotEmpty() } }
    runUntil { loaded() != null }
    return loaded()!!
}
