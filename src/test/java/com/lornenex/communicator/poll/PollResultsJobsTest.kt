package com.lornenex.communicator.poll

import android.widget.Button
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.poll.PollOptionDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The poll jobs on the alert details screen: answer a received poll, see who answered a sent one. */
@RunWith(RobolectricTestRunner::class)
class PollResultsJobsTest {
    private val phone = Phone()

    @After
    fun close() = phone.close()

    @Test
    fun answerAReceivedPoll() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.tap(landing, "Extra shift on Saturday?")
        val details = phone.waitFor(AlertDetailsActivity::class.java)
        phone.tap(details, "Yes")
        assertEquals("Respond with \"Yes\"?", phone.dialogMessage())
        phone.answerDialog()
        phone.runUntil { phone.shows(details, details.getString(R.string.poll_responded_message)) }

        val alert = StubServer.store().snapshot().getAsJsonArray("alerts").map { it.asJsonObject }.first { it["id"].asInt == 7002 }
        val mine = alert.getAsJsonArray("_recipients").map { it.asJsonObject }.first { it["contactId"].asInt == 501 }
        assertEquals(711, mine["optionId"].asInt)
        val yes = Phone.find<Button>(details.window.decorView).first { it.text == "Yes" }
        val no = Phone.find<Button>(details.window.decorView).first { it.text == "No" }
        assertEquals(android.graphics.Color.WHITE, yes.currentTextColor)
        assertEquals(android.graphics.Color.GRAY, no.currentTextColor)
    }

    @Test
    fun seeWhoAnsweredASentPoll() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.openDrawerItem(landing, "communication-sent")
        val sent = phone.waitFor(AlertsSentActivity::class.java)
        phone.tap(sent, "Depot generator test")
        val details = phone.waitFor(AlertDetailsActivity::class.java)
        phone.runUntil { phone.shows(details, "2 responses from 3 recipients") }
        assertTrue(phone.describe(details), phone.shows(details, "33%"))
        phone.tap(details, "Yes")
        val option = phone.waitFor(PollOptionDetailActivity::class.java)
        phone.runUntil { phone.shows(option, "Chen, Riley") }
        assertFalse(phone.shows(option, "Brooks, Casey"))
        option.findViewById<android.view.View>(R.id.disclosure_icon).performClick()
        val contact = phone.waitFor(ContactDetailsActivity::class.java)
        phone.runUntil { phone.shows(contact, "Field Technician") }
    }
}
