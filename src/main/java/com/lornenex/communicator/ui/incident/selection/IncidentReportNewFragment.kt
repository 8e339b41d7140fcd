/*
 * Hosts the incident report flow in a child fragment, choosing a category list or a type list from
 * the level and category id in the fragment arguments. The arguments are read in onAttach, so they
 * are in place before onViewCreated picks the child fragment. Each resume sets the title and asks
 * the shared selection view model to fetch incident metadata, which the view observes. The nested
 * Directions builds these same arguments for navigation and fills in a category when one is
 * needed.
 */
package com.lornenex.communicator.ui.incident.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import com.lornenex.boxwood.model.MetadataViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseFragment

class IncidentReportNewFragment : BaseFragment() {

    private lateinit var viewModel: IncidentSelectionViewModel

    /**
     * These defaults apply when the arguments lack a value; level is either CATEGORY_LEVEL or
     * TYPE_LEVEL.
     */
    private var level = CATEGORY_LEVEL
    private var categoryId: String? = null

    override val coordinator: ViewGroup? get() = view?.findViewById(R.id.fragment_coordinator)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = getViewModel(IncidentSelectionViewModel::class.java)

        // A missing key or a missing arguments bundle keeps the current field value instead of
        // overwriting it with null or zero.
        categoryId = arguments?.getString(EXTRA_CATEGORY_ID) ?: categoryId
        level = arguments?.getInt(EXTRA_LEVEL, level) ?: level
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_incident_report_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, level 0 with no category shows the categories list, while level 1 shows the
        // types list even when categoryId is null.
        if (categoryId == null && level != TYPE_LEVEL) {
            addChildFragment(R.id.child_fragment,
                IncidentCategoriesFragment.newInstance(0),
                false)
        } else {
            addChildFragment(R.id.child_fragment,
                IncidentTypesFragment.newInstance(0, categoryId),
                false)
        }

        viewModel.metadataLive.observe(viewLifecycleOwner) { onMetadata(it) }
    }

    override fun onResume() {
        super.onResume()

        updateTitles()
        // Fetching on every resume refreshes the metadata each time this screen comes back to the
        // foreground.
        viewModel.fetchIncidentsMetadata()
    }

    private fun updateTitles() {
        setTitle(R.string.report_incident)
    }

    private fun onMetadata(metadataViewModel: MetadataViewModel) {
        if (!isAdded || isDetached) return
    }

    class Directions(
        private val navActionId: Int = R.id.selectionToReportNew,
        private val level: Int = CATEGORY_LEVEL,
        private val categoryId: String? = null,
        metadata: MetadataViewModel? = null
    ) : NavDirections {

        /**
         * These are the arguments handed to the destination, filled once in init and returned
         * unchanged by arguments.
         */
        private val bundle: Bundle = Bundle()

        init {
            // At type level without a category, fall back to the first known category
            val cat = (if (categoryId == null && level == TYPE_LEVEL) {
                metadata?.categories?.firstOrNull()?.id
            } else {
                categoryId
            }) ?: categoryId

            bundle.putInt(EXTRA_LEVEL, level)
            bundle.putString(EXTRA_CATEGORY_ID, cat)
        }

        override val actionId: Int get() = navActionId
        override val arguments: Bundle get() = bundle
    }

    companion object {
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_LEVEL = "level"
        const val CATEGORY_LEVEL = 0
        const val TYPE_LEVEL = 1

        private const val EMERGENCY_INDEX = 0
        private const val OPERATIONS_INDEX = 1
    }
}
