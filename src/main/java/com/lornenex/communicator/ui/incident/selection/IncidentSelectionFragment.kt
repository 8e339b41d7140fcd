/*
 * Shows the active events screen and keeps incident metadata in the selection view model that it
 * shares with the activity. The view observes the metadata live data and then requests a fetch
 * once for each view creation. Each resume resets the title and clears the subtitle, so they are
 * restored whenever the screen returns to the foreground.
 */
package com.lornenex.communicator.ui.incident.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lornenex.boxwood.model.MetadataViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.core.view.ViewHelper

class IncidentSelectionFragment : BaseFragment() {

    private lateinit var viewModel: IncidentSelectionViewModel

    /**
     * The coordinator is looked up inside this fragment's own view, so it is null before the view
     * exists and after it is destroyed.
     */
    override val coordinator: ViewGroup? get() = view?.findViewById(R.id.fragment_coordinator)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = getViewModel(IncidentSelectionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_incident_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing before the fetch lets the view receive whatever the fetch posts, as well as
        // any value already held.
        viewModel.metadataLive.observe(viewLifecycleOwner) { onMetadata(it) }

        viewModel.fetchIncidentsMetadata()
    }

    override fun onResume() {
        super.onResume()

        updateTitles()
    }

    private fun updateTitles() {
        setTitle(R.string.active_events)
        // The empty string replaces any subtitle that was shown before.
        setSubtitle("")
    }

    private fun onReportNew(): Boolean {
        if (!isAdded || isDetached) return true

        if (ViewHelper.isDoubleClick()) return true

        val navController = findNavController()
        val metadata = viewModel.metadataLive.value ?: return true

        navController.navigate(IncidentReportNewFragment.Directions(
            R.id.selectionToReportNew,
            IncidentReportNewFragment.CATEGORY_LEVEL,
            null,
            metadata))

        return true
    }

    private fun onMetadata(metadataViewModel: MetadataViewModel) {
        if (!isAdded || isDetached) return
    }

    companion object {
        const val EXTRA_INCIDENT_EVENT = "incidentEvent"

        private const val EMERGENCY_INDEX = 0
        private const val OPERATIONS_INDEX = 1
    }
}
