/*
 * Loads incident metadata, a paged list of incident events narrowed by the current query text and
 * classification, and the user's event permissions, and publishes each through LiveData. Call
 * onCreate before fetching so that the filter is known; until then the query and classification
 * are sent as null. AtomicBoolean flags allow at most one metadata request and one events request
 * at a time, and notifyBusy merges those flags into isBusyLive. fetchMore reads the last page
 * response to ask for the next page, which is appended to the list. processItems then adds a
 * trailing loading row while more pages remain.
 */
package com.lornenex.communicator.ui.incident.selection

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.boxwood.model.MetadataViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.data.IncidentsV2DataSource
import com.lornenex.communicator.domain.isHttpForbidden
import com.lornenex.communicator.domain.incident.UserPermissions
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * [IncidentSelectionViewModel] provides the incident event list and metadata.
 */
class IncidentSelectionViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: IncidentsV2DataSource,
    private val policy: PolicyManager
) : AppViewModel(application, scheduler, analytics) {

    /** contains the current filter text and classification */
    private var filterViewModel: IncidentFilterViewModel? = null

    /**
     * Keeps the filter that fetchIncidentEvents reads on each request and when it checks for a
     * requery, and returns this so the call can be chained.
     */
    fun onCreate(filter: IncidentFilterViewModel): IncidentSelectionViewModel {
        filterViewModel = filter

        return this
    }

    /** when true, reporting a new incident is not offered */
    var reportNotVisible = false

    val metadataLive = MutableLiveData<MetadataViewModel>()
    val eventItemsLive = MutableLiveData<List<IncidentEventSummary>>()
    val eventListItemsLive = MutableLiveData<List<PagedListItem<IncidentEventSummary>>>()
    val eventNotPermittedLive = MutableLiveData<Boolean>()
    val reportNotPermittedLive = MutableLiveData<Boolean>()

    /**
     * Set on subscribe and cleared when a value or termination arrives, so an error handler seeing
     * it still true knows no metadata was received; notifyBusy treats metadata as busy only while
     * both this and metadataInProgress are set.
     */
    private val metadataAwaitingResponse = AtomicBoolean(false)
    private val metadataInProgress = AtomicBoolean(false)

    /**
     * Most recent page response; hasMore and fetchMore read its page and pageCount to decide
     * whether and which page to request next.
     */
    private var lastEventsResponse: PagedListResponse<IncidentEventSummary>? = null
    private val eventsInProgress = AtomicBoolean(false)

    fun fetchIncidentsMetadata(refresh: Boolean = false) {
        // reuse recent cached value
        if (metadataLive.value != null && refresh.not()) {
            return
        }

        // Only the caller that flips the flag starts a request; a call made while one is running
        // returns at once, even with refresh set, and doAfterTerminate clears the flag.
        if (metadataInProgress.compareAndSet(false, true).not()) {
            return
        }

        logger.d("fetchIncidentsMetadata")
        disposables.add(dataSource.fetchMetadata(refresh)
            .compose(scheduler.observableIo())
            .doOnSubscribe { metadataAwaitingResponse.set(true); notifyBusy("fetchIncidentsMetadata-subscribe") }
            .doAfterTerminate { metadataAwaitingResponse.set(false); metadataInProgress.set(false); notifyBusy("fetchIncidentsMetadata-terminate") }
            .subscribe( { metadata ->
                metadataAwaitingResponse.set(false)
                metadataLive.value = metadata
                notifyBusy("fetchIncidentsMetadata-success")
            }, { error ->
                logger.w("fetchIncidentsMetadata error", error)
                // A retry is offered only when the error came before any metadata value, and it
                // repeats the request with the same refresh flag.
                if (metadataAwaitingResponse.get()) {
                    retryLive.value = Event(RetryInfo(R.string.failed_incident_metadata, null, true) { fetchIncidentsMetadata(refresh) })
                }
            }))
    }

    /**
     * Page 1 replaces the list and later pages are appended; a call made while another events
     * request is running is dropped, including calls from fetchMore.
     */
    fun fetchIncidentEvents(page: Int = 1) {
        if (eventsInProgress.compareAndSet(false, true).not()) {
            return
        }

        val pageNumber = page
        val resultFirstPage = (pageNumber == 1)
        // The filter and classification are captured now so that doAfterTerminate can tell whether
        // the user changed them during the call.
        val filter = filterViewModel?.getQueryText()
        val classification = filterViewModel?.getClassification()

        logger.d("fetchIncidentEvents: query=$filter; classification=${classification?.value}")
        disposables.add(dataSource.fetchEvents(pageNumber, filter, classification)
            .map { result ->
                lastEventsResponse = result
                var eventItems = result.items
                logger.d("fetchIncidentEvents map: page=$page size=${eventItems.size}")

                // For example, requesting page 2 with 20 items already shown and 20 returned
                // publishes 40 items.
                if (!resultFirstPage) {
                    // combine with the existing active incident list items
                    eventItems = (eventItemsLive.value ?: listOf()).toMutableList()
                    eventItems.addAll(result.items)
                }

                // postValue lets these updates happen from whichever thread runs map.
                eventNotPermittedLive.postValue(false)
                eventItemsLive.postValue(eventItems)

                // add `LoadingModel` item if additional page exists
                processItems(eventItems)
            }
            .compose(scheduler.singleIo())
            .doOnSubscribe { notifyBusy("fetchIncidentEvents-subscribe") }
            .doAfterTerminate {
                // Must be cleared before the requery below, or its compareAndSet would reject the
                // new request.
                eventsInProgress.set(false)
                // If the query filter was modified while we made our API call, requery ...
                if (filter != filterViewModel?.getQueryText() || classification != filterViewModel?.getClassification()) {
                    logger.d("fetchIncidentEvents requerying...")
                    // The requery restarts at page 1 with the new filter, replacing the list; its
                    // own subscribe updates the busy state.
                    fetchIncidentEvents()
                }else {
                    notifyBusy("fetchIncidentEvents-terminate")
                }
            }
            .subscribe({
                eventListItemsLive.value = it
            }, { error ->
                logger.w("fetchIncidentEvents error", error)
                // A forbidden response marks events as not permitted instead of offering a retry;
                // any other error offers a retry of the same page.
                if (error.isHttpForbidden()) {
                    eventNotPermittedLive.value = true
                } else {
                    retryLive.value = Event(RetryInfo(R.string.failed_active_events, null, true) { fetchIncidentEvents(pageNumber) })
                }
            }))
    }

    fun checkPermissions(force: Boolean) {
        logger.d("checkPermissions")
        disposables.add(dataSource.getEventsPermissions(force)
            .compose(scheduler.singleIo())
            .subscribe({
                // "view" and "create" permissions
                eventNotPermittedLive.value = !UserPermissions.checkViewPermission(it)
                // A missing view or create permission sets the matching flag, and
                // isReportNewPermitted reads both flags.
                reportNotPermittedLive.value = !UserPermissions.checkCreatePermission(it)
            }, { error ->
                logger.w("checkPermissions error", error)
            }))
    }

    /** checks current user has create and read permission for report and active event lists */
    fun isReportNewPermitted() = !reportNotVisible
            && reportNotPermittedLive.value != true
            && eventNotPermittedLive.value != true
            && policy.hasPermission("quick-alert.create")

    /**
     * Returns true before any page has loaded; page 2 of 3 gives true and page 3 of 3 gives false.
     * The inner return exits the function directly.
     */
    fun hasMore() : Boolean {
        return lastEventsResponse?.let {
            return (it.page < it.pageCount)
        } ?: true
    }

    fun fetchMore()
    {
        if (!hasMore()) return

        // With no response yet the first page is requested; otherwise the page after the last one
        // received is requested.
        var page = 1
        lastEventsResponse?.let{
            page = it.page+1
        }

        fetchIncidentEvents(page)
    }

    /**
     * Convert [IncidentEventSummary] list to a [PagedListItem] list. A [LoadingModel]
     * item is added if more pages exist.
     */
    private fun processItems(eventItems: List<IncidentEventSummary>) : List<PagedListItem<IncidentEventSummary>> {
        val startTimer = SystemClock.elapsedRealtime()
        val items = ArrayList<PagedListItem<IncidentEventSummary>>()

        eventItems.forEach {
            items.add(PagedListItem(it))
        }

        // Add loading item if more pages exist. This converts the item to a spinner while paging.
        if (hasMore()) {
            // The row is tagged with the LOADING item type's ordinal, which lets the list show a
            // spinner in its place.
            val loadingModel = LoadingModel(ItemType.LOADING.ordinal)
            items += PagedListItem<IncidentEventSummary>(loadingModel)
        }
        logger.d("processItems: size=${eventItems.size} elapsed=${SystemClock.elapsedRealtime() - startTimer}ms")
        return items
    }

    private fun notifyBusy(tag: String) {
        logger.d("notifyBusy $tag ${metadataInProgress.get()} ${metadataAwaitingResponse.get()} ${eventsInProgress.get()}")
        // For example, events idle with metadata in progress but already answered gives false,
        // while any running events request gives true.
        val isBusy = (metadataInProgress.get() && metadataAwaitingResponse.get()) || eventsInProgress.get()

        // doAfterTerminate and the subscribe callbacks may call this off the main thread, where
        // setting value directly is not allowed, so postValue is used there.
        if (ExecutorsHelper.isMainThread()) {
            isBusyLive.value = isBusy
        } else {
            isBusyLive.postValue(isBusy)
        }
    }

    companion object {
        /**
         * Shared by every instance of the class.
         */
        private val logger = AppLogger.get(this)
    }
}
