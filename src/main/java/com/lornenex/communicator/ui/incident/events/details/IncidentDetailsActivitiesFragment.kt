/*
 * Shows an incident event's activity feed as a paged list, with pull-to-refresh, load-more, and
 * taps that open the alert, poll, chat or tasklist an activity points to. The nested ViewModel
 * fetches pages from IncidentsV2DataSource into activitiesLive. The fragment observes that and
 * calls processItems, which wraps the activities as list items on listItemsLive; the fragment then
 * submits those to the Adapter. When the Adapter binds a row near the end, it calls the boundary
 * callback, which asks the ViewModel for the next page. Alert and tasklist bus notifications post
 * refreshLive, which triggers a page-1 refetch; an AtomicBoolean lets only one fetch run at a
 * time.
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
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.boxwood.model.IncidentActivityKind
import com.lornenex.boxwood.model.IncidentActivityViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.data.IncidentsV2DataSource
import com.lornenex.communicator.databinding.FragmentIncidentDetailsTabBinding
import com.lornenex.communicator.databinding.ItemIncidentEventActivityBinding
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.otto.events.AlertReceivedNotificationEvent
import com.lornenex.communicator.otto.events.TasklistNotificationEvent
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.policies.ChatPolicy
import com.lornenex.communicator.security.policies.TasklistPolicy
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.view.ScrollingLayoutManager
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class IncidentDetailsActivitiesFragment : IncidentDetailsTabFragment() {

    /**
     * Main-thread handler used only for the delayed scroll to top; onDestroyView clears its queue
     * so no scroll runs against a destroyed view.
     */
    private lateinit var handler: Handler
    private lateinit var viewModel: ViewModel

    private lateinit var adapter: Adapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handler = Handler(Looper.getMainLooper())
        viewModel = getViewModel(ViewModel::class.java, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val binding = binding ?: return
        binding.emptyImage.setImageResource(R.drawable.ic_empty_incident_events)
        binding.emptyMessage.setText(R.string.empty_event_activities)
        // The swipe spinner is turned off at once because onBusy shows loading progress instead;
        // the default page 1 replaces the whole list.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            viewModel.fetchEventActivities(eventId = eventId)
        }
        adapter = Adapter(context).apply {
            activityClickListener = object : ActivityClickListener {
                override fun onClick(activity: IncidentActivityViewModel?) {
                    // isDoubleClick is keyed by the activity id, and a tap it rejects does
                    // nothing.
                    if (ViewHelper.isDoubleClick(activity?.id)) return
                    val relatedId = activity?.relatedId ?: return
                    // An activity with no related id has nothing to open, so the tap is ignored.
                    if (relatedId.isEmpty()) return
                    val intent: Intent? = when (activity?.kind) {
                        IncidentActivityKind.ALERT,
                        IncidentActivityKind.POLL -> {
                            AlertIntent.Builder()
                                .fromEventActivity(activity)
                                .build(context)
                        }
                        IncidentActivityKind.CHAT -> {
                            // Without chat permission the user gets a toast and no screen is
                            // started; the tasklist branch below follows the same rule.
                            if (!policy.isPermitted(ChatPolicy.RESOURCE_CHAT, Action.ANY)) {
                                Toast.makeText(context, R.string.permission_denied_detail, Toast.LENGTH_LONG).show()
                                return
                            }
                            ChatSharedActivity.Args(channelId = activity.relatedId).intent(context)
                        }
                        IncidentActivityKind.TASKLIST -> {
                            if (!policy.isPermitted(TasklistPolicy.VIEW, Action.ANY)) {
                                Toast.makeText(context, R.string.permission_denied_detail, Toast.LENGTH_LONG).show()
                                return
                            }
                            TasklistDetailActivity.startIntent(context, activity.relatedId)
                        }
                        else -> null
                    } ?: return
                    context.startActivity(intent)
                }
            }
            // This callback is never attached to a PagedList; the Adapter calls it itself from
            // onBindViewHolder for rows near the end.
            boundaryCallback = object : PagedList.BoundaryCallback<PagedListItem<ActivityItem>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<ActivityItem>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            }
        }
        layoutManager = ScrollingLayoutManager(requireActivity(), msPerInch = 50f)
        binding.listView.apply {
            layoutManager = this@IncidentDetailsActivitiesFragment.layoutManager
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    // Pull-to-refresh is enabled only while the first row is visible, so a
                    // downward swipe mid-list scrolls instead of refreshing; a missing layout
                    // manager counts as position 0.
                    binding.refreshLayout.isEnabled = position == 0
                }
            })
            adapter = this@IncidentDetailsActivitiesFragment.adapter
        }
        viewModel.run {
            isBusyLive.observe(viewLifecycleOwner) { onBusy(it) }
            retryLive.observe(viewLifecycleOwner) { retry(it) }
            activitiesLive.observe(viewLifecycleOwner) { onActivities(it) }
            listItemsLive.observe(viewLifecycleOwner) { onListItems(it) }
            // Only a non-null value from ifNotHandled triggers a refetch in onRefreshPending.
            refreshLive.observe(viewLifecycleOwner) { onRefreshPending(it.ifNotHandled) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume refetches page 1; if a fetch is already running, the ViewModel drops this
        // call.
        viewModel.fetchEventActivities(eventId = eventId)
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Both indicators are hidden first, then one is shown: the full progress bar before any
     * activities exist, the thin horizontal one once a list is on screen, so refreshes don't cover
     * the list.
     */
    private fun onBusy(busy: Boolean?) {
        binding?.progressBar?.setVisible(false)
        binding?.horizontalProgress?.loading?.setVisible(false)
        if (viewModel.activitiesLive.value == null) {
            binding?.progressBar?.setVisible(busy == true)
        } else {
            binding?.horizontalProgress?.loading?.setVisible(busy == true)
        }
    }

    private fun onActivities(activities: List<IncidentActivityViewModel>?) {
        if (!isAdded || isDetached) return
        if (activities != null) {
            // processItems reads activitiesLive itself; the argument only tells whether there is
            // anything to process.
            viewModel.processItems()
        }
    }

    private fun onListItems(items: List<PagedListItem<ActivityItem>>? = viewModel.listItemsLive.value) {
        if (!isAdded || isDetached) return
        if (items != null) {
            if (items.isEmpty()) {
                binding?.listView?.setVisible(false)
                binding?.emptyView?.setVisible(true)
            } else {
                binding?.listView?.setVisible(true)
                binding?.emptyView?.setVisible(false)
            }
            // The current list and the scroll position are read before submitList, because the
            // adapter's list changes once the diff is applied.
            val currentItems = adapter.currentList
            val currentFirstItem = currentItems.firstOrNull()
            val newFirstItem = items.firstOrNull()
            // scroll to top only when the newest activity changed and the list is near the top
            val isLastActivityChanged = currentFirstItem != null && newFirstItem != null &&
                currentFirstItem.data?.activity?.id != newFirstItem.data?.activity?.id &&
                layoutManager.findFirstVisibleItemPosition() <= 1
            // The callback runs after the new list is committed, so the scroll targets the new
            // rows. Example: the old first id is A, the new first id is B and the first visible
            // position is 1, so the list scrolls to the top 100 ms later.
            adapter.submitList(items) {
                if (isLastActivityChanged) {
                    smoothScrollToTopDelayed()
                }
            }
        }
    }

    private fun onRefreshPending(alertId: Int?) {
        if (!isAdded || isDetached) return
        if (alertId != null) {
            viewModel.fetchEventActivities(eventId = eventId)
        }
    }

    private fun smoothScrollToTopDelayed() {
        // Removing the pending runnable before posting merges rapid updates into one scroll, 100
        // ms after the last one.
        handler.removeCallbacks(scrollToTopRunnable)
        handler.postDelayed(scrollToTopRunnable, 100L)
    }

    private val scrollToTopRunnable = Runnable {
        binding?.listView?.let { listView ->
            layoutManager.smoothScrollToPosition(listView, RecyclerView.State(), 0)
        }
    }

    /**
     * Keeps the activity pages, paging state and busy flag, and turns bus notifications into
     * refresh requests for the fragment.
     */
    class ViewModel @Inject constructor(
        application: Application,
        scheduler: RxScheduler,
        analytics: AnalyticsManager,
        private val dataSource: IncidentsV2DataSource,
        private val bus: Bus
    ) : AppViewModel(application, scheduler, analytics) {


        /**
         * Remembered so fetchMore, which has no eventId argument, can ask for the next page of the
         * same event.
         */
        private var eventId: String? = null

        /**
         * Drives hasMore and the next page number; while it is null, hasMore reports true.
         */
        private var lastActivitiesResponse: PagedListResponse<IncidentActivityViewModel>? = null
        private val activitiesInProgress = AtomicBoolean()

        /**
         * For tasklist notifications the Int is only the event's hash code, which gives a non-null
         * value that triggers a refresh.
         */
        val refreshLive = MutableLiveData<Event<Int>>()
        val activitiesLive = MutableLiveData<List<IncidentActivityViewModel>>()
        val listItemsLive = MutableLiveData<List<PagedListItem<ActivityItem>>>()

        /**
         * Registered for the ViewModel's whole life and unregistered in onCleared; the subscribers
         * use postValue, which works from any thread.
         */
        init {
            bus.register(this)
        }

        override fun onCleared() {
            super.onCleared()
            bus.unregister(this)
        }

        @Subscribe
        fun onTasklistReceivedNotification(event: TasklistNotificationEvent) {
            refreshLive.postValue(Event(event.hashCode()))
        }

        @Subscribe
        fun onAlertReceivedNotification(event: AlertReceivedNotificationEvent) {
            refreshLive.postValue(Event(event.alertId))
        }

        /**
         * Page 1 replaces the list and later pages are appended. A null eventId is ignored. The
         * eventId is stored before the in-progress check, and a call made while another fetch runs
         * is dropped, not queued.
         */
        fun fetchEventActivities(page: Int = 1, eventId: String?) {
            if (eventId == null) return
            this.eventId = eventId
            if (!activitiesInProgress.compareAndSet(false, true)) return
            val refresh = page == 1
            val loadTag = "fetchEventActivities"
            logger.d("$loadTag: $eventId")
            disposables.add(dataSource.fetchEventActivities(eventId, null, page)
                .compose(scheduler.singleIo())
                .doOnSubscribe { notifyBusy("$loadTag-subscribe") }
                .doAfterTerminate {
                    // The flag is cleared before notifyBusy reads it, so busy turns off here. At
                    // subscribe time it is already set, so busy turns on.
                    activitiesInProgress.set(false)
                    notifyBusy("$loadTag-terminate")
                }
                .subscribe({ response ->
                    lastActivitiesResponse = response
                    var activities = response.items
                    logger.d("$loadTag map: page=$page size=${activities.size}")
                    // Example: page 2 returns 20 items and 20 are already shown, so 40 are
                    // published.
                    if (!refresh) {
                        activities = activitiesLive.value.orEmpty().toMutableList().apply {
                            addAll(activities)
                        }
                    }
                    // doAfterTerminate has not run yet, so this still reports busy as true.
                    notifyBusy("$loadTag-success")
                    activitiesLive.value = activities
                }, { error ->
                    logger.w("$loadTag error", error)
                    // The retry action repeats the same page for the same event.
                    retryLive.value = Event(RetryInfo(
                        R.string.failed_incident_metadata, null, true) {
                            fetchEventActivities(page, eventId)
                        }
                    )
                }))
        }

        fun hasMore(): Boolean {
            // Example: page 2 of pageCount 3 gives true, and page 3 of 3 gives false.
            val response = lastActivitiesResponse ?: return true
            return response.page < response.pageCount
        }

        fun fetchMore() {
            if (!hasMore()) return
            // The next page is the last page received plus one, or page 1 if no response has
            // arrived yet.
            val page = (lastActivitiesResponse?.page ?: 0) + 1
            fetchEventActivities(page, eventId)
        }

        fun processItems() {
            val activities = activitiesLive.value ?: return
            // The item list is built inside a Single composed with the IO scheduler, and the
            // result is published to listItemsLive.
            val single = Single.create<List<PagedListItem<ActivityItem>>> { emitter ->
                val start = SystemClock.elapsedRealtime()
                val dataItems = mutableListOf<PagedListItem<ActivityItem>>()
                // A null title becomes an empty string, which also matters because ActivityItem.id
                // falls back to the title.
                activities.forEach { activity ->
                    dataItems.add(PagedListItem(ActivityItem(activity.title.orEmpty(), activity.subtitle, activity)))
                }
                // The trailing loading row is added only while more pages remain; binding it near
                // the end triggers fetchMore, which starts the next fetch.
                if (hasMore()) {
                    dataItems.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
                }
                logger.d("processItems: size=${dataItems.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
                emitter.onSuccess(dataItems)
            }
            disposables.add(single.compose(scheduler.singleIo()).subscribe({ items ->
                listItemsLive.value = items
            }, { error ->
                logger.w("processItems error", error)
            }))
        }

        private fun notifyBusy(tag: String) {
            val busy = activitiesInProgress.get()
            // setValue is used on the main thread and postValue elsewhere, because network
            // callbacks may finish on either.
            if (ExecutorsHelper.isMainThread()) {
                isBusyLive.value = busy
            } else {
                isBusyLive.postValue(busy)
            }
        }

        companion object {
            private val logger = AppLogger.get(this)
        }
    }

    /**
     * Shows ActivityItem rows, with header, empty and loading holders chosen from each item's
     * itemType, and triggers paging from binding.
     */
    private class Adapter constructor(
        context: Context
    ) : ListAdapter<PagedListItem<ActivityItem>, RecyclerView.ViewHolder>(diffCallback) {

        private val inflater = LayoutInflater.from(context)

        var activityClickListener : ActivityClickListener? = null
        var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<ActivityItem>>? = null

        override fun getItemViewType(position: Int): Int {
            // A position past the end, or an item without a type, maps to the loading view type.
            val item = if (itemCount > position) getItem(position) else null
            val itemType = item?.itemType ?: ItemType.LOADING
            return itemType.ordinal
        }

        /**
         * Any view type not matched below gets a loading row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ItemType.DATA.ordinal -> {
                    ActivityViewHolder(
                        inflater.inflate(
                            R.layout.item_incident_event_activity,
                            parent,
                            false
                        ),
                        activityClickListener
                    )
                }
                ItemType.EMPTY.ordinal -> {
                    EmptyViewHolder(
                        inflater.inflate(
                            R.layout.item_empty,
                            parent,
                            false
                        )
                    )
                }
                ItemType.HEADER.ordinal -> {
                    val headerView = HeaderView(inflater.context)
                    HeaderViewHolder(headerView, null, false)
                }
                else -> {
                    LoadingViewHolder(
                        inflater.inflate(
                            R.layout.item_loading,
                            parent,
                            false
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = if (itemCount > position) getItem(position) else null
            when (holder) {
                is ActivityViewHolder -> holder.bind(item?.data)
                is HeaderViewHolder -> holder.bind(item?.header)
                is EmptyViewHolder -> holder.bind(item?.empty)
                is LoadingViewHolder -> holder.bind(item?.loading)
            }
            val boundaryCallback = boundaryCallback
            // Example: with itemCount 25, binding any position from 15 to 24 calls the callback.
            // Repeated calls are filtered by hasMore and the in-progress flag in the ViewModel.
            if (boundaryCallback != null && item != null && position >= itemCount - 10) {
                boundaryCallback.onItemAtEndLoaded(item)
            }
        }

        /**
         * Binds one activity row: title, subtitle, formatted timestamp, an icon by kind, and a
         * click listener for the kinds that can be opened.
         */
        class ActivityViewHolder(
            view: View,
            var listener: ActivityClickListener?
        ) : RecyclerView.ViewHolder(view) {

            val binding = ItemIncidentEventActivityBinding.bind(view)
            var item: ActivityItem? = null

            fun bind(item: ActivityItem?) {
                val activity = item?.activity
                this.item = item
                binding.itemTitle.text = activity?.title
                binding.itemText1.text = activity?.subtitle
                // A null timestamp leaves the third line empty rather than formatting it.
                binding.itemText2.text = activity?.timestamp?.let { DateHelper.formatLongDateTime(it) }
                binding.icon.setImageResource(when (activity?.kind) {
                    IncidentActivityKind.ALERT -> R.drawable.ic_incident_alert_emergency_icon_30dp
                    IncidentActivityKind.POLL -> R.drawable.ic_active_poll_icon_emergency_24dp
                    IncidentActivityKind.CHAT -> R.drawable.ic_secure_chat_blue
                    IncidentActivityKind.TASKLIST -> R.drawable.ic_assigned_tasks_green
                    else -> R.drawable.ic_event_note
                })
                // Only these four kinds can be opened. Other kinds clear the listener so a
                // recycled holder doesn't keep the previous row's click.
                when (activity?.kind) {
                    IncidentActivityKind.ALERT,
                    IncidentActivityKind.POLL,
                    IncidentActivityKind.CHAT,
                    IncidentActivityKind.TASKLIST -> {
                        itemView.setOnClickListener { listener?.onClick(activity) }
                    }
                    else -> {
                        itemView.setOnClickListener(null)
                    }
                }
            }
        }

        companion object {
            /**
             * Rows are matched by ActivityItem.id, so a row whose activity keeps its id is treated
             * as the same item across updates.
             */
            private val diffCallback = PagedListItem.diffCallback<ActivityItem> { oldItem, newItem ->
                oldItem?.id == newItem?.id
            }
        }
    }

    data class ActivityItem(val title: String, val value: String?, val activity: IncidentActivityViewModel? = null) {
        /**
         * Falls back to the title when there is no activity, so two such items with the same title
         * share an id.
         */
        val id get() = activity?.id ?: title
    }

    /**
     * Gets the tapped activity from ActivityViewHolder; the fragment turns it into a navigation
     * intent.
     */
    interface ActivityClickListener {
        fun onClick(activity: IncidentActivityViewModel?)
    }
}
