/*
 * Screen for picking or browsing groups, started through IntentBuilder, whose extras use the keys
 * in the companion object. onCreate passes the intent extras to SelectGroupsViewModel, sets the
 * toolbar title, and adds a SelectGroupsFragment built from the view model's values. In a mode
 * that is not browsable, the toolbar check item ends the screen and returns the recipient list
 * key. In a browsable mode with a positive group id, each list update from the view model can
 * reveal a button that opens a group chat for that group.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.lornenex.communicator.R
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.securables.SecuredFloatingAction
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.ui.core.SelectableItem.ListMode
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SelectGroupsActivity : BaseAuthenticatedActivity() {

    private lateinit var viewModel: SelectGroupsViewModel
    private lateinit var fragment: SelectGroupsFragment
    private lateinit var fabGroupChat: FloatingActionButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_group)

        ConnectionFragment.Builder().build(this)

        viewModel = getViewModel(SelectGroupsViewModel::class.java)
        // An empty Bundle is passed when the intent has no extras, so the view model always gets a
        // non-null bundle.
        val args = intent.extras ?: Bundle()
        // The view model reads its arguments here, before any of its values are read below.
        viewModel.onCreate(args)

        // The title falls back in order: the group-name extra, then the recipient list's alternate
        // title, then the default string. With no name extra and no recipient list,
        // activity_title_select_group is used.
        val defaultTitle = viewModel.recipientList?.alternateTitleId ?: R.string.activity_title_select_group
        val title = intent.getStringExtra(ARGS_GROUP_NAME) ?: getString(defaultTitle)
        ToolbarBuilder()
            .title(title)
            .build(this)

        fragment = SelectGroupsFragment.newInstance(
            viewModel.groupId,
            viewModel.listMode,
            viewModel.lockingRecipientName,
            viewModel.chatEnabledOnly,
            viewModel.recipientListKey
        )
        addFragment(R.id.primary_content_layout, fragment)

        fabGroupChat = findViewById(R.id.fab_new_chat)

        // The group-chat button is only set up from this observer, so it waits for the first list
        // update.
        viewModel.listItemsLive.observe(this, ::onListItems)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.activity_select_group_menu, menu)
        // Browsable modes only view groups, so the confirm item is hidden there.
        if (viewModel.listMode.isBrowsable) {
            menu.findItem(R.id.check_icon).isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.check_icon) {
            // The result carries only the recipient list key under ARGS_RECIPIENT_LIST. The caller
            // reads the chosen recipients through that key.
            val intent = Intent(this, SelectGroupsActivity::class.java)
            intent.putExtra(ARGS_RECIPIENT_LIST, viewModel.recipientListKey)
            setResult(RESULT_OK, intent)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onListItems(items: List<PagedListItem<SelectableItem>>?) {
        // Three guards stop early: a mode that is not browsable, a group id of zero or less, and a
        // null list.
        if (!viewModel.listMode.isBrowsable) return
        if (viewModel.groupId <= 0) return
        if (items == null) return
        if (viewModel.listMode.isBrowsable) {
            if (!viewModel.isEmpty()) {
                // The button is shown only when the view model reports items and the policy allows
                // the VISIBLE action on it. Each later update sets the click listener again,
                // replacing the previous one.
                if (policy.isPermitted(SecuredFloatingAction(fabGroupChat), Action.VISIBLE)) {
                    fabGroupChat.show()
                    fabGroupChat.setOnClickListener {
                        // The chat screen takes a list of group ids under "GROUP_IDS". Here the
                        // list holds just this one group.
                        val ids = ArrayList<Int>()
                        ids.add(viewModel.groupId)
                        val intent = ChatSharedActivity.Args(true, null, null).intent(this)
                        intent.putExtra("GROUP_IDS", ids)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Defaults apply if a setter is not called: id 0, no name, SELECTABLE mode, no locked item,
     * and chatEnabledOnly false.
     */
    class IntentBuilder(private val recipientListKey: String?) {
        private var id: Int = 0
        private var name: String? = null
        private var listMode: ListMode = ListMode.SELECTABLE
        private var lockedItemName: String? = null
        private var chatEnabledOnly: Boolean = false

        fun id(id: Int) = apply { this.id = id }
        fun name(name: String?) = apply { this.name = name }
        fun listMode(listMode: ListMode) = apply { this.listMode = listMode }
        fun lockingItemName(name: String?) = apply { lockedItemName = name }
        fun chatEnabledOnly(chatEnabledOnly: Boolean) = apply { this.chatEnabledOnly = chatEnabledOnly }

        fun build(context: Context): Intent {
            return Intent(context, SelectGroupsActivity::class.java).apply {
                putExtra(ARGS_GROUP_ID, id)
                putExtra(ARGS_GROUP_NAME, name)
                // The list mode is stored by its value, not as the enum itself.
                putExtra(ARGS_VIEW_MODE, listMode.value)
                putExtra(ARGS_LOCKING_RECIPIENT_NAME, lockedItemName)
                putExtra(ARGS_CHAT_ENABLED_ONLY, chatEnabledOnly)
                putExtra(ARGS_RECIPIENT_LIST, recipientListKey)
            }
        }
    }

    /**
     * These keys are shared by IntentBuilder, the title lookup in onCreate, and the result intent,
     * so changing one changes all three.
     */
    companion object {
        const val ARGS_GROUP_ID = "GROUP_ID"
        const val ARGS_GROUP_NAME = "GROUP_NAME"
        const val ARGS_VIEW_MODE = "VIEW_MODE"
        const val ARGS_LOCKING_RECIPIENT_NAME = "LOCKING_RECIPIENT_NAME"
        const val ARGS_CHAT_ENABLED_ONLY = "CHAT_ENABLED_ONLY"
        const val ARGS_RECIPIENT_LIST = "RECIPIENT_LIST"
    }
}
