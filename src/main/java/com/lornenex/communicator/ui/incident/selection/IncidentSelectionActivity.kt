/*
 * Hosts the incident selection navigation graph inside an authenticated activity that has a
 * toolbar, a connection banner and a progress bar. The shared selection view model drives the
 * progress bar through its busy state and passes retry requests to the activity. The graph is
 * inflated by hand so its start destination can switch to the new-report screen when the intent
 * says it was started to report an incident, and the starter value is passed on as start
 * arguments. Destination changes are logged by resource name.
 */
package com.lornenex.communicator.ui.incident.selection

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.alert.CreateAlertHelper.Companion.REPORT_INCIDENT
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.view.setVisible

class IncidentSelectionActivity : BaseAuthenticatedActivity() {

    private lateinit var viewModel: IncidentSelectionViewModel
    private lateinit var progressBar: ProgressBar

    override val coordinator: ViewGroup get() = findViewById(R.id.coordinator_layout)

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        setContentView(R.layout.activity_incident_selection)

        viewModel = getViewModel(IncidentSelectionViewModel::class)

        ToolbarBuilder()
                .title(R.string.incidents_activity_title)
                .build(this)

        ConnectionFragment.Builder(R.id.coordinator_layout).build(this)

        progressBar = findViewById(R.id.progress_bar)

        // A null busy value counts as not busy, so the bar is hidden.
        viewModel.isBusyLive.observe(this) { progressBar.setVisible(it == true) }
        viewModel.retryLive.observe(this) { retry(it) }

        setupNavigation()
    }

    private fun setupNavigation() {
        // The helper returns null only for a null activity, so this early exit does not trigger
        // here.
        val navController = navController(this) ?: return

        val startedBy = intent.getStringExtra(EXTRA_STARTED_BY)

        val args = Bundle()
        args.putString(EXTRA_STARTED_BY, startedBy)

        val graph = navController.navInflater
            .inflate(R.navigation.nav_incident_selection)

        // Any other starter, including none, keeps the graph's own start destination.
        if (startedBy == REPORT_INCIDENT) {
            graph.setStartDestination(R.id.incidentReportNewFragment)
        }

        navController.setGraph(graph, args)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            val resourceId = destination.id
            var screen = "unknown"
            try {
                // For example, an entry name of incidentReportNewFragment logs as
                // incidentReportNew, and a name without Fragment is logged whole.
                screen = resources.getResourceEntryName(resourceId).substringBeforeLast("Fragment")
            } catch (e: Resources.NotFoundException) {
                // destinations without a resource name are logged as "unknown"
            }

            logger.d("destination changed: destinationId=$screen")
        }
    }

    companion object {
        const val FRAGMENT_ID = R.id.fragment_container
        /**
         * Looks up the controller in the fragment container view and accepts a nullable activity,
         * so callers holding one that may be null get null back.
         */
        fun navController(activity: Activity?): NavController? =
                if (activity != null) {
                    activity.findNavController(FRAGMENT_ID)
                } else {
                    null
                }
    }
}
