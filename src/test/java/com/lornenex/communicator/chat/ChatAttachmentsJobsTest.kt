package com.lornenex.communicator.chat

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.content.isAt
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.chat.messagetypes.LocationHelper
import com.lornenex.communicator.ui.core.ImageViewerActivity
import com.lornenex.communicator.ui.map.MapActivity
import com.sendbird.android.FileMessage
import com.sendbird.android.UserMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Sending a picture from the phone and the phone's location into a channel, and opening each. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_PHONE)
class ChatAttachmentsJobsTest {
    private val phone = Phone()

    @After
    fun close() = phone.close()

    @Test
    fun aPictureFromTheGalleryIsSentToTheChannelAndOpensInTheImageViewer() {
        val (chat, url) = openNewChannel()
        val picture = File(phone.app.cacheDir, "bridge.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(phone.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        phone.attach(chat, "Gallery")
        phone.pick(chat, Uri.fromFile(picture))

        phone.runUntil { messagesIn(url).isNotEmpty() }
        val sent = messagesIn(url).single() as FileMessage
        assertEquals("image/png", sent.type)
        assertEquals(picture.length(), File(Uri.parse(sent.url).path!!).length())
        phone.tapMessage(chat)
        val viewer = phone.waitFor(ImageViewerActivity::class.java)
        assertEquals(sent.url, ImageViewerActivity.Args.deserializeFrom(viewer.intent).uri.toString())
    }

    @Test
    fun theLocationIsSentToTheChannelAndOpensOnTheMapScreenWithoutAMapService() {
        val (chat, url) = openNewChannel()
        phone.isAt(44.4294, -93.2019)

        phone.attach(chat, "Location")

        phone.runUntil { messagesIn(url).isNotEmpty() }
        val sent = messagesIn(url).single() as UserMessage
        assertEquals(LocationHelper.LOCATION_TYPE, sent.customType)
        assertEquals(44.4294, LocationHelper.parseLocation(sent.data)!!.latitude, 1e-6)
        phone.tapMessage(chat)
        // No map service in this build: the map screen names the sender of the location.
        val map = phone.waitFor(MapActivity::class.java)
        phone.runUntil { map.findViewById<TextView>(R.id.markerTitle)?.text?.toString() == sent.sender.nickname }
    }

    /** Signs in and opens a new channel of the app's user with another member. */
    private fun openNewChannel(): Pair<Activity, String> {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val name = unique("Field reports")
        val url = phone.asChatUser(ME) { createChannel(name, JORDAN).url }
        phone.openDrawerItem(landing, "secure-chat")
        val chat = phone.waitFor(ChatSharedActivity::class.java)
        phone.tapRow(chat, name)
        phone.runUntil { chat.navDestination() == R.id.chatMessagesFragment }
        return chat to url
    }
}

/** Taps the attach button of the channel in [chat] and the item [title] of the menu that it opens. */
private fun Phone.attach(chat: Activity, title: String) {
    chat.findViewById<View>(R.id.chat_attachment).performClick()
    tapPopupItem(chat, title)
}

/**
 * The system's picker, which a phone has and Robolectric hasn't: it takes the app's request from [activity] (before
 * the phone would start it), and the user picks [picked], which it hands back as its result.
 */
private fun Phone.pick(activity: Activity, picked: Uri) {
    val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
    shadowOf(app.packageManager).addActivityIfNotPresent(chooser)
    shadowOf(app.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
    })
    shadowOf(Looper.getMainLooper()).idle()
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
}

/** Taps the one message of the channel in [chat] once it shows as sent (a pending one opens nothing), as the adapter draws it. */
private fun Phone.tapMessage(chat: Activity) {
    val list = chat.findViewById<RecyclerView>(R.id.messages_list)
    val sending = app.getString(R.string.message_sending)
    fun row() = (0 until list.childCount).map(list::getChildAt).singleOrNull { it.findViewById<View>(R.id.chat_image_thumbnail) != null }
    runUntil { row()?.isShown == true && Phone.find<TextView>(row()!!).none { it.text.toString() == sending } }
    row()!!.performClick()
}
