/*
 * Robolectric tests that drive the app through a Phone the way a user would, for the incident
 * event screens. Each test seeds the stub server, signs in on a landing screen, then moves by
 * drawer items, taps and menus, waiting with runUntil until the expected labels show. Some tests
 * then check the stub server's stored snapshot. The private phone field holds the one Phone a test
 * creates, so close() can release it after every test. The helpers signIn, openEvents,
 * pickContact, row and at bundle the steps that several tests repeat.
 */
package com.lornenex.communicator.incident

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.alert.toolbar
import com.lornenex.communicator.content.dialog
import com.lornenex.communicator.content.freshPhone
import com.lornenex.communicator.content.labels
import com.lornenex.communicator.content.tapText
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.lornenex.communicator.ui.content.ContentSharedActivity
import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity
import com.lornenex.communicator.ui.incident.events.IncidentSummaryActivity
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity
import com.lornenex.communicator.ui.widget.DataItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The incident jobs: browsing and viewing incident events (also from the banner of the library as landing page),
 * reporting one with an alert, linking an event and a (v1) incident to an alert and viewing the event summary that
 * an alert or a tasklist names; and the rules of reporting.
 */
@RunWith(RobolectricTestRunner::class)
class IncidentJobsTest {
    /**
     * Stays null until a test creates its phone; signIn and the library test both store theirs
     * here.
     */
    private var phone: Phone? = null

    /**
     * Runs after every test, including failed ones, so a phone that was created is always closed.
     */
    @After
    fun close() {
        // The safe call skips closing when the test never got as far as creating a phone.
        phone?.close()
    }

    /**
     * Starts a fresh phone whose stub data [seed] has edited, and signs in with the received
     * alerts list as landing screen. Returns both, for destructuring in the tests.
     */
    private fun signIn(seed: (JsonObject) -> Unit = {}): Pair<Phone, Activity> {
        // The also block stores the new phone where close() will find it.
        val phone = freshPhone(seed).also { phone = it }
        return phone to phone.signIn(landing = AlertsReceivedActivity::class.java)
    }

    /**
     * Opens the incident events list from the drawer of [landing] and returns its activity. Later
     * steps compare the front activity against it.
     */
    private fun Phone.openEvents(landing: Activity): IncidentEventsActivity {
        openDrawerItem(landing, "incident-events")
        val events = waitFor(IncidentEventsActivity::class.java)
        // Waiting for the seeded ice storm event means the list has loaded its rows before any
        // test taps or reads them.
        runUntil { labels(ICE_STORM).isNotEmpty() }
        return events
    }

    @Test
    fun browseIncidentEventsInTheListAndOnTheMapTab() {
        val (phone, landing) = signIn()
        val events = phone.openEvents(landing)
        // describe() must hold the Depot Power Outage row with its texts in order: the name line,
        // then three lines indented by two spaces.
        assertTrue(phone.describe(), phone.describe().contains("Depot Power Outage\n  Power Outage\n  Sam Patel\n  North Depot"))

        // without map services the map tab names the event that has a place
        events.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // Tab 1 is the map. markerTitle can be missing or empty until that tab draws, so the
        // null-safe chain just keeps the wait going.
        phone.runUntil { events.findViewById<TextView>(R.id.markerTitle)?.text?.toString() == ICE_STORM }
    }

    @Test
    fun viewAnIncidentEventTabByTab() {
        val (phone, landing) = signIn()
        phone.openEvents(landing)
        phone.tapText(ICE_STORM)
        val details = phone.waitFor(IncidentDetailsActivity::class.java)
        // activities: the alert and the tasklist of the event
        phone.runUntil { phone.labels("Ice storm: roads closed north of Main Street").isNotEmpty() && phone.labels("Winter Storm Checklist").isNotEmpty() }

        // The details screen has tabs 0 to 3, and each one is checked by waiting for labels it
        // alone shows.
        val tabs = details.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(1)!!.select()
        phone.runUntil { phone.labels("Severe Weather").isNotEmpty() && phone.labels("Open").isNotEmpty() }
        tabs.getTabAt(2)!!.select()
        phone.runUntil { phone.labels("1/3").isNotEmpty() }
        tabs.getTabAt(3)!!.select()
        phone.runUntil { phone.labels("Salt the access roads").isNotEmpty() }

        // the menu: send an alert about the event
        details.findViewById<View>(R.id.add_activity).performClick()
        // The popup item is matched by its string resource, so the tap does not depend on the
        // locale.
        phone.tapPopupItem(details, details.getString(R.string.send_alert))
        val create = phone.waitFor(CreateAlertActivity::class.java)
        // The new alert form comes up with the event already chosen in its incident-v2 row.
        phone.runUntil { create.row(R.id.select_incident_v2).textView.text.toString() == ICE_STORM }
    }

    @Test
    fun reportAnEventThatShowsInItsActivities() {
        val (phone, landing) = signIn()
        val events = phone.openEvents(landing)
        // The report starts from the events list; a category and then a type are chosen before the
        // alert form opens.
        phone.tapText("Report Event")
        phone.waitFor(IncidentSelectionActivity::class.java)
        phone.tapText("Severe Weather")
        phone.tapText("Winter Storm")
        val create = phone.waitFor(CreateAlertActivity::class.java)
        phone.runUntil { create.row(R.id.select_incident_v2).textView.text.toString() == "Winter Storm" }

        // The subject field is kept so it can be emptied and refilled below.
        val subject = create.row(R.id.enter_subject).editTextView
        subject.setText("Ice on the bridge")
        create.row(R.id.enter_message).editTextView.setText("The Mill Road bridge is iced over.")
        phone.pickContact(create, "Lee, Jordan")
        // the subject is required: emptied as Preview is tapped, the report is refused with the form's message
        val menu = phone.toolbar(create)!!.menu
        // The wait is needed because Preview is disabled until the form has loaded. Otherwise the
        // tap below would not reach the completeness check.
        phone.runUntil { menu.findItem(R.id.preview_alert).isEnabled }
        subject.setText("")
        menu.performIdentifierAction(R.id.preview_alert, 0)
        phone.runUntil { ShadowToast.getTextOfLatestToast() == create.getString(R.string.alert_incomplete_error) }
        phone.settle(1000) // the user reads it before tapping Preview again (the app drops a second tap within 0.7 s)
        subject.setText("Ice on the bridge")
        phone.tapMenu(create, R.id.preview_alert)
        val preview = phone.waitFor(AlertDetailsActivity::class.java)
        phone.tapMenu(preview, R.id.send_alert)
        (phone.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the send is confirmed, the app returns to the same events list instance.
        phone.runUntil { phone.front === events }

        // The new report is the last entry in the stub server's incidentEvents. Its name comes
        // from the subject, its type from the choice, and its reporter is the signed-in user.
        val event = StubServer.store().snapshot().getAsJsonArray("incidentEvents").last().asJsonObject
        assertEquals(listOf("Ice on the bridge", "Winter Storm", "Avery Morgan"),
            listOf(event["name"].asString, event.at("incidentType.name"), event["reporter"].asString))
        // the user pulls the list down: the new event shows, and its activities hold the report's alert
        val pull = events.findViewById<SwipeRefreshLayout>(R.id.incidents_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        phone.tapText("Ice on the bridge")
        phone.waitFor(IncidentDetailsActivity::class.java)
        // The label must have a RecyclerView among its ancestors. This tells the activity entry
        // apart from other views with the same text; generateSequence walks parents until null.
        phone.runUntil { phone.labels("Ice on the bridge").any { label -> generateSequence(label.parent) { it.parent }.any { it is RecyclerView } } }
    }

    @Test
    fun theLibraryAsLandingPageCountsActiveEventsAndOpensThem() {
        // Setting the seeded mobile default route to /content-v3 makes sign-in land on the library
        // screen instead of the alerts list.
        val phone = freshPhone { seed ->
            seed.getAsJsonObject("navigation").getAsJsonObject("mobile").addProperty("defaultRoute", "/content-v3")
        }.also { phone = it }
        val library = phone.signIn(landing = ContentSharedActivity::class.java)
        val counts = library.findViewById<TextView>(R.id.active_count_text)
        // The counts come from the seed, and the label must also be shown, not just set.
        phone.runUntil { counts.isShown && counts.text.toString() == "2 reported events; 1 active tasklists" }

        library.findViewById<View>(R.id.active_view).performClick()
        phone.tapPopupItem(library, library.getString(R.string.reported_events))
        phone.waitFor(IncidentEventsActivity::class.java)
        phone.runUntil { phone.labels(ICE_STORM).isNotEmpty() }
    }

    @Test
    fun cancellingTheIncidentChoiceEndsTheReport() {
        val (phone, landing) = signIn()
        val events = phone.openEvents(landing)
        phone.tapText(events.getString(R.string.report_incident))
        val selection = phone.waitFor(IncidentSelectionActivity::class.java)
        phone.runUntil { phone.labels("Severe Weather").isNotEmpty() }
        // Going back from the choice of incident type cancels the report.
        selection.onBackPressedDispatcher.onBackPressed()
        // the alert of the report closes with the choice
        phone.runUntil { phone.front === events }
    }

    @Test
    fun withoutTheRightToCreateEventsNoReportIsOffered() {
        // Turns off Create in the first seeded permission entry. first throws if the seed has no
        // Create action, which fails the test early.
        val (phone, landing) = signIn { seed ->
            seed.getAsJsonArray("userPermissions")[0].asJsonObject.getAsJsonArray("actions")
                .first { it.asJsonObject["name"].asString == "Create" }.asJsonObject.addProperty("isSelected", false)
        }
        val report = phone.openEvents(landing).findViewById<View>(R.id.fab_report_new)
        // offered until the incidents host says the user may not create events
        phone.runUntil { !report.isShown }
    }

    @Test
    fun withoutAnEntryForEventsInThePermissionsNoReportIsOffered() {
        // Renaming the resource of the first permission entry leaves the seed with no entry for
        // events.
        val (phone, landing) = signIn { seed ->
            seed.getAsJsonArray("userPermissions")[0].asJsonObject.addProperty("resource", "LorneNex.Boxwood.Tasklist")
        }
        val report = phone.openEvents(landing).findViewById<View>(R.id.fab_report_new)
        phone.runUntil { !report.isShown }
    }

    @Test
    fun linkAnIncidentEventAndAV1IncidentToAnAlert() {
        val (phone, _) = signIn { seed ->
            val fields = seed.getAsJsonObject("alertDefaults").getAsJsonObject("Default").getAsJsonArray("fields")
            // Adds a copy of the incident-v2 field named incident, so the form shows both the v2
            // and v1 rows. deepCopy keeps the original field unchanged.
            fields.add(fields.first { it.asJsonObject["name"].asString == "incident-v2" }.deepCopy().also { it.asJsonObject.addProperty("name", "incident") })
        }
        phone.tapText("Send Alert")
        val create = phone.waitFor(CreateAlertActivity::class.java)
        phone.runUntil { create.row(R.id.select_incident_v2).isShown && create.row(R.id.select_incident_v1).isShown }

        // Child 0 of a DataItemView row is the part that takes the tap.
        create.row(R.id.select_incident_v2).getChildAt(0).performClick()
        phone.waitFor(IncidentSelectionActivity::class.java)
        phone.tapText("Depot Power Outage")
        // Choosing returns to the same form instance, so create is still the right activity to
        // read.
        phone.waitFor(CreateAlertActivity::class.java)
        phone.runUntil { create.row(R.id.select_incident_v2).textView.text.toString() == "Depot Power Outage" }

        create.row(R.id.select_incident_v1).getChildAt(0).performClick()
        phone.waitFor(IncidentsV1Activity::class.java)
        phone.tapText("Winter Storm Response")
        phone.waitFor(CreateAlertActivity::class.java)
        phone.runUntil { create.row(R.id.select_incident_v1).textView.text.toString() == "Winter Storm Response" }
    }

    @Test
    fun viewTheEventSummaryOfAnAlertAndOfATasklist() {
        val (phone, landing) = signIn()
        phone.tapText("Ice storm: roads closed north of Main Street")
        val alert = phone.waitFor(AlertDetailsActivity::class.java)
        phone.tapText(ICE_STORM)
        val summary = phone.waitFor(IncidentSummaryActivity::class.java)
        // the alert names the event; its status and reporter come from the incidents host
        phone.runUntil { phone.labels("Open").isNotEmpty() && phone.labels("Jordan Lee").isNotEmpty() }
        // Finishing both screens brings the landing screen back to the front, ready for the
        // drawer.
        summary.finish()
        alert.finish()

        phone.runUntil { phone.front === landing }
        phone.openDrawerItem(landing, "assigned-tasks")
        // The tasklist opened from assigned tasks names the same event, and its summary must show
        // the same status and reporter.
        phone.tapText("Winter Storm Checklist")
        phone.tapText(ICE_STORM)
        phone.waitFor(IncidentSummaryActivity::class.java)
        phone.runUntil { phone.labels("Open").isNotEmpty() && phone.labels("Jordan Lee").isNotEmpty() }
    }

    /**
     * Every form field is a DataItemView found by its id.
     */
    private fun CreateAlertActivity.row(id: Int) = findViewById<DataItemView>(id)

    /** Picks one contact through the recipients row, the recipient list and the contact directory. */
    private fun Phone.pickContact(create: CreateAlertActivity, name: String) {
        create.row(R.id.select_recipients).getChildAt(0).performClick()
        val select = waitFor(AlertSelectRecipientsActivity::class.java)
        select.findViewById<View>(R.id.button_add_contact).performClick()
        val contacts = waitFor(SelectContactsActivity::class.java)
        tapText(name)
        tapMenu(contacts, R.id.check_icon)
        waitFor(AlertSelectRecipientsActivity::class.java)
        // The recipients screen reached by the wait is the same select instance, so its menu is
        // tapped directly.
        tapMenu(select, R.id.check_icon)
        waitFor(CreateAlertActivity::class.java)
        // Either wording passes: a separate "1 contacts" label, or the row text containing "1
        // contact".
        runUntil { labels("1 contacts").isNotEmpty() || create.row(R.id.select_recipients).textView.text.contains("1 contact") }
    }

    /**
     * Follows a dot path through nested objects, becoming null as soon as a step is not an object
     * or lacks the key, or the end is JSON null. Example: "incidentType.name" on the event gives
     * event["incidentType"]["name"] as a string.
     */
    private fun JsonObject.at(path: String): String? =
        path.split('.').fold(this as com.google.gson.JsonElement?) { e, k -> e?.takeIf { it.isJsonObject }?.asJsonObject?.get(k) }
            ?.takeIf { !it.isJsonNull }?.asString

    companion object {
        /**
         * The name of a seeded event that the list, details, alert and tasklist tests all look
         * for.
         */
        const val ICE_STORM = "North District Ice Storm"
    }
}
