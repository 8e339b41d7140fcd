/*
 * Shows a searchable list of incident types when reporting an incident, and hands the chosen type
 * back to the hosting activity. Metadata from IncidentSelectionViewModel reaches onMetadata. That
 * calls onFilter, which narrows the types by the optional category argument and the query text,
 * updates the empty view and submits the result to the adapter. A change to the query text in
 * IncidentFilterViewModel re-runs onFilter on the latest cached metadata. Tapping a row turns the
 * type into an IncidentEventSummary, returns it as JSON in an OK result, and finishes the
 * activity.
 */
package com.lornenex.communicator.ui.incident.selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.boxwood.model.IncidentTypeSummary
import com.lornenex.boxwood.model.MetadataViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.incident.isOperations
import com.lornenex.communicator.domain.incident.toIncidentEventJson
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.widget.IncidentsFilter
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible

class IncidentTypesFragment : BaseFragment() {

    private lateinit var viewModel: IncidentSelectionViewModel
    private lateinit var filterViewModel: IncidentFilterViewModel

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var emptyView: View
    private lateinit var emptyImage: ImageView
    private lateinit var emptyMessage: TextView
    private lateinit var listView: RecyclerView
    private lateinit var adapter: Adapter

    private lateinit var filterCallback: IncidentsFilter

    /**
     * Read once, on first use, from the arguments bundle. It is null when the fragment was built
     * without a category.
     */
    private val categoryId by lazy { arguments?.getString(EXTRA_CATEGORY_ID) }

    override val coordinator: ViewGroup? get() = view?.findViewById(R.id.fragment_coordinator)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both view models are obtained here, in onAttach, so they exist before onViewCreated
        // registers observers on them.
        viewModel = getViewModel(IncidentSelectionViewModel::class, true)
        filterViewModel = getParentViewModel(IncidentFilterViewModel::class)
    }

    // Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        return inflater.inflate(R.layout.fragment_incident_types, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        listView = view.findViewById(R.id.types_list)
        refreshLayout = view.findViewById(R.id.types_refresh_layout)
        emptyView = view.findViewById(R.id.empty_view)
        emptyImage = view.findViewById(R.id.empty_image)
        emptyMessage = view.findViewById(R.id.empty_message)

        // Filters

        filterCallback = IncidentsFilter(this, filterViewModel)
        // The filter widget must be configured before the observers below fire, because onFilter
        // reads its toggleId and queryText.
        filterCallback.configure(R.id.filters_container, false)

        // Adapter

        refreshLayout.setOnRefreshListener {
            // The spinner is hidden at once rather than kept until the fetch ends. Results arrive
            // later through metadataLive.
            refreshLayout.isRefreshing = false
            // Passes true, unlike the plain call in onResume.
            viewModel.fetchIncidentsMetadata(true)
        }

        adapter = Adapter(context)
        adapter.itemClickListener = object : Adapter.ItemClickListener {
            override fun onItemClick(holder: Adapter.ItemViewHolder) {
                onTypeSelected(holder.categorySummary)
            }
        }

        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView.adapter = adapter

        viewModel.metadataLive.observe(viewLifecycleOwner) { onMetadata(it) }
        // The observed value is ignored. onFilter falls back to its default argument, so it
        // refilters whatever metadata is currently cached.
        filterViewModel.queryTextLive.observe(viewLifecycleOwner) { onFilter() }
    }

    override fun onResume() {
        super.onResume()

        // Sets the title from any metadata already cached, so the title is right before the fresh
        // fetch returns.
        updateTitle(viewModel.metadataLive.value)
        viewModel.fetchIncidentsMetadata()
    }

    override fun onPause() {
        super.onPause()
        filterCallback.dismissKeyboard()
    }

    override fun onDestroyView() {
        // Releases the filter widget before the base class tears down the view.
        filterCallback.destroy()
        super.onDestroyView()
    }

    // View model methods

    private fun updateTitle(metadata: MetadataViewModel?) {
        // Uses the category's name only when a category id was given, metadata exists and a
        // category with that id is found. Otherwise the elvis below falls back to the generic
        // report title.
        val name = if (categoryId == null || metadata == null) null else {
            metadata.categories?.find { it.id == categoryId }?.name
        }
        setTitle(name ?: getString(R.string.report_incident))
        setSubtitle(R.string.select_incident_type)
    }

    private fun onMetadata(metadata: MetadataViewModel?) {
        // A null metadata value is ignored, so the list shown before it stays on screen.
        if (!isAdded || isDetached || metadata == null) return

        updateTitle(metadata)
        onFilter(metadata.types ?: emptyList())
    }

    // UI actions

    private fun onFilter(items: List<IncidentTypeSummary> = viewModel.metadataLive.value?.types ?: emptyList()) {
        // The default argument takes the types from the latest cached metadata, or an empty list
        // when nothing has loaded yet.
        if (!isAdded || isDetached) return

        // The toggle id does not narrow the list here. It only chooses the wording of the empty
        // message in checkEmpty.
        val id = filterCallback.toggleId
        val query = filterCallback.queryText

        // A null or empty categoryId lets every category through. For example, with categoryId "A"
        // and query "fire", a type in A named "Wildfire" is kept, the same type in B is dropped,
        // and a type in A with a null name is dropped.
        val filtered = items.filter {
            if (!categoryId.isNullOrEmpty() && it.categoryId != categoryId) {
                false
            } else if (query.isNullOrEmpty()) {
                true
            } else {
                (it.name?.contains(query, ignoreCase = true) == true)
            }
        }

        // Update error view
        checkEmpty(items, filtered, id)

        // The empty state is worked out from the filtered list itself rather than from the
        // adapter, which applies submitted lists by diffing.
        adapter.submitList(filtered)
    }

    private fun checkEmpty(types: List<IncidentTypeSummary>?, filtered: List<IncidentTypeSummary>?,
        toggleId: Int) {

        if (!isAdded || isDetached || types == null || filtered == null) {
            return
        }

        val query = filterCallback.queryText
        val hasQuery = !query.isNullOrEmpty()

        // Toggle 1 is the emergency filter, toggle 2 the operations filter
        @StringRes val description = when {
            // The first matching case wins. For example, with types loaded, nothing matching,
            // query "x" and toggle 1, the message is search_results_empty, because the query case
            // is checked before the toggle cases.
            types.isEmpty() -> R.string.empty_types

            filtered.isEmpty() && hasQuery -> R.string.search_results_empty

            filtered.isEmpty() && toggleId == 1 ->
                R.string.empty_types_emergency

            filtered.isEmpty() && toggleId == 2 ->
                R.string.empty_types_operations

            else -> R.string.empty_types
        }

        // The no-search image follows only whether a query is present, whether or not any rows
        // match.
        emptyImage.setImageResource(if (hasQuery) R.drawable.ic_nosearch else R.drawable.ic_empty_incident_events)
        emptyMessage.setText(description)

        // An empty types list always gives an empty filtered list, so in effect this tests
        // filtered.isEmpty().
        if (types.isEmpty() || filtered.isEmpty()) {
            listView.setVisible(false)
            emptyView.setVisible(true)
        } else {
            listView.setVisible(true)
            emptyView.setVisible(false)
        }
    }

    private fun onTypeSelected(type: IncidentTypeSummary?) {
        if (!isAdded || isDetached || type == null) return

        // Builds a fresh event summary that carries only the chosen type.
        val incidentEvent = IncidentEventSummary().incidentType(type)

        // The result travels under the "incidentEvent" extra as JSON. Both calls are skipped if
        // the fragment has no activity.
        activity?.setResult(Activity.RESULT_OK,
            Intent().putExtra("incidentEvent", incidentEvent.toIncidentEventJson()))
        activity?.finish()
    }

    // Adapter

    private class Adapter(context: Context):
        ListAdapter<IncidentTypeSummary, RecyclerView.ViewHolder>(diffCallback) {

        companion object {

            /**
             * Binding any of the last 10 positions asks for more items. For example, with 25
             * items, positions 15 through 24 trigger boundaryCallback.
             */
            const val PREFETCH = 10

            private val diffCallback: DiffUtil.ItemCallback<IncidentTypeSummary> =
                object: DiffUtil.ItemCallback<IncidentTypeSummary>() {

                override fun areItemsTheSame(oldItem: IncidentTypeSummary, newItem: IncidentTypeSummary): Boolean {
                    // Rows are matched by id alone, so DiffUtil can see an edited type as the same
                    // row.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: IncidentTypeSummary, newItem: IncidentTypeSummary): Boolean {
                    // Contents count as unchanged only when the ids match and the two summaries
                    // are also equal.
                    return areItemsTheSame(oldItem, newItem) && oldItem == newItem
                }
            }
        }

        private val inflater = LayoutInflater.from(context)
        private val bundleResources = BundleResources.getInstance(context)
        var itemClickListener: ItemClickListener? = null
        var boundaryCallback: PagedList.BoundaryCallback<IncidentTypeSummary>? = null

        /**
         * Every row uses the same view type, so onCreateViewHolder ignores viewType.
         */
        override fun getItemViewType(position: Int): Int = ItemType.DATA.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val view = inflater.inflate(R.layout.item_incident_type, parent, false)

            return ItemViewHolder(view, itemClickListener)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position at or past itemCount binds null instead of reading past the list.
            val category = if (itemCount <= position) null else getItem(position)

            if (holder is ItemViewHolder) holder.bind(category, bundleResources)

            // Fetch more items
            if (boundaryCallback != null && category != null && position >= itemCount - PREFETCH) {
                // Fires only when a boundary callback is assigned and the bound row is non-null.
                boundaryCallback?.onItemAtEndLoaded(category)
            }
        }

        interface ItemClickListener {
            fun onItemClick(holder: ItemViewHolder)
        }

        /**
         * The listener is captured once, when the holder is created. A listener set on the adapter
         * later only reaches holders created after that.
         */
        class ItemViewHolder(itemView: View, listener: ItemClickListener?):
            RecyclerView.ViewHolder(itemView) {

            val nameView = itemView.findViewById<TextView>(R.id.incidents_item_name)
            val iconView = itemView.findViewById<ImageView>(R.id.incidents_icon)

            var categorySummary: IncidentTypeSummary? = null

            init {
                itemView.setOnClickListener {
                    // Ignore during double-click
                    if (ViewHelper.isDoubleClick()) return@setOnClickListener

                    // Passes the holder itself. The fragment reads categorySummary from it, which
                    // bind sets.
                    listener?.onItemClick(this)
                }
            }

            fun bind(summary: IncidentTypeSummary?, bundleResources: BundleResources) {
                // A null summary counts as non-operations, so the row gets the standard incident
                // icon.
                val opsEvent = summary?.isOperations ?: false

                categorySummary = summary

                // The raw name is passed as both arguments to the bundle resource lookup.
                nameView.text = bundleResources.getString(summary?.name, summary?.name)
                iconView.setImageResource(ViewUtil.getIncidentIcon(opsEvent))
            }
        }
    }

    companion object {

        const val EXTRA_CLASSIFICATION = "classification"
        const val EXTRA_CATEGORY_ID = "categoryId"

        // Constructors

        fun newInstance(classification: Int, categoryId: String?): IncidentTypesFragment {

            val args = Bundle().apply {
                putInt(EXTRA_CLASSIFICATION, classification)
                putString(EXTRA_CATEGORY_ID, categoryId)
            }

            // Arguments are attached before the fragment is used, because categoryId reads them
            // lazily.
            return IncidentTypesFragment().apply {
                arguments = args
            }
        }
    }
}
