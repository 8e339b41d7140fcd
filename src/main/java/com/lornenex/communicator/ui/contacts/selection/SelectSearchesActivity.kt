/*
 * Opens a list of searches either to pick from or to browse, and passes its settings between
 * screens as intent extras. IntentBuilder writes six extras under the keys in the outer companion,
 * and its own companion reads them back, so previewIntent and detailsIntent can open a new screen
 * that inherits the current screen's settings. onCreate hands the extras to the view model, sets
 * the toolbar title and adds a fragment built from the view model's values. Each live list update
 * then decides whether the chat button is shown. In non-browsable modes the menu's check icon
 * returns the recipient list key as an OK result.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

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

class SelectSearchesActivity : BaseAuthenticatedActivity() {
    private lateinit var viewModel: SelectSearchesViewModel
    private lateinit var fragment: SelectSearchesFragment
    private lateinit var fabSearchChat: FloatingActionButton

    /**
     * recipientListKey is fixed at construction, and the other fields are set through chained
     * calls that each return the builder.
     */
    class IntentBuilder(private val recipientListKey: String?) {
        private var id: String? = null
        private var name: String? = null
        /**
         * This matches getViewMode's default, so an intent built without listMode reads back as
         * SELECTABLE.
         */
        private var listMode: ListMode = ListMode.SELECTABLE
        private var lockedItemName: String? = null
        private var chatEnabledOnly: Boolean = false
        /**
         * detailsIntent replaces this with SearchDetailsActivity and keeps the same extras.
         */
        private var activityClass: Class<*> = SelectSearchesActivity::class.java

        fun id(id: String?) = this.apply { this.id = id }
        fun name(name: String?) = this.apply { this.name = name }
        fun listMode(listMode: ListMode) = this.apply { this.listMode = listMode }
        fun lockingItemName(name: String?) = this.apply { this.lockedItemName = name }
        fun chatEnabledOnly(chatEnabledOnly: Boolean) = this.apply { this.chatEnabledOnly = chatEnabledOnly}
        fun activityClass(activityClass: Class<*>) = this.apply { this.activityClass = activityClass }
        /**
         * Every field is written even when it is null, and getString on a null extra returns null,
         * just as it does for a missing key.
         */
        fun build(context: Context): Intent {
            return Intent(context, activityClass).apply {
                putExtra(ARGS_SEARCH_ID, id)
                putExtra(ARGS_SEARCH_NAME, name)
                putExtra(ARGS_VIEW_MODE, listMode.value)
                putExtra(ARGS_LOCKING_RECIPIENT_NAME, lockedItemName)
                putExtra(ARGS_CHAT_ENABLED_ONLY, chatEnabledOnly)
                putExtra(ARGS_RECIPIENT_LIST, recipientListKey)
            }
        }

        companion object {
            /**
             * Returns null without an activity. The item's id and name take priority over the
             * current extras, and mode takes priority over the stored view mode.
             */
            fun previewIntent(
                activity: Activity?,
                item: SelectableItem? = null,
                mode: ListMode? = null
            ) : Intent? {
                activity ?: return null

                val args: Bundle? = activity.intent.extras
                val listKey = getListKey(args)
                val name = item?.name ?: getSearchName(args)
                val lockedItemName = getLockingName(args)

                // The lock name falls back to the resolved name when the stored one is null or
                // empty. For example, with a stored name "A", an empty lock name and an item named
                // "B", both name and lock name become "B".
                return IntentBuilder(listKey)
                    .chatEnabledOnly(getChatEnabled(args))
                    .id(item?.id ?: getSearchId(args))
                    .name(name)
                    .listMode(mode ?: getViewMode(args))
                    .lockingItemName(if (lockedItemName.isNullOrEmpty()) name else lockedItemName)
                    .build(activity)
            }

            /**
             * Resolves its values exactly as previewIntent does, except that item has no default
             * and the target is the details screen.
             */
            fun detailsIntent(
                activity: Activity?,
                item: SelectableItem?,
                mode: ListMode? = null
            ) : Intent? {
                activity ?: return null

                val args: Bundle? = activity.intent.extras
                val listKey = getListKey(args)
                val name = item?.name ?: getSearchName(args)
                val lockedItemName = getLockingName(args)

                // Construct an intent that opens the search details screen
                return IntentBuilder(listKey)
                    .chatEnabledOnly(getChatEnabled(args))
                    .id(item?.id ?: getSearchId(args))
                    .name(name)
                    .listMode(mode ?: getViewMode(args))
                    .lockingItemName(if (lockedItemName.isNullOrEmpty()) name else lockedItemName)
                    .activityClass(SearchDetailsActivity::class.java)
                    .build(activity)
            }

            fun getSearchId(args: Bundle?): String? {
                return args?.getString(ARGS_SEARCH_ID)
            }

            fun getSearchName(args: Bundle?): String? {
                return args?.getString(ARGS_SEARCH_NAME)
            }

            /**
             * A null bundle or a missing key both produce default.value, which is then converted
             * by ListMode.fromInt.
             */
            fun getViewMode(args: Bundle?, default: ListMode = ListMode.SELECTABLE): ListMode {
                return ListMode.fromInt(
                    args?.getInt(ARGS_VIEW_MODE, default.value) ?: default.value
                )
            }

            /**
             * getBoolean returns false for a missing key, and a null bundle also gives false.
             */
            fun getChatEnabled(args: Bundle?): Boolean {
                return args?.getBoolean(ARGS_CHAT_ENABLED_ONLY) ?: false
            }

            fun getLockingName(args: Bundle?): String? {
                return args?.getString(ARGS_LOCKING_RECIPIENT_NAME)
            }

            fun getListKey(args: Bundle?): String? {
                return args?.getString(ARGS_RECIPIENT_LIST)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_search)

        ConnectionFragment.Builder().build(this)
        viewModel = getViewModel(SelectSearchesViewModel::class.java)
        // An empty bundle is passed when there are no extras, so the view model never receives
        // null.
        viewModel.onCreate(intent.extras ?: Bundle())

        // The title is chosen in this order: the search name extra, then the recipient list's
        // alternate title, then the default string.
        val titleRes = viewModel.recipientList?.alternateTitleId ?: R.string.activity_title_select_search
        val title = IntentBuilder.getSearchName(intent.extras) ?: getString(titleRes)
        ToolbarBuilder().title(title).build(this)

        // Add the fragment
        fragment = SelectSearchesFragment.newInstance(
            viewModel.searchId,
            viewModel.listMode,
            viewModel.lockingRecipientName,
            viewModel.chatEnabledOnly,
            viewModel.recipientListKey
        )
        // The fragment takes its values from the view model instead of re-reading the extras.
        addFragment(R.id.primary_content_layout, fragment)

        fabSearchChat = findViewById(R.id.fab_new_chat)

        // Every emission re-runs onListItems. Nothing there hides the button, so once shown it
        // stays visible.
        viewModel.listItemsLive.observe(this) { onListItems(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.activity_select_search_menu, menu)
        // The check icon, which confirms a selection, is hidden in browsable modes.
        menu.findItem(R.id.check_icon)?.apply {
            isVisible = !viewModel.listMode.isBrowsable
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.check_icon) {
            val resultIntent = Intent(this, SelectSearchesActivity::class.java)
            // The result carries only the recipient list key.
            resultIntent.putExtra(ARGS_RECIPIENT_LIST, viewModel.recipientListKey)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The chat button is shown only when the mode is browsable, there is a search id, items is
     * non-null, the view model is not empty, and the policy permits visibility. Any failed check
     * returns and leaves the button as it was.
     */
    private fun onListItems(items: List<PagedListItem<SelectableItem>>?) {
        if (!viewModel.listMode.isBrowsable) {
            // Not showing fabSearchChat when selecting items.
            return
        }

        // Captured as non-null so that the click listener can use it.
        val searchId = viewModel.searchId ?: return

        if (items == null) {
            return
        }

        if (!viewModel.listMode.isBrowsable || viewModel.isEmpty()) {
            return
        }

        // The button is wrapped in SecuredFloatingAction so the inherited policy can decide
        // whether it may be visible.
        if (!policy.isPermitted(SecuredFloatingAction(fabSearchChat), Action.VISIBLE)) {
            return
        }

        fabSearchChat.show()
        // Setting the listener replaces the previous one, so repeated emissions still leave a
        // single listener.
        fabSearchChat.setOnClickListener {
            val searchIds = ArrayList<String>().apply {
                add(searchId)
            }

            ChatSharedActivity.Args(true, null, null).intent(this).apply {
                putExtra("SEARCH_IDS", searchIds)
            }

            // Chat sharing is not available, so only a notice is shown
            Toast.makeText(this, "Not supported", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * These keys are shared by the builder's writes, the companion readers and the result intent,
     * so renaming one breaks every screen that reads these extras.
     */
    companion object {
        const val ARGS_SEARCH_ID = "SEARCH_ID"
        const val ARGS_SEARCH_NAME = "SEARCH_NAME"
        const val ARGS_VIEW_MODE = "VIEW_MODE"
        const val ARGS_CHAT_ENABLED_ONLY = "CHAT_ENABLED_ONLY"
        const val ARGS_LOCKING_RECIPIENT_NAME = "LOCKING_RECIPIENT_NAME"
        const val ARGS_RECIPIENT_LIST = "RECIPIENT_LIST"
    }
}
