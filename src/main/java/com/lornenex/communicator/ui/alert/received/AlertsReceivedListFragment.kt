/*
 * Shows the user's received alerts as a paged list, with an empty state and a retry state, inside
 * a fragment. The adapter's click, long-click and end-of-list callbacks are sent back into this
 * fragment or the view model. LiveData observers from the view model control which of the list,
 * the empty layout, the retry view and the busy indicator are shown. Tapping a section header
 * stores that section's visibility in the app config and then asks the view model to reprocess the
 * alerts. Tapping an alert opens it and marks it read, and hiding an alert requires confirming a
 * dialog first.
 */
package com.lornenex.communicator.ui.alert.received

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.domain.alert.isPoll
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.ui.widget.RetryView
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.ReceivedAlert
import javax.inject.Inject

class AlertsReceivedListFragment : BaseFragment() {
    @Inject
    lateinit var alertManager: AlertManager
    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var translateHelper: ListViewTranslationHelper

    /**
     * This is null before the view is created and after it is destroyed, because it reads view
     * through a safe call.
     */
    override val coordinator get() = view?.findViewById<ViewGroup>(R.id.pagedListLayout)

    /**
     * Each view is looked up on its first access and then cached; requireView throws if the first
     * access happens while no view exists.
     */
    private val emptyTitle by lazy { requireView().findViewById<TextView>(R.id.emptyTitle) }
    private val emptyMessage by lazy { requireView().findViewById<TextView>(R.id.emptyMessage) }
    private val emptyImage by lazy { requireView().findViewById<ImageView>(R.id.emptyImage) }
    private val listView by lazy { requireView().findViewById<RecyclerView>(R.id.pagedListView) }
    private val retryView by lazy { requireView().findViewById<RetryView>(R.id.retryView) }
    private val horizontalLoadingIndicator by lazy {
        requireView().findViewById<ViewGroup>(R.id.horizontalLoadingIndicator)
    }
    private val refreshLayout by lazy { requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout) }
    private val emptyLayout by lazy { requireView().findViewById<ViewGroup>(R.id.emptyLayout) }

    lateinit var viewModel: AlertsReceivedViewModel
    lateinit var adapter: AlertsReceivedAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is assigned in onAttach, so it already exists when onViewCreated
        // registers observers and calls it.
        viewModel = getViewModel(AlertsReceivedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_alerts_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()

        retryView.setText(R.string.alerts_received_retry_message)

        emptyTitle.setText(R.string.alerts_received_empty_title)
        emptyMessage.setText(R.string.alerts_received_empty_message)
        emptyImage.contentDescription = emptyTitle.text

        adapter = AlertsReceivedAdapter(activity, translateHelper).apply {
            headerClickListener = (object : HeaderViewHolder.Listener {
                override fun onClick(holder: HeaderViewHolder) = onHeaderClicked(holder)
            })
            itemClickListener = (object : AlertsReceivedAdapter.ItemClickListener {
                override fun onAlertClick(holder: AlertsReceivedAdapter.ItemViewHolder) {
                    onAlertClicked(holder.alertSettings)
                }

                override fun onHideClick(holder: AlertsReceivedAdapter.ItemViewHolder) {
                    onHideAlertClicked(holder.alertSettings)
                }

                override fun onLongClick(holder: AlertsReceivedAdapter.ItemViewHolder) {
                    translateHelper.onLongClick(holder as TranslationViewHolder)
                }
            })
            // When the paged list binds its last loaded item, the view model is asked for the next
            // page.
            boundaryCallback = (object : PagedList.BoundaryCallback<PagedListItem<ReceivedAlert>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<ReceivedAlert>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            })
        }

        listView.layoutManager = LinearLayoutManager(activity)
        listView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        listView.adapter = adapter

        refreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once, and progress is shown through
            // horizontalLoadingIndicator, which is driven by isBusyLive.
            refreshLayout.isRefreshing = false
            viewModel.fetchAlerts()
        }

        retryView.setOnClickListener {
            // Retry hides itself and calls fetchMore, which continues paging rather than reloading
            // the whole list.
            retryView.visibility = View.GONE
            viewModel.fetchMore()
        }

        // The observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.receivedAlertsLive.observe(viewLifecycleOwner, Observer(::onReceivedAlerts))
        viewModel.alertListItemsLive.observe(viewLifecycleOwner, Observer(::onListItems))
        viewModel.refreshPendingLive.observe(
            viewLifecycleOwner,
            Observer { onRefreshPending(it.ifNotHandled) })
        // A null busy value is treated as not busy.
        viewModel.isBusyLive.observe(viewLifecycleOwner, Observer { busy ->
            horizontalLoadingIndicator.setVisible(busy == true)
        })
        viewModel.fetchRetryLive.observe(viewLifecycleOwner, Observer { onFetchRetry(it.ifNotHandled) })
        viewModel.retryLive.observe(viewLifecycleOwner, Observer { retry(it) })

        // The first load starts only after every observer is registered, so its results reach the
        // views.
        viewModel.fetchAlerts()
    }

    override fun onResume() {
        super.onResume()
        // All visible rows are rebound on each resume.
        adapter.notifyDataSetChanged()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        translateHelper.destroy()
    }

    private fun onReceivedAlerts(alerts: List<ReceivedAlert>) {
        if (isDetached) {
            return
        }

        // An empty list shows the empty layout and hides the list. Any new result hides the retry
        // view.
        val isEmpty = alerts.isEmpty()

        ViewUtil.setVisibility(emptyLayout, isEmpty)
        ViewUtil.setVisibility(listView, !isEmpty, true)
        ViewUtil.setVisibility(retryView, false)
    }

    private fun onListItems(items: List<PagedListItem<ReceivedAlert>>) {
        if (isDetached) {
            return
        }

        adapter.submitList(items)
    }

    private fun onRefreshPending(alertId: Int?) {
        if (isDetached) {
            return
        }

        // A null id does nothing. A non-null id scrolls to the top and reloads the full list.
        if (alertId != null) {
            listView.smoothScrollToPosition(0)
            viewModel.fetchAlerts()
        }
    }

    private fun onFetchRetry(retry: RetryInfo?) {
        if (isDetached) {
            return
        }

        // A null retry does nothing. Otherwise the retry view replaces both the list and the empty
        // layout.
        retry ?: return

        ViewUtil.setVisibility(listView, false, true)
        ViewUtil.setVisibility(emptyLayout, false)
        ViewUtil.setVisibility(retryView, true)
    }

    private fun onHeaderClicked(holder: HeaderViewHolder) {
        val headerModel = holder.model ?: return
        // The collapsed flag is flipped on both the model and the header view so they stay in
        // sync.
        headerModel.collapsed = !headerModel.collapsed
        holder.headerView.isCollapsed = headerModel.collapsed

        // Header id 100 is the active alerts section, 200 the expired alerts section
        val preferences = appConfig.alertsReceivedPreferences
        // Only the clicked section takes its value from the header; the other keeps its stored
        // value. For example, collapsing header 100 stores active=false, and the expired value is
        // unchanged. Any other id stores both values as they were.
        val isActiveAlertsVisible = when (headerModel.id) {
            100 -> !headerModel.collapsed
            else -> preferences.isActiveAlertsVisible
        }
        val isExpiredAlertsVisible = when (headerModel.id) {
            200 -> !headerModel.collapsed
            else -> preferences.isExpiredAlertsVisible
        }

        appConfig.alertsReceivedPreferences = AlertsReceivedPreferences(
            isActiveAlertsVisible,
            isExpiredAlertsVisible
        )

        // This is called only after the new preferences have been written.
        viewModel.reProcessAlerts()
    }

    private fun onAlertClicked(alert: AlertSettings?) {
        val activity = activity ?: return
        // Settings that are not a ReceivedAlert are ignored. The alert is opened first and then
        // marked read through the alert manager.
        val receivedAlert = alert as? ReceivedAlert ?: return

        activity.startActivity(
            AlertIntent.Builder(receivedAlert)
                .build(
                    context = activity,
                    alertManager = alertManager
                )
        )

        alertManager.readAlert(receivedAlert)
    }

    private fun onHideAlertClicked(alert: AlertSettings?) {
        val context = context ?: return
        // Any open rows are closed before the dialog appears. The title depends on whether the
        // alert is a poll, and hideAlert runs only when OK is pressed.
        alert ?: return

        adapter.closeAllItems()

        AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
            .setTitle(if (alert.isPoll) R.string.hide_poll else R.string.hide_alert)
            .setMessage(R.string.cannot_be_undone)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.hideAlert(alert)
            }
            .create()
            .show()
    }
}
