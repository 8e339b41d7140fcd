package com.lornenex.communicator.poll

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.lornenex.communicator.ui.poll.CreatePollActivity
import com.lornenex.communicator.ui.poll.CreatePollResponsesActivity
import com.lornenex.communicator.ui.widget.DataItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The poll jobs: send a poll, and the rule on its answers (PollResultsJobsTest: answer a poll, see who answered). */
@RunWith(RobolectricTestRunner::class)
class PollJobsTest {
    private val phone = Phone()

    @After
    fun close() = phone.close()

    @Test
    fun sendAPollToTwoPeople() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.tap(landing, "Send Poll")
        val create = phone.waitFor(CreatePollActivity::class.java)
        phone.runUntil { create.findViewById<View>(R.id.enter_poll_question).isShown }
        create.row(R.id.enter_subject).editTextView.setText("Depot open on Sunday?")
        create.row(R.id.enter_poll_question).editTextView.setText("Can you open the depot on Sunday?")
        val responses = create.openResponses()
        responses.answers("Yes", "No")
        phone.tapMenu(responses, R.id.add_response_menu)
        phone.runUntil { phone.front === create && phone.shows(create, "Yes") }
        phone.tap(create.row(R.id.select_recipients).findViewById(R.id.root_layout))
        val select = phone.waitFor(AlertSelectRecipientsActivity::class.java)
        select.findViewById<View>(R.id.button_add_contact).performClick()
        val contacts = phone.waitFor(SelectContactsActivity::class.java)
        phone.tap(contacts, "Chen, Riley")
        phone.tap(contacts, "Lee, Jordan")
        phone.tapMenu(contacts, R.id.check_icon)
        phone.runUntil { phone.front === select }
        phone.tapMenu(select, R.id.check_icon)
        phone.runUntil { phone.front === create }
        phone.tapMenu(create, R.id.preview_alert)
        val preview = phone.waitFor(AlertDetailsActivity::class.java)
        phone.tapMenu(preview, R.id.send_alert)
        assertEquals(preview.getString(R.string.send_poll_success), phone.dialogMessage())
        phone.answerDialog()

        val sent = StubServer.store().snapshot().getAsJsonArray("alerts").last().asJsonObject
        assertEquals("Poll", sent["alertType"].asString)
        val poll = sent.getAsJsonObject("message").getAsJsonObject("poll")
        assertEquals("Can you open the depot on Sunday?", poll["question"].asString)
        assertEquals(listOf("Yes", "No"), poll.getAsJsonArray("options").map { it.asJsonObject["value"].asString })
        assertEquals(listOf(502, 504), sent.getAsJsonObject("recipients").getAsJsonArray("contactIds").map { it.asInt }.sorted())
        phone.openDrawerItem(phone.waitFor(AlertsReceivedActivity::class.java), "communication-sent")
        val sentList = phone.waitFor(AlertsSentActivity::class.java)
        phone.runUntil { phone.shows(sentList, "Depot open on Sunday?") }
    }

    @Test
    fun aPollNeedsTwoAnswersThatAreNotBlank() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.tap(landing, "Send Poll")
        val create = phone.waitFor(CreatePollActivity::class.java)
        phone.runUntil { create.findViewById<View>(R.id.enter_poll_options).isShown }
        val responses = create.openResponses()
        responses.answers("Yes")
        phone.settle(300)
        val save = Phone.find<Toolbar>(responses.window.decorView).firstNotNullOf { it.menu.findItem(R.id.add_response_menu) }
        assertFalse("one answer can be saved", save.isEnabled)
        responses.answers("Yes", " ")
        phone.tapMenu(responses, R.id.add_response_menu)
        phone.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(phone.describe(responses), Phone.find<TextView>(ShadowDialog.getLatestDialog().window!!.decorView)
            .any { it.text.toString() == responses.getString(R.string.min_poll_responses) })
        assertTrue(phone.front === responses)
    }

    private fun CreatePollActivity.row(id: Int) = findViewById<DataItemView>(id)

    /** Taps the answers row of the poll form and returns the answers screen. */
    private fun CreatePollActivity.openResponses(): CreatePollResponsesActivity {
        phone.tap(row(R.id.enter_poll_options).findViewById(R.id.root_layout))
        return phone.waitFor(CreatePollResponsesActivity::class.java)
    }

    /** Types the answers into the rows, adding a row with the add button where one is missing. */
    private fun CreatePollResponsesActivity.answers(vararg texts: String) {
        val rows = { Phone.find<EditText>(window.decorView).filter { it.id == R.id.item_text } }
        texts.forEachIndexed { i, text ->
            if (rows().size <= i) {
                findViewById<View>(R.id.add_Response_button).performClick()
                phone.runUntil { rows().size > i }
            }
            rows()[i].setText(text)
        }
    }
}
