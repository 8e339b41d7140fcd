/*
 * Shows a paged, filterable list of incident events and lets the user pick one, open its summary
 * or start a new report. onAttach gets the selection view model and the parent filter view model,
 * and links the two through onCreate. onViewCreated then wires the views, the adapter, the
 * LiveData observers and a debounced filter stream, and finally loads page 1. View-model LiveData
 * drives both the adapter's list and the empty-state view, and the adapter asks for more data as
 * rows near the end are bound. When the host activity's intent carries EXTRA_STARTED_BY, picking
 * an event hands it back as an activity result instead of navigating.
 */
package com.lornenex.communicator.ui.incident.selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.facility.toHandweave
import com.lornenex.communicator.domain.incident.getCreatedDateTimeForDisplay
import com.lornenex.communicator.domain.incident.toIncidentEventJson
import com.lornenex.communicator.domain.map.FacilitySelectionModel
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.security.PolicyChecker
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.incident.events.IncidentSummaryFragment
import com.lornenex.communicator.ui.task.activation.TasklistFormActivity
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.ui.widget.IncidentsFilter
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.recyclerview.HideOnScroll
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class IncidentEventsFragment : BaseFragment() {

    private lateinit var viewModel: IncidentSelectionViewModel
    private lateinit var filterViewModel: IncidentFilterViewModel
    private lateinit var reportNewChecker: PolicyChecker

    private lateinit var listView: RecyclerView
    private lateinit var adapter: Adapter
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var emptyView: View
    private lateinit var emptyImage: ImageView
    private lateinit var emptyMessage: TextView
    private lateinit var emptyInstructions: TextView
    private lateinit var reportNewButton: ExtendedFloatingActionButton
    private lateinit var filterCallback: IncidentsFilter

    /**
     * Set only when the debounced Observable in onViewCreated is subscribed; until then onFilter's
     * events are silently dropped.
     */
    private var filterEmitter: ObservableEmitter<String>? = null

    @Inject
    lateinit var translateHelper: ListViewTranslationHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = getViewModel(IncidentSelectionViewModel::class, true)
        filterViewModel = getParentViewModel(IncidentFilterViewModel::class)
        // Must run after both view models are obtained, because the selection view model receives
        // the filter view model here.
        viewModel.onCreate(filterViewModel)
        // Asks the view model on every call, so each check reflects the current permission state
        // rather than a value captured at attach time.
        reportNewChecker = object : PolicyChecker {
            override fun isPermitted() = viewModel.isReportNewPermitted()
        }
        // The flag is OR-ed, so once true it stays true; it is switched on only when the starter's
        // name matches TasklistsActivity or TasklistFormActivity, and any other non-null value
        // leaves it unchanged.
        activity?.intent?.getStringExtra("EXTRA_STARTED_BY")?.let {
            viewModel.reportNotVisible =
                viewModel.reportNotVisible || it ==
                        TasklistsActivity::class.java.canonicalName ||
                it == TasklistFormActivity::class.java.canonicalName
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_incident_events, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        listView = view.findViewById(R.id.incidents_list)
        refreshLayout = view.findViewById(R.id.incidents_refresh_layout)
        emptyView = view.findViewById(R.id.empty_view)
        emptyImage = view.findViewById(R.id.empty_image)
        emptyMessage = view.findViewById(R.id.empty_message)
        emptyInstructions = view.findViewById(R.id.empty_instructions)
        reportNewButton = view.findViewById(R.id.fab_report_new)

        filterCallback = IncidentsFilter(this, filterViewModel)
        filterCallback.configure(R.id.filters_container, true)

        // Set up refresh layout
        refreshLayout.setOnRefreshListener { refreshLayout.isRefreshing = false; refresh(true) }

        // Set up adapter and list view
        adapter = Adapter(context, translateHelper).apply {
            // A row click selects the event, a click on the disclosure icon opens its summary, and
            // a long click does nothing.
            itemClickListener = object : Adapter.ItemClickListener {
                override fun onItemClick(holder: Adapter.ItemViewHolder) = onIncidentSelected(holder.eventSummary)
                override fun onDisclosureClick(holder: Adapter.ItemViewHolder) =
                    onIncidentSummarySelected(holder.eventSummary)

                override fun onLongClick(holder: Adapter.ItemViewHolder) {}
            }
            // This callback is invoked by the adapter's own onBindViewHolder, not by a PagedList,
            // and it may fire once for each binding near the end, so fetchMore can be asked
            // repeatedly.
            boundaryCallback = object :
                PagedList.BoundaryCallback<PagedListItem<IncidentEventSummary>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<IncidentEventSummary>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            }
        }
        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView.adapter = adapter
        HideOnScroll.addListener(listView, reportNewButton, policy, reportNewChecker)

        // Set up report new button
        reportNewButton.setOnClickListener { onReportNew() }
        // Sets the initial visibility; onReportNotPermitted re-evaluates it whenever the view
        // model posts a new value.
        reportNewButton.setVisible(reportNewChecker.isPermitted())

        // Set up live observers
        viewModel.eventListItemsLive.observe(viewLifecycleOwner) { onListItems(it) }
        viewModel.eventNotPermittedLive.observe(viewLifecycleOwner) { onEventNotPermitted(it) }
        viewModel.reportNotPermittedLive.observe(viewLifecycleOwner) { onReportNotPermitted(it) }

        // Set up filter listeners
        disposables.add(
            Observable.create<String> { filterEmitter = it }
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribe({ viewModel.fetchIncidentEvents() }, { logger.w("unable to filter events", it) })
        )
        filterViewModel.queryTextLive.observe(viewLifecycleOwner) { onFilter() }
        filterViewModel.toggleIdLive.observe(viewLifecycleOwner) { onFilter() }

        // The first load is not forced, so checkPermissions receives false.
        refresh()
    }

    override fun onResume() {
        super.onResume()
        updateTitles()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard opened by the filter's search field when the fragment leaves the
        // foreground.
        filterCallback.dismissKeyboard()
    }

    override fun onDestroyView() {
        // Releases the filter helper before the base class tears down the view.
        filterCallback.destroy()
        super.onDestroyView()
    }

    /**
     * Runs from onResume, so the title is restored and the subtitle cleared every time the
     * fragment returns to the front.
     */
    private fun updateTitles() {
        setTitle(R.string.select_incident)
        setSubtitle("")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_incident_events_menu, menu)
    }

    /**
     * onReportNew returns true on every path, so the menu item is always reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.report_new -> onReportNew()
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing when the fragment is not attached. Permissions are rechecked first, then the
     * list is fetched again from page 1.
     */
    private fun refresh(force: Boolean = false) {
        if (!isAdded || isDetached) return
        viewModel.checkPermissions(force)
        viewModel.fetchIncidentEvents(1)
    }

    /**
     * Updates the empty view before submitting, so list and placeholder switch together. A null
     * list is ignored.
     */
    private fun onListItems(items: List<PagedListItem<IncidentEventSummary>>?) {
        if (isAdded && !isDetached && items != null) {
            checkEmpty(items)
            adapter.submitList(items)
        }
    }

    /**
     * A null query is sent as an empty string, because the emitter is typed to non-null String.
     */
    private fun onFilter() {
        if (isAdded && !isDetached)
            filterEmitter?.onNext(filterCallback.queryText ?: "")
    }

    /**
     * Choosing the message: being not permitted wins over everything. Next comes a query with no
     * results, then the toggle-specific empty text. For example, toggleId 2 with no query and an
     * empty list shows the operations message, while an active query "abc" with no results shows
     * search_results_empty and the no-search image. Even with results, a denied permission hides
     * the list.
     */
    private fun checkEmpty(items: List<PagedListItem<IncidentEventSummary>>?) {
        if (isAdded && !isDetached && items != null) {
            val toggleId = filterCallback.toggleId
            val notPermitted = viewModel.eventNotPermittedLive.value ?: false
            val hasQuery = !filterCallback.queryText.isNullOrEmpty()
            val hasResults = items.isNotEmpty()
            val messageResId = when {
                notPermitted -> R.string.permission_denied
                hasQuery && !hasResults -> R.string.search_results_empty
                !hasResults && toggleId == 1 -> R.string.empty_active_events_emergency
                !hasResults && toggleId == 2 -> R.string.empty_active_events_operations
                else -> R.string.empty_active_events
            }
            // The image depends only on whether a query is present, even when the message shows a
            // denied permission.
            emptyImage.setImageResource(if (hasQuery) R.drawable.ic_nosearch else R.drawable.ic_empty_incident_events)
            emptyMessage.setText(messageResId)
            // Instructions appear only in the denied-permission state.
            emptyInstructions.setVisible(notPermitted)
            if (hasResults && !notPermitted) {
                listView.setVisible(true)
                emptyView.setVisible(false)
            } else {
                listView.setVisible(false)
                emptyView.setVisible(true)
            }
        }
    }

    /**
     * A true value is turned into an empty list so checkEmpty shows the permission message; false
     * or null changes nothing, and the list stays hidden until onListItems runs again.
     */
    private fun onEventNotPermitted(notPermitted: Boolean?) {
        if (isAdded && !isDetached && notPermitted != null && notPermitted) {
            val items = listOf<PagedListItem<IncidentEventSummary>>()
            checkEmpty(items)
        }
    }

    /**
     * Any non-null value triggers a fresh check through reportNewChecker; the posted value itself
     * is not used for the visibility.
     */
    private fun onReportNotPermitted(notPermitted: Boolean?) {
        if (isAdded && !isDetached && notPermitted != null)
            reportNewButton.setVisible(reportNewChecker.isPermitted())
    }

    /**
     * Guards run in order: not attached, double tap, missing permission (with a toast), no nav
     * controller, no metadata. Only the permission case gives feedback; the others return
     * silently.
     */
    private fun onReportNew(): Boolean {
        if (!isAdded || isDetached) return true
        if (ViewHelper.isDoubleClick()) return true
        if (!reportNewChecker.isPermitted()) {
            toast(R.string.permission_denied)
            return true
        }
        val navController = IncidentSelectionActivity.navController(activity) ?: return true
        val metadata = viewModel.metadataLive.value ?: return true
        // The view model's current metadata is passed along with the action id and the fixed 0 and
        // null arguments.
        navController.navigate(
            IncidentReportNewFragment.Directions(
                R.id.selectionToReportNew,
                0,
                null,
                metadata
            )
        )
        return true
    }

    /**
     * Acts only when the activity was started with EXTRA_STARTED_BY; otherwise tapping a row has
     * no effect here.
     */
    private fun onIncidentSelected(incidentEvent: IncidentEventSummary?) {
        if (!isAdded || isDetached || incidentEvent == null) return

        // If this fragment was started for a result, return the selected incident event
        if (activity?.intent?.getStringExtra("EXTRA_STARTED_BY") != null) {
            // The event is serialized to JSON under "incidentEvent". The "facilities" extra is
            // added only when the event has at least one facility, each converted with toHandweave
            // into one FacilitySelectionModel.
            val intent =
                Intent().putExtra("incidentEvent", incidentEvent.toIncidentEventJson())
            val facilities = incidentEvent.facilities
            if (facilities != null && facilities.isNotEmpty()) {
                val facilitySelectionModel = FacilitySelectionModel()
                facilities.forEach {
                    facilitySelectionModel.addFacility(it.toHandweave())
                }
                intent.putExtra("facilities", facilitySelectionModel.toJson())
            }
            // The result is set before finish so the caller receives RESULT_OK with the intent.
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    /**
     * Opens the summary screen; if the activity has no nav controller, the tap is ignored.
     */
    private fun onIncidentSummarySelected(incidentEvent: IncidentEventSummary?) {
        if (!isAdded || isDetached || incidentEvent == null) return
        val navController = IncidentSelectionActivity.navController(activity) ?: return
        navController.navigate(IncidentSummaryFragment.Directions(incidentEvent))
    }

    /**
     * A ListAdapter that diffs submitted lists in the background, renders data, empty and loading
     * rows, and triggers the boundary callback near the list end.
     */
    private class Adapter(
        context: Context,
        private val translateHelper: ListViewTranslationHelper
    ) :
        ListAdapter<PagedListItem<IncidentEventSummary>, RecyclerView.ViewHolder>(diffCallback) {

        companion object {
            /**
             * Items count as the same when their data ids match; two items whose data are both
             * null also compare as equal.
             */
            private val diffCallback =
                PagedListItem.diffCallback<IncidentEventSummary> { first, second -> first?.id == second?.id }
            /**
             * Rows bound within this many positions of the end trigger the boundary callback. With
             * 25 items, binding any position from 15 to 24 fires it.
             */
            const val PREFETCH = 10
        }

        var itemClickListener: ItemClickListener? = null

        var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<IncidentEventSummary>>? = null

        private val inflater = LayoutInflater.from(context)

        /**
         * A position past the current list or an item without a type falls back to LOADING.
         */
        override fun getItemViewType(position: Int): Int {
            val type = if (itemCount > position) getItem(position)?.itemType else null
            return (type ?: ItemType.LOADING).ordinal
        }

        /**
         * DATA and EMPTY get their own holders; every other view type, including LOADING, is given
         * a loading holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ItemType.DATA.ordinal -> ItemViewHolder(
                    inflater.inflate(R.layout.item_incident_event_compact, parent, false),
                    itemClickListener
                )
                ItemType.EMPTY.ordinal -> EmptyViewHolder(inflater.inflate(R.layout.item_empty, parent, false))
                else -> LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false))
            }
        }

        /**
         * The item may be null for an out-of-range position, and the holder is then bound with
         * null.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = if (itemCount > position) getItem(position) else null
            when (holder) {
                is ItemViewHolder -> holder.bind(item?.data, translateHelper)
                is HeaderViewHolder -> holder.bind(item?.header)
                is EmptyViewHolder -> holder.bind(item?.empty)
                is LoadingViewHolder -> holder.bind(item?.loading)
            }
            // Fires only when a callback is set and a real item exists, and it fires again on each
            // such binding.
            if (boundaryCallback != null && item != null && position >= itemCount - PREFETCH)
                boundaryCallback?.onItemAtEndLoaded(item)
        }

        /**
         * Callbacks for row, disclosure-icon and long-click gestures; each receives the holder so
         * the caller can read its current eventSummary.
         */
        interface ItemClickListener {
            fun onItemClick(holder: ItemViewHolder)
            fun onDisclosureClick(holder: ItemViewHolder)
            fun onLongClick(holder: ItemViewHolder)
        }

        class ItemViewHolder(view: View, listener: ItemClickListener?) : RecyclerView.ViewHolder(view),
            TranslationViewHolder {

            /**
             * Replaced on every bind; the click listeners read it at click time, so a recycled
             * holder reports the event it currently shows.
             */
            var eventSummary: IncidentEventSummary? = null
            val nameView: TextView = view.findViewById(R.id.incidents_item_name)
            val dateView: TextView = view.findViewById(R.id.incidents_item_date)
            val iconView: ImageView = view.findViewById(R.id.incidents_icon)
            val disclosureView: ImageView = view.findViewById(R.id.disclosure_icon)
            override val menuAnchor: View = view.findViewById(R.id.menu_anchor)
            override val attributionView: View = view.findViewById(R.id.translation_attribution)
            /**
             * The theme is applied once, when the holder is created, not on each bind.
             */
            override val progressView: View = view.findViewById<ProgressBar>(R.id.progress_bar).also {
                ThemeManager.get(it.context).applyTo(it)
            }

            /**
             * The listener is captured at construction. A long click always returns true,
             * consuming the event, and taps are dropped when ViewHelper reports a double click.
             */
            init {
                itemView.setOnLongClickListener { listener?.onLongClick(this); true }
                itemView.setOnClickListener {
                    if (!ViewHelper.isDoubleClick()) listener?.onItemClick(this@ItemViewHolder)
                }
                disclosureView.setOnClickListener {
                    if (!ViewHelper.isDoubleClick()) listener?.onDisclosureClick(this@ItemViewHolder)
                }
            }

            /**
             * Rebuilt on every read, and is an empty Translatable when no summary is bound.
             */
            override val model: Translatable
                get() = eventSummary?.let { Translatable.from(it) } ?: Translatable.empty()

            /**
             * The name view receives whatever the helper returns for this row's key, given the raw
             * name, and the helper then updates the holder's translation views with animation off.
             */
            override fun bindTranslatable(helper: TranslationHelper, animate: Boolean) {
                val key = model.buildTranslationKey()
                nameView.text = helper.getTranslatableValue(key, eventSummary?.name)
                helper.updateViewHolder(this, false)
            }

            /**
             * The raw name is set first; bindTranslatable may then overwrite it with the helper's
             * value.
             */
            fun bind(item: IncidentEventSummary?, helper: ListViewTranslationHelper) {
                eventSummary = item
                nameView.text = item?.name
                dateView.text = item?.getCreatedDateTimeForDisplay(dateView.context)
                iconView.setImageResource(ViewUtil.getEventIcon(item))
                bindTranslatable(helper, false)
            }

        }
    }

    /**
     * newInstance stores the classification id in the arguments under EXTRA_CLASSIFICATION;
     * nothing in this class reads it back.
     */
    companion object {
        const val EXTRA_CLASSIFICATION = "classification"

        fun newInstance(classificationId: Int) = IncidentEventsFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_CLASSIFICATION, classificationId) }
        }
    }
}
