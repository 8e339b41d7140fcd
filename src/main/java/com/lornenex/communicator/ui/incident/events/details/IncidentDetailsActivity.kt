/*
 * Shows one incident event as a set of tabs. The event summary arrives as JSON in the launching
 * intent and is parsed lazily; it supplies the event id to the view model and the name to the
 * toolbar. TabsAdapter keeps a list of title string resources that sets tab count, order and
 * fragment choice, and TabLayoutMediator labels each tab from that same list. A requested tab key,
 * if present, is turned into a pager position once the pager is wired up. A floating button opens
 * a popup menu whose items are filtered by the view model's permission checks.
 */
package com.lornenex.communicator.ui.incident.events.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ActivityIncidentDetailsBinding
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.view.setVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject

class IncidentDetailsActivity : BaseAuthenticatedActivity() {
    companion object {
        /**
         * Args reuses these keys, so the intent it builds is read by the lazy properties below.
         */
        const val EXTRA_EVENT_SUMMARY_JSON = "eventSummary"
        const val EXTRA_REQUESTED_TAB = "requestedTab"

        /**
         * Only these keys resolve to a tab; any other requested key leaves the pager where it is.
         */
        const val TAB_ACTIVITIES = "activities"
        const val TAB_DETAILS = "details"
        const val TAB_TASKLISTS = "tasklists"
        const val TAB_TASKS = "tasks"
    }

    private lateinit var binding: ActivityIncidentDetailsBinding
    private lateinit var adapter: TabsAdapter
    private lateinit var viewModel: IncidentDetailsViewModel

    /**
     * Null when the extra is missing, parsing gives no summary, or the summary has no id.
     */
    private val eventId: String? by lazy {
        eventSummary?.id
    }

    private val requestedTab: String? by lazy {
        intent?.getStringExtra(EXTRA_REQUESTED_TAB)
    }

    /**
     * The first read of this happens at the view model setup in onCreate, through eventId.
     */
    private val eventSummary: IncidentEventSummary? by lazy {
        intent?.getStringExtra(EXTRA_EVENT_SUMMARY_JSON)?.let { json ->
            GsonHelper.tryParseJson(
                json,
                IncidentEventSummary::class.java
            )
        }
    }

    /**
     * No breadcrumb attributes are sent when there is no event id.
     */
    override val breadcrumbAttributes: HashMap<String, Any>? get() =
        eventId?.let { hashMapOf<String, Any>(Pair("event_id", it)) }

    override val coordinator: ViewGroup get() = findViewById(R.id.coordinator_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIncidentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = getViewModel(IncidentDetailsViewModel::class.java).onCreate(eventId)

        // Set up fragments
        ConnectionFragment.Builder(R.id.coordinator_layout).build(this)

        // Set up toolbar
        val toolbar = ToolbarBuilder().title(R.string.incident_event_details).build(this)
        (toolbar.children.firstOrNull { it is TextView } as TextView?)?.ellipsize =
            TextUtils.TruncateAt.MIDDLE

        // With no summary or no name, the title set by the builder stays.
        toolbar.title = eventSummary?.name ?: toolbar.title

        // Setup view pager and adapter
        adapter = TabsAdapter(this)

        binding.viewPager.adapter = adapter
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.tabMode = TabLayout.MODE_AUTO

        // attach() needs the pager's adapter, so this must come after the adapter is assigned.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position -> tab.text = adapter.getTabTitle(position) }.attach()

        themeManager.applyTo(binding.tabLayout)

        // Runs after the mediator is attached, so the tab positions already exist when the pager
        // jumps.
        selectRequestedTab()

        // Show add activity button if permitted
        val addActivityPermitted = viewModel.isAddActivityPermitted()
        // The button is hidden unless adding is permitted; each menu item is also checked on its
        // own.
        binding.fabContainer.setVisible(addActivityPermitted)

        binding.addActivity.setOnClickListener {
            showActivityMenu(binding.fabContainer)
        }

        viewModel.retryLive.observe(this) { retry(it) }
        // Fetching starts after the retry observer is registered.
        viewModel.fetchEventDetails()
    }

    private fun selectRequestedTab() {
        requestedTab?.let { requestedTab ->
            val pos = adapter.indexForTabKey(requestedTab)
            // indexForTabKey returns -1 for unknown keys, which are ignored.
            if (pos > -1) {
                binding.viewPager.setCurrentItem(pos, true)
            }
        }
    }

    private fun showActivityMenu(anchor: View) {
        val ctx = ContextThemeWrapper(anchor.context, R.style.AppTheme_PopupOverlay)
        val menu = PopupMenu(ctx, anchor, Gravity.CENTER_HORIZONTAL)

        addMenuItem(menu.menu, R.id.menu_send_alert, R.string.send_alert)
        addMenuItem(menu.menu, R.id.menu_create_poll, R.string.send_poll)
        addMenuItem(menu.menu, R.id.menu_activate_tasklists, R.string.activate_tasklists)

        // Dismissing the menu detaches the click listener, which captures this activity.
        menu.setOnDismissListener { it.setOnMenuItemClickListener(null) }
        menu.setOnMenuItemClickListener { viewModel.onAddActivity(this, it.itemId) }
        menu.show()
    }

    private fun addMenuItem(menu: Menu?, id: Int, titleResourceId: Int) {
        // Items that are not permitted are left out, so the menu can hold from zero to three
        // entries.
        if (!viewModel.isActivityPermitted(id)) return

        // An existing item with the same id is reused; otherwise one is added with the title
        // resource.
        val item = menu?.findItem(id) ?: menu?.add(Menu.NONE, id, Menu.NONE, titleResourceId)

        if (item == null) return

        // The title and flags are set again even on a reused item.
        item.setTitle(titleResourceId)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
        item.isVisible = true
    }

    class TabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        private val appContext = activity.applicationContext
        /**
         * Positions in this list are the tab positions used by every method below.
         */
        val titles = mutableListOf<Int>()

        init {
            titles.add(R.string.activities)
            titles.add(R.string.details)
            titles.add(R.string.task_lists)
            titles.add(R.string.tasks)
        }

        /**
         * For example, "tasks" maps to R.string.tasks at index 3; an unknown key maps to -1, which
         * indexOf does not find, so it returns -1.
         */
        fun indexForTabKey(key: String): Int {
            val title = when (key) {
                TAB_ACTIVITIES -> R.string.activities
                TAB_DETAILS -> R.string.details
                TAB_TASKLISTS -> R.string.task_lists
                TAB_TASKS -> R.string.tasks
                else -> -1
            }

            return titles.indexOf(title)
        }

        override fun getItemCount() = titles.size

        /**
         * A position outside the list gives a plain Fragment.
         */
        override fun createFragment(position: Int) = when (titles.getOrNull(position)) {
            R.string.activities -> IncidentDetailsActivitiesFragment() // R.string.activities
            R.string.details -> IncidentDetailsEventFragment() // R.string.details
            R.string.task_lists -> IncidentDetailsTasklistsFragment() // R.string.task_lists
            R.string.tasks -> IncidentDetailsTasksFragment() // R.string.tasks
            R.string.alerts -> IncidentDetailsAlertsFragment() // R.string.alerts
            R.string.polls -> IncidentDetailsPollsFragment() // R.string.polls
            R.string.chats -> IncidentDetailsChatsFragment() // R.string.chats
            else -> Fragment()
        }

        /**
         * Falls back to "Unknown" for a position outside the list.
         */
        fun getTabTitle(position: Int): CharSequence = titles.getOrNull(position)?.let { titleResourceId ->
            appContext.getString(titleResourceId)
        } ?: "Unknown"
    }

    class Args : ActivityArgs {
        companion object {
            private const val EXTRA_JSON = EXTRA_EVENT_SUMMARY_JSON
            private const val EXTRA_TAB = EXTRA_REQUESTED_TAB

            @JvmStatic
            fun deserializeFrom(intent: Intent) = Args(
                intent.getStringExtra(EXTRA_JSON),
                intent.getStringExtra(EXTRA_TAB)
            )

            /**
             * Builds a summary holding only the id, e.g. "e1" becomes {"id":"e1"}, so the screen
             * opens with the toolbar's default title.
             */
            fun fromEventId(eventId: String, requestedTab: String? = null): Args {
                val json = JsonObject().apply {
                    addProperty("id", eventId)
                }

                return Args(json.toJson(), requestedTab)
            }
        }

        val json: String?
        val requestedTab: String?

        constructor(json: String?, requestedTab: String? = null) : super() {
            this.json = json
            this.requestedTab = requestedTab
        }

        /**
         * Null fields are stored as null extras, and reading them back gives null.
         */
        override fun intent(activity: Context) =
            Intent(activity, IncidentDetailsActivity::class.java)
                .putExtra(EXTRA_JSON, json)
                .putExtra(EXTRA_TAB, requestedTab)
    }
}
