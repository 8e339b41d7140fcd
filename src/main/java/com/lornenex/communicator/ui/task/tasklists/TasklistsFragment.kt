/*
 * Shows a paged list of tasklists in a RecyclerView, in assignee or owner mode chosen by a boolean
 * argument that is passed to TasklistsViewModel. The view model's live list goes to onListItems,
 * which switches between list and empty view, submits the items to the adapter and may scroll back
 * to the top; reaching the end of the loaded items calls fetchMore. A fetch starts on
 * swipe-to-refresh, on resume and on reconnection (both only while the first page is showing), and
 * on any notification that arrives while the fragment is resumed. The notification listener is
 * built in onCreateView, registered in onResume and unregistered in onPause. Views, adapter and
 * handler are set in onViewCreated, so every method that touches them must run after it.
 */
package com.lornenex.communicator.ui.task.tasklists

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lornenex.communicator.R
import com.lornenex.communicator.notification.TasklistNotification
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.task.TasklistNotificationDispatcher
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.util.recyclerview.HideOnScroll
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.view.ScrollingLayoutManager
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.TasklistV21
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import javax.inject.Inject

/**
 * Tasklists fragment shows the latest tasklists or todos assigned to user or created by user
 * depending on the arguments. To show assigned tasks, it passes [true], for own it passes [false]
 */
class TasklistsFragment : BaseFragment() {

    lateinit var viewModel: TasklistsViewModel
    lateinit var networkViewModel: ConnectionFragment.ConnectionViewModel

    lateinit var listView: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: TasklistsAdapter

    lateinit var notificationListener: TasklistNotificationDispatcher.NotificationListener

    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var emptyView: View
    lateinit var emptyMessage: TextView
    lateinit var progressView: View
    lateinit var progressBar: ProgressBar

    private var activateButton: ExtendedFloatingActionButton? = null

    /**
     * Starts true, so the first connectivity event never triggers a refresh; only a change from
     * disconnected to connected does.
     */
    var wasConnected = true
    /**
     * Kept when the fragment has no arguments, so a missing MODE means assignee mode.
     */
    var asAssignee = true

    @Inject
    lateinit var translateHelper: ListViewTranslationHelper

    val dispatcher = TasklistNotificationDispatcher()
    lateinit var handler: Handler // for scrolling to top

    /**
     * Posted with a delay, so it checks that the fragment is still attached before touching the
     * list. A fresh RecyclerView.State is passed because smoothScrollToPosition needs one.
     */
    private val scrollToTopRunnable = Runnable {
        if (isAdded && !isDetached) {
            // smoothScrollToPosition is used since scrollToPosition doesn't auto-scroll
            val list = listView
            logger.d("auto-scrolling to top of list")
            layoutManager.smoothScrollToPosition(list, RecyclerView.State(), 0)
        }
    }

    companion object {
        const val MODE = "MODE"

        /**
         * Creates a new instance of the view with the [mode] arg
         * passed to the fragment in case the UI needs to know which
         * tasks it's showing.
         */
        fun newInstance(mode: Boolean) = TasklistsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(MODE, mode)
            }
        }
    }

    override val coordinator: ViewGroup?
        get() {
            return activity?.findViewById(R.id.coordinator_layout)
        }

    override val breadcrumbAttributes: HashMap<String, Any>
        get() {
            // Only an explicit false gives "owned". Missing arguments count as "assigned", which
            // matches the default of asAssignee.
            return hashMapOf(
                "mode" to if (arguments?.get(MODE) == false) "owned" else "assigned"
            )
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        asAssignee = arguments?.getBoolean(MODE) ?: asAssignee

        // setMode returns the view model, so the mode is set before anything observes it.
        viewModel = getViewModel(TasklistsViewModel::class.java, shared = false)
            .setMode(asAssignee)

        networkViewModel = getViewModel(ConnectionFragment.ConnectionViewModel::class.java)

        notificationListener = object : TasklistNotificationDispatcher.NotificationListener {
            // Runs through ExecutorsHelper.uiThread because refresh touches views. The result is
            // true only while resumed and the activity type is not "comment" in any letter case,
            // and a null type also gives true.
            override fun onNotification(notification: TasklistNotification) : Boolean {
                if (isResumed) {
                    ExecutorsHelper.uiThread {
                        refresh()
                    }
                    return (notification.activityType?.lowercase() != "comment")
                }
                return false
            }
        }
        return inflater.inflate(R.layout.fragment_tasklist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listView = view.findViewById(R.id.tasks_list)
        refreshLayout = view.findViewById(R.id.tasks_swiperefresh)
        emptyView = view.findViewById(R.id.empty_view)
        emptyMessage = view.findViewById(R.id.empty_message)
        progressView = view.findViewById(R.id.progress_view)
        progressBar = view.findViewById(R.id.horizontal_progress_bar)

        // handler for smooth scrolling to top
        handler = Handler(Looper.getMainLooper())

        // The layout manager has to exist before the adapter and list are wired.
        // scrollToTopRunnable uses it for the animated scroll.
        layoutManager = ScrollingLayoutManager(requireActivity(), msPerInch = 50f)

        adapter = TasklistsAdapter(requireContext(), translateHelper).apply {
            itemClickListener = (object : TasklistsAdapter.ItemClickListener {
                override fun onItemClick(item: TasklistV21?) {
                    // Null items are ignored, so a click on a row whose item is null opens
                    // nothing.
                    if (item == null) {
                        return
                    }
                    logger.d("clicked ${item.title}")

                    // show the details in a new view
                    startActivity(
                        Intent(this@TasklistsFragment.context, TasklistDetailActivity::class.java).apply {
                            putExtra("tasklist_id", item.id)
                        }
                    )
                }
            })
            // Paging calls this when the last loaded item is reached, and fetchMore asks the view
            // model for the next page.
            boundaryCallback = (object : PagedList.BoundaryCallback<PagedListItem<TasklistV21>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<TasklistV21>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            })
        }

        listView.apply {
            layoutManager = this@TasklistsFragment.layoutManager
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = this@TasklistsFragment.adapter
        }
        refreshLayout.setOnRefreshListener { refresh() }

        // scrolling
        activateButton = activity?.findViewById(R.id.fab_activate)
        // The button can be null when the activity has no such view.
        HideOnScroll.addListener(listView, activateButton, policy)

        //set up viewmodel live objects
        viewModel.tasklistListItemsLive.observe(viewLifecycleOwner) { viewData ->
            onListItems(viewData)
        }
        viewModel.isBusyLive.observe(viewLifecycleOwner) { busy ->
            progressView.setVisible(busy == true)
        }

        viewModel.retryLive.observe(viewLifecycleOwner) { f ->
            retry(f)
        }
        // The observed value is ignored. onConnectivityChanged reads the current state from
        // NetworkManager instead.
        networkViewModel.connectionLive.observe(viewLifecycleOwner) {
            onConnectivityChanged()
        }
    }

    override fun onDestroyView() {
        // Drops any pending scroll so scrollToTopRunnable cannot run after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun onListItems(items: List<PagedListItem<TasklistV21>>?) {
        // A null list is ignored, and the current list stays on screen.
        if (!isAdded || isDetached || items == null) {
            return
        }
        checkEmpty(items)
        val oldList = adapter.currentList

        // if there is something in the list and it's different from what's currently set
        // then we'll scroll to top in case new item is added

        val firstOld = oldList.firstOrNull()
        val firstNew = items.firstOrNull()
        // Example: the old first id is 5, the new first id is 7 and the first visible position is
        // 1, so the list scrolls up. At position 10 it does not, which keeps a user who has
        // scrolled down in place. An empty old or new list never scrolls.
        val scrollUp = firstOld != null && firstNew != null &&
            firstOld.data?.id != firstNew.data?.id &&
            layoutManager.findFirstVisibleItemPosition() <= 2

        // The scroll is started in the commit callback, so it runs only after the diff has been
        // applied.
        adapter.submitList(items) {
            // scroll up in case new item
            if (scrollUp) {
                smoothScrollToTopDelayed()
            }
        }
    }

    /**
     * Using a slight delay in case new item is still being added to list.
     */
    private fun smoothScrollToTopDelayed() {
        val scrollDelay = 100L
        // Removing the pending runnable first means rapid updates produce a single scroll, 100 ms
        // after the last one.
        handler.removeCallbacks(scrollToTopRunnable)
        handler.postDelayed(scrollToTopRunnable, scrollDelay)
    }

    private fun checkEmpty(items: List<PagedListItem<TasklistV21>>?) {
        if (!isAdded || isDetached || items == null) {
            return
        }
        // An empty list hides the RecyclerView and shows the empty view; anything else does the
        // reverse.
        if (items.isEmpty()) {
            listView.setVisible(false)
            emptyView.setVisible(true)
        } else {
            listView.setVisible(true)
            emptyView.setVisible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all visible rows when the fragment returns.
        adapter.notifyDataSetChanged()
        visibilityChanged(true)
    }

    override fun onPause() {
        super.onPause()
        visibilityChanged(false)
    }

    private fun visibilityChanged(visible: Boolean) {
        val listener = notificationListener
        if (visible) {
            // The listener is only registered between onResume and onPause, so notifications are
            // not delivered while the fragment is paused.
            dispatcher.register(listener) //notification do refresh
            // only refresh if first page is showing
            if (viewModel.isFirstPage()) {
                refresh()
            }
        } else {
            dispatcher.unregister(listener)
        }
    }

    fun onConnectivityChanged() {
        // skip it when not attached
        if (context == null) {
            return
        }
        // Uses requireContext, which is safe here because a null context has already returned.
        val connected = NetworkManager.get(requireContext()).isConnected

        // reconnected: if it's the first page, refresh
        if (connected && !wasConnected) {
            // After a reconnection only the first page is refetched; deeper pages are left as they
            // are.
            if (viewModel.isFirstPage()) {
                refresh()
            }
        }
        wasConnected = connected
    }

    fun refresh() {
        // The swipe spinner is cleared at once; loading progress is shown by progressView through
        // isBusyLive instead.
        refreshLayout.isRefreshing = false
        viewModel.fetchTasklists()
    }
}
