/*
 * Shows a read-only summary of one incident event: a header with its name and icon, and a list of
 * detail rows. The summary arrives as JSON, and its id is handed to IncidentDetailsViewModel when
 * the fragment attaches. onViewCreated wires the views and observes the view model's busy, retry,
 * details and list-item streams, then asks it to fetch details and process the summary. When
 * details arrive, the titles are refreshed and the view model is asked to build list items, which
 * the adapter diffs into the RecyclerView. Directions packs a summary into navigation arguments
 * under the same key the fragment reads.
 */
package com.lornenex.communicator.ui.incident.events

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.boxwood.model.IncidentActivityViewModel
import com.lornenex.boxwood.model.IncidentEventDetailsViewModel
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.incident.isOperations
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.incident.events.details.DetailsItem
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsViewModel
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.view.setVisible

class IncidentSummaryFragment : BaseFragment() {

    interface ActivityClickListener {
        fun onClick(activity: IncidentActivityViewModel)
    }

    // summary JSON comes from the fragment arguments, or else from the hosting activity's intent
    private val eventSummary: IncidentEventSummary? by lazy {
        val json = arguments?.getString("eventSummary")
            ?: activity?.intent?.getStringExtra("eventSummary")
            ?: return@lazy null
        GsonHelper.tryParseJson(json, IncidentEventSummary::class.java)
    }

    /**
     * Null when no summary JSON was found or it did not parse; that null is still passed to the
     * view model in onAttach.
     */
    private val eventId: String? by lazy {
        eventSummary?.id
    }

    private lateinit var listView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar

    private lateinit var incidentNameView: TextView
    private lateinit var incidentIconView: ImageView

    private lateinit var adapter: Adapter

    private lateinit var viewModel: IncidentDetailsViewModel

    override val coordinator: ViewGroup? get() {
        return view?.findViewById(R.id.fragment_coordinator)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so the lateinit viewModel exists before any observer is
        // added, and the lazy eventId is first read here, once the host activity is reachable for
        // the intent fallback.
        viewModel = getViewModel(IncidentDetailsViewModel::class).onCreate(eventId).apply {
            forSummaryOnly = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_incident_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        incidentNameView = view.findViewById(R.id.incident_event_name)
        incidentIconView = view.findViewById(R.id.incident_event_icon)
        listView = view.findViewById(R.id.details_list)
        refreshLayout = view.findViewById(R.id.details_refresh_layout)
        progressBar = view.findViewById(R.id.progress_bar)
        refreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once; progress is shown by progressBar through
            // isBusyLive instead.
            refreshLayout.isRefreshing = false
            viewModel.fetchEventDetails()
        }
        adapter = Adapter(context)
        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView.adapter = adapter

        // A null busy value counts as not busy.
        viewModel.isBusyLive.observe(viewLifecycleOwner) { isBusy ->
            progressBar.setVisible(isBusy == true)
        }
        viewModel.retryLive.observe(viewLifecycleOwner) {
            retry(it)
        }
        viewModel.detailsLive.observe(viewLifecycleOwner) {
            onDetails(it)
        }
        viewModel.listItemsLive.observe(viewLifecycleOwner) {
            onListItems(it)
        }
        // update data
        viewModel.fetchEventDetails()
        // May be passed null when the summary is missing or unparsed.
        viewModel.processSummary(eventSummary)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the toolbar title and subtitle are set again when this
        // screen returns to the front.
        updateTitles()
    }

    private fun updateTitles() {
        // Skips work while the fragment is not attached, since the views and host may not be
        // usable then.
        if (isAdded && !isDetached) {
            val details = viewModel.detailsLive.value as? IncidentEventDetailsViewModel
            // Falls back from loaded details to the passed summary, then to an empty string when
            // neither has a name.
            val title = details?.getName() ?: eventSummary?.getName() ?: ""
            incidentNameView.text = title
            // Details, once loaded, decide the icon; before that the summary does, and with
            // neither the non-operations icon is used.
            val operations = if (details != null) {
                details.isOperations
            } else {
                eventSummary?.isOperations ?: false
            }
            incidentIconView.setImageResource(ViewUtil.getIncidentIcon(operations))
            setTitle(R.string.incident_event_summary)
            setSubtitle("")
        }
    }

    private fun onDetails(details: IncidentEventDetailsViewModel?) {
        if (isAdded && !isDetached) {
            if (details != null) {
                updateTitles()
                // Items are built only after non-null details arrive; a null details value leaves
                // the current list untouched.
                viewModel.processItems()
            }
        }
    }

    /**
     * The observer always passes its value; the default only reads the current list when called
     * with no argument. A null list is ignored and the adapter keeps its old rows.
     */
    private fun onListItems(items: List<PagedListItem<DetailsItem>>? = viewModel.listItemsLive.value) {
        if (isAdded && !isDetached) {
            if (items != null) {
                adapter.submitList(items)
            }
        }
    }

    /**
     * Navigation arguments for reaching this fragment; the bundle is built once per instance, and
     * its "eventSummary" key must match the key the fragment reads its summary from.
     */
    class Directions(private val eventSummary: IncidentEventSummary) : NavDirections {

        private val navActionId = R.id.selectionToSummary

        private val bundle = Bundle().apply {
            putString("eventSummary", eventSummary.toJson())
        }

        override val actionId: Int get() {
            return navActionId
        }

        override val arguments: Bundle get() {
            return bundle
        }
    }

    private class Adapter(
        context: Context
    ) : ListAdapter<PagedListItem<DetailsItem>, RecyclerView.ViewHolder>(diffCallback) {

        companion object {
            /**
             * Two rows count as the same item when their ids match, or when both are null.
             */
            private val diffCallback = PagedListItem.diffCallback<DetailsItem> { item1, item2 ->
                item1?.id == item2?.id
            }
            const val PREFETCH = 10
        }

        private val inflater = LayoutInflater.from(context)

        override fun getItemViewType(position: Int): Int {
            // get the cached kind of row to display
            val item = if (itemCount > position) getItem(position) else null
            val type = item?.itemType ?: ItemType.LOADING
            // The enum ordinal is the view type that onCreateViewHolder matches against.
            return type.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var holder: RecyclerView.ViewHolder
            when (viewType) {
                ItemType.DATA.ordinal -> {
                    val view = inflater.inflate(R.layout.item_incident_event_details, parent, false)
                    holder = DetailViewHolder(view)
                }
                ItemType.EMPTY.ordinal -> {
                    val view = inflater.inflate(R.layout.item_empty, parent, false)
                    holder = EmptyViewHolder(view)
                }
                ItemType.HEADER.ordinal -> {
                    // The header row is built in code rather than inflated from a layout.
                    val view = HeaderView(inflater.context)
                    holder = HeaderViewHolder(view, null, false)
                }
                else -> {
                    // assume loading or unknown item gets the loading row
                    val view = inflater.inflate(R.layout.item_loading, parent, false)
                    holder = LoadingViewHolder(view)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Uses the same out-of-range guard as getItemViewType, so holders may be bound with
            // null.
            val item = if (itemCount > position) getItem(position) else null
            if (holder is DetailViewHolder) {
                // Each holder binds only the payload that matches its row type.
                holder.bind(item?.data)

            } else if (holder is HeaderViewHolder) {
                holder.bind(item?.header)

            } else if (holder is EmptyViewHolder) {
                holder.bind(item?.empty)

            } else if (holder is LoadingViewHolder) {
                holder.bind(item?.loading)
            }
        }

        class DetailViewHolder(view: View): RecyclerView.ViewHolder(view) {
            var item: DetailsItem? = null
            val titleView: TextView = view.findViewById(R.id.item_title)
            val valueView: TextView = view.findViewById(R.id.item_text)

            fun bind(item: DetailsItem?) {
                // A null item clears both text fields, so a recycled row shows no stale text.
                this.item = item
                titleView.text = item?.title
                valueView.text = item?.value
            }
        }
    }
}
