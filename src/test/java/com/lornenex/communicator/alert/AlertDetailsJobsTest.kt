/*
 * Robolectric tests that drive one alert's detail screens through Phone. Each test signs in to
 * AlertsReceivedActivity and waits for the ice storm alert. Sent alerts are reached through the
 * "communication-sent" drawer item. Each step waits for the next activity or text before acting,
 * and assertions check describe() output, view visibility or recorded recipient state.
 */
package com.lornenex.communicator.alert

import android.view.View
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsActivity
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity
import com.lornenex.communicator.ui.contacts.FacilityDetailsActivity
import com.lornenex.communicator.ui.core.ImageViewerActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs on one alert's details: open a received alert (message, map and attachment pages), review a sent one and its
 * delivery, reply to one, translate one, and open the sender's facility.
 */
@RunWith(RobolectricTestRunner::class)
class AlertDetailsJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own Phone. That Phone
     * clears the previous app's static state and restarts the stub server from stubs/seed.json.
     */
    private val phone = Phone()

    /**
     * This runs even after a failure. It destroys the live activities and stops the stub server.
     */
    @After
    fun close() = phone.close()

    private fun signIn(): AlertsReceivedActivity {
        // Phone.signIn ends in waitFor, which returns an instance of the landing class, so the
        // cast holds.
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java) as AlertsReceivedActivity
        phone.waitForText(ICE_STORM)
        return landing
    }

    @Test
    fun openingAReceivedAlertShowsItsMessageAndMarksItRead() {
        signIn()
        phone.tap(ICE_STORM)
        phone.waitFor(AlertDetailsActivity::class.java)
        phone.waitForText("Crews are clearing the roads")
        val shown = phone.describe()
        assertTrue(shown, shown.contains("Jordan Lee"))
        assertTrue(shown, shown.contains("North District Ice Storm"))
        // Only opening the details, with no further tap, must leave isRead true.
        assertTrue(recipientState(7001, 501).get("isRead").asBoolean)

        // The alert has a location and an attachment, so it has a map page and an attachments page too.
        phone.tap("Map")
        // runUntil idles the main looper in 20 ms steps and fails after 60 s with the front
        // screen's description.
        phone.runUntil { phone.textView("44.47", exact = false) != null }
        phone.tap("Attachments")
        phone.tap("road-closure.png")
        phone.waitFor(ImageViewerActivity::class.java)
    }

    @Test
    fun aSentPollShowsWhoItReachedAndHowTheyAnswered() {
        val landing = signIn()
        // The drawer is opened with its animation off, the item is tapped, and the call returns
        // once the landing page has left the front.
        phone.openDrawerItem(landing, "communication-sent")
        phone.waitFor(AlertsSentActivity::class.java)
        phone.tap("Depot generator test")
        phone.waitFor(AlertDetailsActivity::class.java)
        phone.waitForText("Did the depot generator start?")
        phone.tap(phone.textView("recipients in total", exact = false)!!)
        phone.waitFor(AlertDetailsRecipientsActivity::class.java)
        // Riley was reached by e-mail and in the app, not by text message.
        val riley = phone.rowOf("Chen, Riley")
        assertTrue(riley.findViewById<View>(R.id.email_channel).isShown)
        assertTrue(riley.findViewById<View>(R.id.mobile_channel).isShown)
        assertFalse(riley.findViewById<View>(R.id.sms_channel).isShown)
        // describe() lists only visible, non-blank text views, with newlines turned into spaces.
        assertTrue(phone.describe(), phone.describe().contains("Brooks, Casey"))
    }

    @Test
    fun replyingToAnAlertStartsOneToItsSender() {
        signIn()
        phone.tap(ICE_STORM)
        val details = phone.waitFor(AlertDetailsActivity::class.java)
        phone.waitForText("Crews are clearing the roads")
        // A direct click, without the tap pause. waitFor's loop starts the activity the app asks
        // for.
        details.findViewById<View>(R.id.reply_alert).performClick()
        phone.waitFor(CreateAlertActivity::class.java)
        phone.waitForText("RE: $ICE_STORM")
        assertTrue(phone.describe(), phone.describe().contains("0 groups, 1 contacts"))
    }

    @Test
    fun translatingAReceivedAlertShowsTheTranslationAndItsProvider() {
        signIn()
        phone.tap(ICE_STORM)
        val details = phone.waitFor(AlertDetailsActivity::class.java)
        phone.waitForText("Crews are clearing the roads")
        // tapMenu waits until the translate action is visible and enabled. It pauses more than 750
        // ms after the last tap, then idles the looper.
        phone.tapMenu(details, R.id.menu_translate_id)
        phone.waitForText("[en] Crews are clearing the roads. Avoid travel north of Main Street until further notice.")
        assertTrue(phone.describe(), phone.describe().contains("[en] $ICE_STORM"))
        // This is looked up once. runUntil keeps re-checking isShown as the looper runs.
        val attribution = phone.front!!.findViewById<View>(R.id.translation_attribution)
        phone.runUntil { attribution.isShown && phone.textView("Translated by", exact = false) != null }
    }

    @Test
    fun theSenderFacilityOpensItsDetails() {
        val landing = signIn()
        phone.openDrawerItem(landing, "communication-sent")
        phone.waitFor(AlertsSentActivity::class.java)
        phone.tap("Depot generator test")
        phone.waitFor(AlertDetailsActivity::class.java)
        phone.tap("Headquarters")
        phone.waitFor(FacilityDetailsActivity::class.java)
        phone.waitForText("Building")
    }

    private companion object {
        const val ICE_STORM = "Ice storm: roads closed north of Main Street"
    }
}
