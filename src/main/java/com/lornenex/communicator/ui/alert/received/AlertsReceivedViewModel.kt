/*
 * View model for the received-alerts screen. It loads alerts page by page from AlertsDataSource
 * and keeps the accumulated raw list in receivedAlertsLive. From that list it builds a sectioned
 * list for alertListItemsLive: an active header followed by its alerts, an empty row or a loading
 * row, then the same for expired alerts. An AtomicBoolean lets only one page load run at a time,
 * and hasMore and fetchMore read lastResponse to choose the next page. Refresh requests come from
 * a stored preference checked in onResume and from Otto bus events, and reach the view as
 * refreshPendingLive events.
 */
package com.lornenex.communicator.ui.alert.received

import android.app.Application
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData

import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.config.AppUpdateManager
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.AlertsDataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.otto.events.AlertReceivedNotificationEvent
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.EmptyModel
import com.lornenex.communicator.ui.core.HeaderModel
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.ReceivedAlert
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import io.reactivex.Single

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class AlertsReceivedViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val appConfig: AppConfig,
    private val prefManager: SharedPrefManager,
    private val dataSource: AlertsDataSource,
    private val alertManager: AlertManager,
    private val updateManager: AppUpdateManager,
    private val bus: Bus
) : AppViewModel(application, scheduler, analytics) {
    /**
     * Null until the first page arrives; hasMore treats null as more pages being available.
     */
    private var lastResponse: PagedListResponse<ReceivedAlert>? = null
    /**
     * Set by fetchAlerts and cleared after the request terminates; a fetch requested while another
     * runs is dropped, not queued.
     */
    private val inProgress = AtomicBoolean(false)

    /**
     * Carries 0 when the refresh comes from the stored preference, or the alert id when it comes
     * from a bus event.
     */
    val refreshPendingLive: MutableLiveData<Event<Int>> = MutableLiveData()
    val receivedAlertsLive: MutableLiveData<List<ReceivedAlert>> = MutableLiveData()
    val alertListItemsLive: MutableLiveData<List<PagedListItem<ReceivedAlert>>> = MutableLiveData()
    val fetchRetryLive: MutableLiveData<Event<RetryInfo>> = MutableLiveData()

    init {
        // Registering here makes the bus subscriber live from construction, so onCleared must
        // unregister it or the bus keeps a reference to this view model.
        bus.register(this)
    }

    override fun onCleared() {
        super.onCleared()

        bus.unregister(this)
    }

    fun onResume() {
        updateManager.checkIsMinVersion()

        // The flag is cleared before the event is emitted, so one pending mark produces one
        // refresh.
        if (prefManager.isAlertsReceivedRefreshPending()) {
            prefManager.setAlertsReceivedRefreshPending(false)
            refreshPendingLive.value = Event(0)
        }
    }

    /*
     * Fetches the ReceivedAlerts for the given page from the backend and turns them into list items.
     * Page 1 replaces the current list, later pages are appended to it. Page size is 25
     * @param Int page - The page to be loaded.
     */
    fun fetchAlerts(page: Int = 1) {
        logger.d("fetchAlerts: page=$page inProgress=${inProgress.get()}")

        val clear = page == 1
        // If a load is already running the whole call is a no-op, including the pending-flag reset
        // below.
        if (inProgress.compareAndSet(false, true)) {
            if (clear) {
                // A page-1 load is itself a refresh, so any pending refresh request is dropped.
                prefManager.setAlertsReceivedRefreshPending(false)
            }

            disposables.add(dataSource.getAlertsReceived(page, 25)
                .map { response ->
                    lastResponse = response
                    val alerts = response.items

                    logger.d("fetchAlerts complete: page=$page size=${alerts.size}")
                    // Later pages are copied into a new mutable list, so the list already held in
                    // LiveData is never mutated. For example, 25 held alerts plus 25 from page 2
                    // give a new list of 50.
                    val fullList = if (clear) {
                        alerts
                    } else {
                        (receivedAlertsLive.value ?: listOf()).mapTo(mutableListOf()) { it }.apply {
                            addAll(alerts)
                        }
                    }
                    // postValue is used here because, unlike setting value directly, it can be
                    // called off the main thread.
                    receivedAlertsLive.postValue(fullList)
                    // The built items become the Single's result, which the success handler
                    // assigns to alertListItemsLive.
                    processAlerts(fullList)
                }
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate {
                    isBusyLive.value = false
                    // This runs on both success and error, so a later fetch or the retry action
                    // can start again.
                    inProgress.set(false)
                }
                .subscribe(
                    { alertListItemsLive.value = it },
                    {
                        analytics.recordError(logger.tag, "fetchAlerts error", it)
                        // The retry action captures the same page number, so a failed page 3 is
                        // retried as page 3.
                        fetchRetryLive.value = Event(RetryInfo(R.string.alerts_received_retry_message) {
                            fetchAlerts(page)
                        })
                    }
                )
            )
        }
    }

    fun hasMore(): Boolean {
        // Before any response this returns true, so fetchMore falls back to page 0 and loads page
        // 0 + 1 = 1.
        val response = lastResponse ?: return true
        // For example, page 2 of 3 returns true and page 3 of 3 returns false.
        return response.page < response.pageCount
    }

    fun fetchMore() {
        if (hasMore()) {
            val response = lastResponse
            val page = if (response != null) response.page else 0
            fetchAlerts(page + 1)
        }
    }

    /**
     * Rebuilds the list items from the held raw alerts without a network call, so the current
     * visibility preferences take effect. Errors are only logged.
     */
    fun reProcessAlerts() {
        disposables.add(Single.create<List<PagedListItem<ReceivedAlert>>> { emitter ->
            val shallow = receivedAlertsLive.value ?: listOf()
            emitter.onSuccess(processAlerts(shallow.mapTo(mutableListOf()) { it }))
        }
            .compose(scheduler.singleIo())
            .subscribe(
                { alertListItemsLive.value = it },
                { logger.w("reProcessAlerts error", it) }
            )
        )
    }

    /**
     * Splits received alerts into active and expired, based on the stored preference values.
     */
    private fun processAlerts(alerts: List<ReceivedAlert>): List<PagedListItem<ReceivedAlert>> {
        val prefs = appConfig.alertsReceivedPreferences
        val start = SystemClock.elapsedRealtime()

        val activeCollapsed = !prefs.isActiveAlertsVisible
        val activeAlerts = mutableListOf<PagedListItem<ReceivedAlert>>()

        val expiredCollapsed = !prefs.isExpiredAlertsVisible
        val expiredAlerts = mutableListOf<PagedListItem<ReceivedAlert>>()

        val items = mutableListOf<PagedListItem<ReceivedAlert>>()

        alerts.forEach {
            // A collapsed section drops its alerts but still gets a header. An alert whose
            // isExpired is null goes into neither section.
            if (it.isExpired == false && !activeCollapsed) {
                activeAlerts.add(PagedListItem(it))
            } else if (it.isExpired == true && !expiredCollapsed) {
                expiredAlerts.add(PagedListItem(it))
            }
        }

        items.add(PagedListItem(HeaderModel(HEADER_ACTIVE, getString(R.string.active_alerts), collapsed = activeCollapsed)))
        // The empty row appears only for an expanded section with no matching alerts, so a
        // collapsed section shows just its header.
        if (activeAlerts.isEmpty() && !activeCollapsed) {
            items.add(PagedListItem(EmptyModel(EMPTY_ACTIVE, getString(R.string.no_active_alerts))))
        } else {
            items.addAll(activeAlerts)
            // The loading row goes after the section that the last loaded alert belongs to,
            // because the next page continues that section. If the last alert is active, only the
            // active section gets the row.
            if (hasMore()) {
                val last = alerts.lastOrNull()
                if (last?.isExpired == false && !activeCollapsed) {
                    items.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
                }
            }
        }

        items.add(PagedListItem(HeaderModel(HEADER_EXPIRED, getString(R.string.expired_alerts), collapsed = expiredCollapsed)))
        if (expiredAlerts.isEmpty() && !expiredCollapsed) {
            items.add(PagedListItem(EmptyModel(EMPTY_EXPIRED, getString(R.string.no_expired_alerts))))
        } else {
            items.addAll(expiredAlerts)
            if (hasMore()) {
                val last = alerts.lastOrNull()
                if (last?.isExpired == true && !expiredCollapsed) {
                    items.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
                }
            }
        }

        val end = SystemClock.elapsedRealtime()
        logger.d("processItems: size=${alerts.size} elapsed=${end - start}ms")

        return items
    }

    @Subscribe
    fun onAlertReceivedNotification(event: AlertReceivedNotificationEvent) {
        // Any received-alert notification asks the view to refresh, passing that alert's id.
        refreshPendingLive.value = Event(event.alertId)
    }

    fun hideAlert(alert: AlertSettings) {
        logger.d("Hiding alert: ${alert.id}")

        // A null alert id is sent as -1.
        disposables.add(dataSource.hideAlertReceived(alert.id ?: -1)
            .toSingle { alert }
            .map { removeHiddenAlert(it) }
            .compose(scheduler.singleIo())
            .doOnSubscribe { isBusyLive.value = true }
            .doAfterTerminate { isBusyLive.value = false }
            .subscribe(
                { logger.d("hide alert complete") },
                {
                    // This failure goes to retryLive, not fetchRetryLive, and its retry hides the
                    // same alert again.
                    retryLive.value = Event(RetryInfo(R.string.hide_alert_failed, null, true) {
                        hideAlert(alert)
                    })
                }
            )
        )
    }

    /**
     * Only ReceivedAlert instances are removed; any other AlertSettings type, or an empty held
     * list, leaves the state unchanged.
     */
    private fun removeHiddenAlert(alert: AlertSettings) {
        (alert as? ReceivedAlert)?.let {
            // Filtering by id removes every held alert that shares the hidden alert's id.
            val fullList = receivedAlertsLive.value?.filter { item -> item.id != it.id } ?: return@let
            receivedAlertsLive.postValue(fullList)
            val items = processAlerts(fullList.mapTo(mutableListOf()) { it })
            alertListItemsLive.postValue(items)
        }
    }

    companion object {
        private val logger = AppLogger[AlertsReceivedViewModel::class.java]

        /**
         * Each header and empty row has its own constant id, so the two sections' rows can be told
         * apart.
         */
        const val HEADER_ACTIVE = 100
        const val HEADER_EXPIRED = 200
        const val EMPTY_ACTIVE = 101
        const val EMPTY_EXPIRED = 201
    }
}
