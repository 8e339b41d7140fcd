/*
 * Drives the alert-composing screens end to end and checks both what the screens show and what
 * reached the stub server's store. Each test signs in on the received-alerts screen, opens the
 * create screen, fills its rows through the helpers below, then previews and sends. startNewAlert
 * has to come first, because write and pickContacts reach into the create screen it returns.
 * lastAlert is read only after a send has been confirmed by its dialog.
 */
package com.lornenex.communicator.alert

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.github.clans.fab.FloatingActionButton
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.alert.SeverityAssessmentActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.lornenex.communicator.ui.map.FacilitiesActivity
import com.lornenex.communicator.ui.widget.DataItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Composing and sending alerts: from the quick action or a pinned template, with recipients, a severity
 * assessment and facilities picked on their own screens, through the preview to the server; and the rules that
 * keep an incomplete alert from going out.
 */
@RunWith(RobolectricTestRunner::class)
class AlertSendJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own Phone, and close
     * releases it afterwards.
     */
    private val phone = Phone()

    @After
    fun close() = phone.close()

    /**
     * Waiting for the delivery defaults line means the form has loaded before any row is written.
     * The landing activity is returned as well, so a test can open its drawer later.
     */
    private fun startNewAlert(): Pair<AlertsReceivedActivity, CreateAlertActivity> {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java) as AlertsReceivedActivity
        phone.tap("Send Alert")
        val create = phone.waitFor(CreateAlertActivity::class.java)
        phone.waitForText("Defaults: Push notification, Email")
        return landing to create
    }

    /**
     * Form rows are DataItemViews; the tests write through their editTextView and read their
     * textView.
     */
    private fun CreateAlertActivity.row(id: Int) = findViewById<DataItemView>(id)

    private fun CreateAlertActivity.write(subject: String, message: String) {
        row(R.id.enter_subject).editTextView.setText(subject)
        row(R.id.enter_message).editTextView.setText(message)
    }

    /** Picks contacts through the recipients row, the recipient list and the contact directory. */
    private fun CreateAlertActivity.pickContacts(vararg names: String) {
        // The row's first child is passed in, and tap climbs from it to the nearest ancestor that
        // has a click listener.
        phone.tap(row(R.id.select_recipients).getChildAt(0))
        val select = phone.waitFor(AlertSelectRecipientsActivity::class.java)
        // Saved searches are off in this build: the menu offers contacts and groups, each by its name.
        val offered = Phone.find<FloatingActionButton>(select.findViewById(R.id.menu_add_recipient))
            .filter { it.id != View.NO_ID && it.visibility != View.GONE }.map { it.labelText }
        // The exact list is compared, so any third visible labelled button fails the test. Buttons
        // with no id, or gone, are dropped before the labels are read.
        assertEquals(listOf("Add contact", "Add group"), offered)
        phone.tap(select.findViewById<View>(R.id.button_add_contact))
        val contacts = phone.waitFor(SelectContactsActivity::class.java)
        // Each name is tapped as exact visible text, so it must match the directory's "Last,
        // First" form.
        names.forEach { phone.tap(it) }
        phone.tapMenu(contacts, R.id.check_icon)
        phone.waitFor(AlertSelectRecipientsActivity::class.java)
        // Both pickers are confirmed in turn. Waiting for each one to come back to the front keeps
        // the menu tap on the screen that is showing.
        phone.tapMenu(select, R.id.check_icon)
        phone.waitFor(CreateAlertActivity::class.java)
        // For two names the row reads "2 contacts"; this wait is cut from the 30-second default to
        // 10 seconds.
        phone.waitForText("${names.size} contacts", 10_000)
    }

    /**
     * The last element of the store's alerts array is taken as the alert just sent; last() throws
     * when the array is empty.
     */
    private fun lastAlert() = StubServer.store().snapshot().getAsJsonArray("alerts").last().asJsonObject

    @Test
    fun anAlertSentToTheTeamAndOneselfShowsAsSentAndReceived() {
        val (landing, create) = startNewAlert()
        create.write("Generator test at noon", "The depot generator runs for ten minutes at noon.")
        create.pickContacts("Morgan, Avery", "Lee, Jordan")
        phone.tapMenu(create, R.id.preview_alert)
        val preview = phone.waitFor(AlertDetailsActivity::class.java)
        phone.waitForText("The depot generator runs for ten minutes at noon.")
        phone.tapMenu(preview, R.id.send_alert)
        // The wait is on the dialog's text because the result dialog shows before the app leaves
        // the preview.
        phone.runUntil { dialogText().contains("Alert sent.") }
        phone.confirmDialog()

        phone.waitFor(AlertsReceivedActivity::class.java)
        phone.waitForText("Generator test at noon")
        val sent = lastAlert()
        assertEquals("Generator test at noon", sent.getAsJsonObject("message").getAsJsonObject("basic").get("subject").asString)
        // The two picked contacts must go out as ids 501 and 502; sorting makes the check ignore
        // the order the app sends them in.
        assertEquals(listOf(501, 502), sent.getAsJsonObject("recipients").getAsJsonArray("contactIds").map { it.asInt }.sorted())

        // The same subject must also show in the sent list, reached through the landing screen's
        // drawer.
        phone.openDrawerItem(landing, "communication-sent")
        phone.waitFor(AlertsSentActivity::class.java)
        phone.waitForText("Generator test at noon")
    }

    @Test
    fun anIncompleteAlertCannotBePreviewed() {
        val (_, create) = startNewAlert()
        create.write("Boil water notice", "Boil tap water before drinking until further notice.")
        // Settling first lets the menu update, so the disabled check cannot pass merely because
        // nothing has run yet.
        phone.settle(1000)
        fun previewItem() = phone.toolbar()!!.menu.findItem(R.id.preview_alert)
        assertFalse("preview is offered without recipients", previewItem().isEnabled)
        create.pickContacts("Lee, Jordan")
        phone.runUntil { previewItem().isEnabled }

        // The user empties the message and taps Preview before the menu catches up.
        create.row(R.id.enter_message).editTextView.setText("")
        // Firing the action directly skips the menu's enabled state, so the create screen's own
        // check is what gets tested. It must show the toast, stay in front and store no alert with
        // this subject.
        phone.toolbar()!!.menu.performIdentifierAction(R.id.preview_alert, 0)
        phone.runUntil { !previewItem().isEnabled }
        assertEquals("Fill in every required field first.", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.front is CreateAlertActivity)
        // The null-safe subject read keeps stored alerts that have no subject from failing the
        // search.
        assertTrue(StubServer.store().snapshot().getAsJsonArray("alerts").none {
            it.asJsonObject.getAsJsonObject("message").getAsJsonObject("basic").get("subject")?.asString == "Boil water notice"
        })
    }

    @Test
    fun aFailedSendSaysSoAndLeavesSendOpen() {
        val (_, create) = startNewAlert()
        create.write("Road salt delivery", "Salt arrives at the depot at 3 pm.")
        create.pickContacts("Lee, Jordan")
        phone.tapMenu(create, R.id.preview_alert)
        val preview = phone.waitFor(AlertDetailsActivity::class.java)
        phone.waitForText("Salt arrives at the depot at 3 pm.")
        // The server is stopped only after the preview has loaded, so only the send request fails.
        StubServer.stop()
        phone.tapMenu(preview, R.id.send_alert)
        phone.runUntil { dialogText().contains("The alert could not be sent.") }
        phone.confirmDialog()
        // After the failure dialog is closed, the preview must stay open with Send still enabled
        // for another try.
        assertFalse(preview.isFinishing)
        assertTrue(phone.toolbar(preview)!!.menu.findItem(R.id.send_alert).isEnabled)
    }

    @Test
    fun aPinnedTemplateFillsTheAlertAndPreviewsIt() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.openDrawerItem(landing, "pinned-templates")
        phone.waitFor(AlertTemplatesActivity::class.java)
        phone.tap("Severe Weather Warning")
        val create = phone.waitFor(CreateAlertActivity::class.java)
        // The filled subject differs in case from the tapped template label, so this checks the
        // field and not the label.
        phone.runUntil { create.row(R.id.enter_subject).editTextView.text.toString() == "Severe weather warning" }
        // All texts of the recipients row are joined so that the failure message shows them; "1
        // groups, 0 contacts" means the template brings exactly one group.
        val recipients = Phone.find<TextView>(create.row(R.id.select_recipients)).joinToString("\n") { it.text }
        assertTrue(recipients, recipients.contains("1 groups, 0 contacts"))
        // A pinned template with the Preview action opens the preview by itself once its required fields are filled.
        val preview = phone.waitFor(AlertDetailsActivity::class.java)
        phone.waitForText("A severe weather warning is in effect.", exact = false)
        phone.tapMenu(preview, R.id.send_alert)
        phone.runUntil { dialogText().contains("Alert sent.") }
        phone.confirmDialog()
        val sent = lastAlert()
        assertEquals("Severe weather warning", sent.getAsJsonObject("message").getAsJsonObject("basic").get("subject").asString)
        // templateId 201 ties the sent alert to the template that was tapped.
        assertEquals(201, sent.get("templateId").asInt)
    }

    @Test
    fun aSeverityAssessmentGoesWithTheAlertAndShowsInItsDetails() {
        val (_, create) = startNewAlert()
        phone.tap(create.row(R.id.severity_assessment).getChildAt(0))
        val assessment = phone.waitFor(SeverityAssessmentActivity::class.java)
        // Answers are given in order. Each waits for a shown, enabled button with that label,
        // since a question's buttons may not be ready until the previous answer is taken.
        for (answer in listOf("Yes", "No", "One room")) {
            phone.runUntil { Phone.find<Button>(assessment.window.decorView).any { it.isShown && it.text == answer && it.isEnabled } }
            Phone.find<Button>(assessment.window.decorView).first { it.isShown && it.text == answer && it.isEnabled }.performClick()
        }
        // The free-text field is waited for after the last answer and filled before sending the
        // assessment.
        phone.runUntil { assessment.findViewById<EditText>(R.id.additionalInfo)?.isShown == true }
        assessment.findViewById<EditText>(R.id.additionalInfo).setText("Two cars in the ditch on Mill Road.")
        phone.tapMenu(assessment, R.id.severity_assessment_send_icon)
        phone.waitFor(CreateAlertActivity::class.java)
        // The row reads "Done" once the create screen has the assessment back.
        phone.runUntil { create.row(R.id.severity_assessment).textView.text.toString() == "Done" }

        create.write("Crash on Mill Road", "Two cars are in the ditch.")
        create.pickContacts("Lee, Jordan")
        phone.tapMenu(create, R.id.preview_alert)
        phone.waitFor(AlertDetailsActivity::class.java)
        phone.tap("Severity")
        phone.waitForText("Two cars in the ditch on Mill Road.")
        val shown = phone.describe()
        // Questions and answers are checked together because describe() puts each answer on the
        // next line, indented two spaces under its question.
        assertTrue(shown, shown.contains("How large is the affected area?\n  One room"))
    }

    @Test
    fun facilitiesPickedFromTheListGoOnTheAlert() {
        val (_, create) = startNewAlert()
        phone.tap(create.row(R.id.select_facilities).getChildAt(0))
        val facilities = phone.waitFor(FacilitiesActivity::class.java)
        phone.tap("North Depot")
        phone.tapMenu(facilities, R.id.confirm)
        phone.waitFor(CreateAlertActivity::class.java)
        // The chosen facility's name replaces the row's text once the picker returns.
        phone.runUntil { create.row(R.id.select_facilities).textView.text.toString() == "North Depot" }
    }
}

/**
 * The exact flag chooses the path: true waits for the text anywhere in describe(), false waits for
 * one shown text view that contains it.
 */
private fun Phone.waitForText(text: String, exact: Boolean) = if (exact) waitForText(text) else runUntil { textView(text, false) != null }
