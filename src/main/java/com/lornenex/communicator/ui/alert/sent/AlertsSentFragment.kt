/*
 * Shows the sent alerts as a paged list, with empty, retry and busy states driven by LiveData from
 * AlertsSentViewModel. The view model is fetched on attach. onViewCreated then builds the adapter
 * and list, subscribes to every view-model stream and only after that requests the first fetch.
 * Reaching the last loaded item or pressing retry asks for the next page, while pull-to-refresh
 * and refresh-pending events fetch from the start. Notifications go to the view model only between
 * onResume and onPause, along with a callback that redraws the whole adapter.
 */
package com.lornenex.communicator.ui.alert.sent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.widget.RetryView
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.AlertStatus
import javax.inject.Inject

class AlertsSentFragment : BaseFragment() {
    /**
     * Resolves to null whenever the fragment has no view, before onCreateView or after the view is
     * destroyed.
     */
    override val coordinator: ViewGroup? get() = view?.findViewById(R.id.pagedListLayout)

    /**
     * Each lookup runs on first access and is cached for the fragment's lifetime. requireView
     * throws if a lookup is first touched before onCreateView has returned a view.
     */
    private val emptyTitle: TextView by lazy { requireView().findViewById<TextView>(R.id.emptyTitle) }
    private val emptyMessage: TextView by lazy { requireView().findViewById<TextView>(R.id.emptyMessage) }
    private val emptyImage: ImageView by lazy { requireView().findViewById<ImageView>(R.id.emptyImage) }
    private val listView: RecyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.pagedListView) }
    private val retryView: RetryView by lazy { requireView().findViewById<RetryView>(R.id.retryView) }
    private val horizontalLoadingIndicator: ViewGroup by lazy { requireView().findViewById<ViewGroup>(R.id.horizontalLoadingIndicator) }
    private val refreshLayout: SwipeRefreshLayout by lazy { requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout) }
    private val emptyLayout: ViewGroup by lazy { requireView().findViewById<ViewGroup>(R.id.emptyLayout) }

    /**
     * Assigned in onAttach, so it is ready before onViewCreated subscribes to it.
     */
    lateinit var viewModel: AlertsSentViewModel
    /**
     * Created with the fragment; its listener is set in onViewCreated and it only receives
     * notifications while the fragment is resumed.
     */
    private val notificationDispatcher = AlertNotificationDispatcher()
    /**
     * Assigned in onViewCreated, which runs before onResume, where notifyDataSetChanged is called
     * on it.
     */
    lateinit var adapter: AlertsSentAdapter

    @Inject
    lateinit var alertManager: AlertManager


    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = getViewModel(AlertsSentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_alerts_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()

        notificationDispatcher.setNotificationListener {
            // The view model decides what the notification changes; the lambda only repaints rows
            // already bound.
            viewModel.onNotification(it) { adapter.notifyDataSetChanged() }
        }

        retryView.setText(R.string.communication_sent_error_message)
        emptyTitle.setText(R.string.communication_sent_empty_title)
        emptyMessage.setText(R.string.communication_sent_empty_message)
        // Reuses the title text so the image is announced with the same words.
        emptyImage.contentDescription = emptyTitle.text

        adapter = AlertsSentAdapter(context).apply {
            alertClickListener = object : AlertViewHolder.Listener {
                override fun onClick(item: AlertViewHolder) = this@AlertsSentFragment.onAlertClicked(item.alertSettings)
            }
            boundaryCallback = object : PagedList.BoundaryCallback<PagedListItem<AlertSettings>>() {
                // Paging calls this once the last available item is loaded, so scrolling to the
                // end pulls the next page.
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<AlertSettings>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            }
        }
        listView.apply {
            setLayoutManager(LinearLayoutManager(context))
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = this@AlertsSentFragment.adapter
        }
        refreshLayout.setOnRefreshListener {
            // The pull spinner is dropped at once; progress is then shown by the horizontal
            // indicator bound to isBusyLive.
            refreshLayout.isRefreshing = false
            viewModel.fetchAlerts()
        }

        // Click listeners
        retryView.setOnClickListener {
            retryView.visibility = View.GONE
            // Retry continues paging from where it failed rather than reloading the list.
            viewModel.fetchMore()
        }

        // View Model Observers
        viewModel.sentAlertsLive.observe(viewLifecycleOwner, Observer { onSentAlerts(it) })
        viewModel.alertListItemsLive.observe(viewLifecycleOwner, Observer { onListItems(it) })
        viewModel.refreshPendingLive.observe(viewLifecycleOwner, Observer { onRefreshPending(it.ifNotHandled) })
        // Null counts as not busy, so the indicator is hidden.
        viewModel.isBusyLive.observe(viewLifecycleOwner, Observer { horizontalLoadingIndicator.setVisible(it == true) })
        viewModel.fetchRetryLive.observe(viewLifecycleOwner, Observer { onFetchRetry(it.ifNotHandled) })
        viewModel.retryLive.observe(viewLifecycleOwner, Observer { retry(it) })

        // Runs after all observers are attached, so the first results reach onSentAlerts and
        // onListItems.
        viewModel.fetchAlerts()
    }

    override fun onResume() {
        super.onResume()
        notificationDispatcher.register(requireContext())
        // Rebinds visible rows in case alert state changed while the fragment was paused.
        adapter.notifyDataSetChanged()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        notificationDispatcher.unregister(requireContext())
    }

    private fun onSentAlerts(alerts: List<AlertSettings>) {
        // A detached fragment ignores late updates instead of touching views.
        if (isDetached) return

        val empty = alerts.isEmpty()
        ViewUtil.setVisibility(emptyLayout, empty)
        ViewUtil.setVisibility(listView, !empty, true)
        // Any delivered result, including an empty one, clears a previous retry prompt.
        ViewUtil.setVisibility(retryView, false)
    }

    private fun onListItems(items: List<PagedListItem<AlertSettings>>) {
        if (isDetached) return
        adapter.submitList(items)
    }

    private fun onRefreshPending(alertId: Int?) {
        if (isDetached) return
        if (alertId != null) {
            // The id is only a trigger: any non-null value scrolls to the top and reloads the
            // first page.
            listView.smoothScrollToPosition(0)
            viewModel.fetchAlerts()
        }
    }

    private fun onFetchRetry(retry: RetryInfo?) {
        if (isDetached) return
        if (retry == null) return
        // A failed fetch replaces both the list and the empty layout with the retry prompt.
        ViewUtil.setVisibility(listView, false, true)
        ViewUtil.setVisibility(emptyLayout, false)
        ViewUtil.setVisibility(retryView, true)
    }

    private fun onAlertClicked(alert: AlertSettings?) {
        // Without a host activity the click is dropped.
        val activity = activity ?: return
        // Alerts still being processed cannot be opened
        if (alert?.completionStatus?.alertCompletion == AlertStatus.AlertCompletionEnum.PROCESSING) {
            return
        }
        // A null alert passes the processing check and is handed to the builder as is.
        activity.startActivity(AlertIntent.Builder(alert).build(activity, alertManager))
    }
}
