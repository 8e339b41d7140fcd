/*
 * Shows incident event summaries in a RecyclerView fed by IncidentEventsViewModel, with
 * swipe-to-refresh, an empty or permission-denied view and a busy indicator. onViewCreated binds
 * the views, builds the nested Adapter, subscribes to the view model's live data and then asks for
 * page 1. Each list update passes through onListItems, which toggles the empty view, submits the
 * list and may queue a smooth scroll to the top on a main-thread handler. The Adapter calls its
 * boundaryCallback whenever it binds one of the last PREFETCH rows, and that callback asks the
 * view model for more items. Tapping a row opens IncidentDetailsActivity with the summary
 * serialized to JSON.
 */
package com.lornenex.communicator.ui.incident.events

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
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.incident.getCreatedDateTimeForDisplay
import com.lornenex.communicator.domain.incident.facilitiesForDisplay
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.security.PolicyChecker
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.recyclerview.HideOnScroll
import com.lornenex.core.view.ScrollingLayoutManager
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.PriorityEnum
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import javax.inject.Inject

/**
 * Displays a list of incident events.
 */
class IncidentEventsListFragment : BaseFragment() {
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var progressView: View
    private lateinit var progressBar: ProgressBar
    private lateinit var listView: RecyclerView
    private lateinit var emptyView: View
    private lateinit var emptyMessage: TextView
    private lateinit var emptyInstructions: TextView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: Adapter
    private lateinit var viewModel: IncidentEventsViewModel
    private lateinit var reportNewChecker: PolicyChecker

    /** 'Report new' floating action button of the host activity. */
    private var reportNewButton: ExtendedFloatingActionButton? = null
    /**
     * Created in onViewCreated and cleared in onDestroyView, so a queued scroll cannot run against
     * a destroyed view.
     */
    private lateinit var handler: Handler

    /** Scrolls to the top of the list. */
    private val scrollToTopRunnable = Runnable {
        // Runs 100 ms after it is posted, so it checks again that the fragment is still attached.
        if (isAdded && !isDetached) {
            logger.d("auto-scrolling to top of list")
            // Uses the ScrollingLayoutManager built with msPerInch = 50f, so this scroll follows
            // that speed setting.
            layoutManager.smoothScrollToPosition(listView, RecyclerView.State(), 0)
        }
    }

    @Inject
    lateinit var translateHelper: ListViewTranslationHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = getViewModel(IncidentEventsViewModel::class, true)

        // Asks the view model on every call, so the answer follows the current permission state
        // rather than a value captured here.
        reportNewChecker = object: PolicyChecker {
            override fun isPermitted() = viewModel.isReportNewPermitted()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_incident_events_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        refreshLayout = view.findViewById(R.id.incidents_refresh_layout)
        listView = view.findViewById(R.id.incidents_list)
        emptyView = view.findViewById(R.id.empty_view)

        emptyMessage = view.findViewById(R.id.empty_message)
        emptyInstructions = view.findViewById(R.id.empty_instructions)
        progressView = view.findViewById(R.id.progress_view)
        progressBar = view.findViewById(R.id.horizontal_progress_bar)
        // Stays null when the host activity has no such button; the button is only handed on to
        // HideOnScroll.
        reportNewButton = activity?.findViewById(R.id.fab_report_new)

        refreshLayout.setOnRefreshListener {
            // Hides the swipe spinner at once; busy state is shown through progressView, driven by
            // isBusyLive. force = true only changes the permission check in refresh.
            refreshLayout.isRefreshing = false
            refresh(true)
        }

        handler = Handler(Looper.getMainLooper())
        layoutManager = ScrollingLayoutManager(requireActivity(), msPerInch = 50f)
        adapter = Adapter(context, translateHelper).apply {
            itemClickListener = object : Adapter.ItemClickListener {
                override fun onItemClick(holder: Adapter.ItemViewHolder) {
                    onIncidentSelected(holder.eventSummary)
                }

                // The holder still returns true from its long-click listener, so long presses are
                // consumed and do nothing.
                override fun onLongClick(holder: Adapter.ItemViewHolder) {
                }
            }
            // This callback is not attached to a PagedList; Adapter.onBindViewHolder calls it
            // directly. It fires on every bind of a row near the end, so fetchMore can be called
            // many times while the user scrolls there.
            boundaryCallback = object: PagedList.BoundaryCallback<PagedListItem<IncidentEventSummary>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<IncidentEventSummary>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            }
        }

        listView.apply {
            layoutManager = this@IncidentEventsListFragment.layoutManager
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = this@IncidentEventsListFragment.adapter
        }

        HideOnScroll.addListener(listView, reportNewButton, policy, reportNewChecker)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if it is recreated.
        viewModel.eventListItemsLive.observe(viewLifecycleOwner) {
            onListItems(it)
        }
        viewModel.eventNotPermittedLive.observe(viewLifecycleOwner) {
            onEventNotPermitted(it)
        }

        // onRefreshPending ignores null, so only a non-null id from ifNotHandled triggers a
        // reload.
        viewModel.refreshLive.observe(viewLifecycleOwner) { onRefreshPending(it.ifNotHandled) }
        // Comparing with true treats a null busy value as not busy.
        viewModel.isBusyLive.observe(viewLifecycleOwner) { progressView.setVisible(it == true) }

        refresh()
    }

    override fun onDestroyView() {
        // Drops any pending scrollToTopRunnable before the views it touches go away.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun onListItems(items: List<PagedListItem<IncidentEventSummary>>?) {
        if (isAdded && !isDetached && items != null) {
            checkEmpty(items)
            val oldItem = adapter.currentList.firstOrNull()
            val newItem = items.firstOrNull()
            // Example: the old first row has id 7, the new first row has id 9, and the user sees
            // position 1, so the list scrolls up. At position 5 there is no jump. Two rows without
            // data both give a null id, compare equal, and cause no scroll.
            val autoScrollToTop = (oldItem != null) &&
                    (newItem != null) &&
                    (oldItem.data?.id != newItem.data?.id) &&
                    (layoutManager.findFirstVisibleItemPosition() <= 2)
            // The scroll is queued in the commit callback so it runs after the diff has been
            // applied to the new list.
            adapter.submitList(items) {
                if (autoScrollToTop) {
                    smoothScrollToTopDelayed()
                }
            }
        }
    }

    /** Short delay, then smooth scroll to top of list view. */
    private fun smoothScrollToTopDelayed() {
        // Removing the pending run first merges a burst of updates into one scroll, 100 ms after
        // the last update.
        handler.removeCallbacks(scrollToTopRunnable)
        handler.postDelayed(scrollToTopRunnable, 100L)
    }

    private fun onRefreshPending(alertId: Int?) {
        if (isAdded && !isDetached && alertId != null) {
            refresh()
        }
    }

    /**
     * Always reloads from page 1; force is only passed to the permission check.
     */
    private fun refresh(force: Boolean = false) {
        if (isAdded && !isDetached) {
            viewModel.checkPermissions(force)
            viewModel.fetchIncidentEvents(1)
        }
    }

    private fun checkEmpty(items: List<PagedListItem<IncidentEventSummary>>?) {
        if (isAdded && !isDetached && items != null) {
            // A null value counts as permitted, so the normal empty message shows until a denial
            // arrives.
            val permitted = !(viewModel.eventNotPermittedLive.value ?: false)
            val stringId = if (permitted) R.string.empty_active_events else R.string.permission_denied

            emptyMessage.setText(stringId)
            emptyInstructions.setVisible(!permitted)
            // Example: with permission denied and 20 items loaded, the list is still hidden and
            // the empty view shows the permission_denied text with its instructions.
            if (items.isNotEmpty() && permitted) {
                listView.setVisible(true)
                emptyView.setVisible(false)
            } else {
                listView.setVisible(false)
                emptyView.setVisible(true)
            }
        }
    }

    private fun onEventNotPermitted(notPermitted: Boolean?) {
        if (isAdded && !isDetached && notPermitted == true) {
            // Passing an empty list forces checkEmpty into the hidden-list branch, with the denial
            // text.
            checkEmpty(listOf())
        }
    }

    /**
     * Returns true on every path. A double tap, or a call while the fragment is not attached, is
     * consumed without acting.
     */
    private fun onReportNew(): Boolean {
        if (isAdded && !isDetached) {
            if (ViewHelper.isDoubleClick()) {
                return true
            }

            viewModel.onReportNew(activity)
        }
        return true
    }

    private fun onIncidentSelected(incidentEvent: IncidentEventSummary?) {
        if (isAdded && !isDetached && incidentEvent != null) {
            // activity can still be null here even though isAdded was checked.
            val activity = activity ?: return
            IncidentDetailsActivity.Args(incidentEvent.toJson(false)).launch(activity)
        }
    }

    /**
     * ListAdapter diffs rows by data id through diffCallback. Every row type other than DATA and
     * EMPTY is shown as a loading row.
     */
    class Adapter(context: Context, private val translateHelper: ListViewTranslationHelper) :
            ListAdapter<PagedListItem<IncidentEventSummary>, RecyclerView.ViewHolder>(diffCallback) {
        private val inflater = LayoutInflater.from(context)
        var itemClickListener: ItemClickListener? = null
        var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<IncidentEventSummary>>? = null

        override fun getItemViewType(position: Int): Int {
            // A position at or past itemCount yields no item, and a null item maps to the LOADING
            // type.
            val item = if (itemCount > position) getItem(position) else null

            return (item?.itemType ?: ItemType.LOADING).ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                when (viewType) {
                    ItemType.DATA.ordinal -> ItemViewHolder(inflater.inflate(R.layout.item_incident_event_full, parent, false), itemClickListener)
                    ItemType.EMPTY.ordinal -> EmptyViewHolder(inflater.inflate(R.layout.item_empty, parent, false))
                    else -> LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false))
                }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Uses the same bounds guard as getItemViewType, so holders may be bound with null
            // content.
            val item = if (itemCount > position) getItem(position) else null

            when (holder) {
                is ItemViewHolder -> holder.bind(item?.data, translateHelper)
                is HeaderViewHolder -> holder.bind(item?.header)
                is EmptyViewHolder -> holder.bind(item?.empty)
                is LoadingViewHolder -> holder.bind(item?.loading)
            }

            boundaryCallback?.let { callback ->
                if (item != null && position >= itemCount - PREFETCH) {
                    callback.onItemAtEndLoaded(item)
                }
            }
        }

        class ItemViewHolder(view: View, listener: ItemClickListener?) :
                RecyclerView.ViewHolder(view), TranslationViewHolder {
            /**
             * The application context is used for the progress bar theme and for formatting the
             * created date.
             */
            private val context = view.context.applicationContext
            val iconView: ImageView = view.findViewById(R.id.icon)
            val nameView: TextView = view.findViewById(R.id.name)
            val typeView: TextView = view.findViewById(R.id.type)
            val reporterView: TextView = view.findViewById(R.id.reporter)
            val locationView: TextView = view.findViewById(R.id.location)
            val createdView: TextView = view.findViewById(R.id.created)
            var eventSummary: IncidentEventSummary? = null
            override val menuAnchor: View = view.findViewById(R.id.text_content_area)
            override val attributionView: View = view.findViewById(R.id.translation_attribution)
            override val progressView: View = view.findViewById<ProgressBar>(R.id.translation_progress_bar).apply {
                ThemeManager.get(context).applyTo(this)
            }

            /**
             * Rebuilt on every read from the current eventSummary; an unbound holder yields an
             * empty Translatable.
             */
            override val model: Translatable
                get() {
                    return eventSummary?.let { Translatable.from(it) } ?: Translatable.empty()
                }

            init {
                itemView.setOnLongClickListener {
                    listener?.onLongClick(this)
                    return@setOnLongClickListener true
                }
                itemView.setOnClickListener {
                    // Taps that ViewHelper counts as double clicks are dropped, so one tap opens
                    // the details only once.
                    if (ViewHelper.isDoubleClick()) {
                        return@setOnClickListener
                    }
                    listener?.onItemClick(this)
                }
            }

            /**
             * Replaces the name with the helper's value stored under this model's translation key,
             * passing the raw name as the second argument. It then lets the helper update the
             * attribution and progress views.
             */
            override fun bindTranslatable(helper: TranslationHelper, animate: Boolean) {
                val srcName = model.buildTranslationKey()

                nameView.text = helper.getTranslatableValue(srcName, eventSummary?.name)
                helper.updateViewHolder(this, false)
            }

            /**
             * eventSummary is set first because model, and therefore bindTranslatable, reads it.
             * Null fields become empty strings before the visibility helpers run on the reporter
             * and location views.
             */
            fun bind(item: IncidentEventSummary?, helper: ListViewTranslationHelper) {
                eventSummary = item

                iconView.setImageResource(ViewUtil.getEventIcon(item))
                nameView.text = item?.name ?: ""
                typeView.text = item?.incidentType?.name ?: ""
                reporterView.text = item?.reporter ?: ""
                locationView.text = item?.facilitiesForDisplay ?: ""
                ViewUtil.setTextViewVisibility(reporterView)
                ViewUtil.setTextViewVisibility(locationView)
                createdView.text = item?.getCreatedDateTimeForDisplay(context)

                // Overwrites the plain name set above with the translated value, when one applies.
                bindTranslatable(helper, false)
            }
        }

        interface ItemClickListener {
            fun onItemClick(holder: ItemViewHolder)
            fun onLongClick(holder: ItemViewHolder)
        }

        companion object {
            const val PREFETCH = 10
            /**
             * Rows match on data id only, so two rows without data, and so with null ids, count as
             * the same item.
             */
            private val diffCallback = PagedListItem.diffCallback<IncidentEventSummary> { oldItem, newItem ->
                oldItem?.id == newItem?.id
            }
        }
    }

    companion object {
        /** Fragment argument: the name of a priority value. */
        const val EXTRA_PRIORITY = "priority"

        /**
         * Stores the enum's name as a string argument under EXTRA_PRIORITY.
         */
        fun newInstance(priorityType: PriorityEnum): IncidentEventsListFragment {
            val args = Bundle()
            args.putString(EXTRA_PRIORITY, priorityType.name)
            val fragment = IncidentEventsListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
