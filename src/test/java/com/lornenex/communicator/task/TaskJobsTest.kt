/*
 * Runs tasklist flows end to end on a Robolectric phone against StubServer: each test signs in,
 * opens the assigned tasklists from the drawer through openTasklists, drives screens by tapping
 * shown text, menu items and dialogs, and then reads the stored tasklists to see what the app
 * sent. Before acting on each next screen or text, a test waits for it with waitFor or runUntil.
 * The private helpers hold the shared steps: type checks that a field takes input before setting
 * its text, and tapActivate waits for the activate button and then picks an entry from its popup.
 */
package com.lornenex.communicator.task

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.poll.answerDialog
import com.lornenex.communicator.poll.shows
import com.lornenex.communicator.poll.tap
import com.lornenex.communicator.poll.dialogMessage
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity
import com.lornenex.communicator.ui.task.activation.TaskFormActivity
import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity
import com.lornenex.communicator.ui.task.activation.TasklistFormActivity
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersActivity
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailActivity
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity
import com.lornenex.communicator.ui.widget.DataItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The tasklist jobs: work my assigned tasks, activate tasklists from templates or for an incident. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {
    /**
     * A new Phone for each test instance, closed after every test.
     */
    private val phone = Phone()

    @After
    fun close() = phone.close()

    @Test
    fun completeAndCommentOnAnAssignedTask() {
        val lists = openTasklists()
        // an open tasklist and a completed one
        phone.runUntil { phone.shows(lists, "1/3") && phone.shows(lists, "2/2") }
        // Tasklists and tasks are chosen by the title text they show.
        phone.tap(lists, "Winter Storm Checklist")
        val detail = phone.waitFor(TasklistDetailActivity::class.java)
        phone.tap(detail, "Salt the access roads")
        val task = phone.waitFor(TaskDetailActivity::class.java)
        val complete = task.findViewById<View>(R.id.complete_button)
        // The click is made only once the button is shown, so it reaches a loaded task.
        phone.runUntil { complete.isShown }
        complete.performClick()
        // Confirms the dialog that Complete raises, and only then does the task turn complete.
        phone.answerDialog()
        phone.runUntil { task.findViewById<View>(R.id.status_complete).isShown }
        task.findViewById<EditText>(R.id.task_add_comments).setText("Both roads salted.")
        task.findViewById<View>(R.id.send_button).performClick()
        // The comment appears in the task view once the send comes back.
        phone.runUntil { phone.shows(task, "Both roads salted.") }

        // Reads the task at index 1 of the first stored tasklist, so the test relies on the store
        // keeping that order.
        val stored = StubServer.store().snapshot().getAsJsonArray("tasklists")[0].asJsonObject
            .getAsJsonArray("tasks")[1].asJsonObject
        assertTrue(stored.toString(), stored["isComplete"].asBoolean)
        // The activities keep their order, with the completion before the comment, as the steps
        // above did them.
        assertEquals(listOf("Complete", "Comment"), stored.getAsJsonArray("activities").map { it.asJsonObject["type"].asString })

        task.onBackPressed()
        // Going back must bring the detail screen to the front, and it must show the completion
        // line.
        phone.runUntil { phone.front === detail && phone.shows(detail, "Completed by Avery Morgan") }
        detail.onBackPressed()
        // One more completed task moves the open tasklist's count from 1/3 to 2/3.
        phone.runUntil { phone.front === lists && phone.shows(lists, "2/3") }
    }


    @Test
    fun activateATasklistFromATemplate() {
        val lists = openTasklists()
        phone.tapActivate(lists, "From templates")
        phone.tap(phone.waitFor(TasklistTemplatesActivity::class.java), "Winter Storm Checklist")
        val form = phone.waitFor(TasklistFormActivity::class.java)
        phone.runUntil { phone.shows(form, "0 groups, 2 contacts") }
        // Looks up the form's DataItemView by id on each call.
        val field = { id: Int -> form.findViewById<DataItemView>(id) }
        // Searches every Toolbar in the form's view tree and takes the first whose menu holds the
        // activate item; firstNotNullOf throws if none does.
        val activate = { Phone.find<Toolbar>(form.window.decorView).firstNotNullOf { it.menu.findItem(R.id.activate) } }
        // without a title the form refuses: Activate is off and the title shows its required mark
        field(R.id.title).type("")
        assertFalse(activate().isEnabled)
        assertTrue(field(R.id.title).requiredFieldIndicatorView.isShown)
        field(R.id.title).type("North District Ice Storm")
        field(R.id.description).type("Roads north of Main Street first.")
        // The incident field opens its picker from its inner root_layout, not from the field view
        // itself.
        phone.tap(field(R.id.select_incident_v2).findViewById<View>(R.id.root_layout))
        phone.tap(phone.waitFor(IncidentSelectionActivity::class.java), "Depot Power Outage")
        phone.runUntil { phone.front === form && phone.shows(form, "Depot Power Outage") }
        phone.tap(form.findViewById<View>(R.id.fab_add_task))
        val task = phone.waitFor(TaskFormActivity::class.java)
        task.findViewById<DataItemView>(R.id.title).type("Clear the depot entrance")
        // The done item saves the new task and returns to the form.
        phone.tapMenu(task, R.id.done)
        phone.runUntil { phone.front === form }
        phone.tap(field(R.id.select_assignees).findViewById<View>(R.id.root_layout))
        val users = phone.waitFor(TasklistSelectUsersActivity::class.java)
        users.findViewById<View>(R.id.button_add_contact).performClick()
        val contacts = phone.waitFor(SelectContactsActivity::class.java)
        phone.tap(contacts, "Lee, Jordan")
        phone.tapMenu(contacts, R.id.check_icon)
        phone.runUntil { phone.front === users }
        phone.tapMenu(users, R.id.check_icon)
        // After one contact is added, the summary goes from 2 to 3 contacts and no groups.
        phone.runUntil { phone.front === form && phone.shows(form, "0 groups, 3 contacts") }
        phone.tapMenu(form, R.id.activate)
        // The first dialog confirms the activation, the second reports success, and answering it
        // returns to the list.
        phone.answerDialog()
        assertEquals(form.getString(R.string.activation_success), phone.dialogMessage())
        phone.answerDialog()
        phone.runUntil { phone.front === lists && phone.shows(lists, "North District Ice Storm") }

        // last() is the new tasklist only while the store appends new tasklists at the end.
        val made = StubServer.store().snapshot().getAsJsonArray("tasklists").map { it.asJsonObject }.last()
        // The five values are compared in order, and a missing key maps to null through
        // it?.asString, so the failure shows which value is absent.
        assertEquals(listOf("North District Ice Storm", "Roads north of Main Street first.", "evt-1002", "NonEmergency", "tlt-storm"),
            listOf(made["title"], made["description"], made.getAsJsonObject("incidentEvent")["id"], made["priority"],
                made.getAsJsonObject("metadata").getAsJsonObject("attributes")["templateId"]).map { it?.asString })
        // 4 is the template's tasks plus the one added on TaskFormActivity, so the template brings
        // 3 tasks.
        assertEquals(4, made.getAsJsonArray("tasks").size())
        assertEquals("Clear the depot entrance", made.getAsJsonArray("tasks").last().asJsonObject["title"].asString)
        val assignees = made.getAsJsonArray("users").map { it.asJsonObject }.filter { it["isAssignee"].asBoolean }
        // Sorting makes the check ignore order: the assignees are the template's two contacts plus
        // the one added.
        assertEquals(listOf(501, 502, 503), assignees.map { it.getAsJsonObject("user")["id"].asInt }.sorted())
    }

    @Test
    fun activateTheTasklistsForAnIncident() {
        val lists = openTasklists()
        phone.tapActivate(lists, "For incident")
        val incidents = phone.waitFor(IncidentSelectionActivity::class.java)
        phone.tap(incidents, "Depot Power Outage")
        val activation = phone.waitFor(TasklistActivationActivity::class.java)
        // The confirmation dialog shows how many tasklists the chosen incident will activate.
        assertEquals("Activate 1 tasklists?", phone.dialogMessage())
        phone.answerDialog()
        assertEquals(activation.getString(R.string.activation_success), phone.dialogMessage())
        phone.answerDialog()
        phone.runUntil { phone.front === lists }

        val made = StubServer.store().snapshot().getAsJsonArray("tasklists").map { it.asJsonObject }.last()
        assertEquals("Power Outage Checklist", made["title"].asString)
        // The new tasklist is tied to the incident picked on IncidentSelectionActivity.
        assertEquals("evt-1002", made.getAsJsonObject("incidentEvent")["id"].asString)
    }

    @Test
    fun aFailedActivationOffersARetryAndStaysOnTheScreen() {
        val lists = openTasklists()
        phone.tapActivate(lists, "For incident")
        phone.tap(phone.waitFor(IncidentSelectionActivity::class.java), "Depot Power Outage")
        val activation = phone.waitFor(TasklistActivationActivity::class.java)
        // The message itself is ignored; the call only waits until the confirmation dialog is up.
        phone.dialogMessage()
        // The server is stopped after the dialog appears and before it is confirmed, so the
        // activation request fails.
        StubServer.stop()
        phone.answerDialog()
        phone.runUntil { phone.shows(activation, activation.getString(R.string.activation_failed)) }
        // After another 500, the failed activation must still leave the activation screen in
        // front.
        phone.settle(500)
        assertTrue(phone.front === activation)
    }

    /** Signs in and opens the assigned tasklists from the drawer. */
    private fun openTasklists(): TasklistsActivity {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        // The tasklists entry is found in the drawer by its key.
        phone.openDrawerItem(landing, "assigned-tasks")
        return phone.waitFor(TasklistsActivity::class.java)
    }

    /** Types [text] into the field, as a person can only where the field takes input. */
    private fun DataItemView.type(text: String) {
        // Fails the test if the field does not take input, instead of setting text a person could
        // not type.
        assertTrue(editTextView.isEnabled)
        editTextView.setText(text)
    }

    /** Taps the activate button of the tasklists and picks [choice] from its menu. */
    private fun Phone.tapActivate(lists: TasklistsActivity, choice: String) {
        val fab = lists.findViewById<View>(R.id.fab_activate)
        // The activate button is clicked only once it is shown.
        runUntil { fab.isShown }
        fab.performClick()
        tapPopupItem(lists, choice)
    }
}
