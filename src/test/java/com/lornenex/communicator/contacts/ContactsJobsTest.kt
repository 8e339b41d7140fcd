/*
 * Robolectric tests drive the app's directory screens the way a user would, through a shared Phone
 * helper. Each test signs in, opens a screen, taps rows, boxes or menu items, then waits for and
 * checks the shown text, started intents, toasts, dialogs or chat channels. The private helpers
 * openContact, openAlertRecipients and row cover the repeated navigation. started() pops the
 * intents the app hands to other apps, in the order they were started. The top-level extensions
 * add two things to Phone: tapDisclosure opens a row's subgroup screen, and installApp registers a
 * package so that implicit dial, text and mail intents can resolve.
 */
package com.lornenex.communicator.contacts

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.chat.ME
import com.lornenex.communicator.chat.SAM
import com.lornenex.communicator.chat.TALL_PHONE
import com.lornenex.communicator.chat.myChannels
import com.lornenex.communicator.chat.navDestination
import com.lornenex.communicator.chat.tapRow
import com.lornenex.communicator.chat.tick
import com.lornenex.communicator.chat.unique
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.contacts.MyContactsActivity
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsActivity
import com.lornenex.communicator.ui.contacts.selection.SearchEditActivity
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesActivity
import com.lornenex.communicator.ui.widget.DataItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The directory jobs: browse contacts and groups, view a contact and reach them, pick recipients, saved searches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_PHONE)
class ContactsJobsTest {
    /**
     * JUnit creates a new instance of the class for each test method, so every test gets its own
     * Phone, and close() runs on it after that test.
     */
    private val phone = Phone()

    @After
    fun close() = phone.close()

    @Test
    fun browseTheDirectoryListsContactsAndGroupsAndOpensASubgroup() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.openDrawerItem(landing, "my-contacts")
        val contacts = phone.waitFor(MyContactsActivity::class.java)
        // The test waits for one name before asserting on another, so the list has content before
        // the assertion reads it; the describe text doubles as the failure message.
        phone.runUntil { phone.describe(contacts).contains("Lee, Jordan") }
        assertTrue(phone.describe(contacts), phone.describe(contacts).contains("Brooks, Casey"))

        // getTabAt(1) selects the second tab, whose rows are groups; a missing tab gives null,
        // which !! turns into a failure.
        contacts.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        phone.runUntil { phone.describe(contacts).contains("Emergency Response Team") }
        phone.tapRow(contacts, "Operations")
        val group = phone.waitFor(SelectGroupsActivity::class.java)
        phone.runUntil { phone.describe(group).contains("Night Shift") && phone.describe(group).contains("Chen, Riley") }
        assertTrue(phone.describe(group), phone.describe(group).contains("Brooks, Casey"))
    }

    @Test
    fun viewAContactAndReachThemByPhoneTextAndEmail() {
        // Without these three registrations the later clicks find no app to handle them, which is
        // the path aNumberWithNoAppToDialItShowsANotice tests by leaving them out.
        phone.installApp("org.example.dialer", Intent.ACTION_DIAL, "tel")
        phone.installApp("org.example.messages", Intent.ACTION_SENDTO, "smsto")
        phone.installApp("org.example.mail", Intent.ACTION_SENDTO, "mailto")
        val details = openContact("Lee, Jordan")
        phone.runUntil { phone.describe(details).contains("jordan.lee@northfield.example") }
        assertTrue(phone.describe(details), phone.describe(details).contains("Duty Officer"))

        val phoneRow = row(details, "555-0102")
        phoneRow.performClick()
        // started() consumes one intent per call, so each click must be read back by its own
        // started() before the next click, or the intents would be matched to the wrong checks.
        val dial = started()
        // Comparing pairs checks the action and the URI scheme in one assertion, and a failure
        // shows both values.
        assertEquals(Intent.ACTION_DIAL to "tel", dial.action to dial.data?.scheme)
        // normalizeNumber strips separators, so the check holds however the app formats the number
        // inside the tel URI.
        assertEquals("+15075550102", PhoneNumberUtils.normalizeNumber(dial.data?.schemeSpecificPart))
        phoneRow.findViewById<View>(R.id.contact_item_message).performClick()
        val text = started()
        assertEquals(Intent.ACTION_SENDTO to "smsto", text.action to text.data?.scheme)
        assertEquals("+15075550102", PhoneNumberUtils.normalizeNumber(text.data?.schemeSpecificPart))
        row(details, "jordan.lee@northfield.example").performClick()
        val email = started()
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(Uri.parse("mailto:jordan.lee@northfield.example"), email.data)
        // The mail intent must carry the address twice: as the mailto URI and as the single entry
        // of the EXTRA_EMAIL array.
        assertEquals(listOf("jordan.lee@northfield.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun startAChatWithAContactFromTheirDetails() {
        val details = openContact("Patel, Sam")
        val fab = details.findViewById<View>(R.id.fab_new_chat)
        // The button is clicked only once it is shown, since a click on a view that is not yet
        // visible would test nothing.
        phone.runUntil { fab.isShown }
        fab.performClick()
        val chat = phone.waitFor(ChatSharedActivity::class.java)
        phone.runUntil { phone.describe(chat).contains("Patel, Sam") }
        val name = unique("Depot check")
        chat.findViewById<View>(R.id.chat_name).findViewById<EditText>(R.id.item_text).setText(name)
        phone.tapMenu(chat, R.id.check_icon)

        phone.runUntil { chat.navDestination() == R.id.chatMessagesFragment }
        // single() fails unless exactly one of the user's channels has the typed name, and the
        // member ids are compared as a set, so their order does not matter.
        assertEquals(setOf(ME, SAM), myChannels().single { it.name == name }.members.map { it.userId }.toSet())
    }

    @Test
    fun aNumberWithNoAppToDialItShowsANotice() {
        val details = openContact("Lee, Jordan")
        row(details, "555-0102").performClick()
        // peekNextStartedActivity does not consume the queue; null proves that the click started
        // nothing, because no package handles the dial intent in this test.
        assertEquals(null, shadowOf(phone.app).peekNextStartedActivity())
        assertEquals(phone.app.getString(R.string.no_apps_available), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pickRecipientsForAnAlertFromGroupsAndSubgroupsBringsThemBack() {
        val (create, select) = openAlertRecipients()
        select.findViewById<View>(R.id.button_add_group).performClick()
        val groups = phone.waitFor(SelectGroupsActivity::class.java)
        phone.tick(groups, "Emergency Response Team")
        phone.tapDisclosure(groups, "Operations")
        // The subgroup opens as a second SelectGroupsActivity, so the class check alone would
        // match the first screen; the identity check waits for the new instance.
        phone.runUntil { phone.front !== groups && phone.front is SelectGroupsActivity }
        val operations = phone.front!!
        phone.tick(operations, "Night Shift")
        phone.tapMenu(operations, R.id.check_icon)

        phone.waitFor(AlertSelectRecipientsActivity::class.java)
        phone.runUntil { phone.describe(select).contains("Emergency Response Team") && phone.describe(select).contains("Night Shift") }
        // Operations was opened but never ticked, so only the two ticked groups may come back to
        // the recipient list.
        assertFalse(phone.describe(select), phone.describe(select).contains("Operations"))
        phone.tapMenu(select, R.id.check_icon)
        phone.waitFor(CreateAlertActivity::class.java)
        // Two ticked groups and no contacts give the summary text checked here.
        phone.runUntil { phone.describe(create).contains("2 groups, 0 contacts") }
    }

    @Test
    fun theMembersOfAChosenGroupAreLockedIn() {
        val (_, select) = openAlertRecipients()
        select.findViewById<View>(R.id.button_add_group).performClick()
        val groups = phone.waitFor(SelectGroupsActivity::class.java)
        phone.tick(groups, "Operations")
        // Operations is ticked before it is opened, so its members appear as already covered by
        // the group.
        phone.tapDisclosure(groups, "Operations")
        phone.runUntil { phone.front !== groups && phone.front is SelectGroupsActivity }
        val operations = phone.front!!
        phone.runUntil { phone.describe(operations).contains("Chen, Riley") }

        phone.tapRow(operations, "Chen, Riley")
        // Tapping a member of a chosen group shows a dialog that explains the inclusion instead of
        // unticking the row.
        phone.runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertTrue(Phone.find<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).any {
            it.text.toString() == phone.app.getString(R.string.included_in_group)
        })
        val riley = Phone.find<TextView>(operations.window.decorView).first { it.text.toString() == "Chen, Riley" }
        // The walk climbs from the name's TextView up through its parents to the first view that
        // holds a checkbox, which is the row; it throws if no ancestor has one.
        val row = generateSequence(riley as View) { it.parent as? View }.first { it.findViewById<View>(R.id.checkbox) != null }
        assertTrue("still ticked", row.findViewById<CheckBox>(R.id.checkbox).isChecked)
    }

    @Test
    fun aSavedSearchShowsItsFilterAndPreviewsThePeopleItReaches() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        // As a list of recipients that holds a saved search opens it (SelectSearchesActivity.IntentBuilder.detailsIntent).
        phone.start(SelectSearchesActivity.IntentBuilder(null).id("srch-ops").name("Operations department")
            .activityClass(SearchDetailsActivity::class.java).build(landing))
        val details = phone.waitFor(SearchDetailsActivity::class.java)
        phone.runUntil { phone.describe(details).contains("department: Operations") }
        assertTrue(phone.describe(details), phone.describe(details).contains("is one of"))

        phone.tapMenu(details, R.id.preview_results)
        val preview = phone.waitFor(SelectSearchesActivity::class.java)
        // The preview must list two matching contacts and leave out a third, so the filter is
        // checked from both sides.
        phone.runUntil { phone.describe(preview).contains("Patel, Sam") && phone.describe(preview).contains("Chen, Riley") }
        assertFalse(phone.describe(preview), phone.describe(preview).contains("Brooks, Casey"))
    }

    @Test
    fun aSavedSearchOpensForEditingUnderItsName() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        // The edit screen is started straight from its intent builder with an id and a name, and
        // the test checks only that this name is shown.
        phone.start(SearchEditActivity.IntentBuilder().id("srch-ops").name("Operations department").build(landing))
        val edit = phone.waitFor(SearchEditActivity::class.java)
        phone.runUntil { phone.describe(edit).contains("Operations department") }
    }

    /** Starts a new alert from the landing page's quick action and opens its recipients. */
    private fun openAlertRecipients(): Pair<Activity, Activity> {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.tapRow(landing, "Send Alert")
        val create = phone.waitFor(CreateAlertActivity::class.java)
        // The recipients field is read from the create screen, which is returned too, because the
        // recipient summary is later checked there.
        val recipients = create.findViewById<DataItemView>(R.id.select_recipients)
        phone.runUntil { recipients.isShown }
        // The click goes to the field's first child, and only after the field is shown.
        recipients.getChildAt(0).performClick()
        return create to phone.waitFor(AlertSelectRecipientsActivity::class.java)
    }

    /** Opens the directory from the drawer and the contact [name] in it. */
    private fun openContact(name: String): Activity {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.openDrawerItem(landing, "my-contacts")
        val contacts = phone.waitFor(MyContactsActivity::class.java)
        phone.tapRow(contacts, name)
        return phone.waitFor(ContactDetailsActivity::class.java)
    }

    /** The row of the contact details that shows [text]. */
    private fun row(activity: Activity, text: String): View {
        // row() matches by contains, so a number or address embedded in a longer label still finds
        // its row.
        phone.runUntil { Phone.find<TextView>(activity.window.decorView).any { it.text.contains(text) } }
        val view = Phone.find<TextView>(activity.window.decorView).first { it.text.contains(text) }
        // The row is the nearest ancestor with id item_view; its message icon is looked up inside
        // it, and it throws if no ancestor has that id.
        return generateSequence(view as View) { it.parent as? View }.first { it.id == R.id.item_view }
    }

    /** The activity the app just asked the system to start (one of another app, which this phone doesn't run). */
    private fun started(): Intent = checkNotNull(shadowOf(phone.app).nextStartedActivity) { "nothing was started" }
}

/** Taps the disclosure (the "open" icon) of the row in [activity] that shows [text]. */
fun Phone.tapDisclosure(activity: Activity, text: String) {
    // Unlike row(), this helper needs a shown label with exactly the given text, so a label that
    // merely contains the text does not match.
    fun label() = Phone.find<TextView>(activity.window.decorView).firstOrNull { it.isShown && it.text.toString() == text }
    runUntil { label() != null }
    // label() runs again after the wait, so the walk starts from the current view tree; the row is
    // the first ancestor that holds a disclosure icon.
    val row = generateSequence(label() as View) { it.parent as? View }.first { it.findViewById<View>(R.id.disclosure_icon) != null }
    row.findViewById<View>(R.id.disclosure_icon).performClick()
}

/** Installs an app on the phone that takes [action] for URIs of [scheme], as a dialer or mail app does. */
fun Phone.installApp(packageName: String, action: String, scheme: String) {
    val pm = shadowOf(app.packageManager)
    val component = ComponentName(packageName, "$packageName.MainActivity")
    // The package is registered with both PackageInfo and ApplicationInfo named, so queries by
    // package name can find it.
    pm.installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
    })
    pm.addActivityIfNotPresent(component)
    // CATEGORY_DEFAULT is required, because implicit intents passed to startActivity only resolve
    // to activities whose filters declare it; the scheme makes, for example, tel URIs match the
    // dialer and not the mail app.
    pm.addIntentFilterForActivity(component, IntentFilter(action).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme(scheme)
    })
}
