/*
 * Loads sent alerts page by page and turns them into list rows for the screen. fetchAlerts
 * requests pages of 25 from the data source and appends each page to the cached list, except page
 * 1, which replaces it. processAlerts then turns the merged list into rows. The raw alerts go to
 * sentAlertsLive and the rows go to alertListItemsLive. lastResponse drives hasMore and fetchMore,
 * and inProgress drops a fetch while another is running. onResume reacts to a pending-refresh flag
 * in shared prefs, and onNotification reacts to completion notices for alerts already loaded.
 */
package com.lornenex.communicator.ui.alert.sent

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.AlertsDataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.notification.AlertNotification
import com.lornenex.communicator.notification.NotificationType
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.EmptyModel
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.AlertStatus
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class AlertsSentViewModel @Inject constructor(application: Application,
                                              scheduler: RxScheduler,
                                              analytics: AnalyticsManager,
                                              private val prefManager: SharedPrefManager,
                                              private val dataSource: AlertsDataSource
) : AppViewModel(application, scheduler, analytics) {
    companion object {
        private val logger = AppLogger.get(this)
        /**
         * Item type id given to the empty-state row built in processAlerts.
         */
        const val EMPTY = 100
    }

    val refreshPendingLive = MutableLiveData<Event<Int>>()
    val sentAlertsLive = MutableLiveData<List<AlertSettings>>()
    val alertListItemsLive = MutableLiveData<List<PagedListItem<AlertSettings>>>()
    val fetchRetryLive = MutableLiveData<Event<RetryInfo>>()

    /**
     * Newest page response, read by hasMore and fetchMore; null until the first load finishes.
     */
    private var lastResponse: PagedListResponse<AlertSettings>? = null
    private val inProgress = AtomicBoolean(false) //used to block multiple fetches if one is already running

    fun fetchAlerts(page: Int = 1) {
        logger.d("fetchAlerts: page=$page inProgress=${inProgress.get()}")
        val refresh = page == 1
        // When a fetch is already running, the call returns without queuing, so a fetchMore at
        // that moment is lost; the flag is cleared only in doAfterTerminate.
        if (!inProgress.compareAndSet(false, true)) {
            return
        }
        if (refresh) {
            // A page-1 load clears the pending-refresh flag, so onResume will not request another
            // reload for the same change.
            prefManager.setAlertsSentRefreshPending(false)
        }
        // lastResponse is stored before processAlerts runs because hasMore reads it to decide
        // whether to add a loading row.
        disposables.add(dataSource.getAlertsSent(page, 25).map { list ->
            lastResponse = list
            val items = list.items
            logger.d("fetchAlerts complete: page=$page size=${items.size}")
            // For later pages, a cached list of 25 plus 25 new items gives 50; page 1 discards the
            // cache.
            val finalItems = if (!refresh) {
                mutableListOf<AlertSettings>().apply {
                    addAll(sentAlertsLive.value ?: emptyList())
                    addAll(items)
                }
            } else {
                items
            }
            // postValue is used because this mapping step runs on the io scheduler, not the main
            // thread.
            sentAlertsLive.postValue(finalItems)
            processAlerts(finalItems)
        }
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate {
                    isBusyLive.value = false
                    inProgress.set(false)
                }
                .subscribe({
                    alertListItemsLive.value = it
                }) { error ->
                    analytics.recordError(logger.tag, "fetchAlerts error", error)
                    // The retry action refetches the same page that failed.
                    fetchRetryLive.value = Event(RetryInfo(R.string.communication_sent_error_message) { fetchAlerts(page) })
                })
    }

    /**
     * Returns true before any response, so the first fetchMore proceeds; for example, page 2 of 3
     * gives true and page 3 of 3 gives false.
     */
    fun hasMore(): Boolean = lastResponse?.let { it.page < it.pageCount } ?: true

    fun fetchMore() {
        if (!hasMore()) return
        // Requests the page after the last loaded one, or page 1 when nothing has loaded yet.
        val page = (lastResponse?.page ?: 0) + 1
        fetchAlerts(page)
    }

    fun onResume() {
        if (prefManager.isAlertsSentRefreshPending()) {
            prefManager.setAlertsSentRefreshPending(false)
            // The Int payload carries no data and only signals observers to reload; the flag is
            // cleared first.
            refreshPendingLive.value = Event(0)
        }
    }

    private fun processAlerts(alerts: List<AlertSettings>): List<PagedListItem<AlertSettings>> {
        val start = SystemClock.elapsedRealtime()
        val result = mutableListOf<PagedListItem<AlertSettings>>()
        for (item in alerts) {
            result.add(PagedListItem(item))
        }
        // An empty list yields a single empty-state row; otherwise a trailing loading row is added
        // while more pages remain.
        if (result.isEmpty()) {
            result.add(PagedListItem(EmptyModel(EMPTY, getString(R.string.communication_sent_empty_title))))
        } else if (hasMore()) {
            result.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
        }
        logger.d("processItems: size=${alerts.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
        return result
    }

    fun onNotification(notification: AlertNotification, callback: () -> Unit) {
        if (notification.notificationType != NotificationType.ALERT_ACTIVE_COMPLETE) return
        val alerts = sentAlertsLive.value ?: return
        val alert = alerts.firstOrNull { it.id == notification.id } ?: return
        // A missing state defaults to SENT; uppercasing with Locale.ROOT lets valueOf match enum
        // names, and an unknown name makes valueOf throw.
        val messageState = notification.messageState?.uppercase(Locale.ROOT) ?: AlertStatus.AlertCompletionEnum.SENT.toString()
        // Updates the alert object inside sentAlertsLive's current list in place; the callback
        // lets the caller redraw it.
        alert.completionStatus?.setAlertCompletion(AlertStatus.AlertCompletionEnum.valueOf(messageState))
        callback()
    }
}
