package com.lornenex.communicator.session

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.notification.AppFirebaseService
import com.lornenex.communicator.notification.ChatNotificationHandler
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity
import com.lornenex.communicator.ui.settings.SettingsFragment
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Push notifications: registering the device's push token, a test push, and each kind of push the app handles,
 * from the message the push service hands to [AppFirebaseService] to the screen its notification opens.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private val phone = Phone()
    private val created = Created(phone.app)

    @After
    fun close() = phone.close()

    @Test
    fun aNewPushTokenRegistersTheDeviceAndATestPushComesBackAsANotification() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        // This flavour has no Google services: signing in registers no device, so there is no test push yet.
        assertEquals(0, StubServer.store().snapshot().getAsJsonArray("devices")?.size() ?: 0)
        val settings = phone.openSettings(landing)
        settings.findViewById<View>(R.id.settings_test_notification_container).performClick()
        assertEquals(phone.app.getString(R.string.test_notification_unable), ShadowToast.getTextOfLatestToast())

        // As in a new process: push registration starts enabled (the switch is process-wide, and a logout in an
        // earlier test of this JVM turned it off).
        settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            .registrationDataSource.setEnabled(true)
        phone.readyForBackgroundWork().pushService().onNewToken("push-token-1")
        phone.runUntil { SharedPrefManager[phone.app].registrationToken == "push-token-1" }
        assertTrue(phone.devices().contains("push-token-1"))

        settings.findViewById<View>(R.id.settings_test_notification_container).performClick()
        phone.runUntil { phone.describe(settings).contains(phone.app.getString(R.string.test_notification_success)) }
        val sent = StubServer.store().snapshot().getAsJsonArray("testNotifications").single().asJsonObject
        assertEquals("push-token-1", sent["DeviceToken"].asString)

        // What the push service then delivers for it.
        phone.pushService().onMessageReceived(push("type" to "TestNotification", "id" to "1", "title" to "Test", "message" to "This is a test"))
        val shown = phone.waitForNotification("Test")
        assertEquals("test", shown.channelId)
    }

    @Test
    fun anAlertPushOpensTheAlertOverTheLandingPage() {
        phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.pushService().onMessageReceived(
            push("type" to "activealert", "id" to "7001", "title" to "Emergency", "message" to "Ice storm: roads closed")
        )
        val posted = phone.waitForNotification("Emergency")
        assertEquals("alerts", posted.channelId)

        val before = created.all()
        posted.contentIntent.send()
        val details = phone.waitForNew(AlertDetailsActivity::class.java, before)
        phone.runUntil { phone.describe(details).contains("Ice storm: roads closed north of Main Street") }
        assertTrue(created.all().drop(before.size).any { it is AlertsReceivedActivity })
    }

    @Test
    fun aTasklistPushOpensTheTasklistOverItsIncident() {
        phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.pushService().onMessageReceived(
            push(
                "type" to "tasklist_created", "tasklistId" to "tl-1", "incidentEventId" to "evt-1001",
                "title" to "Task list: Winter Storm Checklist", "body" to "A task list was assigned to you."
            )
        )
        val posted = phone.waitForNotification("Task list: Winter Storm Checklist")

        val before = created.all()
        posted.contentIntent.send()
        val tasklist = phone.waitForNew(TasklistDetailActivity::class.java, before)
        phone.runUntil { phone.describe(tasklist).contains("Winter Storm Checklist") }
        assertTrue(created.all().drop(before.size).any { it is IncidentDetailsActivity })
    }

    @Test
    fun aChatPushShowsTheMessageAndOpensItsChannel() {
        phone.signIn(landing = AlertsReceivedActivity::class.java)
        val channel = "sendbird_group_channel_3101_storm_desk"
        val chatData = """{"channel":{"channel_url":"$channel","name":"Storm desk"},"message_id":42,"type":"MESG",""" +
            """"message":"Route 3 is iced over","sender":{"name":"Jordan Lee"},"push_alert":"Jordan Lee: Route 3 is iced over"}"""
        phone.pushService().onMessageReceived(
            push("type" to "sendbird_mesg", "title" to "Storm desk", "body" to "Route 3 is iced over", "chat_data" to chatData)
        )
        val posted = phone.waitForNotification("Storm desk")
        assertEquals("Jordan Lee: Route 3 is iced over", shadowOf(posted).contentText.toString())

        val before = created.all()
        posted.contentIntent.send()
        val chat = phone.waitForNew(ChatSharedActivity::class.java, before)
        assertEquals(channel, chat.intent.getStringExtra(ChatNotificationHandler.CHANNEL_ID_KEY))
    }
}

/** The app's push service as the system starts it when the push service has something for the app. */
internal fun Phone.pushService(): AppFirebaseService =
    Robolectric.buildService(AppFirebaseService::class.java).create().get()

/**
 * The phone as the app expects it for background work: online (a connected, validated network), and the app in
 * its own default process, named after its package. WorkManager runs work only there, once its network constraint
 * is met, and reads both when it starts; so a new one starts here (in this JVM the app's singletons, and the
 * WorkManager they started, outlive a test).
 */
internal fun Phone.readyForBackgroundWork(): Phone {
    app.applicationInfo.processName = app.packageName
    ShadowApplication.setProcessName(app.packageName)
    val network = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(network).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
    )
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(network).setNetworkCapabilities(network.activeNetwork, capabilities)
    val configuration = (app as Configuration.Provider).workManagerConfiguration
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    return this
}

/** A push message with the data payload [data], as the push service hands it to the app. */
internal fun push(vararg data: Pair<String, String>): RemoteMessage =
    RemoteMessage.Builder("push@example.invalid").setMessageId("m-${System.nanoTime()}").setData(mapOf(*data)).build()

/** The device tokens the stand-in server holds. */
internal fun Phone.devices(): List<String> =
    StubServer.store().snapshot().getAsJsonArray("devices")?.map { it.asJsonObject["DeviceToken"].asString }.orEmpty()

/** Runs until a notification titled [title] is in the tray, and returns it. */
internal fun Phone.waitForNotification(title: String): Notification {
    val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    fun find() = shadowOf(manager).allNotifications.lastOrNull { shadowOf(it).contentTitle?.toString() == title }
    runUntil { find() != null }
    return find()!!
}
