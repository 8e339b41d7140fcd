/*
 * Shows the tasks of one incident event as a paged list that can be filtered by status and by a
 * search query. The search box (debounced), the status toggles, pull-to-refresh, resume and bus
 * notifications all lead to refreshTasks, which asks the ViewModel for page 1 with the current
 * filters. The ViewModel loads pages from TasklistsDataSource into tasksLive, appending any page
 * after the first. The fragment reacts by calling processItems, which builds the adapter rows
 * (plus a trailing loading row while more pages exist) into listItemsLive, and those rows are
 * submitted to the Adapter. Binding rows near the end of the list calls fetchMore through
 * boundaryCallback. Only one fetch runs at a time, and a page 1 request that arrives during a
 * fetch is replayed once that fetch ends.
 */
package com.lornenex.communicator.ui.incident.events.details

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.MainThread
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.data.TasklistsDataSource
import com.lornenex.communicator.databinding.ItemTaskBinding
import com.lornenex.communicator.databinding.LayoutIncidentDetailsTasksFiltersBinding
import com.lornenex.communicator.domain.getHttpMessage
import com.lornenex.communicator.domain.isHttpForbidden
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.task.TaskExtendedStatus
import com.lornenex.communicator.domain.task.lastActivityForDetailSummary
import com.lornenex.communicator.otto.events.TasklistNotificationEvent
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailActivity
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.extension.getEditText
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.view.ScrollingLayoutManager
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.TaskActivity
import com.lornenex.tamarack.model.TaskSummary
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * The view binding, disposables, scheduler, logger and eventId used below come from the base tab
 * fragment, not from this class.
 */
class IncidentDetailsTasksFragment : IncidentDetailsTabFragment() {

    /**
     * Passes a tapped row's task to the fragment; task is null when the row was bound without
     * data.
     */
    interface TaskClickListener {
        fun onClick(task: TaskSummary?)
    }

    private lateinit var adapter: Adapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Null until onCreateView inflates the filter bar into the list header container, so every
     * reader goes through a null check.
     */
    private var filtersBinding: LayoutIncidentDetailsTasksFiltersBinding? = null

    private lateinit var viewModel: ViewModel
    /**
     * A main-looper handler used only for the delayed scroll to top; its callbacks are cleared in
     * onDestroyView.
     */
    private lateinit var handler: Handler

    @Inject
    lateinit var session: Session

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach so the handler and view model exist before any view callback uses
        // them.
        handler = Handler(Looper.getMainLooper())
        viewModel = getViewModel(ViewModel::class.java, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val headerView = binding?.listHeadersLayout as ViewGroup?
        filtersBinding = LayoutIncidentDetailsTasksFiltersBinding.inflate(inflater, headerView, true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // Without both bindings there is nothing to wire, so the whole setup is skipped.
        val binder = binding ?: return
        val filter = filtersBinding ?: return

        binder.emptyImage.setImageResource(R.drawable.ic_empty_tasklists)
        binder.emptyMessage.setText(R.string.empty_event_tasks)

        // The SearchView listener is installed only when this Observable is subscribed, and each
        // text change becomes one emission; submit returns false so the widget keeps its default
        // handling.
        val debounceSearch = Observable.create<String> { emitter ->
            filter.searchWidget.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    emitter.onNext(newText)
                    return false
                }
            })
        }
        // Debouncing by 300 ms on the UI scheduler means typing "abc" quickly gives one refresh
        // 300 ms after the last key. refreshTasks reads the query from the widget, so the emitted
        // text itself is not used.
        disposables.add(
            debounceSearch
                .compose(scheduler.observableIo())
                .debounce(300, TimeUnit.MILLISECONDS, scheduler.ui())
                .subscribe(
                    {
                        refreshTasks()
                    },
                    {
                        logger.w("search tasks error", it)
                    }
                )
        )

        // Each button change reloads page 1 with the newly selected status.
        filter.toggleLayout.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (!isChecked && (group.checkedButtonId == View.NO_ID)) {
                // Don't allow all buttons to be unchecked!
                group.check(checkedId)
                // The re-check above fires this listener again with isChecked true, and that call
                // does the refresh, so returning here avoids a second one.
                return@addOnButtonCheckedListener
            }

            // Selecting a status drops search focus and hides the keyboard so the refreshed list
            // is not covered.
            if (isChecked) {
                filter.searchWidget.clearFocus()
                filter.searchWidget.getEditText()?.let { editText ->
                    ViewUtil.hideSoftKeyboard(editText)
                }
                ViewUtil.hideSoftKeyboard(this)
            }
            refreshTasks()
        }

        binder.refreshLayout.setOnRefreshListener {
            // The swipe spinner is turned off at once because loading progress is shown by the
            // bars that onBusy controls.
            binder.refreshLayout.isRefreshing = false
            refreshTasks()
        }

        adapter = Adapter(context)
        adapter.clickListener = object : TaskClickListener {
            override fun onClick(task: TaskSummary?) {
                // Taps are ignored unless the task has an id and a tasklist id and the fragment
                // still has an activity.
                val source = task ?: return
                val sourceId = source.id ?: return
                val tasklistId = source.tasklist?.id ?: return
                val activity = activity ?: return

                // Repeated taps on the same task id are dropped so the detail screen does not open
                // twice.
                if (ViewHelper.isDoubleClick(sourceId)) {
                    return
                }

                val nextActivity = TaskDetailActivity.startIntent(
                    context =  activity,
                    taskListDescription = source.tasklist?.description,
                    taskId = sourceId,
                    tasklistId = tasklistId,
                    activityAllowed = null
                )
                startActivity(nextActivity)
            }
        }
        // This callback is not attached to a PagedList. The Adapter calls it by hand from
        // onBindViewHolder, and fetchMore decides whether another page exists.
        adapter.boundaryCallback = object : PagedList.BoundaryCallback<PagedListItem<TaskSummary>>() {
            override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<TaskSummary>) {
                super.onItemAtEndLoaded(itemAtEnd)
                viewModel.fetchMore()
            }
        }

        layoutManager = ScrollingLayoutManager(requireActivity(), false, 50f)
        binder.listView.layoutManager = layoutManager
        binder.listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // Pull-to-refresh is enabled only while the first row is the first visible one, so a
        // downward drag in the middle of the list scrolls it instead of starting a refresh.
        binder.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val directLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val firstVisible = (directLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                binder.refreshLayout?.isEnabled = ((firstVisible == 0))
            }
        })

        binder.listView.adapter = adapter

        // Observe view model state and results
        viewModel.isBusyLive.observe(viewLifecycleOwner) { isBusy ->
            this.onBusy(isBusy)
        }
        viewModel.retryLive.observe(viewLifecycleOwner) { retryInfo ->
            this.retry(retryInfo)
        }
        viewModel.tasksLive.observe(viewLifecycleOwner) { tasks ->
            this.onTasks(tasks)
        }
        viewModel.listItemsLive.observe(viewLifecycleOwner) { items ->
            this.onListItems(items)
        }
        // onRefreshPending receives the tasklist id taken from the event and ignores null.
        viewModel.refreshLive.observe(viewLifecycleOwner) { eventRef ->
            this.onRefreshPending(eventRef.ifNotHandled)
        }
    }

    /**
     * Reloads page 1 on every resume, which also refreshes the list after returning from the task
     * detail screen.
     */
    override fun onResume() {
        super.onResume()
        refreshTasks()
    }

    override fun onDestroyView() {
        // Drops a pending scroll so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Scrolls the list back to position 0 and does nothing when the view binding is gone.
     */
    private val scrollToTopRunnable = Runnable {
        binding?.listView?.let { listView ->
            layoutManager.smoothScrollToPosition(listView, RecyclerView.State(), 0)
        }
    }

    /**
     * Returns null when the filter bar is not inflated; an empty query returns an empty string.
     */
    private fun getSearchFilter(): String? {
        return filtersBinding?.searchWidget?.query?.toString()
    }

    /**
     * Maps the checked toggle to a status. No checked button, or an id not listed here, means All.
     */
    private fun getStatusFilter(): TaskExtendedStatus {
        return when(filtersBinding?.toggleLayout?.checkedButtonId) {
            R.id.toggle_open ->
                TaskExtendedStatus.Open
            R.id.toggle_complete ->
                TaskExtendedStatus.Complete
            R.id.toggle_skipped ->
                TaskExtendedStatus.Skipped
            else ->
                TaskExtendedStatus.All
        }
    }

    /**
     * True when either filter narrows the list, for example the query "pump" with All, or an empty
     * query with Open. It chooses the empty-state text and image.
     */
    private fun isSearching(): Boolean {
        return !getSearchFilter().isNullOrEmpty() || getStatusFilter() != TaskExtendedStatus.All
    }

    /**
     * Always asks for page 1, so the result replaces the list rather than extending it.
     */
    @MainThread
    private fun refreshTasks() {
        if (isAdded && !isDetached) {
            val searchFilter = getSearchFilter()
            val statusFilter = getStatusFilter()
            viewModel.fetchEventTasks(page = 1, eventId = eventId, statusFilter = statusFilter, searchFilter = searchFilter)
        }
    }

    /**
     * Hides both bars first, then shows the full-screen spinner while no tasks have loaded yet
     * (first load) or the thin horizontal bar once a list exists (refreshes and later pages).
     */
    @MainThread
    private fun onBusy(busy: Boolean?) {
        // NB: Need to explicitly turn off secondary spinners when the main view is busy.
        binding?.progressBar?.let { progressBar ->
            progressBar.setVisible(false)
        }
        binding?.horizontalProgress?.loading?.let { horizontalProgressBar ->
            horizontalProgressBar.setVisible(false)
        }
        if (viewModel.tasksLive.value == null) {
            binding?.progressBar?.let { progressBar ->
                progressBar.setVisible(busy == true)
            }
        } else {
            binding?.horizontalProgress?.loading?.let { horizontalProgressBar ->
                horizontalProgressBar.setVisible(busy == true)
            }
        }
    }

    /**
     * A new task list is turned into adapter rows by processItems, and the result arrives back
     * through listItemsLive.
     */
    @MainThread
    private fun onTasks(tasks: List<TaskSummary>?) {
        if (isAdded && !isDetached && tasks != null) {
            viewModel.processItems()
        }
    }

    /**
     * The default argument lets a caller redraw from the view model's current rows.
     */
    @MainThread
    private fun onListItems(
        items: List<PagedListItem<TaskSummary>>? = viewModel.listItemsLive.value
    ) {
        if (isAdded && !isDetached && items != null) {
            val emptyImage = binding?.emptyImage
            val emptyMessage = binding?.emptyMessage
            val emptyView = binding?.emptyView
            val listView = binding?.listView

            // An empty list shows the empty view; the search variant is used when a filter is
            // active, so "no matches" reads differently from "no tasks".
            if (items.isEmpty()) {
                listView?.setVisible(false)
                emptyMessage?.setText(
                    if (isSearching()) {
                        R.string.empty_search_results
                    } else {
                        R.string.empty_event_tasks
                    }
                )
                emptyImage?.setImageResource(
                    if (isSearching()) {
                        R.drawable.ic_nosearch
                    } else {
                        R.drawable.ic_empty_tasklists
                    }
                )
                emptyView?.setVisible(true)
            } else {
                listView?.setVisible(true)
                emptyView?.setVisible(false)
            }

            // Scrolls to top only if both lists have a first row, the first row's task id changed
            // and the user is at row 0 or 1. A new task arriving at the top while the user is at
            // row 0 is brought into view, while a user at row 20 keeps their place.
            val selectedItem = adapter.currentList.firstOrNull()
            val newItem = items.firstOrNull()
            val needsScrollToTop = newItem != null
                && selectedItem != null
                && newItem.data?.id != selectedItem.data?.id
                && layoutManager.findFirstVisibleItemPosition() <= 1

            // The scroll is started from the commit callback, after the diff is applied, so
            // position 0 is already the new first row.
            adapter.submitList(items) {
                if (needsScrollToTop) {
                    smoothScrollToTopDelayed()
                }
            }
        }
    }

    /**
     * Any non-null tasklist id triggers a full page 1 reload; the id is not compared with this
     * event's tasks.
     */
    @MainThread
    private fun onRefreshPending(tasklistId: String?) {
        if (isAdded && !isDetached && tasklistId != null) {
            refreshTasks()
        }
    }

    /**
     * Removing before posting makes several calls within 100 ms collapse into one scroll.
     */
    private fun smoothScrollToTopDelayed() {
        handler.removeCallbacks(scrollToTopRunnable)
        handler.postDelayed(scrollToTopRunnable, 100)
    }



    /**
     * Shows task, header, empty and loading rows. The view type is the ItemType ordinal, and
     * onCreateViewHolder maps it back to a holder.
     */
    internal class Adapter(context: Context) : ListAdapter<PagedListItem<TaskSummary>, RecyclerView.ViewHolder>(diffCallback) {

        companion object {
            /**
             * Rows count as the same item when their tasks have equal ids.
             */
            private val diffCallback = PagedListItem.diffCallback<TaskSummary> { oldItem, newItem -> oldItem?.id == newItem?.id }
        }

        private val inflater: LayoutInflater = LayoutInflater.from(context)
        var clickListener: TaskClickListener? = null
        var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<TaskSummary>>? = null

        override fun getItemViewType(position: Int): Int {
            // A position past the end counts as a loading row, so the type lookup never reads out
            // of range.
            val item = if (itemCount > position) getItem(position) else null
            val type = item?.itemType ?: ItemType.LOADING
            return type.ordinal
        }

        /**
         * Any type other than data, empty or header gets a loading holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder: RecyclerView.ViewHolder
            if (viewType == ItemType.DATA.ordinal) {
                val view: View = inflater.inflate(R.layout.item_task, parent, false)
                viewHolder = TaskViewHolder(view, clickListener)
            } else if (viewType == ItemType.EMPTY.ordinal) {
                val view: View = inflater.inflate(R.layout.item_empty, parent, false)
                viewHolder = EmptyViewHolder(view)
            } else if (viewType == ItemType.HEADER.ordinal) {
                // Header rows are built in code rather than inflated from a layout.
                val view: HeaderView = HeaderView(inflater.context)
                viewHolder = HeaderViewHolder(view, null, false)
            } else {
                val view: View = inflater.inflate(R.layout.item_loading, parent, false)
                viewHolder = LoadingViewHolder(view)
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position past the end binds null, and each holder type accepts null.
            val item = if (itemCount > position) getItem(position) else null
            when (holder) {
                is TaskViewHolder -> holder.bind(item?.data)
                is HeaderViewHolder -> holder.bind(item?.header)
                is EmptyViewHolder -> holder.bind(item?.empty)
                is LoadingViewHolder -> holder.bind(item?.loading)
            }

            // Fetch more if getting toward end of list
            boundaryCallback?.let { callback ->
                if (item != null && position >= itemCount - 10) {
                    callback.onItemAtEndLoaded(item)
                }
            }
        }

        /**
         * The holder keeps the adapter's listener as it was when the holder was created, so later
         * changes to clickListener do not reach existing holders.
         */
        class TaskViewHolder(view: View, var listener: TaskClickListener?) : RecyclerView.ViewHolder(view) {
            val binding = ItemTaskBinding.bind(view)
            var item: TaskSummary? = null

            fun bind(item: TaskSummary?) {
                this.item = item
                // The application context is used for the date formatting and string lookups
                // below.
                val context = itemView.context.applicationContext

                binding.tasklistTitle.setText(item?.tasklist?.title)
                ViewUtil.setTextViewVisibility(binding.tasklistTitle)
                binding.title.setText(item?.title)
                // A task that is both complete and skipped shows the complete icon, because
                // completion is checked first.
                binding.icon.setImageResource(
                    when {
                        item?.isComplete == true ->
                            R.drawable.ic_task_complete
                        item?.isSkipped == true ->
                            R.drawable.ic_task_skipped
                        else ->
                            R.drawable.ic_task_incomplete
                    }
                )

                // Generate activity details.
                val lastActivity = if (item != null) { item.lastActivityForDetailSummary } else { null }
                // Recycled rows keep the old text, so the activity line must be hidden again here
                // when there is no timestamped activity.
                if (lastActivity?.timestamp != null)  {
                    binding.activity.visibility = View.VISIBLE
                    val timestamp = DateHelper.formatAbsoluteDateTime(
                        lastActivity.timestamp!!,
                        R.string.before_yesterday_pattern_inline,
                        context
                    )
                    val type = lastActivity.type
                    // Any activity type other than complete or skip, including null, is labelled
                    // as a comment.
                    val pattern = when (type) {
                        TaskActivity.TypeEnum.COMPLETE ->
                            R.string.task_completed
                        TaskActivity.TypeEnum.SKIP ->
                            R.string.task_skipped
                        else ->
                            R.string.task_commented
                    }
                    // For example, the completed label, then a space, then the absolute time
                    // produced by DateHelper.
                    val activityText = context.getString(pattern) + " " + timestamp
                    binding.activity.setText(activityText)
                }
                else {
                    binding.activity.visibility = View.GONE
                }

                // The listener is set again on each bind and captures the task passed to this
                // bind, so a recycled row reports its current task.
                itemView.setOnClickListener {
                    if (listener != null) {
                        listener!!.onClick(item)
                    }
                }
            }
        }
    }


    /**
     * Holds the query state and results so they survive view recreation, and listens on the bus
     * for tasklist notifications.
     */
    class ViewModel @Inject constructor(
        application: Application,
        scheduler: RxScheduler,
        analytics: AnalyticsManager,
        private val dataSource: TasklistsDataSource,
        private val bus: Bus
    ) : AppViewModel(application, scheduler, analytics) {

        /**
         * Set while a fetch runs so at most one runs at a time; refreshPending records a page 1
         * request that arrived during that fetch.
         */
        private val tasksInProgress = AtomicBoolean(false)
        private val refreshPending = AtomicBoolean(false)
        /**
         * The last page response, which hasMore and fetchMore use to find the next page.
         */
        private var lastTasksResponse: PagedListResponse<TaskSummary>? = null

        /**
         * The last event and filters requested; fetchMore and the replayed refresh reuse them.
         */
        private var eventId: String? = null
        private var statusFilter: TaskExtendedStatus = TaskExtendedStatus.All
        private var searchFilter: String? = null

        /**
         * Carries the tasklist id of a bus notification to the fragment, which reloads on it.
         */
        val refreshLive = MutableLiveData<Event<String?>>()
        val tasksLive = MutableLiveData<List<TaskSummary>>()
        val listItemsLive = MutableLiveData<List<PagedListItem<TaskSummary>>>()

        init {
            // Registration lasts until onCleared unregisters it, so the bus does not keep this
            // view model after it is cleared.
            bus.register(this)
        }

        override fun onCleared() {
            super.onCleared()
            bus.unregister(this)
        }

        @Subscribe
        fun onTasklistNotification(event: TasklistNotificationEvent) {
            refreshLive.postValue(Event(event.notification.tasklistId))
        }

        fun fetchEventTasks(
            page: Int = 1,
            eventId: String?,
            statusFilter: TaskExtendedStatus,
            searchFilter: String?
        ) {
            // A null event id stops the call before any state changes, so the stored filters are
            // kept.
            if (eventId == null) {
                return
            }
            this.eventId = eventId
            this.statusFilter = statusFilter
            this.searchFilter = searchFilter

            // Filters are stored before this guard, so a call made while a fetch is in flight
            // still updates the event and filters that later fetches reuse. A page 1 call made
            // then is run again once the current fetch ends.
            if (!tasksInProgress.compareAndSet(false, true)) {
                if (page == 1) {
                    refreshPending.set(true)
                }
                return
            }

            // Page 1 replaces the list; any other page is appended to it.
            val resetData = (page == 1)

            logger.d("fetchEventTasks: $eventId ${statusFilter.name} $searchFilter")
            disposables.add(
                dataSource.getTasksForEvent(
                    pageNumber = page,
                    incidentEventId = eventId,
                    statusFilter = statusFilter,
                    searchFilter = searchFilter
                )
                    .compose(scheduler.singleIo())
                    .doOnSubscribe { notifyBusy("fetchEventTasks-subscribe") }
                    .doAfterTerminate {
                        // Runs after the success or error handler. The flag is cleared first so
                        // the replayed page 1 call can pass the guard, and it uses the stored,
                        // latest filters.
                        tasksInProgress.set(false)
                        notifyBusy("fetchEventTasks-terminate")
                        if (refreshPending.getAndSet(false)) {
                            fetchEventTasks(1, this.eventId, this.statusFilter, this.searchFilter)
                        }
                    }
                    .subscribe(
                        { response ->
                            lastTasksResponse = response
                            var items: List<TaskSummary> = response.items
                            logger.d("fetchEventTasks map: page=$page size=${items.size}")
                            // For example, page 2 with 25 tasks added to the 25 already shown
                            // gives 50.
                            if (!resetData) {
                                val oldItems = this.tasksLive.value ?: listOf()
                                val merged = oldItems.toMutableList()
                                merged.addAll(items)
                                items = merged
                            }
                            notifyBusy("fetchEventTasks-success")
                            this.tasksLive.value = items
                        },
                        { throwable ->
                            if (throwable.isHttpForbidden()) {
                                logger.w("fetchEventTasks error: ${throwable.getHttpMessage()}")
                                val emptyItems = mutableListOf<TaskSummary>()
                                this.lastTasksResponse = PagedListResponse.Builder(
                                    1, 25, 1, 0, emptyItems
                                ).build()
                                this.tasksLive.value = emptyItems
                            } else {
                                logger.w("fetchEventTasks error", throwable)
                                // Other failures offer a retry that repeats this same page with
                                // the arguments of this call.
                                this.retryLive.value = Event(
                                    RetryInfo(R.string.list_error_fetch_tasklists, null, true) {
                                        fetchEventTasks(page, eventId, statusFilter, searchFilter)
                                    }
                                )
                            }
                        }
                    )
            )
        }

        /**
         * True before any response. Page 2 of 3 gives true, and page 3 of 3 gives false.
         */
        fun hasMore(): Boolean {
            val response = this.lastTasksResponse
            return response == null || response.page < response.pageCount
        }

        fun fetchMore() {
            if (!hasMore()) {
                // No more data to fetch
                return
            }
            // The page after the last one loaded, or page 1 when nothing has loaded yet.
            val currentPage = (this.lastTasksResponse?.page ?: 0) + 1
            fetchEventTasks(
                page = currentPage,
                eventId = this.eventId,
                statusFilter = this.statusFilter,
                searchFilter = this.searchFilter
            )
        }

        /**
         * Builds rows from the tasks present when called, off the main thread. For example, 25
         * tasks on page 1 of 3 gives 26 rows ending in a loading row, and the same tasks on the
         * last page give 25.
         */
        fun processItems() {
            val items = this.tasksLive.value ?: return
            disposables.add(
                Single.create<List<PagedListItem<TaskSummary>>> { emitter ->
                    val start = SystemClock.elapsedRealtime()
                    val pagedItems = mutableListOf<PagedListItem<TaskSummary>>()
                    items.forEach { task ->
                        pagedItems.add(PagedListItem(task))
                    }
                    if (hasMore()) {
                        pagedItems.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
                    }
                    logger.d("processItems: size=${pagedItems.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
                    emitter.onSuccess(pagedItems)
                }
                    .compose(scheduler.singleIo())
                    .subscribe(
                        { results ->
                            this.listItemsLive.value = results
                        },
                        { throwable ->
                            logger.w("processItems error", throwable)
                        }    
                    )
            )
        }

        private fun notifyBusy(tag: String) {
            // The busy value always comes from the in-progress flag, whatever the tag says.
            // LiveData.setValue works only on the main thread, so postValue is used from other
            // threads.
            val isBusy = tasksInProgress.get()
            if (ExecutorsHelper.isMainThread()) {
                this.isBusyLive.value = isBusy
            } else {
                this.isBusyLive.postValue(isBusy)
            }
        }

        companion object {
            /**
             * One logger shared by all instances of the view model.
             */
            private val logger = AppLogger.get(this)
        }

    }
}
