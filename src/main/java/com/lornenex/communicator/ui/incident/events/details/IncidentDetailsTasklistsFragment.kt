/*
 * Shows an event's tasklists as a paged, scrollable list inside an incident details tab. The
 * fragment observes LiveData on its nested ViewModel. fetchEventTasklists loads a page from
 * TasklistsDataSource into tasklistsLive. The fragment reacts by calling processItems, which wraps
 * each tasklist and appends a loading row while pages remain, and the result in listItemsLive
 * feeds the ListAdapter. Binding rows near the end calls the boundary callback, which asks the
 * ViewModel for the next page to append. Otto tasklist notifications and each resume trigger a
 * reload from page 1, and one AtomicBoolean both blocks overlapping fetches and drives the busy
 * indicators.
 */
package com.lornenex.communicator.ui.incident.events.details

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.data.TasklistsDataSource
import com.lornenex.communicator.databinding.ItemTasklistBinding
import com.lornenex.communicator.domain.getHttpMessage
import com.lornenex.communicator.domain.isHttpForbidden
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.task.completedTasks
import com.lornenex.communicator.domain.task.percentageComplete
import com.lornenex.communicator.domain.task.totalTasks
import com.lornenex.communicator.otto.events.TasklistNotificationEvent
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.view.ScrollingLayoutManager
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.TasklistV21
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import io.reactivex.Single

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Tab fragment for an event's tasklists; eventId and binding come from IncidentDetailsTabFragment.
 */
class IncidentDetailsTasklistsFragment : IncidentDetailsTabFragment() {

    /**
     * Main-thread handler used only to delay the scroll to top; onDestroyView clears its pending
     * callbacks.
     */
    private lateinit var handler: Handler
    private lateinit var adapter: Adapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var viewModel: ViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handler = Handler(Looper.getMainLooper())
        // Obtained in onAttach so it already exists when onViewCreated attaches its observers.
        viewModel = getViewModel(ViewModel::class.java, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val binding = binding ?: return

        binding.emptyImage.setImageResource(R.drawable.ic_empty_tasklists)
        binding.emptyMessage.setText(R.string.empty_event_tasklists)
        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once because progress is shown by the bars that
            // onBusy manages.
            binding.refreshLayout.isRefreshing = false
            // Uses the default page 1, so the list is replaced rather than appended.
            viewModel.fetchEventTasklists(eventId = eventId)
        }

        adapter = Adapter(context).apply {
            clickListener = object : TasklistClickListener {
                override fun onClick(tasklist: TasklistV21?) {
                    tasklist ?: return
                    // Repeated taps on the same tasklist id are ignored so the detail screen does
                    // not open twice.
                    if (ViewHelper.isDoubleClick(tasklist.id)) return
                    val intent = Intent(context, TasklistDetailActivity::class.java)
                    intent.putExtra("tasklist_id", tasklist.id)
                    startActivity(intent)
                }
            }
            // Invoked by the Adapter from onBindViewHolder; fetchMore checks hasMore itself, and
            // overlapping fetches are dropped in fetchEventTasklists.
            boundaryCallback = object : PagedList.BoundaryCallback<PagedListItem<TasklistV21>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<TasklistV21>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            }
        }

        // Kept in a field because onListItems reads its first visible position and
        // scrollToTopRunnable scrolls through it.
        layoutManager = ScrollingLayoutManager(requireActivity(), msPerInch = 50f)

        binding.listView.apply {
            layoutManager = this@IncidentDetailsTasklistsFragment.layoutManager
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    val firstVisibleItem = manager?.findFirstVisibleItemPosition() ?: 0
                    // Pull-to-refresh is enabled only while position 0 is the first visible row,
                    // so a downward drag mid-list scrolls instead of reloading; a missing manager
                    // counts as the top.
                    binding.refreshLayout.isEnabled = firstVisibleItem == 0
                }
            })
            adapter = this@IncidentDetailsTasklistsFragment.adapter
        }

        //Attach view model listeners
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are added again with a new view.
            isBusyLive.observe(viewLifecycleOwner) { isBusy -> onBusy(isBusy) }
            retryLive.observe(viewLifecycleOwner) { event -> retry(event) }
            tasklistsLive.observe(viewLifecycleOwner) { tasklists -> onTasklists(tasklists) }
            listItemsLive.observe(viewLifecycleOwner) { items -> onListItems(items) }
            // Reads the Event through ifNotHandled; onRefreshPending ignores a null result.
            refreshLive.observe(viewLifecycleOwner) { event -> onRefreshPending(event.ifNotHandled) }
        }
    }

    /**
     * Each resume reloads page 1 while the current list stays on screen.
     */
    override fun onResume() {
        super.onResume()

        //Fetch latest items
        viewModel.fetchEventTasklists(eventId = eventId)
    }

    override fun onDestroyView() {
        // Drops any pending scroll-to-top so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun onBusy(isBusy: Boolean?) {
        binding?.apply {
            // Both indicators are hidden first so that at most one shows afterwards.
            progressBar.setVisible(false)
            horizontalProgress.loading.setVisible(false)
        }
        // Before any tasklists have loaded, the full-screen bar is shown; once a list exists, only
        // the thin horizontal bar appears above it. A null isBusy counts as false.
        if (viewModel.tasklistsLive.value == null) {
            binding?.progressBar?.setVisible(isBusy == true)
        } else {
            binding?.horizontalProgress?.loading?.setVisible(isBusy == true)
        }
    }

    private fun onTasklists(tasklists: List<TasklistV21>?) {
        if (!isAdded || isDetached || tasklists == null) return
        // Each new tasklist list is rebuilt into display rows, which come back through
        // listItemsLive.
        viewModel.processItems()
    }

    /**
     * The default lets a caller re-render the current rows without passing them.
     */
    private fun onListItems(items: List<PagedListItem<TasklistV21>>? = viewModel.listItemsLive.value) {
        if (!isAdded || isDetached || items == null) return
        // The loading row counts as an item, so the empty view appears only when there are no
        // tasklists and hasMore is false.
        if (items.isNullOrEmpty()) {
            binding?.listView?.setVisible(false)
            binding?.emptyView?.setVisible(true)
        } else {
            binding?.listView?.setVisible(true)
            binding?.emptyView?.setVisible(false)
        }
        // Smooth scrolling happens only when the first row's id changes while the user is at or
        // near the top. With rows A,B,C showing from position 0, new rows N,A,B,C scroll up to N.
        // If the first visible position is 5, nothing moves. An empty current or new list never
        // scrolls.
        var smooth = false
        adapter.currentList.firstOrNull()?.let { a ->
            items.firstOrNull()?.let { b ->
                smooth = (a.data?.id != b.data?.id && layoutManager.findFirstVisibleItemPosition() <= 1)
            }
        }
        // The callback runs after the diff is applied, so the scroll targets the new list.
        adapter.submitList(items) {
            if (smooth) smoothScrollToTopDelayed()
        }
    }

    /**
     * The tasklist id only gates the call; the whole first page is reloaded whichever tasklist
     * changed.
     */
    private fun onRefreshPending(tasklistId: String?) {
        if (!isAdded || isDetached || tasklistId == null) return
        viewModel.fetchEventTasklists(eventId = eventId)
    }

    private fun smoothScrollToTopDelayed() {
        // Removing before posting merges rapid submissions into one scroll, 100 ms after the last.
        handler.removeCallbacks(scrollToTopRunnable)
        handler.postDelayed(scrollToTopRunnable, 100)
    }

    private val scrollToTopRunnable = Runnable {
        // Does nothing once the view binding is gone.
        binding?.listView?.let { layoutManager.smoothScrollToPosition(it, RecyclerView.State(), 0) }
    }

    /**
     * Holds the paging state and the LiveData the fragment observes; it subscribes to the Otto bus
     * for as long as it lives.
     */
    class ViewModel @Inject constructor(
        application: Application,
        scheduler: RxScheduler,
        analytics: AnalyticsManager,
        private val dataSource: TasklistsDataSource,
        private val bus: Bus
    ) : AppViewModel(application, scheduler, analytics) {

        //Vars
        private val tasklistsInProgress: AtomicBoolean = AtomicBoolean(false)
        /**
         * Remembered so fetchMore and retries can request more pages without the fragment passing
         * the id again.
         */
        private var eventId: String? = null
        /**
         * Paging metadata from the last success or forbidden reply; while null, hasMore reports
         * true.
         */
        private var lastTasklistsResponse: PagedListResponse<TasklistV21>? = null
        /**
         * Carries the changed tasklist id from bus notifications.
         */
        val refreshLive = MutableLiveData<Event<String?>>()
        val tasklistsLive = MutableLiveData<List<TasklistV21>>()
        val listItemsLive = MutableLiveData<List<PagedListItem<TasklistV21>>>()

        init {
            // Registration is paired with unregister in onCleared so the bus drops its reference
            // to a cleared ViewModel.
            bus.register(this)
        }

        override fun onCleared() {
            super.onCleared()
            bus.unregister(this)
        }

        /**
         * Uses postValue because the notification may arrive off the main thread.
         */
        @Subscribe
        fun onTasklistNotification(event: TasklistNotificationEvent) {
            //Set that an item changed
            refreshLive.postValue(Event(event.notification.tasklistId))
        }

        fun fetchEventTasklists(page: Int = 1, eventId: String?) {
            eventId ?: return
            // The id is stored before the in-progress check, so a call dropped while another fetch
            // runs still updates it.
            this.eventId = eventId
            // Only one fetch runs at a time. A call made while one is in flight is dropped, not
            // queued; a pull-to-refresh during a page-2 load is lost, for example.
            if (!tasklistsInProgress.compareAndSet(false, true)) return
            // Page 1 replaces the list; later pages are appended to it.
            val isFirstPage = page == 1
            logger.d("fetchEventTasklists: $eventId")
            disposables.add(dataSource.getTasklistsForEvent(page, eventId)
                .compose(scheduler.singleIo())
                .doOnSubscribe { notifyBusy("fetchEventTasklists-subscribe") }
                .doAfterTerminate {
                    // The flag is cleared before notifyBusy reads it, so the indicators turn off.
                    // doOnSubscribe reported true because compareAndSet had already set the flag.
                    tasklistsInProgress.set(false)
                    notifyBusy("fetchEventTasklists-terminate")
                }
                .subscribe({ tasklistsResponse ->
                    lastTasklistsResponse = tasklistsResponse
                    // Example: 25 current tasklists plus a 25-item page 2 gives 50. Duplicates
                    // across pages are kept.
                    var tasklists = tasklistsResponse.items
                    logger.d("fetchEventTasklists map: page=$page size=${tasklists.size}")
                    if (!isFirstPage) {
                        // If not the first page, add resource to current list
                        tasklists = (tasklistsLive.value ?: emptyList()).toMutableList().apply {
                            addAll(tasklists)
                        }
                    }
                    //Set live data
                    notifyBusy("fetchEventTasklists-success")
                    tasklistsLive.value = tasklists
                }, { error ->
                    if (error.isHttpForbidden()) {
                        //Forbidden: show an empty list
                        logger.w("fetchEventTasklists error: ${error.getHttpMessage()}")
                        // Forbidden replies become an empty first page, and the built response
                        // replaces earlier paging state that hasMore and fetchMore read.
                        val emptyList = mutableListOf<TasklistV21>()
                        lastTasklistsResponse = PagedListResponse.Builder(1, 25, 1, 0, emptyList).build()
                        tasklistsLive.value = emptyList
                    } else {
                        // Other errors leave the list as it is and offer a retry that repeats the
                        // same page and event id.
                        logger.w("fetchEventTasklists error", error)
                        //Offer a retry
                        retryLive.value = Event(RetryInfo(
                            R.string.list_error_fetch_tasklists,
                            null,
                            true,
                            { fetchEventTasklists(page, eventId) }))
                    }
                }))
        }

        /**
         * True while the last page is below pageCount: page 2 of 3 gives true, page 3 of 3 gives
         * false.
         */
        fun hasMore(): Boolean = lastTasklistsResponse?.let { it.page < it.pageCount } ?: true

        fun fetchMore() {
            if (!hasMore()) return
            // The next page follows the last one received, or is page 1 if none has arrived yet;
            // after page 2 it requests 3.
            val page = (lastTasklistsResponse?.page ?: 0) + 1
            fetchEventTasklists(page, eventId)
        }

        fun processItems() {
            val tasklists = tasklistsLive.value ?: return
            // Rows are built in a Single run through scheduler.singleIo, and its result is set
            // into listItemsLive.
            disposables.add(Single.create<List<PagedListItem<TasklistV21>>> { emitter ->
                val startTime = SystemClock.elapsedRealtime()
                val displayItems: MutableList<PagedListItem<TasklistV21>> = ArrayList()
                for (tasklist in tasklists) {
                    displayItems.add(PagedListItem(tasklist))
                }
                // The trailing loading row shows a spinner at the end and, when bound, also
                // triggers the boundary callback.
                if (hasMore()) {
                    val loadingModel = LoadingModel(ItemType.LOADING.ordinal)
                    displayItems.add(PagedListItem(loadingModel))
                }
                logger.d("processItems: size=${displayItems.size} elapsed=${SystemClock.elapsedRealtime() - startTime}ms")
                emitter.onSuccess(displayItems)
            }
                .compose(scheduler.singleIo())
                .subscribe({ items ->
                    listItemsLive.value = items
                }, { error ->
                    logger.w("processItems error", error)
                }))
        }

        private fun notifyBusy(tag: String) {
            // Reports the current flag rather than a passed value, so it reflects whatever state
            // the fetch has reached.
            val isBusy = tasklistsInProgress.get()
            if (ExecutorsHelper.isMainThread()) {
                // On the main thread the value is set at once; elsewhere postValue hands it over
                // to the main thread.
                isBusyLive.value = isBusy
            } else {
                isBusyLive.postValue(isBusy)
            }
        }

        companion object {
            private val logger = AppLogger.get(this)
        }
    }

    /**
     * Receives taps on tasklist rows; the fragment opens the tasklist detail screen.
     */
    interface TasklistClickListener {
        fun onClick(tasklist: TasklistV21?)
    }

    /**
     * Renders PagedListItem rows by their ItemType and requests more data as binding nears the
     * end.
     */
    private class Adapter(context: Context)
        : ListAdapter<PagedListItem<TasklistV21>, RecyclerView.ViewHolder>(diffCallback) {

        //Vars
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        var clickListener: TasklistClickListener? = null
        var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<TasklistV21>>? = null

        override fun getItemViewType(position: Int): Int {
            // A position outside the list falls back to the loading type.
            val item = if (itemCount > position) getItem(position) else null
            return item?.itemType?.ordinal ?: ItemType.LOADING.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder: RecyclerView.ViewHolder
            val view: View
            // View types are ItemType ordinals; any type not matched below gets a loading row.
            when (viewType) {
                ItemType.DATA.ordinal -> {
                    view = inflater.inflate(R.layout.item_tasklist, parent, false)
                    viewHolder = TasklistViewHolder(view, clickListener)
                }
                ItemType.HEADER.ordinal -> {
                    val header = HeaderView(inflater.context)
                    viewHolder = HeaderViewHolder(header, null, false)
                }
                ItemType.EMPTY.ordinal -> {
                    view = inflater.inflate(R.layout.item_empty, parent, false)
                    viewHolder = EmptyViewHolder(view)
                }
                else -> {
                    view = inflater.inflate(R.layout.item_loading, parent, false)
                    viewHolder = LoadingViewHolder(view)
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The item is null only when the position is out of range.
            val item = if (itemCount > position) getItem(position) else null
            if (holder is TasklistViewHolder) {
                holder.bind(item?.data)
            } else if (holder is HeaderViewHolder) {
                holder.bind(item?.header)
            } else if (holder is EmptyViewHolder) {
                holder.bind(item?.empty)
            } else if (holder is LoadingViewHolder) {
                holder.bind(item?.loading)
            }

            //Fetch more if needed
            val boundary = boundaryCallback
            // With 26 rows (25 tasklists plus the loading row), binding position 16 or later calls
            // the boundary callback. Repeated calls are absorbed by the ViewModel's checks.
            val threshold = 10
            if (boundary != null && item != null && position >= itemCount - threshold) {
                boundary.onItemAtEndLoaded(item)
            }
        }

        class TasklistViewHolder(view: View, var listener: TasklistClickListener?)
            : RecyclerView.ViewHolder(view) {

            //Vars
            var item: TasklistV21? = null
            val binding = ItemTasklistBinding.bind(view)

            fun bind(item: TasklistV21?) {
                this.item = item
                binding.title.text = item?.title
                // Locale.US keeps digits in ASCII, giving text such as "3/5".
                binding.count.text = String.format(Locale.US, "%1\$d/%2\$d",
                    item?.let { it.completedTasks }, item?.let { it.totalTasks })
                binding.description.text = item?.description
                // A missing creation time falls back to the current time.
                val createdOn = item?.createdOn ?: DateTime.now()
                binding.modifiedOn.text = DateHelper.formatAbsoluteDateTime(
                    createdOn, R.string.before_yesterday_pattern_inline, itemView.context)
                // Shows the assignee when one is present, otherwise shows the owner under the
                // assigned-by label.
                if (!item?.assigneeLabel.isNullOrEmpty()) {
                    binding.assignedToLabel.setText(R.string.assigned_to_colon)
                    binding.assignedTo.text = item?.assigneeLabel
                } else {
                    binding.assignedToLabel.setText(R.string.assigned_by)
                    binding.assignedTo.text = item?.ownerLabel
                }
                ViewUtil.setVisibility(binding.taskProgressBar, true)
                binding.taskProgressBar.setPriority(item?.priority)
                // A null item shows zero progress and zero counts.
                binding.taskProgressBar.setPercentageComplete(item?.let { it.percentageComplete } ?: 0.0)
                binding.taskProgressBar.setCompletedCount(item?.let { item.completedTasks } ?: 0)
                binding.taskProgressBar.setTotalCount(item?.let { item.totalTasks } ?: 0)
                // The listener receives the item from this bind, so a recycled holder reports its
                // current tasklist.
                itemView.setOnClickListener { listener?.onClick(item) }
            }
        }

        companion object {
            /**
             * Rows are matched by tasklist id when the list is diffed.
             */
            private val diffCallback = PagedListItem.diffCallback<TasklistV21> { a, b -> a?.id == b?.id }
        }
    }
}
