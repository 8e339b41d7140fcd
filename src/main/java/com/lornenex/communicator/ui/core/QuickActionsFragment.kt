/*
 * Shows a bottom app bar of navigation actions and launches the activity for a tapped action.
 * setActions stores the unfiltered list, and processActions rebuilds the menu from it after
 * filtering by the policy manager's permissions. It hides the container when no item is visible.
 * The fragment registers with the main-thread bus while resumed and rebuilds on resume and on
 * every incident-permission event. Because processActions reads the bar, it depends on
 * onViewCreated having run first.
 */
package com.lornenex.communicator.ui.core

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import com.lornenex.communicator.R
import com.lornenex.communicator.data.IncidentPermissionsUpdated
import com.lornenex.communicator.data.IncidentsV2DataSource
import com.lornenex.communicator.domain.navigation.addToMenuBar
import com.lornenex.communicator.domain.navigation.createBundle
import com.lornenex.communicator.domain.navigation.filterByPermissions
import com.lornenex.communicator.domain.navigation.getNavElement
import com.lornenex.communicator.otto.BusProvider
import com.lornenex.communicator.otto.MainThreadBus
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.core.utility.NumberHelper
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.NavigationElement
import com.google.android.material.bottomappbar.BottomAppBar
import com.squareup.otto.Subscribe

import java.util.UUID

import javax.inject.Inject

import android.content.Context
import android.content.Intent

class QuickActionsFragment: BaseFragment(), MainThreadBus.BusClient {

    lateinit var bar: BottomAppBar

    lateinit var container: View

    @Inject
    lateinit var incidentsData: IncidentsV2DataSource

    @Inject
    lateinit var policyManager: PolicyManager

    override val breadcrumbShouldLog = false

    /**
     * Random per instance and returned by getRegistrationKey, so each fragment has its own bus
     * registration key.
     */
    private val busRegistrationKey: String = UUID.randomUUID().toString()

    override fun getRegistrationKey(): String = busRegistrationKey

    /**
     * Kept after each setActions call so the menu can be rebuilt from the full list whenever
     * permissions change.
     */
    private var unfilteredActions: List<NavigationElement>? = null

    /**
     * Read by the bar-level click listener and emptied on every rebuild.
     */
    private val menuItemMap = HashMap<MenuItem, NavigationElement>()

    class Builder(@IdRes internal val fragmentId: Int = R.id.quick_actions_fragment_id) {

        // Looks up an existing fragment by id rather than creating one. It returns null when the
        // activity is not an AppCompatActivity or nothing is found.
        fun build(activity: Activity): QuickActionsFragment? {
            val fragment = (activity as? AppCompatActivity)?.supportFragmentManager?.findFragmentById(fragmentId)
            return fragment as QuickActionsFragment?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quick_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container = view.findViewById(R.id.quick_actions_container)
        bar = view.findViewById(R.id.quick_actions_bar_id)
        // The bar itself has no elevation, and the root view gets 32 passed through
        // convertDpToPixels, so the whole view carries one raised surface.
        ViewCompat.setElevation(bar, 0f)
        ViewCompat.setElevation(view, NumberHelper.convertDpToPixels(requireContext(), 32).toFloat())
        bar.setOnMenuItemClickListener { menuItem -> onItemClicked(getMenuData(menuItem)) }
    }

    override fun onResume() {
        // Registers before super.onResume so events posted during resume reach this fragment. The
        // matching unregister is in onPause.
        BusProvider.getInstance().register(this)
        super.onResume()
        processActions()
        // refresh permissions if incidents is enabled
        if(policyManager.hasPermission("incident-v2")) {
            // Both callbacks are empty, so the fetch result and any error are ignored here. The
            // subscription is added to disposables.
            disposables.add(incidentsData.fetchPermissions().subscribe({ },{ }))
        }
    }

    override fun onPause() {
        super.onPause()
        BusProvider.getInstance().unregisterIfNeeded(this)
    }

    @Subscribe
    fun onIncidentPermissionsUpdated(event: IncidentPermissionsUpdated) {
        processActions()
    }

    private fun getMenuData(menuItem: MenuItem): NavigationElement? {
        return menuItemMap[menuItem]
    }

    /**
     * Every path returns true, so the click counts as handled even when it is ignored as a double
     * click, lacks a context or has no element.
     */
    private fun onItemClicked(data: NavigationElement?): Boolean{
        if(ViewHelper.isDoubleClick(logger.tag)) return true
        val ctx = context ?: return true

        logger.d("quick action clicked: ${data?.route}")

        if(data == null) {
            return true
        }

        // breadcrumb with the part of the route after the first '/'
        analytics.recordBreadcrumb("QuickActionClicked", hashMapOf("item_id" to (data.route?.substringAfter('/') ?: "unknown")))

        // If no class maps to the route, nothing is launched. The bundle is optional, and
        // "from_action" is always set to true on the intent.
        DrawerMenuManager.classFromRoute(data.route)?.java?.let { cls ->
            val intent = Intent(ctx, cls)
            val bundle = data.createBundle(ctx)
            if(bundle != null) {
                intent.putExtras(bundle)
            }

            intent.putExtra("from_action", true)
            ctx.startActivity(intent)
        }
        return true
    }

    fun setActions(quickActions: List<NavigationElement>?) {
        unfilteredActions = quickActions
        processActions()
    }

    fun processActions() {
        // This is skipped while detached or not added, so calls from bus events or setActions at
        // those times change nothing.
        if(!isAdded || isDetached) return
        val ctx = context ?: return

        bar.menu.let { menu ->
            menu.clear()
            menuItemMap.clear()
            // Filtering runs on a copy, so the stored unfiltered list stays complete for later
            // rebuilds. A null list yields an empty menu.
            val actions = unfilteredActions?.toMutableList()?.also { it.filterByPermissions(policyManager) }
            actions?.forEach { data ->
                val item = data.addToMenuBar(ctx, menu)
                item.setOnMenuItemClickListener { onItemClicked(item.getNavElement()) }
                // also have to set the action views for clicks and long presses
                item.actionView?.setOnClickListener { onItemClicked(item.getNavElement()) }
                // A long press shows the item's title as a short toast and consumes the event.
                item.actionView?.setOnLongClickListener {
                    val message = item.title
                    Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
                    true
                }
            }
            // Basically if the bottom navigation bar has no menu items
            // then it shouldn't be shown at all
            container.setVisible(menu.hasVisibleItems())
        }
    }

    companion object {
        const val NAV_ELEMENT = "nav_element"
    }
}
