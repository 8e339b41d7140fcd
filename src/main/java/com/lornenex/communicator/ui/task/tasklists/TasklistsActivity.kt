/*
 * Shows tasklists in two swipeable tabs, one for the user's own tasks and one for tasks assigned
 * to others, with a floating button for activating a tasklist. onCreate builds the toolbar,
 * drawer, connection banner and pager, then asks the view model for the template count. Each count
 * emission decides whether the button container is visible, based on which activation flows the
 * view model allows. A click on the button either opens a popup listing those flows or, when only
 * one applies, starts it directly. The incident flow chains two screens: the result of the
 * incident selection screen feeds the launch of the activation screen.
 */
package com.lornenex.communicator.ui.task.tasklists

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lornenex.communicator.R
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.policies.TasklistPolicy
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity
import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.view.setVisible
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class TasklistsActivity : BaseAuthenticatedActivity() {

    @Inject
    lateinit var drawerManager: DrawerMenuManager

    private lateinit var viewModel: TasklistsViewModel
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var adapter: ViewPagerAdapter

    private lateinit var fabContainer: View
    private lateinit var fabActivate: ExtendedFloatingActionButton

    /**
     * Resolved through findViewById on every access instead of being cached in a field.
     */
    override val coordinator: ViewGroup? get() {
        return findViewById(R.id.coordinator_layout)
    }

    /**
     * Ignores the emitted count and reads both flow checks from the view model instead; if both
     * are false, the container stays hidden.
     */
    private fun onTemplateCount() {
        val showFabFlow = viewModel.showForIncidentFlow() || viewModel.showFromTemplatesFlow()
        fabContainer.setVisible(showFabFlow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tasklists)
        ToolbarBuilder(R.id.main_toolbar)
            .title(R.string.task_tasklist_activity_title)
            .build(this)
        DrawerMenuFragment.Builder(R.id.nav_drawer_fragment, R.id.drawer_layout, R.id.main_toolbar)
            .build(this)
        ConnectionFragment.Builder(R.id.coordinator_layout).build(this)

        viewModel = getViewModel(TasklistsViewModel::class)

        viewPager = findViewById(R.id.viewpager)
        tabLayout = findViewById(R.id.tabs)

        fabContainer = findViewById(R.id.fab_container)
        // Kept hidden until the first template count arrives and onTemplateCount decides.
        fabContainer.setVisible(false)
        fabActivate = findViewById(R.id.fab_activate)
        // The container, not the button itself, is passed as the popup anchor.
        fabActivate.setOnClickListener { onActivateClicked(fabContainer) }

        initViewpagerWithTabs()
        drawerManager.processIntent(this, intent)

        // The observer is registered before the fetch starts, so the fetch result reaches
        // onTemplateCount.
        viewModel.templateCountLive.observe(this) {
            onTemplateCount()
        }
        viewModel.fetchTemplatesCount()
    }

    private fun onActivateClicked(anchor: View) {
        // The themed wrapper makes the popup use the overlay style instead of the activity theme.
        val wrapper = ContextThemeWrapper(anchor.context, R.style.AppTheme_PopupOverlay)
        val menu = PopupMenu(wrapper, anchor, Gravity.CENTER_HORIZONTAL)

        // Item order is fixed here: the templates entry comes before the incident entry whenever
        // both apply.
        if (viewModel.showFromTemplatesFlow()) {
            addMenuItem(menu.menu, R.id.menu_from_templates_id, R.string.from_templates)
        }
        if (viewModel.showForIncidentFlow()) {
            addMenuItem(menu.menu, R.id.menu_for_incident_id, R.string.for_incident)
        }

        // Removes the click listener once the popup closes.
        menu.setOnDismissListener {
            it.setOnMenuItemClickListener(null)
        }
        menu.setOnMenuItemClickListener {
            startActivateTasklist(it.itemId)
        }

        // Show the popup only when there is a choice; a single option starts directly
        val itemCount = menu.menu.size()
        if (itemCount > 1) {
            menu.show()
        } else if (itemCount == 1) {
            val singleMenuItem: MenuItem = menu.menu.getItem(0)

            startActivateTasklist(singleMenuItem.itemId)
        }
    }

    /**
     * Reuses an item that already has the id, so repeated calls never add duplicates; returns
     * quietly when the menu is null.
     */
    private fun addMenuItem(menu: Menu?, itemId: Int, titleResId: Int) {
        var menuItem = menu?.findItem(itemId)
        if (menuItem == null) {
            menuItem = menu?.add(Menu.NONE, itemId, Menu.NONE, titleResId) ?: return
        }

        // Make sure the item is shown with the given title
        menuItem.apply {
            setTitle(titleResId)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
            isVisible = true
        }
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED; the activation result is not used.
     */
    private val resultActivate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    /**
     * Always returns true, which tells the popup that the click was handled. The templates screen
     * is started without expecting a result, while a null or unknown id only shows a toast.
     */
    private fun startActivateTasklist(@IdRes menuClicked: Int?): Boolean {
        when (menuClicked) {
            R.id.menu_from_templates_id -> {
                startActivity(Intent(this, TasklistTemplatesActivity::class.java))
            }
            R.id.menu_for_incident_id -> {
                val activateIntent = Intent(this, IncidentSelectionActivity::class.java).apply {
                    // Tells the incident selection screen which activity launched it, using this
                    // class's canonical name.
                    putExtra("EXTRA_STARTED_BY", TasklistsActivity::class.java.canonicalName)
                }
                resultIncident.launch(activateIntent)
            }
            else -> {
                // Unknown or missing menu item
                Toast.makeText(this, R.string.no_apps_available, Toast.LENGTH_SHORT).show()
            }
        }
        return true
    }

    /**
     * Only RESULT_OK continues the flow. Both extras are passed on as they are, so if the
     * selection screen left one out, it arrives as null.
     */
    private val resultIncident = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val incidentEvent = it.data?.getStringExtra("incidentEvent")
            val facilities = it.data?.getStringExtra("facilities")

            val activateIntent = Intent(this, TasklistActivationActivity::class.java).apply {
                putExtra("incidentEvent", incidentEvent)
                putExtra("facilities", facilities)
            }
            resultActivate.launch(activateIntent)
        }
    }

    /**
     * The adapter must be set on the pager before TabLayoutMediator.attach(), which throws if the
     * ViewPager2 has no adapter.
     */
    private fun initViewpagerWithTabs() {
        adapter = ViewPagerAdapter(this)
        viewPager.adapter = adapter
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Fixed mode with fill gravity makes the two tabs share the full width.
        tabLayout.tabMode = TabLayout.MODE_FIXED
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()

        themeManager.apply {
            applyTo(tabLayout)
        }

        // Each page change shows the button again if the policy allows TEMPLATES; nothing here
        // ever hides it, and the container's visibility is still controlled by onTemplateCount.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (policy.isPermitted(TasklistPolicy.TEMPLATES, Action.ANY)) {
                    fabActivate.show()
                }
            }
        })
    }

    /**
     * Serves TAB_COUNT pages; any position outside the two known tabs gets an empty Fragment.
     */
    private inner class ViewPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // The boolean picks the list: true for the assigned tab, false for the owned tab.
                TAB_ASSIGNED -> TasklistsFragment.newInstance(true)
                TAB_OWNED -> TasklistsFragment.newInstance(false)
                else -> Fragment()
            }
        }

        fun getTabTitle(position: Int): CharSequence {
            return when (position) {
                TAB_ASSIGNED -> getString(R.string.my_tasks)
                TAB_OWNED -> getString(R.string.task_assigned_to_others)
                else -> getString(R.string.my_tasks)
            }
        }

        override fun getItemCount(): Int {
            return TAB_COUNT
        }
    }

    companion object {

        /**
         * These are page positions, and TAB_COUNT must match the number of positions that
         * createFragment and getTabTitle handle.
         */
        const val TAB_ASSIGNED = 0
        const val TAB_OWNED = 1
        const val TAB_COUNT = 2

        @JvmStatic
        fun startIntent(context: Context): Intent {
            return Intent(context, TasklistsActivity::class.java)
        }
    }
}
