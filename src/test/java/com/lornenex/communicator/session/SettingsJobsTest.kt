/*
 * Drives the settings screens end to end on a Robolectric phone: each test signs in through Phone,
 * opens Settings with openSettings, acts on views, and then checks the result in the StubServer
 * store or in Robolectric's records of toasts, dialogs, notifications and started activities. A
 * Phone is built per test and closed after each one. The helpers below the class are shared: text
 * reads a view's text, and shake moves the main looper's clock forward and then sends one
 * accelerometer reading.
 */
package com.lornenex.communicator.session

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.feedback.SendFeedbackActivity
import com.lornenex.communicator.ui.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * The settings jobs: the profile and version shown, feedback (the form and the shake gesture) and the prompt to
 * update the app.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own Phone and
     * nothing carries over between tests.
     */
    private val phone = Phone()
    /**
     * Built from the same app as phone when the test instance is made, so it exists before sign-in
     * opens any activity.
     */
    private val created = Created(phone.app)

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun close() = phone.close()

    @Test
    fun settingsShowTheSignedInProfileTheVersionAndTheHostInUse() {
        // Sign-in lands on AlertsReceivedActivity, and Settings is opened on top of it.
        val settings = phone.openSettings(phone.signIn(landing = AlertsReceivedActivity::class.java))

        assertEquals(Phone.USER_EMAIL, settings.text(R.id.settings_email))
        assertEquals("avery.morgan@northfield.example", settings.text(R.id.settings_username))
        // The version name comes first and the version code follows in brackets.
        assertEquals("V4.17.0-china (41700002)", settings.text(R.id.application_version))
        // A host of no known environment is shown as it is.
        assertTrue(settings.text(R.id.settings_build_info).startsWith("Environment: 127.0.0.1:${phone.port}"))
    }

    @Test
    fun sentFeedbackReachesTheServerAndClosesTheForm() {
        val settings = phone.openSettings(phone.signIn(landing = AlertsReceivedActivity::class.java))
        settings.findViewById<View>(R.id.settings_send_feedback_container).performClick()
        val form = phone.waitFor(SendFeedbackActivity::class.java)
        val send = form.findViewById<View>(R.id.send_feedback_button)
        // The Send button starts disabled while the text field is empty.
        assertTrue("nothing typed, nothing to send", !send.isEnabled)

        form.findViewById<EditText>(R.id.send_feedback_text).setText("The map is slow to load")
        send.performClick()

        // The form finishing marks the end of the send, so the store is read only after the post
        // has landed.
        phone.runUntil { form.isFinishing }
        // single() fails if the store holds no feedback or more than one, so a repeated post also
        // fails the test.
        val feedback = StubServer.store().snapshot().getAsJsonArray("feedback").single().asJsonObject
        assertEquals("The map is slow to load", feedback["feedbackText"].asString)
        // The form sends the same version string that Settings shows.
        assertEquals("V4.17.0-china (41700002)", feedback["applicationVersion"].asString)
        assertEquals(phone.app.getString(R.string.send_feedback_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aShakeOpensTheFeedbackMailOnlyOnceSwitchedOnInSettings() {
        val sensors = phone.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Robolectric's SensorManager has no sensors until one is added, so the accelerometer is
        // added before sign-in opens the first activity.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val settings = phone.openSettings(phone.signIn(landing = AlertsReceivedActivity::class.java))

        // Kept so the check below can show that no newer dialog appeared.
        val before = ShadowDialog.getLatestDialog()
        phone.shake(sensors)
        assertSame("off by default: a shake opens nothing", before, ShadowDialog.getLatestDialog())

        // The activities created so far are taken before the toggle, so waitForNew can pick out
        // the SettingsActivity created after it.
        val shown = created.all()
        settings.findViewById<View>(R.id.settings_shake_feedback_toggle_button).performClick()
        // Switching the toggle brings up a new SettingsActivity, and the Screen line in the mail
        // body names this new instance.
        val restarted = phone.waitForNew(SettingsActivity::class.java, shown)
        phone.shake(sensors)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog must hold exactly one EditText, and its text starts the mail body.
        Phone.find<EditText>(dialog.window!!.decorView).single().setText("Crash on the map")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Running the main looper lets whatever the positive button posted start the mail request
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()

        // The mail app is the phone's, not the app's: the test takes the request before the phone would start it.
        val mail = shadowOf(phone.app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@company.example", mail.dataString)
        // The !! fails the test here if the request carries no text extra.
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.startsWith("Crash on the map") && body.contains("Screen: ${restarted.javaClass.simpleName}"))
    }

    @Test
    fun anAppOlderThanTheMinimumIsPromptedToUpdateAndTheUpdateOpensTheStore() {
        phone.signIn(landing = AlertsReceivedActivity::class.java)
        // The cast to LorneNexApp reaches appUpdate.
        val updates = (phone.app as LorneNexApp).appUpdate
        val notifications = phone.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The minimum the stand-in's mobile/config.json gives this platform (android-china): no prompt.
        val served = StubServer.store().snapshot().getAsJsonObject("mobileConfig")
            .getAsJsonObject("platforms").getAsJsonObject("android-china")["minimumVersion"].asString
        // Neither the served minimum nor "4.17.0", which is this build's own version name, is
        // above the app's version, so neither posts a notification.
        updates.compareAppVersion(served)
        updates.compareAppVersion("4.17.0")
        assertEquals(0, shadowOf(notifications).allNotifications.size)

        // A minimum of 4.18.0 is above 4.17.0, so exactly one prompt appears, and single() fails
        // if there are more.
        updates.compareAppVersion("4.18.0")
        val prompt = shadowOf(notifications).allNotifications.single()
        assertEquals(phone.app.getString(R.string.minimum_version_title), shadowOf(prompt).contentTitle)
        // The Update action is picked by its title from among the notification's actions.
        val update = prompt.actions.single { it.title.toString() == phone.app.getString(R.string.update) }

        // The notification's Update button: NotificationActivity clears the prompt and opens the store.
        phone.start(shadowOf(update.actionIntent).savedIntent)
        // nextStartedActivity captures the store request before it would leave the app.
        val store = shadowOf(phone.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${phone.app.packageName}", store.dataString)
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }
}

/** Opens Settings from [activity], as the drawer's settings item does, once its rows are shown. */
internal fun Phone.openSettings(activity: Activity): SettingsActivity {
    val settings = start(Intent(activity, SettingsActivity::class.java)) as SettingsActivity
    // The ?. makes a row that is not yet inflated count as not shown, so the wait goes on instead
    // of throwing.
    runUntil { settings.findViewById<View>(R.id.settings_logout_container)?.isShown == true }
    return settings
}

/**
 * Throws if the id is not in the activity's layout.
 */
internal fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Shakes the phone: one accelerometer reading of about 3.3 g, after the gesture's 3 s debounce. */
internal fun Phone.shake(sensors: SensorManager) {
    // Moves the main looper's clock forward by 4 s first, so a shake earlier in the same test
    // falls outside the debounce.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    // The reading is (0, 30, 9.81), and its magnitude is sqrt(30² + 9.81²) ≈ 31.6 m/s².
    val event = SensorEventBuilder.newBuilder()
        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
        .setValues(floatArrayOf(0f, 30f, 9.81f))
        .setTimestamp(System.nanoTime())
        .build()
    shadowOf(sensors).sendSensorEventToListeners(event)
    // Waits 300 so the listener's response has run before the caller looks for a dialog.
    settle(300)
}
