package com.lornenex.communicator.ui.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.FragmentAlertDetailsLocationBinding
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.map.MapMarkersFragment

/**
 * The map page of the alert details: the alert's location on the map with its address below.
 * AlertDetailsActivity puts the alert's marker into the shared MapViewModel; the map itself is
 * [MapMarkersFragment], hosted in this page's frame.
 */
class AlertDetailsLocationFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = FragmentAlertDetailsLocationBinding.inflate(inflater, container, false).root
        // The frame is the child fragment's container, so it needs an id that stays the same when
        // the page is recreated.
        root.id = R.id.map_fragment
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated page gets its map back from the child fragment manager.
        if (savedInstanceState == null) {
            addChildFragment(view.id, MapMarkersFragment(), replace = false)
        }
    }
}
