/*
 * Shows one incident event's details as a list in a tab of a parent screen. The view model comes
 * from the parent on attach. Once the view exists, the fragment wires pull-to-refresh and the
 * adapter and observes four live values. Busy state picks a progress indicator, arriving details
 * trigger item processing and a title update, and the item list goes to the adapter. Details are
 * fetched again on every resume.
 */
package com.lornenex.communicator.ui.incident.events.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.boxwood.model.IncidentEventDetailsViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ItemIncidentEventDetailsBinding
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.core.view.setVisible

class IncidentDetailsEventFragment : IncidentDetailsTabFragment() {
    /**
     * Taken from the parent in onAttach, so it is set before onViewCreated registers its
     * observers.
     */
    private lateinit var viewModel: IncidentDetailsViewModel
    private lateinit var adapter: Adapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = getParentViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        val binding = binding ?: return
        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once; progress is shown by onBusy from the view
            // model's busy state instead.
            binding.refreshLayout.isRefreshing = false

            viewModel.fetchEventDetails()
        }

        // A new adapter is built for each view, so the list does not outlive the view it belongs
        // to.
        adapter = Adapter(context)

        binding.listView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            setAdapter(this@IncidentDetailsEventFragment.adapter)
        }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed even though
        // the fragment itself may remain.
        viewModel.isBusyLive.observe(viewLifecycleOwner) { onBusy(it) }
        viewModel.retryLive.observe(viewLifecycleOwner) { retry(it) }
        viewModel.detailsLive.observe(viewLifecycleOwner) { onDetails(it) }
        viewModel.listItemsLive.observe(viewLifecycleOwner) { onListItems(it) }

        // The event summary from the base tab class is passed to the view model each time the view
        // is created.
        viewModel.processSummary(eventSummary)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every return to the tab, and sets titles at once from whatever details or
        // summary are already present.
        viewModel.fetchEventDetails()
        updateTitles()
    }

    private fun updateTitles() {
        if (!isAdded || isDetached) {
            return
        }
        val item = viewModel.detailsLive.value

        // Title falls back from the loaded details' name to the summary's name, then to an empty
        // string.
        val messageName = item?.name ?: eventSummary?.name ?: ""
        setTitle(messageName)

        val subtitle = ""
        setSubtitle(subtitle)
    }

    private fun onBusy(busy: Boolean?) {
        binding?.progressBar?.setVisible(false)
        binding?.horizontalProgress?.loading?.setVisible(false)
        // Both indicators are hidden first, then one is chosen. The full progress bar shows while
        // no details have loaded, and the thin horizontal bar shows while existing details
        // refresh. A null busy value counts as not busy.
        if (viewModel.detailsLive.value == null) {
            binding?.progressBar?.setVisible(busy == true)
        } else {
            binding?.horizontalProgress?.loading?.setVisible(busy == true)
        }
    }

    private fun onDetails(details: IncidentEventDetailsViewModel?) {
        if (!isAdded || isDetached || details == null) {
            return
        }
        // The list built here reaches the adapter through listItemsLive and onListItems, not
        // directly.
        viewModel.processItems()

        updateTitles()
    }

    private fun onListItems(items: List<PagedListItem<DetailsItem>>? = viewModel.listItemsLive.value) {
        if (!isAdded || isDetached || items == null) {
            return
        }
        adapter.submitList(items)
    }

    private class Adapter(context: Context) :
        ListAdapter<PagedListItem<DetailsItem>, RecyclerView.ViewHolder>(diffCallback) {
        companion object {
            /**
             * Items match when their data ids are equal. Null data on both sides also matches,
             * because null equals null.
             */
            private val diffCallback = PagedListItem.diffCallback<DetailsItem> { t1, t2 ->
                return@diffCallback t1?.id == t2?.id
            }
        }

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getItemViewType(position: Int): Int {
            // A position past the item count, or an item without a type, is drawn as a loading
            // row. For example, position 5 in a 5-item list gives LOADING.
            return (if (itemCount > position) getItem(position) else null)?.itemType?.ordinal
                ?: ItemType.LOADING.ordinal
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            // View types are enum ordinals; any value not matched here becomes a loading row.
            return when (viewType) {
                ItemType.HEADER.ordinal -> HeaderViewHolder(HeaderView(inflater.context), null, false)
                ItemType.EMPTY.ordinal -> EmptyViewHolder((inflater.inflate(R.layout.item_empty, parent, false)))
                ItemType.DATA.ordinal -> DetailViewHolder((inflater.inflate(R.layout.item_incident_event_details,
                                                                            parent,
                                                                            false)))
                else -> LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false))
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            // Each holder receives only the payload for its own kind, or null when the position is
            // out of range.
            val item = if (itemCount > position) getItem(position) else null
            when (holder) {
                is DetailViewHolder -> holder.bind(item?.data)
                is HeaderViewHolder -> holder.bind(item?.header)
                is EmptyViewHolder -> holder.bind(item?.empty)
                is LoadingViewHolder -> holder.bind(item?.loading)
            }
        }

        class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding = ItemIncidentEventDetailsBinding.bind(view)
            var item: DetailsItem? = null

            fun bind(item: DetailsItem?) {
                this.item = item

                binding.itemTitle.setText(item?.title)
                binding.itemText.setText(item?.value)
            }
        }
    }
}
