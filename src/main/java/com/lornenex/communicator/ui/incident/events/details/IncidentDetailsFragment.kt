/*
 * Shows the details of one incident event. The event summary arrives as JSON, either in the
 * fragment arguments or in the host activity's intent, and its id is handed to the view model on
 * attach. The view model's live data then drives the progress bar, the header and the list.
 * Details are fetched on view creation, on every resume and on pull-to-refresh. When details
 * arrive, onDetails refreshes the header and asks the view model to build list items, which return
 * through listItemsLive into the adapter. Directions and newInstance both store the summary under
 * the same "eventSummary" key that the lazy parser reads.
 */
package com.lornenex.communicator.ui.incident.events.details

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.boxwood.model.IncidentActivityViewModel
import com.lornenex.boxwood.model.IncidentEventDetailsViewModel
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.incident.isOperations
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.view.ScrollingLayoutManager
import com.lornenex.core.view.setVisible

class IncidentDetailsFragment : BaseFragment() {

    private lateinit var viewModel: IncidentDetailsViewModel
    private lateinit var handler: Handler

    private lateinit var incidentIconView: ImageView
    private lateinit var incidentNameView: TextView

    private lateinit var listView: androidx.recyclerview.widget.RecyclerView
    private lateinit var adapter: Adapter
    private lateinit var progressBar: ProgressBar
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Parsed once, on first access. Arguments take priority over the intent extra, and if neither
     * holds the key the result is null; otherwise it is whatever tryParseJson gives back.
     */
    private val eventSummary: IncidentEventSummary? by lazy {
        val json = arguments?.getString("eventSummary") ?: activity?.intent?.getStringExtra("eventSummary") ?: return@lazy null
        GsonHelper.tryParseJson(json, IncidentEventSummary::class.java)
    }

    /**
     * Read in onAttach, so the summary must already be in the arguments or intent before the
     * fragment attaches; it is null when no summary was found.
     */
    private val eventId by lazy { eventSummary?.id }


    override val coordinator: ViewGroup? get() {
        return view?.findViewById(R.id.fragment_coordinator)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new handler is made on each attach; onDestroyView clears anything posted to it.
        handler = Handler(Looper.getMainLooper())
        // The object returned by onCreate(eventId) is what gets stored, so the id is in place
        // before onViewCreated starts the first fetch.
        viewModel = getViewModel(IncidentDetailsViewModel::class, false).onCreate(eventId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_incident_details, container, false)
    }

    @Suppress("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        incidentNameView = view.findViewById(R.id.incident_event_name)
        incidentIconView = view.findViewById(R.id.incident_event_icon)
        listView = view.findViewById(R.id.details_list)
        refreshLayout = view.findViewById(R.id.details_refresh_layout)
        progressBar = view.findViewById(R.id.progress_bar)

        refreshLayout.setOnRefreshListener {
            // The swipe spinner is dropped at once because the progress bar, driven by isBusyLive,
            // shows the loading state instead.
            refreshLayout.isRefreshing = false
            viewModel.fetchEventDetails()
        }

        layoutManager = ScrollingLayoutManager(requireActivity(), false, 50f)

        adapter = Adapter(context)
        listView.layoutManager = layoutManager
        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is -1 (NO_POSITION) when the list is empty, so pull-to-refresh is also off
                // until items appear.
                val firstPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                // disable refreshing whenever not at the top of the list
                refreshLayout.isEnabled = firstPosition == 0
            }
        })
        listView.adapter = adapter

        // A null value counts as not busy.
        viewModel.isBusyLive.observe(viewLifecycleOwner) { isBusy ->
            progressBar.setVisible(isBusy == true)
        }

        viewModel.retryLive.observe(viewLifecycleOwner) { event ->
            retry(event)
        }

        viewModel.detailsLive.observe(viewLifecycleOwner) { details ->
            onDetails(details)
        }

        viewModel.listItemsLive.observe(viewLifecycleOwner) { items ->
            onListItems(items)
        }

        // onResume also fetches, so the first display of the fragment triggers two fetches, one
        // here and one on resume.
        viewModel.fetchEventDetails()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchEventDetails()

        // Until details arrive, the header falls back to the parsed summary.
        updateTitles()
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun updateTitles() {
        // Skips the update when the fragment is no longer attached, because the views and the host
        // may be gone.
        if (!isAdded || isDetached) return
        val details = viewModel.detailsLive.value
        // Loaded details win over the summary. For example, with no details yet and a summary
        // named "Fire", the name shown is "Fire"; with neither, it is blank.
        val name = details?.name ?: eventSummary?.name ?: ""
        incidentNameView.text = name
        // Parsed as an else branch of (eventSummary?.isOperations ?: false), so the summary is
        // consulted only when there are no details, and a missing summary means not operations.
        val operations = if (details != null) details.isOperations else eventSummary?.isOperations ?: false
        incidentIconView.setImageResource(ViewUtil.getIncidentIcon(operations))
        setTitle(R.string.incident_event_details)
        setSubtitle("")
    }

    private fun onDetails(details: IncidentEventDetailsViewModel?) {
        if (!isAdded || isDetached) return
        if (details == null) return
        updateTitles()
        // Building list items happens only after details exist; the result comes back through
        // listItemsLive to onListItems.
        viewModel.processItems()
    }

    /**
     * The default reads the current live value, while the observer passes in the emitted list.
     */
    private fun onListItems(items: List<PagedListItem<DetailsItem>>?= viewModel.listItemsLive.value) {
        if (!isAdded || isDetached) return
        if (items == null) return
        adapter.submitList(items)
    }

    interface ActivityClickListener {
        fun onClick(activity: IncidentActivityViewModel)
    }

    private class Adapter(context: Context) : ListAdapter<PagedListItem<DetailsItem>, RecyclerView.ViewHolder>(diffCallback) {

        private val inflater = LayoutInflater.from(context)

        /**
         * Any position at or past itemCount is reported as LOADING. The ordinal is returned, and
         * onCreateViewHolder compares against it.
         */
        override fun getItemViewType(position: Int) =
            (if (itemCount > position) getItem(position) else null).let { item ->
                item?.itemType ?: ItemType.LOADING
            }.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
            // Any view type not matched below, LOADING included, gets a loading row.
            return if (viewType == ItemType.DATA.ordinal) {
                val view = inflater.inflate(R.layout.item_incident_event_details, parent, false)
                DetailViewHolder(view)

            } else if (viewType == ItemType.EMPTY.ordinal) {
                val view = inflater.inflate(R.layout.item_empty, parent, false)
                EmptyViewHolder(view)

            } else if (viewType == ItemType.HEADER.ordinal) {
                // The header view is built in code rather than inflated.
                val view = HeaderView(inflater.context)
                HeaderViewHolder(view, null, false)

            } else {
                // insert loading item view
                val view = inflater.inflate(R.layout.item_loading, parent, false)
                LoadingViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The same bounds check as getItemViewType, so an out-of-range position binds null.
            val item = if (itemCount > position) getItem(position) else null

            if (holder is DetailViewHolder) {
                holder.bind(item?.data)

            } else if (holder is HeaderViewHolder) {
                holder.bind(item?.header)

            } else if (holder is EmptyViewHolder) {
                holder.bind(item?.empty)

            } else if (holder is LoadingViewHolder) {
                holder.bind(item?.loading)
            }
        }

        class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            val titleView: TextView = view.findViewById(R.id.item_title)
            val valueView: TextView = view.findViewById(R.id.item_text)

            var item: DetailsItem? = null

            fun bind(item: DetailsItem?) {
                this.item = item
                titleView.text = item?.title
                valueView.text = item?.value
            }
        }

        companion object {

            /**
             * Two entries count as the same item when their DetailsItem ids match. Entries whose
             * data is null on both sides also match, since null == null.
             */
            private val diffCallback = PagedListItem.diffCallback<DetailsItem> { oldItem, newItem ->
                oldItem?.id == newItem?.id
            }
        }
    }

    /**
     * Navigation arguments for the selectionToDetails action. The bundle is built once, when the
     * object is constructed, using the key the fragment parses.
     */
    class Directions(private val eventSummary: IncidentEventSummary) : NavDirections {
        private val bundle = bundleOf(
            "eventSummary" to eventSummary.toJson(),
        )

        override val actionId: Int get() {
            return R.id.selectionToDetails
        }

        override val arguments: Bundle get() {
            return bundle
        }
    }

    companion object {

        /**
         * Uses the same "eventSummary" key and JSON form that the lazy eventSummary reads back.
         */
        fun newInstance(eventSummary: IncidentEventSummary) = IncidentDetailsFragment().apply {
            arguments = bundleOf(
                "eventSummary" to eventSummary.toJson(),
            )
        }
    }
}
