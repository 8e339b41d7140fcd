/*
 * Shows received alerts in two tabs, a list and a map, inside a ViewPager2 that cannot be swiped.
 * Alerts observed from AlertsReceivedViewModel are filtered and turned into markers on the shared
 * MapViewModel. Tapping a marker's info opens that alert through AlertIntent. The activity asks
 * for fine location at most once per instance so the map can show the user's location. While
 * resumed, it also sets a process-wide active flag.
 */
package com.lornenex.communicator.ui.alert.received

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.hasValidLocation
import com.lornenex.communicator.domain.map.MapModelFactory
import com.lornenex.communicator.domain.map.MarkerModel
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import com.lornenex.communicator.ui.map.MapMarkersFragment
import com.lornenex.communicator.ui.map.MapViewModel
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.ReceivedAlert
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class AlertsReceivedActivity : BaseAuthenticatedActivity() {

    @Inject lateinit var alertManager: AlertManager
    @Inject lateinit var drawerManager: DrawerMenuManager

    private lateinit var viewModel: AlertsReceivedViewModel
    private lateinit var mapViewModel: MapViewModel
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    /**
     * Keeps the permission dialog to one request per activity instance; a recreated activity
     * starts false again.
     */
    private var didRequestLocationPermission = false

    companion object {
        private const val LIST_INDEX = 0
        private const val MAP_INDEX = 1

        /**
         * This lives in the companion, so it is shared by every instance: true from onResume to
         * onPause, false otherwise. isActive() returns the AtomicBoolean itself, not a snapshot.
         */
        private val isActive = AtomicBoolean(false)

        fun isActive() = isActive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_alerts_received)

        ToolbarBuilder().title(R.string.alerts_received).build(this)
        DrawerMenuFragment.Builder().build(this)
        ConnectionFragment.Builder(R.id.coordinator_id).build(this)

        // This runs before the view models are obtained, so it must not depend on viewModel or
        // mapViewModel.
        setupViews()

        viewModel = getViewModel()
        viewModel.receivedAlertsLive.observe(this) { onReceivedAlerts(it) }

        mapViewModel = getViewModel()
        mapViewModel.markerInfoClickedEvent.observe(this) { onShowMarkerDetails(it) }

        // This needs mapViewModel assigned above, because it reads the my-location state.
        checkLocationPermissions()

        drawerManager.processIntent(this, intent, DrawerMenuManager.defaultActions(this))
    }

    private fun setupViews() {
        val tabsAdapter = TabsAdapter(this)

        viewPager = findViewById(R.id.viewpager)
        // With swiping off, pages change only through tab taps or the back handling below.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = tabsAdapter

        tabLayout = findViewById(R.id.tabs)
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_FIXED

        // The mediator labels each tab from the adapter, so tab order follows positions 0 (list)
        // and 1 (map).
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabsAdapter.getTabTitle(position)
        }.attach()

        themeManager.applyTo(tabLayout)
    }

    override fun onResume() {
        super.onResume()

        isActive.set(true)
    }

    override fun onPause() {
        super.onPause()

        isActive.set(false)
    }

    override fun onBackPressed() {
        // If we're on any tab but the first, navigate to the first.
        if (viewPager.currentItem != 0) {
            // Back from the map tab returns to the list instead of leaving.
            viewPager.currentItem = 0
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The check reruns only if the first result is granted. A denial leaves
        // didRequestLocationPermission true, so this instance never asks again.
        if (requestCode == AppLocationProvider.REQUEST_FINE_LOCATION &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            checkLocationPermissions()
        }
    }

    private fun checkLocationPermissions() {
        // Enable the my-location layer if permitted, otherwise request the permission.
        val locationPermitted = AppLocationProvider.isLocationServicesPermitted(this)
        // "!= true" treats both null (no value yet) and false as not enabled; once enabled,
        // nothing further happens.
        if (mapViewModel.myLocationEnabledLive.value != true) {
            if (locationPermitted) {
                mapViewModel.setMyLocationEnabled(true)
            } else if (!didRequestLocationPermission) {
                // Ask only once per activity instance.
                didRequestLocationPermission = true
                AppLocationProvider.requestFineLocationPermission(this)
            }
        }
    }

    private fun onReceivedAlerts(alerts: List<ReceivedAlert>?) {
        // A null list is ignored, leaving the current markers in place.
        if (alerts == null) return

        // Only show non-expired alerts that have valid location.
        val filtered = ArrayList<ReceivedAlert>()
        for (alert in alerts) {
            // Example: of three alerts, one expired, one without a valid location and one current
            // with a location, only the last becomes a marker.
            if (alert.isExpired == false && alert.hasValidLocation()) {
                filtered.add(alert)
            }
        }

        // Open marker info is closed before the markers are replaced, and the camera is fitted to
        // the new set afterwards.
        mapViewModel.closeMarkers()
        mapViewModel.setMarkers(MapModelFactory.Companion.createAlertMarkers(filtered))

        mapViewModel.fitAllMarkers()
    }

    private fun onShowMarkerDetails(markerModel: MarkerModel?) {
        // A null marker or null tag returns without navigating; the tag is cast to AlertSettings
        // to build the intent.
        val tag = markerModel?.tag as AlertSettings? ?: return
        startActivity(AlertIntent.Builder(tag).build(this, alertManager))
    }

    /**
     * This holds the application context rather than the activity for tab titles, and has exactly
     * two pages.
     */
    class TabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        private val appContext: Context = activity.applicationContext

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 yields the map fragment.
            return if (position == 0) AlertsReceivedListFragment() else MapMarkersFragment()
        }

        fun getTabTitle(position: Int): CharSequence {
            return if (position == 0) appContext.getString(R.string.list_view_tab_title) else appContext.getString(R.string.map_view_tab_title)
        }
    }
}
