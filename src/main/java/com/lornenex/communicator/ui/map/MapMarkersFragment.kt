/*
 * Shows an embedded map with a footer that describes the selected marker: its address,
 * coordinates, priority icon and a directions button. The view model is fetched in onAttach, and
 * onViewCreated binds the views before it observes four view-model streams, so every lateinit view
 * is set before any observer fires. A marker click tells the view model to select that marker and
 * slides the footer in, and a map click slides it out. Address updates fill the footer or hide it,
 * and the directions button reads the coordinates back from the displayed text.
 */
package com.lornenex.communicator.ui.map

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.map.AddressModel
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.domain.map.MarkerModel
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.util.MapUtil
import com.lornenex.communicator.util.ViewUtil
import com.google.common.base.Strings
import javax.inject.Inject
import javax.inject.Named

class MapMarkersFragment : BaseFragment() {

    /**
     * The map fragment is injected by name and attached as a child inside map_view.
     */
    @Inject
    @Named("MapFragment")
    lateinit var mapFragment: Fragment
    private lateinit var viewModel: MapViewModel
    private lateinit var footerView: ViewGroup
    private lateinit var addressView: TextView
    private lateinit var coordinatesView: TextView
    private lateinit var directionsButton: Button
    private lateinit var iconView: ImageView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fetched in onAttach so that it already exists when onViewCreated registers the
        // observers.
        viewModel = getViewModel(MapViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_map_markers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addressView = view.findViewById(R.id.location_affected)
        coordinatesView = view.findViewById(R.id.lat_long)
        footerView = view.findViewById(R.id.footer)
        directionsButton = view.findViewById(R.id.directions_button)
        iconView = view.findViewById(R.id.priority_icon)

        ViewUtil.setVisibility(directionsButton, true)
        directionsButton.setOnClickListener {
            showDirections()
        }

        ViewCompat.setElevation(footerView, resources.getDimension(R.dimen.elevation_standard))
        addChildFragment(R.id.map_view, mapFragment)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // callbacks never touch views from a previous view instance.
        viewModel.addressLive.observe(viewLifecycleOwner) { showAddress(it) }
        viewModel.errorMessageLive.observe(viewLifecycleOwner) { showErrorMessage(it) }
        viewModel.markerClickedEvent.observe(viewLifecycleOwner, Observer(this::markerSelected))
        viewModel.mapClickedEvent.observe(viewLifecycleOwner, Observer(this::mapClicked))
    }

    private fun showDirections() {
        // A detached fragment has no context, and the click is then ignored.
        val context: Context = this.context ?: return

        val coordinates = coordinatesView.text.toString()
        val address = addressView.text.toString()

        // The coordinates text stays empty until showAddress has run with a non-null address, so
        // no maps request is made before then.
        if (TextUtils.isEmpty(coordinates)) {
            return
        }

        MapUtil.showLocationInMaps(context, coordinates, address)
    }

    private fun showAddress(address: AddressModel?) {
        // A null address hides the footer at once, without the animated transition used by
        // setFooterVisibility.
        if (address == null) {
            footerView.visibility = View.GONE
            return
        }

        footerView.visibility = View.VISIBLE
        addressView.text = addressToString(address)
        coordinatesView.text = locationToString(address.location)
    }

    private fun markerSelected(marker: MarkerModel?) {
        if (marker == null) {
            return
        }

        viewModel.selectMarker(marker)
        iconView.setImageResource(marker.info.icon)

        setFooterVisibility(true, true)
    }

    private fun clearSelection() {
        setFooterVisibility(false, true)
    }

    /**
     * The clicked location is not used, and any map click clears the selection.
     */
    private fun mapClicked(location: LocationModel) {
        clearSelection()
    }

    /**
     * Returns early when the footer already matches the request, so a second marker click in a row
     * starts no new transition.
     */
    private fun setFooterVisibility(visible: Boolean, animate: Boolean) {
        if (footerView.visibility == View.VISIBLE && visible) {
            return
        } else if (footerView.visibility != View.VISIBLE && !visible) {
            return
        }

        if (animate) {
            // Starting the transition on the root view animates the whole layout change, including
            // views that shift as the footer appears or disappears.
            TransitionManager.beginDelayedTransition(footerView.rootView as ViewGroup)
        }

        ViewUtil.setVisibility(footerView, visible)
    }

    private fun showErrorMessage(@StringRes resId: Int) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show()
    }

    private fun addressToString(address: AddressModel): String {
        // Without a street, the address line falls back to the coordinates, so both lines then
        // show the same text.
        return if (Strings.isNullOrEmpty(address.street)) {
            locationToString(address.location)
        } else {
            address.street
        }
    }

    private fun locationToString(location: LocationModel): String {
        return MapUtil.getLatLngAsString(location.latitude, location.longitude)
    }
}
