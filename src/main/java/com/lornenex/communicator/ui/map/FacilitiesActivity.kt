/*
 * Shows facilities as a list beside a map of markers and lets the user pick some, returning the
 * picks as JSON to the caller; in view-only mode it shows just the facilities passed in the launch
 * intent. The activity wires a debounced search box, a list adapter and the map view model to a
 * ViewModel that holds the query, the selection, the loaded facilities and the list rows in
 * LiveData. A fetch goes through the data source one page at a time. Page 1 replaces the loaded
 * items and later pages append to them; the items are then turned into header, data and loading
 * rows and submitted to the adapter. Once the adapter commits a list, the map markers are rebuilt
 * from the current selection, and binding a row near the end of the list asks for the next page.
 * In view-only mode nothing is fetched or editable, and the facilities come from the selection in
 * the intent.
 */
package com.lornenex.communicator.ui.map

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.data.FacilitiesDataSource
import com.lornenex.communicator.domain.facility.getDescription
import com.lornenex.communicator.domain.map.FacilitySelectionModel
import com.lornenex.communicator.domain.map.MapModelFactory
import com.lornenex.communicator.domain.map.MarkerModel
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderModel
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.view.setVisible
import com.lornenex.handweave.model.Facility

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Named

class FacilitiesActivity : BaseAuthenticatedActivity() {
    @Inject
    @Named("MapFragment")
    lateinit var mapFragment: Fragment

    /**
     * Looked up on every access instead of being cached, so it returns null until setContentView
     * has run.
     */
    override val coordinator: ViewGroup? get() = findViewById(R.id.coordinator_layout)

    private lateinit var viewModel: ViewModel
    private lateinit var mapViewModel: MapViewModel

    private lateinit var handler: Handler
    private lateinit var emptyView: ViewGroup
    private lateinit var listView: RecyclerView
    private lateinit var emptyMessage: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var searchBar: SearchView
    private lateinit var searchLayout: ViewGroup
    private lateinit var adapter: Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facility_selection)

        // onActivityCreated returns the same instance. If that instance already holds a selection,
        // the intent is not read again, so the selection it holds is kept.
        viewModel = getViewModel(ViewModel::class).onActivityCreated(intent)
        mapViewModel = getViewModel(MapViewModel::class)

        // Main-looper handler for the delayed keyboard hide and the delayed marker toggle;
        // onDestroy clears every pending post.
        handler = Handler(Looper.getMainLooper())

        // viewOnly is read only after onActivityCreated, which is where it is set from the intent.
        val toolBarTitle = if (viewModel.viewOnly) R.string.facilities else R.string.select_facilities

        // register for connectivity change.
        ConnectionFragment.Builder().build(this)

        // create toolbar
        ToolbarBuilder(R.id.main_toolbar)
            .title(toolBarTitle)
            .build(this)

        addFragment(R.id.map_fragment, mapFragment)

        listView = findViewById(R.id.facilities_list)
        emptyView = findViewById(R.id.empty_view)
        emptyMessage = findViewById(R.id.empty_message)
        progressBar = findViewById(R.id.progress_bar)
        searchLayout = findViewById(R.id.search_bar_layout)
        searchBar = findViewById(R.id.search_widget)

        searchBar.queryHint = getString(R.string.search_case_sensitive)

        searchLayout.setVisible(!viewModel.viewOnly)

        if (!viewModel.viewOnly) {
            // Turns query-text callbacks into a stream that is debounced by 100 ms, so a burst of
            // typing ends in a single search. Blank text is sent as "", which reloads the
            // unfiltered first page. Both callbacks return false, so SearchView still runs its own
            // default handling.
            Observable.create<String> { emitter ->
                searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        ViewUtil.hideSoftKeyboard(this@FacilitiesActivity)
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        if (newText.isNullOrBlank()) {
                            // Delayed by 100 ms; onDestroy and every marker tap clear it through
                            // removeCallbacksAndMessages.
                            handler.postDelayed({ ViewUtil.hideSoftKeyboard(this@FacilitiesActivity) }, 100)
                            emitter.onNext("")
                        } else {
                            emitter.onNext(newText)
                        }

                        return false
                    }
                })
            }.debounce(100, TimeUnit.MILLISECONDS).subscribe(
                { viewModel.search(it) },
                { logger.w("unable to search facilities", it) },
            ).also {
                // Kept in the activity's disposables alongside its other subscriptions.
                disposables.add(it)
            }
        }

        val adapter = Adapter(this, viewModel.viewOnly).apply {
            // The holder flips its own checked flag before calling back, so holder.checked is
            // already the state the user wants.
            itemClickListener = object : Adapter.ItemClickListener {
                override fun onItemClick(holder: Adapter.ItemViewHolder) {
                    viewModel.onFacilityClicked(holder.data, holder.checked)
                }
            }

            // Called by this adapter's onBindViewHolder, not by a PagedList. fetchMore stops once
            // no pages are left, and fetchFacilities drops calls while a fetch is running.
            boundaryCallback = object : PagedList.BoundaryCallback<PagedListItem<Facility>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<Facility>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            }
        }

        this.adapter = adapter

        // The divider needs a Context, so it is added only when the list has one.
        listView.context?.also { context ->
            listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        listView.adapter = adapter

        // The my-location layer is turned on only when location permission is granted.
        if (AppLocationProvider.isLocationServicesPermitted(this)) {
            mapViewModel.setMyLocationEnabled(true)
        }

        mapViewModel.markerInfoClickedEvent.observe(this) {
            onMarkerInfoClicked(it)
        }

        viewModel.isBusyLive.observe(this) {
            // A null value counts as not busy.
            progressBar.setVisible(it == true)
        }

        viewModel.retryLive.observe(this) {
            retry(it?.ifNotHandled)
        }

        viewModel.selectionLive.observe(this) {
            onSelectionsChanged(it)
        }

        // List rows drive the list, and the adapter's submit callback then refreshes the markers.
        viewModel.listItemsLive.observe(this) {
            onFacilitiesChanged(it)
        }

        // Loads page 1; in view-only mode it only copies the selection into the lists.
        viewModel.fetchFacilities()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_location_selection_menu, menu)

        menu.findItem(R.id.confirm)?.also {
            // Confirm is hidden in view-only mode, so no result can be returned from that mode.
            it.isVisible = !viewModel.viewOnly
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.confirm -> {
                onSelectionsConfirmed()
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Drops pending posts so that a delayed keyboard hide or selection toggle never runs after
        // destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Gives the adapter the selected ids and rebuilds the map from every loaded facility
     * (itemsLive), not from the list rows. The adapter only uses the new ids at its next bind. For
     * example, a selection of {A, C} with items [A, B, C] gives three markers built with ids {A,
     * C}. Nothing changes on the map until items have loaded.
     */
    private fun onSelectionsChanged(selections: FacilitySelectionModel?) {
        val selectedIds = selections?.facilities?.map { it.id }?.toHashSet() ?: HashSet()
        adapter.selectedIds = selectedIds

        val items = viewModel.itemsLive.value

        if (items != null) {
            val markers = MapModelFactory.createMarkerModels(items, selectedIds)

            if (viewModel.viewOnly) {
                markers.forEach { it.info.icon = R.drawable.ic_facility_white_24dp }
            }

            // Open markers are closed before the marker set is replaced, and the camera is then
            // fitted to the new set.
            mapViewModel.closeMarkers()
            mapViewModel.setMarkers(markers)
            mapViewModel.fitAllMarkers()
        }
    }

    /**
     * A null list is ignored. The empty message says "no facilities" when there is no query and
     * "no results" when a search is active. Markers are refreshed in the submitList callback,
     * which runs only after the diff has been applied.
     */
    private fun onFacilitiesChanged(items: List<PagedListItem<Facility>>?) {
        items ?: return
        val isEmpty = items.isEmpty()
        listView.setVisible(!isEmpty)
        emptyMessage.setText(if (viewModel.searchQuery.isBlank()) R.string.empty_facilities else R.string.search_results_empty)
        emptyView.setVisible(isEmpty)
        adapter.submitList(items) {
            onSelectionsChanged(viewModel.selectionLive.value)
        }
        if (isEmpty) {
            ViewUtil.hideSoftKeyboard(this)
        }
    }

    /**
     * Lets the user toggle a facility from its marker. The marker first shows the opposite
     * checkbox icon as immediate feedback, and the real toggle runs 200 ms later. Clearing the
     * handler first means a second tap within 200 ms replaces the first tap's pending toggle. For
     * example, tapping a selected facility shows the unchecked icon, then calls
     * onFacilityClicked(facility, false).
     */
    private fun onMarkerInfoClicked(markerModel: MarkerModel?) {
        if (viewModel.viewOnly) {
            return
        }

        markerModel ?: return

        val markers =
            mapViewModel.markersLive.value?.toMutableList() ?: return
        val facility = markerModel.tag as? Facility ?: return
        val selectedIds =
            viewModel.selectionLive.value?.facilities?.map { it.id }?.toHashSet()
                ?: HashSet()

        val isSelected = facility.id in selectedIds

        // The first marker equal to the tapped one is removed and the tapped model is appended, so
        // it ends up last in the list.
        markers.firstOrNull { it == markerModel }?.let { markers.remove(it) }
        markerModel.info.visible = true
        markerModel.info.icon = if (isSelected) R.drawable.ic_checkbox_circle_unchecked_24dp else R.drawable.ic_checkbox_circle_checked_24dp
        markers.add(markerModel)

        mapViewModel.setMarkers(markers)

        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            viewModel.onFacilityClicked(facility, !isSelected)
            // A full refresh, because selection changes alone do not rebind rows.
            adapter.notifyDataSetChanged()
        }, 200)
    }

    private fun onSelectionsConfirmed(): Boolean {
        val intent = Intent()
        // If no selection was ever made, the extra is null.
        intent.putExtra(FACILITY_SELECTION, viewModel.selectionLive.value?.toJson())
        setResult(Activity.RESULT_OK, intent)
        finish()
        return true
    }

    /**
     * Holds the search query, the paging state, the selection, the loaded facilities and the list
     * rows for the activity.
     */
    class ViewModel @Inject constructor(
        application: Application,
        scheduler: RxScheduler,
        analytics: AnalyticsManager,
        private val dataSource: FacilitiesDataSource,
    ) : AppViewModel(application, scheduler, analytics) {
        /**
         * The latest page response; it drives hasMore and the next page number, and it is null
         * before the first response.
         */
        private var lastResponse: PagedListResponse<Facility>? = null

        /**
         * The fetch in flight, so that search can cancel it; doFinally clears it.
         */
        private var lastFetch: Disposable? = null

        /**
         * Allows one fetch at a time: it is set by compareAndSet when a fetch starts and reset in
         * doFinally.
         */
        private val inProgress = AtomicBoolean()
        var viewOnly = false
        val selectionLive = MutableLiveData<FacilitySelectionModel?>()
        /**
         * Every facility loaded so far across pages; the markers are built from it.
         */
        val itemsLive = MutableLiveData<List<Facility>?>()
        val listItemsLive = MutableLiveData<List<PagedListItem<Facility>>?>()

        var searchQuery = ""

        /**
         * Removes any entry with the same id, then adds the facility again only when selected, so
         * an id never appears twice. The existing model's list is changed in place and then
         * reassigned, which makes observers fire. For example, selecting B when [A, B] is held
         * gives [A, B], and deselecting it gives [A].
         */
        fun onFacilityClicked(facility: Facility?, selected: Boolean) {
            facility ?: return

            if (viewOnly) {
                return
            }

            val selectionModel = (selectionLive.value ?: FacilitySelectionModel())

            selectionModel.facilities.firstOrNull { it.id == facility.id }?.also {
                selectionModel.facilities.remove(it)
            }

            if (selected) {
                selectionModel.facilities.add(facility)
            }

            selectionLive.value = selectionModel
        }

        fun onActivityCreated(intent: Intent): ViewModel {
            // An existing selection means this instance was already set up. In that case both the
            // selection and viewOnly keep their current values.
            if (selectionLive.value != null) {
                return this
            }

            viewOnly = intent.getBooleanExtra(VIEW_ONLY, false)
            // A missing extra or JSON that cannot be parsed leaves the selection null, so nothing
            // starts out selected.
            val selectedFacilities = intent.getStringExtra(FACILITY_SELECTION) ?: return this
            val selections = GsonHelper.tryParseJson(selectedFacilities, FacilitySelectionModel::class.java) ?: return this
            selectionLive.value = selections
            return this
        }

        /**
         * Page 1 replaces the loaded items and any other page appends to them. For example, with
         * 20 items loaded, page 2 returning 20 more gives 40. In view-only mode no request is
         * made, and the lists are filled from the selection only while the list rows are still
         * null.
         */
        fun fetchFacilities(page: Int = 1) {
            if (!inProgress.compareAndSet(false, true)) {
                return
            }

            val isReload = page == 1
            logger.d("fetchFacilities")

            if (viewOnly) {
                val selectionModel = selectionLive.value
                val list = listItemsLive.value
                if (list == null && selectionModel != null) {
                    itemsLive.value = selectionModel.facilities
                    listItemsLive.value = processItems(selectionModel.facilities)
                }

                return
            }

            val disposable =
                dataSource.fetchFacilities(page, query = searchQuery)
                    .map { response ->
                        lastResponse = response
                        val items = response.items
                        logger.d("fetchFacilities map: page=$page size=${items.size}")
                        // Appends to a copy of the items already loaded, so the list that
                        // observers saw is never changed.
                        val allItems = if (isReload) items else (itemsLive.value
                            ?: emptyList()).toMutableList().apply { addAll(items) }

                        // Uses postValue because this map step may run off the main thread, where
                        // setValue may not be called.
                        itemsLive.postValue(allItems)

                        processItems(allItems)
                    }.compose(scheduler.singleIo())
                    .doOnSubscribe {
                        // inProgress is already true here, so this reports busy.
                        notifyBusy("fetchFacilities-subscribe")
                    }.doFinally {
                        lastFetch = null
                        // The flag is reset before notifyBusy, so this call reports not busy.
                        // doFinally also runs when search disposes the fetch, which frees the
                        // guard for the new query.
                        inProgress.set(false)
                        notifyBusy("fetchFacilities-terminate")
                    }.subscribe({
                        listItemsLive.value = it
                    }, {
                        logger.w("fetchFacilities error", it)
                        // The retry action asks for the same page again.
                        retryLive.value = Event(
                            RetryInfo(
                                R.string.failed_facilities,
                                null,
                                true,
                                { fetchFacilities(page) },
                            ),
                        )
                    })
            lastFetch = disposable
            disposables.add(disposable)
        }

        /**
         * Cancels the fetch in flight; its doFinally resets inProgress, so the new page-1 fetch is
         * not rejected. The query is stored before fetching so that the request uses it.
         */
        fun search(query: String) {
            lastFetch?.also {
                it.dispose()
            }

            searchQuery = query
            fetchFacilities()
        }

        /**
         * Before any response, this returns true unless in view-only mode, so the first rows
         * include a loading row. For example, page 2 of 5 gives true and page 5 of 5 gives false.
         */
        fun hasMore(): Boolean {
            val lastResponse
                        = lastResponse
                    ?: return !viewOnly

            return lastResponse.page < lastResponse.pageCount
        }

        fun fetchMore() {
            if (!hasMore()) {
                return
            }

            // With no response yet, (0) + 1 asks for page 1.
            fetchFacilities((lastResponse?.page ?: 0) + 1)
        }

        /**
         * Adds a header and one row per facility only when there are items, then a loading row
         * while more pages remain. For example, 3 facilities on page 1 of 2 give 5 rows. An empty
         * page with more pages left gives just the loading row, so the list is not treated as
         * empty.
         */
        private fun processItems(
            items: List<Facility>,
        ): List<PagedListItem<Facility>> {
            val startTime = SystemClock.elapsedRealtime()
            val listItems = ArrayList<PagedListItem<Facility>>()

            if (items.isNotEmpty()) {
                listItems.add(PagedListItem(HeaderModel(HEADER_FACILITY, getString(if (viewOnly) R.string.selected_facilities else R.string.available_facilities))))
                items.forEach {
                    listItems.add(PagedListItem(it))
                }
            }

            if (hasMore()) {
                listItems.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
            }

            val elapsedTime = SystemClock.elapsedRealtime() - startTime

            logger.d("processItems: size=${items.size} elapsed=${elapsedTime}ms")

            return listItems
        }

        /**
         * Uses setValue on the main thread and postValue elsewhere, because LiveData allows
         * setValue only on the main thread.
         */
        private fun notifyBusy(tag: String) {
            logger.d("notifyBusy $tag ${inProgress.get()}")
            val isBusy = inProgress.get()
            if (ExecutorsHelper.isMainThread()) {
                isBusyLive.value = isBusy
            } else {
                isBusyLive.postValue(isBusy)
            }
        }

        companion object {
            const val HEADER_FACILITY = 201

            private val logger = AppLogger.get(this)
        }
    }

    /**
     * Rows are diffed by facility id.
     */
    private class Adapter(
        context: Context,
        private val viewOnly: Boolean,
    ) : ListAdapter<PagedListItem<Facility>, RecyclerView.ViewHolder>(diffCallback) {
        private val inflater = LayoutInflater.from(context)
        /**
         * The selection state each row reads when it is bound; setting it does not rebind rows by
         * itself.
         */
        var selectedIds: Set<String>? = null
        var itemClickListener: ItemClickListener? = null
        var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<Facility>>? = null

        fun getPagedItem(position: Int): PagedListItem<Facility>? {
            // Positions past the end return null instead of throwing.
            return if (itemCount > position) getItem(position) else null
        }

        override fun getItemViewType(position: Int): Int {
            val item = getPagedItem(position)

            // A null row is shown as a loading row.
            return (item?.itemType ?: ItemType.LOADING).ordinal
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                ItemType.HEADER.ordinal -> HeaderViewHolder(
                    HeaderView(inflater.context),
                    null,
                    false,
                )

                ItemType.DATA.ordinal -> ItemViewHolder(
                    inflater.inflate(R.layout.item_facility_compact, parent, false),
                    itemClickListener,
                    viewOnly,
                )

                ItemType.EMPTY.ordinal -> EmptyViewHolder(
                    inflater.inflate(R.layout.item_empty, parent, false),
                )

                else -> LoadingViewHolder(
                    inflater.inflate(R.layout.item_loading, parent, false),
                )
            }
        }

        /**
         * Binding any row within PREFETCH of the end, loading row included, calls the boundary
         * callback. For example, with 45 rows, positions 35 to 44 all call it. The repeat calls
         * are absorbed by hasMore and the in-progress guard.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getPagedItem(position)

            if (holder is ItemViewHolder) {
                holder.bind(item?.data, isSelected(item?.data))
            } else if (holder is HeaderViewHolder) {
                holder.bind(item?.header)
            } else if (holder is EmptyViewHolder) {
                holder.bind(item?.empty)
            } else if (holder is LoadingViewHolder) {
                holder.bind(item?.loading)
            }

            boundaryCallback?.also { callback ->
                item?.also {
                    if (position >= itemCount - PREFETCH) {
                        callback.onItemAtEndLoaded(it)
                    }
                }
            }
        }

        fun isSelected(item: Facility?): Boolean {
            // False when no ids are set, when the facility is null or when the id is not in the
            // set.
            return selectedIds?.contains(item?.id) == true
        }

        class ItemViewHolder(
            view: View,
            listener: ItemClickListener?,
            private val viewOnly: Boolean,
        ) : RecyclerView.ViewHolder(view) {
            var data: Facility? = null
            var checked = false
            val checkView: ImageView = view.findViewById(R.id.checkbox)
            val nameView: TextView = view.findViewById(R.id.facility_name)
            val descriptionView: TextView = view.findViewById(R.id.facility_description)

            /**
             * In view-only mode rows have no click handler. A click redraws the row with the
             * flipped state first and then tells the listener.
             */
            init {
                if (!viewOnly) {
                    this.itemView.setOnClickListener {
                        bind(data, !checked)
                        listener?.onItemClick(this)
                    }
                }
            }

            fun bind(
                item: Facility?,
                selected: Boolean,
            ) {
                this.data = item
                this.checked = selected
                nameView.text = item?.name
                descriptionView.text = item?.getDescription()
                checkView.setVisible(!viewOnly)
                // checked picks between the checked and unchecked circle icons.
                checkView.setImageResource(if (checked) R.drawable.ic_checkbox_circle_checked_24dp else R.drawable.ic_checkbox_circle_unchecked_24dp)
            }
        }

        interface ItemClickListener {
            fun onItemClick(holder: ItemViewHolder)
        }

        companion object {
            const val PREFETCH = 10

            /**
             * Rows count as the same item when their facility ids match; two null ids also match.
             */
            private val diffCallback = PagedListItem.diffCallback<Facility> { o, n -> o?.id == n?.id }
        }
    }

    companion object {
        /**
         * Intent extra keys. FACILITY_SELECTION carries the selection JSON both into the activity
         * and back out in its result.
         */
        const val FACILITY_SELECTION = "facilities"
        const val VIEW_ONLY = "VIEW_ONLY"
    }
}
