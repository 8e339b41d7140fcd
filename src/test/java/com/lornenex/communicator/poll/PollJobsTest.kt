/*
 * Drives the app the way a user would to send polls, then checks both the server's stored data and
 * the screens. Each test makes its own Phone, signs in onto the received-alerts list, and closes
 * the phone afterwards. sendPoll chains the form helpers in order: startNewPoll opens the form,
 * saveAnswers goes through the answers screen, pickContacts goes through the recipients and
 * contacts screens, and then preview and send run and the confirmation is dismissed. The helpers
 * for the answers screen find rows by the item_text id, not by their place in the layout.
 */
package com.lornenex.communicator.poll

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.daimajia.swipe.SwipeLayout
import com.google.gson.JsonObject
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.lornenex.communicator.ui.poll.CreatePollActivity
import com.lornenex.communicator.ui.poll.CreatePollResponsesActivity
import com.lornenex.communicator.ui.poll.PollOptionDetailActivity
import com.lornenex.communicator.ui.widget.DataItemView
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Polls one sends: send a poll, answer one's own and see who chose each answer, and the rules that keep an
 * incomplete poll from going out (PollResultsJobsTest: answer the seed's poll).
 */
@RunWith(RobolectricTestRunner::class)
class PollJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh phone and no
     * screens carry over through this field.
     */
    private val phone = Phone()

    /**
     * Runs after every test, whether it passed or failed, so the phone is released even when an
     * assertion throws.
     */
    @After
    fun close() = phone.close()

    /**
     * Reads the server's stored alerts in the array's order; sendPoll takes the last entry as the
     * poll it just sent.
     */
    private fun alerts() = StubServer.store().snapshot().getAsJsonArray("alerts").map { it.asJsonObject }

    /** Signs in and opens the poll form from the landing page. */
    private fun startNewPoll(): CreatePollActivity {
        // Signing in ends on the received-alerts list, and its "Send Poll" text is what opens the
        // form.
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.tap(landing, "Send Poll")
        val create = phone.waitFor(CreatePollActivity::class.java)
        // waitFor only returns the activity, so this also waits for the question row to show
        // before any field is written.
        phone.runUntil { create.findViewById<View>(R.id.enter_poll_question).isShown }
        return create
    }

    /** Sends a poll with [answers] to oneself and Jordan Lee through the form, the recipients and the preview. */
    private fun sendPoll(subject: String, question: String, vararg answers: String): JsonObject {
        val create = startNewPoll()
        // Text is set directly on each row's edit field instead of being typed key by key.
        create.row(R.id.enter_subject).editTextView.setText(subject)
        create.row(R.id.enter_poll_question).editTextView.setText(question)
        create.saveAnswers(*answers)
        // Contact 501, the signed-in user, is one of the two recipients picked; that is why the
        // poll later appears in both the received and the sent lists.
        create.pickContacts("Morgan, Avery", "Lee, Jordan")
        phone.tapMenu(create, R.id.preview_alert)
        val preview = phone.waitFor(AlertDetailsActivity::class.java)
        phone.tapMenu(preview, R.id.send_alert)
        // dialogMessage waits for the confirmation dialog before reading its message, which must
        // be the poll-sent text.
        assertEquals(preview.getString(R.string.send_poll_success), phone.dialogMessage())
        // Dismissing the confirmation returns to the list that the callers wait for next.
        phone.answerDialog()
        // The alert just sent is taken as the last one in the store, which assumes nothing else
        // added an alert in between.
        return alerts().last()
    }

    @Test
    fun aPollSentToOneselfAndATeammateShowsAsSentAndReceived() {
        val sent = sendPoll("Depot open on Sunday?", "Can you open the depot on Sunday?", "Open all day", "Closed")
        assertEquals("Poll", sent["alertType"].asString)
        val poll = sent.getAsJsonObject("message").getAsJsonObject("poll")
        assertEquals("Can you open the depot on Sunday?", poll["question"].asString)
        assertEquals(listOf("Open all day", "Closed"), poll.getAsJsonArray("options").map { it.asJsonObject["value"].asString })
        // The ids are sorted so the check does not depend on the server's order; 501 and 502 are
        // the two contacts picked.
        assertEquals(listOf(501, 502), sent.getAsJsonObject("recipients").getAsJsonArray("contactIds").map { it.asInt }.sorted())

        val received = phone.waitFor(AlertsReceivedActivity::class.java)
        phone.runUntil { phone.shows(received, "Depot open on Sunday?") }
        // The drawer entry is found by its key, not by the text it shows.
        phone.openDrawerItem(received, "communication-sent")
        val sentList = phone.waitFor(AlertsSentActivity::class.java)
        phone.runUntil { phone.shows(sentList, "Depot open on Sunday?") }
    }

    @Test
    fun answerOnesOwnPollAndSeeWhoChoseEachAnswer() {
        val sent = sendPoll("Salt run tonight?", "Who can drive the salt run tonight?", "I can drive", "Not tonight")
        // The option's server id is kept so it can be compared with the id recorded on the user's
        // recipient entry after answering.
        val notTonight = sent.getAsJsonObject("message").getAsJsonObject("poll").getAsJsonArray("options")
            .map { it.asJsonObject }.first { it["value"].asString == "Not tonight" }
        val received = phone.waitFor(AlertsReceivedActivity::class.java)
        phone.tap(received, "Salt run tonight?")
        val details = phone.waitFor(AlertDetailsActivity::class.java)
        // Tapping an answer asks for confirmation, and the positive button then sends the choice.
        phone.tap(details, "Not tonight")
        phone.answerDialog()
        phone.runUntil { phone.shows(details, details.getString(R.string.poll_responded_message)) }
        // The store keeps each recipient's answer under _recipients; the entry for contact 501 is
        // the signed-in user's, the one just answered.
        val mine = alerts().first { it["id"] == sent["id"] }.getAsJsonArray("_recipients").map { it.asJsonObject }
            .first { it["contactId"].asInt == 501 }
        assertEquals(notTonight["optionId"], mine["optionId"])

        // Opened from the sent list, the same alert shows results: the response counts and, per
        // option, who chose it.
        details.onBackPressed()
        phone.openDrawerItem(phone.waitFor(AlertsReceivedActivity::class.java), "communication-sent")
        val sentList = phone.waitFor(AlertsSentActivity::class.java)
        phone.tap(sentList, "Salt run tonight?")
        val results = phone.waitFor(AlertDetailsActivity::class.java)
        // One of the two recipients has answered, so the counts read one response from two
        // recipients.
        phone.runUntil { phone.shows(results, "1 response from 2 recipients") }
        phone.tap(results, "Not tonight")
        val chosen = phone.waitFor(PollOptionDetailActivity::class.java)
        phone.runUntil { phone.shows(chosen, "Morgan, Avery") }
        // The stored response time is an ISO-8601 instant; turning it into a Joda DateTime in the
        // default zone lets the test format it the way the screen shows it, as a short time and a
        // medium date.
        val time = DateTime(java.time.Instant.parse(mine["responseTime"].asString).toEpochMilli())
        assertTrue(phone.describe(chosen), phone.shows(chosen, DateTimeFormat.shortTime().print(time)))
        assertTrue(phone.describe(chosen), phone.shows(chosen, DateTimeFormat.mediumDate().print(time)))
        // An option that has a responder must not also show the message for an option nobody
        // chose.
        assertFalse(phone.shows(chosen, chosen.getString(R.string.poll_option_no_responders)))

        chosen.onBackPressed()
        // Back on the results, the option nobody chose shows the no-responders message and not the
        // user.
        phone.tap(phone.waitFor(AlertDetailsActivity::class.java), "I can drive")
        val nobody = phone.waitFor(PollOptionDetailActivity::class.java)
        phone.runUntil { phone.shows(nobody, nobody.getString(R.string.poll_option_no_responders)) }
        assertFalse(phone.shows(nobody, "Morgan, Avery"))
    }

    @Test
    fun aPollNeedsTwoToFiveAnswersAndAQuestionElseNothingIsSent() {
        val create = startNewPoll()
        // Counted before any attempt, so the last check shows that none of the refused or blocked
        // sends reached the server.
        val alertsBefore = alerts().size
        create.row(R.id.enter_subject).editTextView.setText("Depot open on Sunday?")
        val responses = create.openResponses()
        responses.answers("Yes")
        // settle gives the menu time to refresh after the text changes, before the save item's
        // state is read.
        phone.settle(300)
        // The save item is looked up in whichever toolbar holds it; with only one answer it must
        // be disabled.
        val save = Phone.find<Toolbar>(responses.window.decorView).firstNotNullOf { it.menu.findItem(R.id.add_response_menu) }
        assertFalse("one answer can be saved", save.isEnabled)
        // Saving with a second row that holds only a space brings up the minimum-answers dialog,
        // so a blank answer does not count toward the two.
        responses.answers("Yes", " ")
        phone.tapMenu(responses, R.id.add_response_menu)
        responses.refusesWith(R.string.min_poll_responses)
        // A sixth answer is refused too.
        responses.answers("Yes", "No", "Maybe", "Later", "Never")
        // All five rows are filled, and the add button is tapped directly for a sixth, which
        // brings up the maximum-answers dialog.
        responses.findViewById<View>(R.id.add_Response_button).performClick()
        responses.refusesWith(R.string.max_poll_responses)
        // The refused sixth row was never added, so exactly five answer fields remain.
        assertEquals(5, Phone.find<EditText>(responses.window.decorView).count { it.id == R.id.item_text })

        // With its answers and a recipient the poll can be previewed; the user empties the question and taps
        // Preview before the menu catches up.
        phone.tapMenu(responses, R.id.add_response_menu)
        // Saving returns to the form, and seeing the fifth answer there shows that all five were
        // carried back.
        phone.runUntil { phone.front === create && phone.shows(create, "Never") }
        create.row(R.id.enter_poll_question).editTextView.setText("Can you open the depot on Sunday?")
        create.pickContacts("Lee, Jordan")
        val toolbar = Phone.find<Toolbar>(create.window.decorView).first { it.menu.findItem(R.id.preview_alert) != null }
        // Waits until Preview is enabled, with subject, question, answers and a recipient all set.
        phone.runUntil { toolbar.menu.findItem(R.id.preview_alert).isEnabled }
        create.row(R.id.enter_poll_question).editTextView.setText("")
        // The question is emptied and Preview is invoked through the menu directly, so the action
        // runs before the menu's enabled state refreshes; the form itself must still reject it.
        toolbar.menu.performIdentifierAction(R.id.preview_alert, 0)
        // The menu then catches up and disables Preview.
        phone.runUntil { !toolbar.menu.findItem(R.id.preview_alert).isEnabled }
        // The form shows the incomplete-alert toast, stays in front, and the number of stored
        // alerts is unchanged.
        assertEquals(create.getString(R.string.alert_incomplete_error), ShadowToast.getTextOfLatestToast())
        assertTrue(phone.front === create)
        assertEquals(alertsBefore, alerts().size)
    }

    /**
     * Deleting two rows in a row checks that each delete removes the row tapped, not a row at a
     * shifted position.
     */
    @Test
    fun deletingTwoAnswersOneAfterAnotherRemovesTheOnesTapped() {
        val responses = startNewPoll().openResponses()
        responses.answers("Yes", "No", "Maybe", "Later")
        responses.delete("No")
        responses.delete("Maybe")
        assertEquals(listOf("Yes", "Later"), responses.answerTexts())
    }

    private fun CreatePollActivity.row(id: Int) = findViewById<DataItemView>(id)

    /** Taps the answers row of the poll form and returns the answers screen. */
    private fun CreatePollActivity.openResponses(): CreatePollResponsesActivity {
        // The tap goes to the row's root_layout view, not to the row widget itself.
        phone.tap(row(R.id.enter_poll_options).findViewById(R.id.root_layout))
        return phone.waitFor(CreatePollResponsesActivity::class.java)
    }

    /** Types [texts] on the answers screen and saves them back to the form. */
    private fun CreatePollActivity.saveAnswers(vararg texts: String) {
        val responses = openResponses()
        responses.answers(*texts)
        phone.tapMenu(responses, R.id.add_response_menu)
        // Waiting for the form to be in front and to show the last answer makes sure the answers
        // were saved back before the caller goes on.
        phone.runUntil { phone.front === this && phone.shows(this, texts.last()) }
    }

    /** Picks [names] through the recipients row, the recipient list and the contact directory. */
    private fun CreatePollActivity.pickContacts(vararg names: String) {
        // Goes from the recipients row to the recipient list, then to the contact directory, where
        // each name is tapped.
        phone.tap(row(R.id.select_recipients).findViewById(R.id.root_layout))
        val select = phone.waitFor(AlertSelectRecipientsActivity::class.java)
        select.findViewById<View>(R.id.button_add_contact).performClick()
        val contacts = phone.waitFor(SelectContactsActivity::class.java)
        names.forEach { phone.tap(contacts, it) }
        phone.tapMenu(contacts, R.id.check_icon)
        // Confirming the contacts returns to the recipient list, and its own confirm returns to
        // the form; each wait keeps the next tap from landing on a screen that is closing.
        phone.runUntil { phone.front === select }
        phone.tapMenu(select, R.id.check_icon)
        phone.runUntil { phone.front === this }
    }

    /** The answers screen shows the dialog titled [title]; the user keeps editing. */
    private fun CreatePollResponsesActivity.refusesWith(title: Int) {
        // The title is matched against any text view in the dialog, so either kind of AlertDialog
        // is handled; after it is dismissed, the answers screen must still be in front.
        phone.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(phone.describe(this), Phone.find<TextView>(ShadowDialog.getLatestDialog().window!!.decorView)
            .any { it.text.toString() == getString(title) })
        phone.answerDialog()
        assertTrue(phone.front === this)
    }

    /** Types the answers into the rows, adding a row with the add button where one is missing. */
    private fun CreatePollResponsesActivity.answers(vararg texts: String) {
        // The rows are looked up again on every use, because adding a row changes the views in the
        // tree.
        val rows = { Phone.find<EditText>(window.decorView).filter { it.id == R.id.item_text } }
        texts.forEachIndexed { i, text ->
            if (rows().size <= i) {
                findViewById<View>(R.id.add_Response_button).performClick()
                phone.runUntil { rows().size > i }
            }
            // Existing rows are overwritten from the first one on, so a second call replaces
            // earlier texts; rows beyond the new texts keep their old text.
            rows()[i].setText(text)
        }
    }

    /** The texts of the answer rows on screen. */
    private fun CreatePollResponsesActivity.answerTexts() =
        Phone.find<EditText>(window.decorView).filter { it.id == R.id.item_text && it.isShown }.map { it.text.toString() }

    /** Swipes open the answer row showing [text], taps its delete button and waits for one row fewer. */
    private fun CreatePollResponsesActivity.delete(text: String) {
        // The visible count before the delete; the helper then waits for it to drop by exactly
        // one.
        val count = answerTexts().size
        // The first field found with that text is the one deleted, so with duplicate texts the
        // rest stay.
        val field = Phone.find<EditText>(window.decorView).first { it.id == R.id.item_text && it.text.toString() == text }
        // Walks up the parents from the field to the SwipeLayout that encloses it; that layout is
        // the row holding the delete button.
        val row = generateSequence(field as View) { it.parent as? View }.first { it is SwipeLayout } as SwipeLayout
        // The row is swiped open before its delete button is tapped.
        row.open()
        phone.tap(row.findViewById<View>(R.id.delete_button))
        phone.runUntil { answerTexts().size == count - 1 }
    }
}
