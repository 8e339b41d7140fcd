/*
 * Base for incident detail tabs: inflates a layout into a nullable binding, fetches an
 * IncidentDetailsViewModel on attach, and lazily parses an event summary from JSON for subclasses.
 */
package com.lornenex.communicator.ui.incident.events.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.databinding.FragmentIncidentDetailsTabBinding
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.core.utility.GsonHelper

abstract class IncidentDetailsTabFragment : BaseFragment() {

    /**
     * Set only in onCreateView and null before that, so subclasses need safe calls.
     */
    protected var binding: FragmentIncidentDetailsTabBinding? = null
    protected lateinit var parentViewModel: IncidentDetailsViewModel


    // JSON comes from the fragment arguments, falling back to the host activity's intent
    protected val eventSummary: IncidentEventSummary? by lazy {
        (arguments?.getString("eventSummary")
            ?: activity?.intent?.getStringExtra("eventSummary"))?.let { json ->
                GsonHelper.tryParseJson(json, IncidentEventSummary::class.java)
            }
    }


    /**
     * Null when no JSON was found or parsing returned null; computed once on first read.
     */
    protected val eventId by lazy { eventSummary?.id }


    override val coordinator: ViewGroup? get() = baseActivity?.coordinatorView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned in onAttach, which runs before onCreateView.
        parentViewModel = getViewModel(IncidentDetailsViewModel::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so root layout params are not applied.
        binding = FragmentIncidentDetailsTabBinding.inflate(inflater)
        return binding?.root
    }
}
