/*
 * Opens the seeded poll from the received list as the signed-in user, answers it, and checks the
 * answer both in the server store and on the reopened screen. myAnswer reads the option id that
 * alert 7002, the poll tapped here, records for contact 501, the user; it is null while that entry
 * has no optionId.
 */
package com.lornenex.communicator.poll

import android.graphics.Color
import android.widget.Button
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Answering a received poll (PollJobsTest: one's own poll and who chose each answer). */
@RunWith(RobolectricTestRunner::class)
class PollResultsJobsTest {
    private val phone = Phone()

    @After
    fun close() = phone.close()

    private fun myAnswer() = StubServer.store().snapshot().getAsJsonArray("alerts").map { it.asJsonObject }
        .first { it["id"].asInt == 7002 }.getAsJsonArray("_recipients").map { it.asJsonObject }
        .first { it["contactId"].asInt == 501 }["optionId"]?.asInt

    @Test
    fun answerAReceivedPollThatThenShowsTheAnswerAndTakesNoOther() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.tap(landing, "Extra shift on Saturday?")
        val details = phone.waitFor(AlertDetailsActivity::class.java)
        phone.tap(details, "No")
        // The confirmation quotes the option that was tapped.
        assertEquals("Respond with \"No\"?", phone.dialogMessage())
        phone.answerDialog()
        phone.runUntil { phone.shows(details, details.getString(R.string.poll_responded_message)) }
        assertEquals(712, myAnswer())
        // A further dialog shows after the answer is sent, and this dismisses it.
        phone.answerDialog()

        details.onBackPressed()
        phone.tap(phone.waitFor(AlertsReceivedActivity::class.java), "Extra shift on Saturday?")
        val reopened = phone.waitFor(AlertDetailsActivity::class.java)
        phone.runUntil { phone.shows(reopened, reopened.getString(R.string.poll_responded_message)) }
        val button = { text: String -> Phone.find<Button>(reopened.window.decorView).first { it.text == text } }
        // On the reopened poll the chosen option's text is white and the other option's is grey.
        assertEquals(Color.WHITE, button("No").currentTextColor)
        assertEquals(Color.GRAY, button("Yes").currentTextColor)

        // An answered poll takes no other answer: its options no longer ask.
        val lastDialog = ShadowDialog.getLatestDialog()
        // The most recent dialog is noted first, so the check below can show that tapping another
        // option opened no new dialog.
        phone.tap(button("Yes"))
        phone.settle(500)
        // No dialog opened and the stored answer is still 712, the option id recorded when "No"
        // was chosen.
        assertSame(lastDialog, ShadowDialog.getLatestDialog())
        assertEquals(712, myAnswer())
    }
}
