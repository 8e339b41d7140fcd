/*
 * Shows the shared marker list as two lines of text and updates them each time markersLive emits.
 * onCreateView inflates the layout and keeps the binding. onViewCreated fetches the view model and
 * observes it for the view's lifetime. onDestroyView drops the binding, and showMarkers checks for
 * it before writing.
 */
package com.lornenex.communicator.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lornenex.communicator.databinding.FragmentNotSupportedMapBinding
import com.lornenex.communicator.domain.map.MarkerModel
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.util.MapUtil

/**
 * Takes the map's place in builds without map support: instead of drawing the markers of the
 * shared [MapViewModel], it shows the open marker (or the first one) as text.
 */
class NotSupportedMapFragment : BaseFragment() {

    /**
     * Null outside the view's lifetime. It is cleared in onDestroyView so the fragment holds no
     * views after they are gone.
     */
    private var binding: FragmentNotSupportedMapBinding? = null

    private lateinit var viewModel: MapViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentNotSupportedMapBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(MapViewModel::class.java)
        viewModel.markersLive.observe(viewLifecycleOwner) { showMarkers(it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun showMarkers(markers: List<MarkerModel>?) {
        val binding = binding ?: return
        // Picks the first marker whose info is visible, else the list's first marker. For example,
        // [A hidden, B visible] gives B and [A hidden, B hidden] gives A. An empty or null list
        // gives null, and both texts become empty.
        val marker = markers?.firstOrNull { it.info.visible } ?: markers?.firstOrNull()
        binding.markerTitle.text = marker?.let { it.info.title.ifEmpty { it.title } }.orEmpty()
        binding.markerDescription.text = marker?.let {
            it.info.description.ifEmpty {
                MapUtil.getLatLngAsString(it.location.latitude, it.location.longitude)
            }
        }.orEmpty()
    }
}
