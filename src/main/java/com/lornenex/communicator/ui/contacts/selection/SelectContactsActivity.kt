/*
 * Hosts a contact selection screen. Its title, list mode, chat-only flag and recipient list key
 * all come from SelectContactsViewModel after it reads the intent extras, and these settings are
 * passed to SelectContactsFragment. When the mode is not browsable, a check action finishes the
 * screen with RESULT_OK and returns the recipient list key. IntentBuilder writes the two extras
 * the screen is launched with.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment

class SelectContactsActivity : BaseAuthenticatedActivity() {

    private lateinit var viewModel: SelectContactsViewModel
    private lateinit var fragment: SelectContactsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_group)
        ConnectionFragment.Builder().build(this)

        viewModel = getViewModel()
        // The view model must be set up from the extras before the title and fragment arguments
        // below are read from it. A missing extras bundle becomes empty.
        viewModel.onCreate(intent.extras ?: Bundle())

        // Uses the list's alternate title when the list is found and has one, otherwise the
        // default selection title.
        val titleId = viewModel.recipientList?.alternateTitleId ?: R.string.activity_title_select_contacts
        ToolbarBuilder().title(titleId).build(this)

        val mode = viewModel.listMode
        val chatEnabled = viewModel.chatEnabledOnly
        val listKey = viewModel.recipientListKey
        fragment = SelectContactsFragment.newInstance(mode, chatEnabled, listKey)
        addFragment(R.id.primary_content_layout, fragment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.activity_select_group_menu, menu)
        // Hide the "check" icon - if browsing, done button not needed
        if (viewModel.listMode.isBrowsable) {
            menu.findItem(R.id.check_icon).isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.check_icon) {
            val result = Intent(this, SelectContactsActivity::class.java)
            // The key goes under the same RECIPIENT_LIST name that IntentBuilder uses, so the
            // caller reads it back with that name.
            result.putExtra("RECIPIENT_LIST", viewModel.recipientListKey)
            setResult(Activity.RESULT_OK, result)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    class IntentBuilder(private val contactListKey: String) {

        /**
         * Defaults to false when the caller does not set it.
         */
        private var chatEnabledOnly: Boolean = false

        fun chatEnabledOnly(chatEnabledOnly: Boolean): IntentBuilder {
            this.chatEnabledOnly = chatEnabledOnly
            return this
        }

        fun build(context: Context): Intent {
            val intent = Intent(context, SelectContactsActivity::class.java)
            intent.putExtra("CHAT_ENABLED_ONLY", chatEnabledOnly)
            intent.putExtra("RECIPIENT_LIST", contactListKey)
            return intent
        }
    }
}
