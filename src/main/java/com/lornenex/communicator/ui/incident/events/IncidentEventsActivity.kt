/*
 * Shows incident events in two tabs, a list and a map, and keeps the map's markers in step with
 * the list data. The activity wires view-model LiveData streams to its views: event list items
 * become markers for active events with a valid location, and a marker info click opens a details
 * screen. The report-new button follows a permission flag from the view model. A pager adapter
 * supplies the two tab fragments and their titles, and back navigation returns from the map tab to
 * the list before leaving. Location permission is requested at most once per activity instance
 * and, once granted, turns on the map's my-location layer.
 */
package com.lornenex.communicator.ui.incident.events

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.incident.hasValidLocation
import com.lornenex.communicator.domain.incident.isActive
import com.lornenex.communicator.domain.map.MapModelFactory
import com.lornenex.communicator.domain.map.MarkerModel
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity
import com.lornenex.communicator.ui.map.MapMarkersFragment
import com.lornenex.communicator.ui.map.MapViewModel
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.view.setVisible
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class IncidentEventsActivity : BaseAuthenticatedActivity() {

    @Inject
    lateinit var alertManager: AlertManager

    @Inject
    lateinit var drawerManager: DrawerMenuManager

    /**
     * Nullable, so every use goes through a safe call.
     */
    private var reportNewFab: ExtendedFloatingActionButton? = null
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var viewModel: IncidentEventsViewModel
    private lateinit var mapViewModel: MapViewModel
    /**
     * Set before the permission dialog is first shown, so a denial never leads to a second request
     * from this instance.
     */
    private var didRequestLocationPermission = false

    override val coordinator: ViewGroup?
        get() = findViewById(R.id.coordinator_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incident_events)

        // Both view models must exist before setupViews, which reads viewModel for the button's
        // visibility and click handler.
        viewModel = getViewModel(IncidentEventsViewModel::class.java)
        mapViewModel = getViewModel(MapViewModel::class.java)

        ToolbarBuilder().title(R.string.incident_events).build(this)

        DrawerMenuFragment.Builder().build(this)
        ConnectionFragment.Builder(R.id.coordinator_layout).build(this)

        setupViews()

        viewModel.eventListItemsLive.observe(this) { onEventItems(it) }
        // Only a value of true hides the button; false or null shows it.
        viewModel.reportNotPermittedLive.observe(this) { reportNewFab?.setVisible(it != true) }
        viewModel.retryLive.observe(this) { retry(it) }
        mapViewModel.markerInfoClickedEvent.observe(this) { onShowMarkerDetails(it) }
        checkLocationPermissions()

        drawerManager.processIntent(this, intent, DrawerMenuManager.defaultActions(this))
    }

    private fun setupViews() {
        reportNewFab = findViewById(R.id.fab_report_new)
        reportNewFab?.setOnClickListener { viewModel.onReportNew(this) }
        reportNewFab?.setVisible(viewModel.isReportNewPermitted())

        viewPager = findViewById(R.id.viewpager)
        val adapter = TabsAdapter(this)
        viewPager.adapter = adapter
        // Swiping is off, so pages change only through the tabs or the back handling below.
        viewPager.isUserInputEnabled = false
        tabLayout = findViewById(R.id.tabs)
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_FIXED
        // TabLayoutMediator needs the pager's adapter set before attach(), which is why the
        // adapter is assigned first.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()
        themeManager.applyTo(tabLayout)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Shows the button again on every page change, but only while reporting is
                // permitted, so a switch of tab never reveals it for a user who may not report.
                if (viewModel.isReportNewPermitted()) reportNewFab?.show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActivityResume()
    }

    override fun onBackPressed() {
        // On the map tab (index 1), back switches to the list tab; only on the list tab does it
        // leave the activity.
        if (viewPager.currentItem != LIST_INDEX) {
            viewPager.currentItem = LIST_INDEX
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A grant re-runs the check, which now finds permission and enables my-location; a denial or
     * empty result changes nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 3098 is the request code used for the fine location permission request
        if (requestCode == AppLocationProvider.REQUEST_FINE_LOCATION
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocationPermissions()
        }
    }

    private fun checkLocationPermissions() {
        val permitted = AppLocationProvider.isLocationServicesPermitted(this)
        // A null value counts as not enabled; once enabled, neither branch runs again.
        if (mapViewModel.myLocationEnabledLive.value != true) {
            if (permitted) {
                mapViewModel.setMyLocationEnabled(true)
            } else if (!didRequestLocationPermission) {
                didRequestLocationPermission = true
                AppLocationProvider.requestFineLocationPermission(this)
            }
        }
    }

    /**
     * A null list is ignored, leaving the current markers in place.
     */
    private fun onEventItems(items: List<PagedListItem<IncidentEventSummary>>?) {
        if (items == null) {
            return
        }

        // Example: of three items, one with null data, one inactive and one active with a valid
        // location, only the last becomes a marker.
        val activeEvents = mutableListOf<IncidentEventSummary>()
        items.forEach {
            val data = it.data
            if (data != null
                && data.isActive()
                && data.hasValidLocation()) {
                activeEvents.add(data)
            }
        }

        // Clears and replaces all markers on each update, then fits the view to the new set, so
        // markers for events that have since ended or been removed do not linger.
        mapViewModel.closeMarkers()
        val event = MapModelFactory.createEventMarkers(activeEvents)
        mapViewModel.setMarkers(event)
        mapViewModel.fitAllMarkers()
    }

    private fun onShowMarkerDetails(model: MarkerModel?) {
        // A null model or a null tag returns without launching anything.
        val event = model?.tag as IncidentEventSummary? ?: return
        // The event is handed to the details screen as JSON.
        IncidentDetailsActivity.Args(event.toJson(false)).launch(this)
    }

    /**
     * Position 0 maps to the list fragment, and any other position maps to the map fragment; the
     * count is fixed at two.
     */
    class TabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        /**
         * Only strings are read, so the application context is enough.
         */
        private val appContext = activity.applicationContext

        override fun getItemCount(): Int {
            return 2
        }

        fun getTabTitle(position: Int): CharSequence {
            return if (position == LIST_INDEX) {
                appContext.getString(R.string.list_view_tab_title)
            } else {
                appContext.getString(R.string.map_view_tab_title)
            }
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == LIST_INDEX) IncidentEventsListFragment() else MapMarkersFragment()
        }
    }

    companion object {
        private const val LIST_INDEX = 0
        private const val MAP_INDEX = 1
    }
}
