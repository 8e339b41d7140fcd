package com.lornenex.communicator.ui.map

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.lornenex.communicator.R
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.domain.map.MarkerModel
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.service.location.MapZoom
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.NumberHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class GoogleMapFragment : SupportMapFragment(),
    HasAndroidInjector,
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMapClickListener {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsManager

    private var map: GoogleMap? = null

    private lateinit var viewModel: MapViewModel

    /**
     * Keyed by model, so an equal model replaces the earlier entry and only the last marker for it
     * is kept here and counted by fitAllMarkers.
     */
    private val markers = HashMap<MarkerModel, Marker>()

    companion object {
        private val logger = AppLogger.get(GoogleMapFragment)

        fun newInstance() = GoogleMapFragment()

        // LatLngBounds.Builder.build() throws if nothing was included, so callers must pass a
        // non-empty collection.
        private fun getLatLngBounds(markers: MutableCollection<Marker>): LatLngBounds {
            val builder = LatLngBounds.builder()
            for (marker in markers) {
                builder.include(marker.position)
            }
            return builder.build()
        }
    }

    //region Lifecycle

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so this fragment shares one MapViewModel with anything else in
        // the same activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMapAsync(this)
    }

    //endregion

    //region OnMapReadyCallback

    override fun onMapReady(map: GoogleMap) {
        logger.d("onMapReady")
        // Stored before the added check, so later handlers may still see a map even if setup below
        // was skipped.
        this.map = map

        // Bail if the fragment isn't added or is detached.
        if (!isAdded || isDetached) {
            return
        }

        // Configure the map.
        map.setOnMarkerClickListener(this)
        map.setOnInfoWindowClickListener(this)
        map.setOnMapClickListener(this)
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isZoomGesturesEnabled = true
        map.setInfoWindowAdapter(buildInfoWindowAdapter())
        map.setOnMyLocationButtonClickListener {
            viewModel.closeMarkers()
            // Returning false lets the default my-location button behavior still run after closing
            // markers.
            false
        }

        // Subscribe to view model events.
        viewModel.markersLive.observe(viewLifecycleOwner) { models -> onMarkers(models) }
        viewModel.myLocationEnabledLive.observe(viewLifecycleOwner) { enabled -> onMyLocationEnabled(enabled) }
        viewModel.focusMarkerLive.observe(viewLifecycleOwner) { args -> onFocusMarker(args) }
        viewModel.clearMapLive.observe(viewLifecycleOwner) {
            map.clear()
            markers.clear()
        }
        viewModel.fitAllMarkersLive.observe(viewLifecycleOwner) { fitAllMarkers() }
        // Observers use viewLifecycleOwner, so they stop when the fragment's view is destroyed.
        viewModel.zoomLive.observe(viewLifecycleOwner) { zoom ->
            map.moveCamera(CameraUpdateFactory.zoomTo(getZoomValue(zoom)))
        }

        // Notify the view model we're ready.
        viewModel.onMapReady()
    }

    /**
     * STREETS is not listed, so it falls to the else branch and gets 15, the same as CURRENT.
     */
    private fun getZoomValue(zoom: MapZoom): Float {
        return when (zoom) {
            MapZoom.CURRENT -> 15.0f
            MapZoom.WORLD -> 1.0f
            MapZoom.CONTINENT -> 2.0f
            MapZoom.CITY -> 10.0f
            MapZoom.BUILDINGS -> 20.0f
            else -> 15.0f
        }
    }

    private fun addMarker(map: GoogleMap, model: MarkerModel): Marker? {
        val position = LatLng(model.location.latitude, model.location.longitude)
        val options = MarkerOptions()
            .position(position)
            .anchor(0.28f, 1.0f)
        val marker = map.addMarker(options) ?: return null
        // The tag carries the model back to the click and info window handlers.
        marker.tag = model
        ImageUtil.getBitmapFromDrawable(requireContext(), model.icon)?.let {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(it))
        }
        markers[model] = marker
        return marker
    }

    private fun fitAllMarkers() {

        // Bail if the fragment isn't added or is detached.
        if (!isAdded || isDetached) {
            return
        }

        // Get the context and view.
        val context = this.context ?: return
        val view = this.view ?: return

        // Bail if the view hasn't been laid out yet.
        if (view.width == 0 || view.height == 0) {
            return
        }

        // Get the map.
        val map = this.map ?: return

        // Get all the markers.
        val allMarkers = markers.values

        // If the map has no markers, zoom to the world zoom level.
        if (allMarkers.isEmpty()) {
            map.animateCamera(CameraUpdateFactory.zoomTo(getZoomValue(MapZoom.WORLD)))
            return
        }

        // Get the lat lng bounds around all the markers.
        val bounds = getLatLngBounds(allMarkers)

        // If all markers share a single position, zoom to that position.
        if (bounds.northeast == bounds.southwest) {
            // Equal corners mean zero span; fitting bounds there would zoom in as far as possible.
            zoomForSinglePoint(map, bounds)
            return
        }

        // Create a new camera update with padding.
        val padding = NumberHelper.convertDpToPixels(context, 32)
        try {
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    view.width,
                    view.height,
                    padding
                )
            )
        }
        // Log the failure and fall back to centering the map on the bounds.
        catch (ex: Exception) {
            analytics.recordError(
                logger.tag,
                "failed to animate map camera",
                ex,
                hashMapOf("bounds" to bounds.toString())
            )
            // The fallback targets the northeast corner at the STREETS zoom, not the center of the
            // bounds.
            zoomForSinglePoint(map, bounds)
        }
    }

    private fun zoomForSinglePoint(map: GoogleMap, bounds: LatLngBounds) {
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(bounds.northeast, getZoomValue(MapZoom.STREETS))
        )
    }

    private fun buildInfoWindowAdapter() = object : GoogleMap.InfoWindowAdapter {
        // Returning a view replaces the whole info window, so getInfoContents is only used when
        // this returns null.
        override fun getInfoWindow(marker: Marker): View? {
            return createInfoWindowView(marker)
        }

        override fun getInfoContents(marker: Marker): View? {
            return null
        }
    }

    private fun createInfoWindowView(marker: Marker): View? {

        // Bail if the fragment isn't added or is detached.
        if (!isAdded || isDetached) {
            return null
        }

        // Bail if the activity is null.
        val activity = this.activity ?: return null

        // Bail if the marker has no payload data.
        val markerModel = marker.tag as MarkerModel? ?: return null
        val infoModel = markerModel.info

        // Inflate the view.
        val view = activity
            .layoutInflater
            .inflate(R.layout.layout_map_pin_details, null) as ViewGroup

        // Bind view UI components.
        val iconContainer = view.findViewById<LinearLayout>(R.id.map_popup_icon_view)
        val iconView = view.findViewById<ImageView>(R.id.map_popup_icon)
        val subjectTextView = view.findViewById<TextView>(R.id.map_popup_subject)
        val timeSentTextView = view.findViewById<TextView>(R.id.map_popup_time_sent)
        val disclosureIconView = view.findViewById<ImageView>(R.id.disclosure_icon)

        // Apply model data to the view.
        val (
            iconResId,
            iconTintResId,
            subject,
            timeSentLabel,
            iconBgResId,
            disclosureIconVisible,
            disclosureIconResId,
            disclosureIconTintResId
        ) = infoModel

        timeSentTextView.text = timeSentLabel
        subjectTextView.text = subject
        iconView.setImageResource(iconResId)

        // 0 is never a valid resource ID and means no tint, leaving the drawable's own colors.
        if (iconTintResId != 0) {
            iconView.imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(
                activity.resources,
                iconTintResId,
                activity.theme
            ))
        }

        iconContainer.setBackgroundResource(iconBgResId)
        disclosureIconView.setImageResource(disclosureIconResId)

        if (disclosureIconTintResId != 0) {
            disclosureIconView.imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(
                activity.resources,
                disclosureIconTintResId,
                activity.theme
            ))
        }

        ViewUtil.setVisibility(disclosureIconView, disclosureIconVisible)
        return view
    }

    //endregion

    //region Map Event Handlers

    override fun onMarkerClick(marker: Marker): Boolean {
        val map = this.map ?: return false
        val payload = marker.tag as MarkerModel? ?: return false
        viewModel.onMarkerClicker(payload)
        if (payload.info.showOnClick) {
            marker.showInfoWindow()
        }
        map.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
        // True consumes the click, so the map's default centering and info window are skipped;
        // both are done above instead.
        return true
    }

    override fun onInfoWindowClick(marker: Marker) {
        val payload = marker.tag as MarkerModel? ?: return
        viewModel.onMarkerInfoClicked(payload)
    }

    override fun onMapClick(latLng: LatLng) {
        val location = LocationModel(latLng.latitude, latLng.longitude)
        viewModel.onMapClicked(location)
    }

    //endregion

    //region Subscription Handlers

    private fun onMarkers(models: List<MarkerModel>?) {

        // Bail if the fragment isn't added or is detached.
        if (!isAdded || isDetached) {
            return
        }

        // Get the map.
        val map = this.map ?: return

        // Bail if the models are null.
        if (models == null) {
            return
        }

        // Reset the markers.
        map.clear()
        markers.clear()

        // Add the new marker models to the map.
        for (model in models) {

            // Add the marker.
            val marker = addMarker(map, model)

            // Show the info window when necessary.
            if (model.info.visible && marker != null) {
                // The map keeps only one info window open, so when several models are visible only
                // the last one's window stays shown.
                marker.showInfoWindow()
            }
        }
    }

    private fun onMyLocationEnabled(enabled: Boolean?) {

        // Bail if the fragment isn't added or is detached.
        if (!isAdded || isDetached) {
            return
        }

        // Get the map.
        val map = this.map ?: return

        // Bail if the app doesn't have required location permissions.
        if (!AppLocationProvider.isLocationServicesPermitted(requireActivity())) {
            logger.w("Location Services not permitted -- unable to set map.setMyLocationEnabled()")
            return
        }

        // Enable or disable the my location indicator.
        if (enabled != null && enabled) {
            map.isMyLocationEnabled = true
            map.uiSettings.isMyLocationButtonEnabled = true
        } else {
            map.isMyLocationEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false
        }
    }

    private fun onFocusMarker(args: MapViewModel.OnFocusMarkerEventArgs?) {

        // Bail if the fragment isn't added or is detached.
        if (!isAdded || isDetached) {
            return
        }

        // Get the map.
        val map = this.map ?: return

        // Bail if no event args are given.
        if (args == null) {
            return
        }

        // Move the camera.
        val update = if (args.zoom == MapZoom.CURRENT) CameraUpdateFactory.newLatLng(
            LatLng(
                args.marker.location.latitude,
                args.marker.location.longitude
            )
        ) else CameraUpdateFactory.newLatLngZoom(
            LatLng(
                args.marker.location.latitude,
                args.marker.location.longitude
            ), getZoomValue(
                args.zoom
            )
        )

        // Animate or move the camera.
        if (args.animate) {
            map.animateCamera(update)
        } else {
            map.moveCamera(update)
        }
    }

    //endregion
}
