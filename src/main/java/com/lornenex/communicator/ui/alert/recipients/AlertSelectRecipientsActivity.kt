/*
 * Lets the user edit an alert's recipient list and return it to the caller. onCreate reads the
 * sender, group, contact, required-group and search ids from the launching intent and passes them
 * to an AlertDetailsRecipientsFragment in edit mode. An AlertDetailsRecipientsViewModel holds the
 * list under a key. Taps on the floating add menu and the view model's addItemLive events both go
 * through onAddRecipientEvent, which opens a search, group or contact selection screen with that
 * key. The check menu item reads the ids back from the view model, sets them as the result and
 * finishes.
 */
package com.lornenex.communicator.ui.alert.recipients

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewMode
import com.lornenex.communicator.util.extension.viewMode
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.view.setVisible
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import javax.inject.Inject

class AlertSelectRecipientsActivity : BaseAuthenticatedActivity() {

    /**
     * isAlertsAdvancedRecipientSelectionEnabled is checked twice: in setupAddMenu, to show and
     * wire the search button, and again in startSelectSearchActivity.
     */
    @Inject lateinit var appConfig: AppConfig
    private lateinit var recipientsFragment: AlertDetailsRecipientsFragment
    private lateinit var viewModel: AlertDetailsRecipientsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_recipients)

        ConnectionFragment.Builder().build(this)
        viewModel = getViewModel(AlertDetailsRecipientsViewModel::class.java)

        // The view model is fetched first because the title depends on it. An optional recipient
        // list with an alternateTitleId overrides the default title.
        val titleRes = viewModel.getOptionalRecipientList()?.alternateTitleId ?:
                R.string.selected_recipient_activity_title

        ToolbarBuilder()
                .title(titleRes)
                .build(this)

        // A missing sender id becomes -1. A missing list extra comes back as null and is passed to
        // the fragment unchanged.
        val senderId = intent.getIntExtra(ARGS_SENDER_ID, -1)
        val groupIds = intent.getIntegerArrayListExtra(ARGS_GROUP_IDS)
        val contactIds = intent.getIntegerArrayListExtra(ARGS_CONTACT_IDS)
        val requiredGroupIds = intent.getIntegerArrayListExtra(ARGS_REQUIRED_GROUP_IDS)
        val searchIds = intent.getStringArrayListExtra(ARGS_SEARCH_IDS)

        recipientsFragment = AlertDetailsRecipientsFragment.newInstance(senderId, groupIds, contactIds,
                requiredGroupIds, searchIds, ViewMode.EDIT).also {
            addFragment(R.id.recipient_fragment, it)
        }

        setupAddMenu()

        // Each event's ifNotHandled id goes to onAddRecipientEvent. A null or unknown id starts
        // nothing, since that when has no else branch.
        viewModel.addItemLive.observe(this, Observer {
            val menuId: Int? = it.ifNotHandled

            onAddRecipientEvent(menuId)
        })
    }

    private fun startSelectSearchActivity() {

        // This check also covers a search event arriving through addItemLive while the feature is
        // off; such an event only logs a warning.
        if (!appConfig.isAlertsAdvancedRecipientSelectionEnabled) {
            logger.w("startSelectSearchActivity not permitted in this environment")
            return
        }

        // All three start methods pass the same recipientListKey, so each selection screen gets
        // the key the view model holds.
        val recipientListKey = viewModel.recipientListKey
        val intent = SelectSearchesActivity.IntentBuilder(recipientListKey)
                .build(this)
        startActivity(intent)
    }

    private fun startSelectGroupActivity() {

        val recipientListKey = viewModel.recipientListKey
        val intent = SelectGroupsActivity.IntentBuilder(recipientListKey)
                .build(this)
        startActivity(intent)
    }

    private fun startSelectContactActivity() {

        val recipientListKey = viewModel.recipientListKey
        val intent = SelectContactsActivity.IntentBuilder(recipientListKey)
                .build(this)
        startActivity(intent)
    }

    private fun setupAddMenu() {

        val addMenu = findViewById<FloatingActionMenu>(R.id.menu_add_recipient)
        addMenu.setClosedOnTouchOutside(true)

        addMenu.setOnMenuButtonClickListener {

            // The menu's own open state decides here, since a touch outside can close it. viewMode
            // is kept in step: 0 means closed and 1 means open.
            if (!addMenu.isOpened) {
                addMenu.open(true)
                addMenu.viewMode = 1
            } else {

                addMenu.close(true)
                addMenu.viewMode = 0
            }
        }

        // When the flag is off, this code neither changes the search button's visibility nor gives
        // it a click listener.
        if (appConfig.isAlertsAdvancedRecipientSelectionEnabled) {

            val buttonAddSearches = findViewById<FloatingActionButton>(R.id.button_add_search)
            buttonAddSearches.setVisible(true)
            buttonAddSearches.setOnClickListener {
                onAddRecipientEvent(R.id.button_add_search)

                // The child buttons are tapped from the open menu, so toggle flips it closed, and
                // viewMode is set to 0 to match.
                addMenu.toggle(true)
                addMenu.viewMode = 0
            }
        }

        findViewById<FloatingActionButton>(R.id.button_add_group).setOnClickListener {
            onAddRecipientEvent(R.id.button_add_group)

            addMenu.toggle(true)
            addMenu.viewMode = 0
        }

        findViewById<FloatingActionButton>(R.id.button_add_contact).setOnClickListener {
            onAddRecipientEvent(R.id.button_add_contact)

            addMenu.toggle(true)
            addMenu.viewMode = 0
        }
    }

    /**
     * menuId is nullable because events from addItemLive may carry no id.
     */
    private fun onAddRecipientEvent(menuId: Int?) {

        when (menuId) {
            R.id.button_add_search -> startSelectSearchActivity()
            R.id.button_add_group -> startSelectGroupActivity()
            R.id.button_add_contact -> startSelectContactActivity()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // Returning true makes the inflated menu, including the check icon, show.
        menuInflater.inflate(R.menu.activity_selected_recipients_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only group, contact and search ids are returned; the sender and required group ids
            // read in onCreate are not put in the result. Group and contact ids go in as integer
            // lists, search ids as a string list, under the same keys newIntent uses.
            R.id.check_icon -> {

                val groupIds = viewModel.getGroupIds()
                val contactIds = viewModel.getContactIds()
                val searchIds = viewModel.getSearchIds()
                val intent = Intent(this, CreateAlertActivity::class.java)
                intent.putIntegerArrayListExtra(ARGS_GROUP_IDS, groupIds)
                intent.putIntegerArrayListExtra(ARGS_CONTACT_IDS, contactIds)
                intent.putStringArrayListExtra(ARGS_SEARCH_IDS, searchIds)

                setResult(Activity.RESULT_OK, intent)
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        const val ARGS_SENDER_ID = "SENDER_ID"
        const val ARGS_GROUP_IDS = "GROUP_IDS"
        const val ARGS_CONTACT_IDS = "CONTACT_IDS"
        const val ARGS_REQUIRED_GROUP_IDS = "REQUIRED_GROUP_IDS"
        const val ARGS_SEARCH_IDS = "SEARCH_IDS"
        const val ARGS_VIEW_MODE = "VIEW_MODE"
        const val ARGS_UNIQUE_COUNT = "UNIQUE_COUNT"
        const val ARGS_RECIPIENT_LIST = "RECIPIENT_LIST"

        /**
         * Writes every extra onCreate reads except a view mode, because onCreate always passes
         * ViewMode.EDIT to the fragment. The context may be null, as the parameter type allows.
         */
        fun newIntent(context: Context?, senderId: Int, groupIds: ArrayList<Int>,
                      contactIds: ArrayList<Int>, requiredGroupIds: ArrayList<Int>,
                      searchIds: ArrayList<String>): Intent {

            val intent = Intent(context, AlertSelectRecipientsActivity::class.java)
            intent.putExtra(ARGS_SENDER_ID, senderId)
            intent.putIntegerArrayListExtra(ARGS_GROUP_IDS, groupIds)
            intent.putIntegerArrayListExtra(ARGS_CONTACT_IDS, contactIds)
            intent.putIntegerArrayListExtra(ARGS_REQUIRED_GROUP_IDS, requiredGroupIds)
            intent.putStringArrayListExtra(ARGS_SEARCH_IDS, searchIds)
            return intent
        }
    }
}
