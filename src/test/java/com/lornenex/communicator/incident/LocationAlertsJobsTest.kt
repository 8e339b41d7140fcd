package com.lornenex.communicator.incident

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.JsonArray
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.content.dialog
import com.lornenex.communicator.content.freshPhone
import com.lornenex.communicator.content.isAt
import com.lornenex.communicator.content.notifications
import com.lornenex.communicator.content.receivePush
import com.lornenex.communicator.service.notification.NotificationService
import com.lornenex.communicator.session.text
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.beacon.BeaconPromptActivity
import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity
import com.lornenex.communicator.ui.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Location-based alerts (the mobile beacon): turning them on in Settings shares the location with the admin host;
 * a beacon push then shares it again on its own (automatic mode) or asks first (prompt mode), and shares nothing
 * while they are off or when the user declines. The Settings row reads the mode.
 */
@RunWith(RobolectricTestRunner::class)
class LocationAlertsJobsTest {
    private val phone: Phone = freshPhone()

    @After
    fun close() = phone.close()

    /** Signs in (the phone is at 44.47, -93.18) and opens Settings, once it shows its location-based alerts row. */
    private fun openSettings(): SettingsActivity {
        phone.isAt(44.47, -93.18)
        phone.openDrawerItem(phone.signIn(landing = AlertsReceivedActivity::class.java), "settings")
        val settings = phone.waitFor(SettingsActivity::class.java)
        phone.runUntil { settings.findViewById<View>(R.id.settings_location_container).isShown }
        return settings
    }

    /** Taps the location-based alerts row of [settings]. */
    private fun openLocationAlerts(settings: SettingsActivity): LocationAlertsSettingsActivity {
        settings.findViewById<View>(R.id.settings_location_container).performClick()
        return phone.waitFor(LocationAlertsSettingsActivity::class.java)
    }

    /** Taps the main switch of [locationAlerts] and waits until the screen is done with it. */
    private fun toggle(locationAlerts: LocationAlertsSettingsActivity) {
        locationAlerts.findViewById<SwitchCompat>(R.id.mainSwitch).performClick()
        phone.runUntil { !locationAlerts.findViewById<View>(R.id.progressBar).isShown }
    }

    /** Goes back from [locationAlerts] to Settings, and waits until its location row reads [status]. */
    private fun backToSettings(locationAlerts: LocationAlertsSettingsActivity, status: String): SettingsActivity {
        locationAlerts.onBackPressed()
        val settings = phone.waitFor(SettingsActivity::class.java)
        phone.runUntil { settings.text(R.id.settings_location_status_tv) == status }
        return settings
    }

    /** Signs in, opens Settings, then its location-based alerts, and turns them on: that shares the location. */
    private fun turnOnLocationAlerts(): LocationAlertsSettingsActivity {
        val locationAlerts = openLocationAlerts(openSettings())
        toggle(locationAlerts)
        phone.runUntil { sharedLocations().size() == 1 }
        return locationAlerts
    }

    private fun sharedLocations(): JsonArray = StubServer.store().snapshot().getAsJsonArray("deviceLocations") ?: JsonArray()

    private fun sharedNotification(activity: Activity) =
        phone.notifications(activity.getString(R.string.location_based_alerts_title)).firstOrNull {
            shadowOf(it).contentText?.startsWith(activity.getString(R.string.location_based_alerts_shared)) == true
        }

    @Test
    fun turningLocationAlertsOnSharesTheLocationAndInAutomaticModeABeaconSharesItAgain() {
        var locationAlerts = turnOnLocationAlerts()
        val shared = sharedLocations()[0].asJsonObject
        assertEquals(listOf(-93.18, 44.47), shared.getAsJsonObject("location").getAsJsonArray("coordinates").map { it.asDouble })
        // automatic sharing needs the background location permission, so without it the mode is Ask first
        assertTrue(locationAlerts.findViewById<RadioButton>(R.id.radioButtonPrompt).isChecked)
        var settings = backToSettings(locationAlerts, locationAlerts.getString(R.string.location_based_alerts_setting_prompt))

        locationAlerts = openLocationAlerts(settings)
        locationAlerts.findViewById<RadioButton>(R.id.radioButtonAuto).performClick()
        phone.runUntil { locationAlerts.findViewById<RadioButton>(R.id.radioButtonAuto).isChecked }
        phone.receivePush("type" to "beacon")
        phone.runUntil { sharedLocations().size() == 2 && sharedNotification(locationAlerts) != null }
        settings = backToSettings(locationAlerts, locationAlerts.getString(R.string.location_based_alerts_setting_auto))

        // off again
        locationAlerts = openLocationAlerts(settings)
        toggle(locationAlerts)
        assertEquals(locationAlerts.getString(R.string.location_based_alerts_setting_off_description), locationAlerts.text(R.id.mainSwitchDescription))
        backToSettings(locationAlerts, offStatus())
    }

    /** A beacon push comes in prompt mode; the user taps its notification and answers its question with [button]. */
    private fun answerBeacon(button: Int) {
        val title = phone.app.getString(R.string.location_prompt_title)
        phone.receivePush("type" to "beacon")
        phone.runUntil { phone.notifications(title).isNotEmpty() }
        phone.start(Intent(shadowOf(phone.notifications(title).single().contentIntent).savedIntent))
        phone.waitFor(BeaconPromptActivity::class.java)
        (phone.dialog() as androidx.appcompat.app.AlertDialog).getButton(button).performClick()
    }

    /** What the settings row reads while location-based alerts are off. */
    private fun offStatus() = phone.app.getString(R.string.location_based_alerts_setting_off) + " \u2013 " +
        phone.app.getString(R.string.location_based_alerts_setting_off_description)

    @Test
    fun inPromptModeABeaconAsksAndSharesWhenTheUserSaysShareAndNothingWhenTheUserDeclines() {
        val locationAlerts = turnOnLocationAlerts()
        // the user taps the notification and declines
        answerBeacon(AlertDialog.BUTTON_NEGATIVE)
        phone.runUntil { phone.front === locationAlerts }
        phone.settle()
        assertEquals(1, sharedLocations().size())

        // the Share button of the notification
        val title = locationAlerts.getString(R.string.location_prompt_title)
        phone.receivePush("type" to "beacon")
        phone.runUntil { phone.notifications(title).isNotEmpty() }
        val prompt = phone.notifications(title).single()
        val share = prompt.actions.first { it.title == locationAlerts.getString(R.string.share) }
        val serviceIntent = shadowOf(share.actionIntent).savedIntent
        Robolectric.buildService(NotificationService::class.java, serviceIntent).create().startCommand(0, 1)
        phone.runUntil { sharedLocations().size() == 2 }

        // the next one: the user taps the notification and shares
        answerBeacon(AlertDialog.BUTTON_POSITIVE)
        phone.runUntil { sharedLocations().size() == 3 }
    }

    @Test
    fun whileLocationAlertsAreOffABeaconSharesNothing() {
        val settings = openSettings()
        assertEquals(offStatus(), settings.text(R.id.settings_location_status_tv))
        phone.receivePush("type" to "beacon")
        phone.settle(2000)
        assertEquals(0, sharedLocations().size())
        assertTrue(phone.notifications(settings.getString(R.string.location_prompt_title)).isEmpty())
    }
}
