/*
 * Shows the incident categories from the loaded metadata as a list the user can filter, and opens
 * a new incident report for the category they tap. Metadata from the selection view model goes
 * through onMetadata into onFilter. onFilter applies the classification toggle and query text read
 * from filterCallback, sets the empty state in checkEmpty and submits the result to the adapter.
 * Changes to the filter view model's toggle or query text run onFilter again over the last
 * metadata value. A row tap hands the holder's bound category to onCategorySelected, which
 * navigates with that category and the current metadata.
 */
package com.lornenex.communicator.ui.incident.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.boxwood.model.IncidentCategorySummary
import com.lornenex.boxwood.model.MetadataViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.incident.isOperations
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.widget.IncidentsFilter
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible

class IncidentCategoriesFragment : BaseFragment() {

    private lateinit var viewModel: IncidentSelectionViewModel
    private lateinit var filterViewModel: IncidentFilterViewModel
    private lateinit var filterCallback: IncidentsFilter

    private lateinit var listView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var emptyView: View
    private lateinit var emptyImage: ImageView
    private lateinit var emptyMessage: TextView
    private lateinit var adapter: Adapter

    /**
     * Returns null before the view is created and after it is destroyed.
     */
    override val coordinator: ViewGroup? get() {
        return view?.findViewById(R.id.fragment_coordinator)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both view models are obtained in onAttach, so they already exist when onViewCreated
        // registers its observers.
        viewModel = getViewModel(IncidentSelectionViewModel::class, true)
        filterViewModel = getParentViewModel(IncidentFilterViewModel::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_incident_categories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        listView = view.findViewById(R.id.categories_list)
        refreshLayout = view.findViewById(R.id.categories_refresh_layout)

        emptyView = view.findViewById(R.id.empty_view)
        emptyImage = view.findViewById(R.id.empty_image)
        emptyMessage = view.findViewById(R.id.empty_message)

        filterCallback = IncidentsFilter(this, filterViewModel)
        filterCallback.configure(R.id.filters_container, true)

        // The refresh spinner is cleared at once rather than when loading ends; a swipe fetches
        // with true, while onResume fetches with no argument.
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = false
            viewModel.fetchIncidentsMetadata(true)
        }

        adapter = Adapter(context)
        adapter.itemClickListener = object : Adapter.ItemClickListener {
            override fun onItemClick(holder: Adapter.ItemViewHolder) {
                onCategorySelected(holder.categorySummary)
            }
        }

        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView.adapter = this.adapter

        // The filter observers call onFilter() without arguments, so they filter whatever
        // categories metadataLive holds at that moment.
        viewModel.metadataLive.observe(viewLifecycleOwner) { onMetadata(it) }
        filterViewModel.queryTextLive.observe(viewLifecycleOwner) { onFilter() }
        filterViewModel.toggleIdLive.observe(viewLifecycleOwner) { onFilter() }
    }

    override fun onResume() {
        super.onResume()
        updateTitles()
        // Runs on every resume, so coming back to the screen requests metadata again.
        viewModel.fetchIncidentsMetadata()
    }

    override fun onPause() {
        super.onPause()

        // hide the keyboard when leaving the screen
        filterCallback.dismissKeyboard()
    }

    override fun onDestroyView() {
        filterCallback.destroy()
        super.onDestroyView()
    }

    private fun updateTitles() {
        setTitle(R.string.report_incident)
        setSubtitle(R.string.select_category)
    }

    private fun onMetadata(metadata: MetadataViewModel?) {
        // A null metadata value is ignored, so the list already shown stays in place.
        if (!isAdded || isDetached || metadata == null) {
            return
        }

        val categories = metadata.categories
        onFilter(categories ?: emptyList())
    }

    /**
     * The default is evaluated on each call, so it always reads the latest metadata; when there is
     * no metadata, the list is filtered as empty.
     */
    private fun onFilter(items: List<IncidentCategorySummary> = viewModel.metadataLive.value?.categories ?: emptyList()) {
        if (!isAdded || isDetached) {
            return
        }

        val toggleId = filterCallback.toggleId
        val queryText = filterCallback.queryText

        // In the filter below, a toggleId of 2 with query "fire" keeps a category of
        // classification id 2 named "Bonfire", because the match ignores case; a category with a
        // null name fails any non-empty query.
        logger.d("onFilter toggleId=$toggleId; queryText=$queryText")

        // Keep categories matching the selected classification (toggleId 0 keeps all) and the query text
        val filteredItems = items.filter { category ->
            (toggleId == 0 || category.classification?.id == toggleId) &&
                    (queryText.isNullOrEmpty() || category.name?.contains(queryText, true) == true)
        }

        // The empty state is decided before the list is submitted and needs both lists, to tell
        // "nothing loaded" apart from "everything filtered out".
        checkEmpty(items, filteredItems, toggleId)

        adapter.submitList(filteredItems)
    }

    /**
     * The message checks run in a set order: no items at all always gives empty_categories. With
     * items loaded but none kept, a non-empty query wins with search_results_empty even when
     * toggle 1 is set. Without a query, toggle 1 gives the emergency message, toggle 2 the
     * operations message, and any other toggle keeps empty_categories.
     */
    private fun checkEmpty(items: List<IncidentCategorySummary>, filteredItems: List<IncidentCategorySummary>, toggleId: Int) {
        if (!isAdded || isDetached) {
            return
        }

        val queryText = filterCallback.queryText
        val emptySearch = !queryText.isNullOrEmpty()

        var messageResId = R.string.empty_categories
        if (items.isNotEmpty()) {
            if (filteredItems.isEmpty() && emptySearch) {
                messageResId = R.string.search_results_empty
            } else if (filteredItems.isEmpty() && toggleId == 1) {
                messageResId = R.string.empty_categories_emergency
            } else if (filteredItems.isEmpty() && toggleId == 2) {
                messageResId = R.string.empty_categories_operations
            }
        }

        // The image depends only on whether a query is typed, so it shows the no-search image even
        // when no metadata has loaded.
        val imageResId = if (emptySearch) {
            R.drawable.ic_nosearch
        } else {
            R.drawable.ic_empty_incident_events
        }

        emptyImage.setImageResource(imageResId)
        emptyMessage.setText(messageResId)

        // A non-empty filtered list implies a non-empty source list, so the list is visible
        // exactly when some category survives the filter.
        if (items.isNotEmpty() && filteredItems.isNotEmpty()) {
            listView.setVisible(true)
            emptyView.setVisible(false)
        } else {
            listView.setVisible(false)
            emptyView.setVisible(true)
        }
    }

    private fun onCategorySelected(category: IncidentCategorySummary?) {
        if (!isAdded || isDetached || category == null) {
            return
        }

        // If there is no nav controller or no metadata yet, the tap does nothing.
        val navController = IncidentSelectionActivity.navController(activity) ?: return
        val metadataViewModel = viewModel.metadataLive.value ?: return

        // The whole metadata object travels with the selected category id, so the next screen gets
        // it without another fetch.
        navController.navigate(
            IncidentReportNewFragment.Directions(
                R.id.reportNewToReportNew,
                1,
                category.id,
                metadataViewModel
            )
        )
    }

    companion object {
        const val EXTRA_CLASSIFICATION = "classification"

        /**
         * The classification id is stored in the arguments under EXTRA_CLASSIFICATION.
         */
        fun newInstance(classificationId: Int): IncidentCategoriesFragment {
            val fragment = IncidentCategoriesFragment()
            val args = Bundle()
            args.putInt(EXTRA_CLASSIFICATION, classificationId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Diffs submitted lists with diffCallback and uses one view type for all rows.
     */
    private class Adapter(context: Context) : ListAdapter<IncidentCategorySummary, RecyclerView.ViewHolder>(diffCallback) {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        private val bundleResources: BundleResources = BundleResources.getInstance(context)

        var itemClickListener: ItemClickListener? = null
        var boundaryCallback: PagedList.BoundaryCallback<IncidentCategorySummary>? = null

        override fun getItemViewType(position: Int): Int {
            return ItemType.DATA.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.item_incident_category, parent, false)
            // The listener is captured when a holder is created, so changing itemClickListener
            // later does not reach existing holders; it is set before the adapter is attached to
            // listView.
            return ItemViewHolder(view, itemClickListener)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position past itemCount binds null, which clears the holder's category and name.
            val item = if (itemCount > position) {
                getItem(position)
            } else {
                null
            }

            if (holder is ItemViewHolder) {
                holder.bind(item, bundleResources)
            }

            // With itemCount 25 and PREFETCH 10, binding any non-null item at positions 15 to 24
            // calls onItemAtEndLoaded, on every such bind and not just once.
            boundaryCallback?.run {
                if (item != null && itemCount - PREFETCH <= position) {
                    onItemAtEndLoaded(item)
                }
            }
        }

        interface ItemClickListener {
            fun onItemClick(holder: ItemViewHolder)
        }

        class ItemViewHolder(view: View, listener: ItemClickListener?) : RecyclerView.ViewHolder(view) {
            val nameView: TextView = view.findViewById(R.id.incidents_item_name)
            val iconView: ImageView = view.findViewById(R.id.incidents_icon)

            var categorySummary: IncidentCategorySummary? = null

            /**
             * The holder itself is passed to the listener, so a click reports the category bound
             * at click time, not at creation.
             */
            init {
                itemView.setOnClickListener { v ->
                    if (ViewHelper.isDoubleClick()) {
                        // Prevent double-clicks
                        return@setOnClickListener
                    }

                    listener?.onItemClick(this)
                }
            }

            /**
             * A null item binds a null category and falls back to the non-operations icon.
             */
            fun bind(item: IncidentCategorySummary?, bundleResources: BundleResources) {
                categorySummary = item
                nameView.text = bundleResources.getString(item?.name, item?.name)

                val isOperations = item?.isOperations ?: false
                iconView.setImageResource(ViewUtil.getIncidentIcon(isOperations))
            }
        }

        companion object {
            const val PREFETCH = 10

            /**
             * Rows are matched by id, and their contents are compared with IncidentCategorySummary
             * equality.
             */
            private val diffCallback: DiffUtil.ItemCallback<IncidentCategorySummary> = object : DiffUtil.ItemCallback<IncidentCategorySummary>() {
                override fun areItemsTheSame(oldItem: IncidentCategorySummary, newItem: IncidentCategorySummary): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: IncidentCategorySummary, newItem: IncidentCategorySummary): Boolean {
                    return areItemsTheSame(oldItem, newItem) && oldItem == newItem
                }
            }
        }

    }
}
