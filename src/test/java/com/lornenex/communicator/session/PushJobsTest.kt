/*
 * Feeds push messages into the app through receivePush and follows each one to the notification it
 * posts and the screen its content intent opens. It also checks the server store for device,
 * test-push and analytics records. Created records every activity as it is made, so waitForNew can
 * tell a screen a notification opened apart from one already there. Each Kind pairs a push payload
 * with the title and text its notification should show, the activity class a tap should start and
 * a check on that screen. A null class means the notification's intent has no component; the check
 * defaults to true.
 */
package com.lornenex.communicator.session

import android.app.Activity
import android.app.NotificationManager
import android.view.View
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.content.freshPhone
import com.lornenex.communicator.content.notifications
import com.lornenex.communicator.content.receivePush
import com.lornenex.communicator.notification.AppFirebaseService
import com.lornenex.communicator.notification.ChatNotificationHandler
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.settings.SettingsFragment
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Push notifications: registering the device's push token, a test push, and each kind of push the app handles,
 * from the message the push service hands to [AppFirebaseService] to the screen its notification opens.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private val phone = freshPhone()
    /**
     * Registered right after the phone is built, so every activity from sign-in on is recorded.
     */
    private val created = Created(phone.app)

    @After
    fun close() = phone.close()

    /**
     * The channel URL that both the chat payload and the opened chat screen's extra must carry.
     */
    private val chatChannel = "sendbird_group_channel_3101_storm_desk"

    /** A chat push: [text] from Jordan Lee in the Storm desk channel. */
    private fun chat(id: Int, text: String) = arrayOf(
        "type" to "sendbird_mesg", "title" to "Storm desk", "body" to text, "chat_data" to
            """{"channel":{"channel_url":"$chatChannel","name":"Storm desk"},"message_id":$id,"type":"MESG",""" +
            """"message":"$text","sender":{"name":"Jordan Lee"}}"""
    )

    /** A push of one kind, the title and text of the notification it shows, and what its tap opens (none: nothing). */
    private class Kind(
        val push: Array<Pair<String, String>>, val title: String, val text: String,
        val opens: Class<out Activity>? = null, val shows: (Activity) -> Boolean = { true },
    )

    @Test
    fun eachKindOfPushShowsItsNotificationWhoseTapOpensItsScreenAndAnUnknownOneIsLeftAlone() {
        phone.signIn(landing = AlertsReceivedActivity::class.java)
        val kinds = listOf(
            Kind(
                arrayOf("type" to "activealert", "id" to "7001", "title" to "Emergency", "message" to "Ice storm: roads closed"),
                "Emergency", "Ice storm: roads closed", AlertDetailsActivity::class.java,
            ) { phone.describe(it).contains("Ice storm: roads closed north of Main Street") },
            Kind(
                arrayOf("type" to "activepolling", "id" to "7002", "title" to "Poll", "message" to "Extra shift on Saturday?"),
                "Poll", "Extra shift on Saturday?", AlertDetailsActivity::class.java,
            ) { phone.describe(it).contains("Can you cover the") },
            Kind(chat(42, "Route 3 is iced over"), "Storm desk", "Jordan Lee: Route 3 is iced over", ChatSharedActivity::class.java) {
                // The chat screen is checked by the channel id in its start intent, not by the
                // text it shows.
                it.intent.getStringExtra(ChatNotificationHandler.CHANNEL_ID_KEY) == chatChannel
            },
            Kind(
                arrayOf(
                    "type" to "tasklist_created", "tasklistId" to "tl-1", "incidentEventId" to "evt-1001",
                    "title" to "Task list: Winter Storm Checklist", "body" to "A task list was assigned to you."
                ),
                "Task list: Winter Storm Checklist", "A task list was assigned to you.", TasklistDetailActivity::class.java,
            ) { phone.describe(it).contains("Winter Storm Checklist") },
            // the test push's notification opens nothing (an empty intent)
            Kind(arrayOf("type" to "TestNotification", "id" to "1", "title" to "Test", "message" to "This is a test"), "Test", "This is a test"),
        )
        // The kinds run one after another on the same signed-in phone; each has a different title,
        // so notifications(title) finds only that kind's notification.
        for (kind in kinds) {
            phone.receivePush(*kind.push)
            phone.runUntil { phone.notifications(kind.title).isNotEmpty() }
            // single fails if the push posted more than one notification under that title.
            val posted = phone.notifications(kind.title).single()
            assertEquals(kind.text, shadowOf(posted).contentText.toString())
            if (kind.opens == null) {
                // The test push's pending intent wraps an intent with no component, so the loop
                // checks that and skips the screen step.
                assertNull(shadowOf(posted.contentIntent).savedIntent.component)
                continue
            }
            // The existing screens are noted before the intent is sent, so the wait needs a newly
            // created screen of the class, not an older one in front.
            val before = created.all()
            posted.contentIntent.send()
            val screen = phone.waitForNew(kind.opens, before)
            // The screen's content may load after the screen is created, so its check is polled.
            phone.runUntil { kind.shows(screen) }
        }

        // a kind no handler takes: no notification, no screen
        val tray = shadowOf(phone.app.getSystemService(NotificationManager::class.java))
        // The notification count and the front screen are noted before the unknown "weather" push;
        // half a second later both must be unchanged.
        val shown = tray.allNotifications.size
        val front = phone.front
        phone.receivePush("type" to "weather", "id" to "9", "title" to "Sunny", "message" to "Clear skies")
        phone.settle(500)
        assertEquals(shown, tray.allNotifications.size)
        assertTrue(phone.front === front)
    }

    @Test
    fun swipingAChatOrTasklistNotificationAwayRemovesItAndTheLinesItGathered() {
        phone.signIn(landing = AlertsReceivedActivity::class.java)
        val tasklist = "Task list: Winter Storm Checklist"
        // Each entry is a title, the summary string used for gathered lines, and a builder for the
        // nth push of that kind.
        val kinds = listOf(
            Triple("Storm desk", R.string.chat_notifications_new_messages) { n: Int -> chat(40 + n, "Update $n") },
            Triple(tasklist, R.string.task_notifications_new_messages) { n: Int ->
                arrayOf("type" to "tasklist_created", "tasklistId" to "tl-1", "title" to tasklist, "body" to "Update $n")
            },
        )
        for ((title, gathered, push) in kinds) {
            // Null when there is not exactly one notification with the title, or when it has no
            // text.
            val text = { phone.notifications(title).singleOrNull()?.let { shadowOf(it).contentText?.toString() } }
            phone.receivePush(*push(1))
            phone.receivePush(*push(2))
            // Two pushes of one kind gather into a single notification whose text is the summary
            // string formatted with 2.
            phone.runUntil { text() == phone.app.getString(gathered, 2) }

            // Sending the delete intent does what swiping the notification away does.
            phone.notifications(title).single().deleteIntent.send()
            phone.runUntil { phone.notifications(title).isEmpty() }
            // the next one starts a notification of its own
            phone.receivePush(*push(3))
            // After the swipe the gathered lines are gone, so the third push starts a new
            // notification whose text ends with its own line.
            phone.runUntil { text() != null }
            assertTrue(text(), text()!!.endsWith("Update 3"))
        }
    }

    @Test
    fun aNewPushTokenRegistersTheDeviceAndATestPushComesBackAsANotification() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        // This flavour has no Google services: signing in registers no device, so there is no test push yet.
        assertEquals(0, StubServer.store().snapshot().getAsJsonArray("devices")?.size() ?: 0)
        val settings = phone.openSettings(landing)
        settings.findViewById<View>(R.id.settings_test_notification_container).performClick()
        // With no device registered, the test-notification row only shows the unable-to-send
        // toast.
        assertEquals(phone.app.getString(R.string.test_notification_unable), ShadowToast.getTextOfLatestToast())

        // As in a new process: push registration starts enabled (the switch is process-wide, and a logout in an
        // earlier test of this JVM turned it off).
        settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            .registrationDataSource.setEnabled(true)
        // A service built by Robolectric receives a new token, as the push service would hand it
        // over.
        Robolectric.buildService(AppFirebaseService::class.java).create().get().onNewToken("push-token-1")
        // The app stores the token in its preferences; the device registration checked next
        // follows from it.
        phone.runUntil { SharedPrefManager[phone.app].registrationToken == "push-token-1" }
        val devices = StubServer.store().snapshot().getAsJsonArray("devices").map { it.asJsonObject["DeviceToken"].asString }
        // Exactly one device is registered, and it carries the new token.
        assertEquals(listOf("push-token-1"), devices)

        settings.findViewById<View>(R.id.settings_test_notification_container).performClick()
        // The test push is now sent for the registered token, and the settings screen reports
        // success.
        phone.runUntil { phone.describe(settings).contains(phone.app.getString(R.string.test_notification_success)) }
        val sent = StubServer.store().snapshot().getAsJsonArray("testNotifications").single().asJsonObject
        assertEquals("push-token-1", sent["DeviceToken"].asString)
    }

    @Test
    fun aPushThatFailsInItsHandlerIsRecordedAsAnErrorAtTheAnalyticsCollector() {
        phone.signIn(landing = AlertsReceivedActivity::class.java)
        // a chat push without its chat data
        phone.receivePush("type" to "sendbird_mesg", "title" to "Storm desk", "body" to "Route 3 is iced over")
        // Only MobileHandledException events with the onNotification message count; the array may
        // be missing before the first event, hence the null-safe calls.
        fun errors() = StubServer.store().snapshot().getAsJsonArray("analyticsEvents")?.map { it.asJsonObject }
            ?.filter { it["eventType"].asString == "MobileHandledException" && it["message"]?.asString == "onNotification error" }.orEmpty()
        phone.runUntil { errors().isNotEmpty() }
        val error = errors().single()
        // Without chat_data the handler fails with a NullPointerException, which is recorded with
        // the app's package, and no chat notification is posted.
        assertEquals(NullPointerException::class.java.name, error["exception"].asString)
        assertEquals(phone.app.packageName, error["package"].asString)
        assertTrue(phone.notifications("Storm desk").isEmpty())
    }
}
