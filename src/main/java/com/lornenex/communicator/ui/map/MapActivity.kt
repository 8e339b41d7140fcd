/*
 * Shows a map on which the user either picks a location to send back to the caller or views a
 * location shared in chat, depending on the FROM_CHAT extra. onCreate wires observers on
 * MapViewModel (map taps and resolved addresses) and MapSearchViewModel (search picks). It then
 * seeds the map either from the LOCATION extra or from a one-shot device location lookup. Every
 * pick goes through addMarkersToMap, which stores selectedLocation, shows one marker and asks for
 * its address; that address comes back through onAddressResolved. The check icon returns the
 * selection as JSON, and the isBusy flag decides whether that icon is enabled.
 */
package com.lornenex.communicator.ui.map

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.map.AddressModel
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.domain.map.MapModelFactory
import com.lornenex.communicator.domain.map.MarkerModel
import com.lornenex.communicator.domain.map.PlaceModel
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.service.AppServiceAvailability
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.service.location.MapZoom
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ErrorUtil
import com.lornenex.communicator.util.MapUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.utility.GsonHelper
import com.google.common.collect.Lists
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named

class MapActivity : BaseAuthenticatedActivity() {
    
    /**
     * These are intent extra keys; LOCATION is also the key under which the chosen location is
     * returned in the result intent.
     */
    companion object {
        const val FROM_CHAT = "FROM_CHAT"
        const val LOCATION = "LOCATION"
        const val USER_NAME = "USER_NAME"
        const val TIME_SENT_AT = "TIME_SENT_AT"
    }
    
    @Inject
    lateinit var apiAvailability: AppServiceAvailability
    
    @Inject
    lateinit var locationProvider: AppLocationProvider
    
    /**
     * Attached in initViews only when the map container is still empty.
     */
    @Inject
    @Named("MapFragment")
    lateinit var mapFragment: Fragment
    
    @Inject
    @Named("MapSearchFragment")
    lateinit var mapSearchFragment: Fragment
    
    private lateinit var mapViewModel: MapViewModel
    private lateinit var addressView: TextView
    private lateinit var coordinatesView: TextView
    private lateinit var directionsButton: Button
    private lateinit var locationProgressBar: ProgressBar
    
    /**
     * Holds at most the current provider lookup: it is cleared before each new request and in
     * onDestroy, so a pending callback cannot update views after destruction.
     */
    private val locationRequests: CompositeDisposable = CompositeDisposable()
    private var toolbar: Toolbar? = null
    
    /**
     * Set to true when a device lookup starts and back to false on lookup error or when an address
     * resolves; onCreateOptionsMenu reads it to disable the check icon.
     */
    private var isBusy: Boolean = false
    /**
     * Written only by addMarkersToMap; while it is null, confirming starts a device lookup instead
     * of returning a result.
     */
    private var selectedLocation: Location? = null
    private var lastLocation: Location? = null
    private var viewOnly: Boolean = false
    /**
     * Holds the coordinate string as soon as a marker is placed and is replaced by the street once
     * resolved; this is the address sent back in the result.
     */
    private var address: String? = null
    
    private val isChatLocation: Boolean
        get() = intent.getBooleanExtra(FROM_CHAT, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)

        // Fixed for the activity's lifetime: view-only mode hides the check icon, skips the search
        // fragment and ignores map taps.
        viewOnly = isChatLocation
        mapViewModel = getViewModel(MapViewModel::class.java)

        initViews()

        // Map taps move the selection only in edit mode, and they animate the camera instead of
        // jumping to street zoom.
        mapViewModel.mapClickedEvent.observe(this, Observer { location: LocationModel? ->
            if (!viewOnly && location != null) {
                val marker: MarkerModel = MapModelFactory.createSelectLocationMarker(location)
                addMarkersToMap(marker, true)
            }
        })

        mapViewModel.addressLive.observe(this, Observer { addressModel: AddressModel? ->
            onAddressResolved(addressModel)
        })

        // When permission is already granted, the my-location layer is enabled now; otherwise a
        // LOCATION extra still triggers the permission request, so the layer can be turned on from
        // onRequestPermissionsResult.
        if (!AppLocationProvider.isLocationServicesPermitted(this)) {
            // Without a location extra, addLocationFromProvider below asks for the permission.
            if (intent.hasExtra(LOCATION)) {
                AppLocationProvider.requestFineLocationPermission(this)
            }
        } else {
            mapViewModel.setMyLocationEnabled(true)
        }

        val mapSearchViewModel: MapSearchViewModel = getViewModel(MapSearchViewModel::class.java)
        // A place chosen in search replaces the current marker without animation; null events are
        // ignored.
        mapSearchViewModel.onPlaceSelectedEvent.observe(this, Observer { place: PlaceModel? ->
            if (place == null) {
                return@Observer
            }
            val marker: MarkerModel = MapModelFactory.createSelectLocationMarker(place.location)
            addMarkersToMap(marker)
        })

        ConnectionFragment.Builder().build(this)

        // An explicit location takes priority; without one, the user's current position becomes
        // the first selection.
        if (intent.hasExtra(LOCATION)) {
            addLocationFromIntent()
        } else {
            addLocationFromProvider()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationRequests.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_map_menu, menu)
        
        val checkButton: MenuItem = menu.findItem(R.id.check_icon)
        // The icon is hidden in view-only mode and disabled while busy; isBusy calls
        // invalidateOptionsMenu so this method runs again.
        checkButton.isVisible = !viewOnly
        checkButton.isEnabled = !isBusy
        
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.check_icon) { onLocationSelected() ; return true }
        
        return super.onOptionsItemSelected(item)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled dialogs do nothing; only a successful location-settings resolution or
        // services-availability result retries the lookup.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == AppLocationProvider.REQUEST_RESOLVE_SETTINGS || requestCode == AppServiceAvailability.REQUEST_CODE) {
            addLocationFromProvider()
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode != AppLocationProvider.REQUEST_FINE_LOCATION) {
            return
        }
        // An empty grantResults array counts as a denial. A grant enables the my-location layer
        // and starts the lookup, while a denial only shows an error dialog.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mapViewModel.setMyLocationEnabled(true)
            addLocationFromProvider()
        } else {
            logger.d("Location permission denied")
            ErrorUtil.buildAndDisplayErrorMessage(
                this,
                resources.getString(R.string.location_permission_denied),
                resources.getString(R.string.location_permission_denied_message)
            )
        }
    }

    private fun initViews() {
        addressView = findViewById(R.id.location_affected)
        coordinatesView = findViewById(R.id.lat_long)
        directionsButton = findViewById(R.id.directions_button)
        locationProgressBar = findViewById(R.id.location_progress_bar)

        val chatLocation: Boolean = isChatLocation
        val titleId: Int = if (chatLocation) R.string.user_current_location_title else R.string.select_alert_location_title
        toolbar = ToolbarBuilder(R.id.main_toolbar).title(titleId).build(this)

        // The guard keeps a second map fragment from being added when the fragment manager has
        // already restored one. executePendingTransactions attaches the fragment before onCreate
        // goes on.
        if (supportFragmentManager.findFragmentById(R.id.mapLayout) == null) {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.mapLayout, mapFragment)
            fragmentTransaction.commit()
            supportFragmentManager.executePendingTransactions()
        }

        // The search fragment exists only when the user can pick a location.
        if (!viewOnly && supportFragmentManager.findFragmentById(R.id.mapSearchLayout) == null) {
            val searchDialog_fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            searchDialog_fragmentTransaction.replace(R.id.mapSearchLayout, mapSearchFragment)
            searchDialog_fragmentTransaction.commit()
            supportFragmentManager.executePendingTransactions()
        }

        if (chatLocation) {
            ViewUtil.setVisibility(directionsButton, true)
            directionsButton.setOnClickListener { showDirections() }
        }
    }

    private fun showDirections() {
        // coordinatesView is filled only by onAddressResolved, so until an address resolves this
        // text is empty and the tap does nothing.
        val location: String = coordinatesView.text.toString()
        val address: String = addressView.text.toString()

        if (TextUtils.isEmpty(location)) {
            return
        }
        MapUtil.showLocationInMaps(this, location, address)
    }

    private fun addLocationFromIntent() {
        // The location stays at 0,0 when the extra is missing or fails to parse; lastLocation
        // refers to this same object.
        val location: Location = Location("").also { lastLocation = it }
        val json: String? = intent.getStringExtra(LOCATION)

        if (json != null) {
            val locationData = GsonHelper.tryParseJson(json, LocationModel::class.java)
            if (locationData != null) {
                location.latitude = locationData.latitude
                location.longitude = locationData.longitude
            }
        }

        val chatLocation: Boolean = isChatLocation
        // In chat mode the marker is opened with the sender name and a sent time (empty when
        // missing), and addMarkersToMap is not called, so selectedLocation stays null and no
        // address is requested here.
        if (chatLocation) {
            val user = intent.getStringExtra(USER_NAME)
            val time = intent.getStringExtra(TIME_SENT_AT) ?: ""

            val marker: MarkerModel = MapModelFactory.createChatLocationMarker(LocationModel.from(location),
                    user, time)
            mapViewModel.openMarker(marker)
        } else {
            val marker = MapModelFactory.createSelectLocationMarker(LocationModel.from(location))
            addMarkersToMap(marker)
        }
    }

    /**
     * Locates the user's location and adds the marker to the map.
     */
    private fun addLocationFromProvider() {
        // Any nonzero availability code is handed to handleErrorCode; onActivityResult retries
        // when a RESULT_OK comes back with AppServiceAvailability.REQUEST_CODE.
        val availability: Int = apiAvailability.isAvailable(this)
        if (availability != 0) {
            apiAvailability.handleErrorCode(this, availability, false)
            return
        }
        if (!AppLocationProvider.isLocationServicesPermitted(this)) {
            AppLocationProvider.requestFineLocationPermission(this)
            return
        }
        // Clearing first cancels an earlier lookup, so repeated taps on the check icon with no
        // selection never run two lookups at once.
        locationRequests.clear()
        isBusy(true)

        // A settings result of 0 continues with a single fix request, passing 30000L; any other
        // code is turned into an error, so the error consumer logs it and clears busy.
        locationRequests.add(locationProvider.checkSettings(this).flatMap { settingsResult: Int ->
            if (settingsResult == 0) {
                return@flatMap locationProvider.requestSingleLocation(30000L)
            } else {
                return@flatMap Single.error(RuntimeException("Location settings disabled: $settingsResult"))
            }
        }.subscribe(Consumer { location: Location? ->
            logger.d("Location Received: $location")
            lastLocation = location
            // lastLocation is assigned first, so a null location is stored there before
            // checkNotNull throws and no marker is made.
            checkNotNull(location)
            val marker: MarkerModel = MapModelFactory.createSelectLocationMarker(LocationModel.from(location))
            // Busy is not cleared on success; it stays set until the address for this marker
            // reaches onAddressResolved.
            addMarkersToMap(marker)
        }, Consumer { error: Throwable ->
            logger.e("addLocationFromProvider error:", error)
            isBusy(false)
        }))
    }
    
    private fun addMarkersToMap(marker: MarkerModel?, animate: Boolean = false) {
        // A null marker leaves the selection and the map unchanged.
        marker ?: return
        
        selectedLocation = Location("unknown").apply {
            this.latitude = marker.location.latitude
            this.longitude = marker.location.longitude
        }
        
        // A one-element list replaces whatever markers were shown, so only the latest pick is
        // visible.
        val markers = Lists.newArrayList(marker)
        mapViewModel.setMarkers(markers)

        if (animate) {
            mapViewModel.animateMarker(marker)
        } else {
            mapViewModel.focusMarker(marker, MapZoom.STREETS)
        }

        // The address lookup completes later through addressLive. Meanwhile the view is blanked
        // and address falls back to the coordinate string, so confirming at 51.5, -0.12 before
        // resolution returns that string from MapUtil.getLatLngAsString.
        mapViewModel.getAddress(marker.location)
        addressView.text = ""
        address = MapUtil.getLatLngAsString(marker.location.latitude, marker.location.longitude)
    }
    
    private fun onAddressResolved(addressModel: AddressModel?) {
        // Busy is cleared before the null check, so a lookup that yields no address still
        // re-enables the check icon.
        isBusy(false)
        addressModel ?: return

        address = addressModel.street
        addressView.text = address

        // The coordinates shown come from the resolved address model, not from selectedLocation.
        val coordinates: String = MapUtil.getLatLngAsString(addressModel.location.latitude, addressModel.location.longitude)
        coordinatesView.text = coordinates
    }

    /**
     * Called when the user taps the check icon in the toolbar.
     * Returns the selected location to the caller, or locates the user if nothing is selected yet.
     */
    private fun onLocationSelected() {
        // With no selection yet, confirming starts a device lookup whose marker becomes the
        // selection; a second tap then returns it.
        val location: Location? = this.selectedLocation
        if (location == null) {
            addLocationFromProvider()
            return
        }
        val intent: Intent = Intent()
        // The address is the resolved street if one has arrived, otherwise the coordinate fallback
        // set in addMarkersToMap.
        val locationModel = LocationModel(location.latitude, location.longitude, address)
        intent.putExtra(LOCATION, locationModel.toJson())
        setResult(RESULT_OK, intent)
        finish()
    }
    
    private fun isBusy(isBusy: Boolean) {
        // The menu is rebuilt so onCreateOptionsMenu applies the new enabled state to the check
        // icon.
        this.isBusy = isBusy
        invalidateOptionsMenu()
    }
}
