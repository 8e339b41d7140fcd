/*
 * Loads incident events page by page and keeps the running list. It publishes both the raw list
 * and a display list that ends in a loading row while more pages remain. fetchIncidentEvents
 * stores each response, and hasMore and fetchMore read it to choose the next page. An atomic flag
 * drops overlapping fetches and drives the busy state. Permission checks set two not-permitted
 * flags that gate reporting. Bus alerts and returns from the report screen post refresh events,
 * with bus registration tied to the view model's lifetime.
 */
package com.lornenex.communicator.ui.incident.events

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppUpdateManager
import com.lornenex.communicator.data.IncidentsV2DataSource
import com.lornenex.communicator.domain.incident.UserPermissions
import com.lornenex.communicator.domain.isHttpForbidden
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.otto.events.AlertReceivedNotificationEvent
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class IncidentEventsViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: IncidentsV2DataSource,
    private val policy: PolicyManager,
    private val updateManager: AppUpdateManager,
    private val bus: Bus
) : AppViewModel(application, scheduler, analytics) {

    val eventItemsLive = MutableLiveData<List<IncidentEventSummary>>()
    val eventListItemsLive = MutableLiveData<List<PagedListItem<IncidentEventSummary>>>()

    val eventNotPermittedLive = MutableLiveData<Boolean>()
    val reportNotPermittedLive: MutableLiveData<Boolean> = MutableLiveData()
    // used to trigger refresh
    val refreshLive = MutableLiveData<Event<Int>>()

    /**
     * Set when the report screen is launched so the next resume asks for a refresh; every fetch
     * call clears it, even one that is then dropped.
     */
    private var refreshOnResume: Boolean = false

    private var lastEventsResponse: PagedListResponse<IncidentEventSummary>? = null

    /**
     * Lets only one fetch run at a time, and notifyBusy reports its value as the busy state.
     */
    private val eventsInProgress = AtomicBoolean(false)

    init {
        bus.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        bus.unregister(this)
    }

    @Subscribe
    fun onAlertReceivedNotification(event: AlertReceivedNotificationEvent) {
        // Each notification posts a new Event carrying the alert id, so observers see one refresh
        // request per alert.
        refreshLive.postValue(Event(event.alertId))
    }

    fun onActivityResume() {
        updateManager.checkIsMinVersion()
        // A refresh is posted at most once per return from the report screen, because the flag is
        // cleared right after.
        if (refreshOnResume) refreshLive.postValue(Event(0))
        refreshOnResume = false
    }

    fun checkPermissions(force: Boolean) {
        logger.d("checkPermissions")
        disposables.add(
            dataSource.getEventsPermissions(force)
                .compose(scheduler.singleIo())
                .subscribe({ permissions ->
                    eventNotPermittedLive.value = !UserPermissions.checkViewPermission(permissions)
                    reportNotPermittedLive.value = !UserPermissions.checkCreatePermission(permissions)
                }, { throwable ->
                    logger.w("checkPermissions error", throwable)
                })
        )
    }

    /**
     * A flag that is still null because no check has finished counts as permitted. Only an
     * explicit true blocks reporting, and the policy must also grant the named permission.
     */
    fun isReportNewPermitted      (): Boolean = reportNotPermittedLive.value != true
        && eventNotPermittedLive.value != true
        && policy.hasPermission("quick-alert.create")

    fun onReportNew(activity: Activity?) {
        // Without an activity there is nothing to launch or toast on, so the call does nothing.
        activity ?: return
        if (isReportNewPermitted     ()) {
            refreshOnResume = true
            val intent = Intent(activity, CreateAlertActivity::class.java)
            intent.putExtra("EXTRA_STARTED_BY", "REPORT_INCIDENT")
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_LONG).show()
        }
    }

    fun fetchIncidentEvents(page: Int = 1) {
        refreshOnResume = false
        // The flag is set only if it was false, so a second call during a fetch (for example
        // fetchMore firing twice while scrolling) is dropped, not queued.
        if (!eventsInProgress.compareAndSet(false, true)) return
        val refresh: Boolean = page == 1

        logger.d("fetchIncidentEvents")
        disposables.add(
            dataSource.fetchEvents(page)
                .map { response ->
                    lastEventsResponse = response
                    // Page 1 replaces the list, and later pages are appended to what
                    // eventItemsLive holds. For example, after pages 1 and 2 of 20 items each, it
                    // holds 40.
                    var items: List<IncidentEventSummary> = response.items
                    logger.d("fetchIncidentEvents map: page=$page size=${items.size}")
                    if (!refresh) {
                        // Append the new page to the items already loaded
                        items = (eventItemsLive.value ?: emptyList())
                            .toMutableList().apply { addAll(items) }
                    }
                    // A successful response clears any earlier forbidden state.
                    eventNotPermittedLive.postValue(false)
                    eventItemsLive.postValue(items)
                    // The display list returned here is the stream's result, and the success
                    // handler sets it into eventListItemsLive.
                    processItems(items)
                }
                .compose(scheduler.singleIo())
                .doOnSubscribe { notifyBusy("fetchIncidentEvents-subscribe") }
                .doAfterTerminate {
                    // The flag is cleared before notifyBusy, so the busy state reads false after
                    // both success and error.
                    eventsInProgress.set(false)
                    notifyBusy("fetchIncidentEvents-terminate")
                }
                .subscribe({ items ->
                   eventListItemsLive.value = items
                }, { throwable ->
                    logger.w("fetchIncidentEvents error", throwable)
                    // A forbidden response shows the not-permitted state with no retry. Any other
                    // error offers a retry that repeats the same page.
                    if (throwable.isHttpForbidden())  {
                        eventNotPermittedLive.value = true
                    } else {
                        retryLive.value = Event(RetryInfo(R.string.failed_active_events, null, true) {
                            fetchIncidentEvents(page)
                        })
                    }
                })
        )
    }

    /**
     * Returns true before any response. After page 2 of 3 it returns true, and after page 3 of 3
     * it returns false.
     */
    fun hasMore(): Boolean = lastEventsResponse.let {
        // With no response loaded yet, there is more to load
        it == null || it.page < it.pageCount
    }

    fun fetchMore() {
        if (!hasMore()) return
        // Requests the page after the last one loaded, or page 1 when none is loaded yet.
        val page = (lastEventsResponse?.page ?: 0) + 1
        fetchIncidentEvents(page)
    }

    private fun processItems(items: List<IncidentEventSummary>): List<PagedListItem<IncidentEventSummary>> {
        val start = SystemClock.elapsedRealtime()
        val result = mutableListOf<PagedListItem<IncidentEventSummary>>().apply {
            items.mapTo(this) { PagedListItem(it) }
            // hasMore already sees this response, because map stored it first, so the loading row
            // appears only when further pages exist.
            if (hasMore())
                add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
        }
        logger.d("processItems: size=${items.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
        return result
    }

    private fun notifyBusy(tag: String) {
        logger.d("notifyBusy $tag ${eventsInProgress.get()}")
        with(eventsInProgress.get()) {
            // LiveData.setValue must run on the main thread, so other threads use postValue
            // instead.
            if (ExecutorsHelper.isMainThread()) {
                isBusyLive.value = this
            } else {
                isBusyLive.postValue(this)
            }
        }
    }

    companion object {
        private val logger = AppLogger.get(this)
    }
}
