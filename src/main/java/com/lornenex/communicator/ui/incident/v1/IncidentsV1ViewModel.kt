/*
 * Builds a two-section incident list for the current priority: a named section and a generic
 * section. It fetches pages for each type from the data source and flattens them into headers,
 * incident rows, empty placeholders and loading markers, then publishes the result on
 * listItemsLive. Each type owns one slot index into three parallel lists, holding its last page
 * response, its accumulated items and its in-flight flag. The no-argument fetchIncidents() loads
 * page 1 of both types with processing deferred, waits for both, then rebuilds once through
 * reProcessIncidents(). fetchMore() appends the next page for any type that still has more.
 */
package com.lornenex.communicator.ui.incident.v1

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.IncidentsKey
import com.lornenex.communicator.data.IncidentsV1DataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.EmptyModel
import com.lornenex.communicator.ui.core.HeaderModel
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.extension.whenAllSingles
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.IncidentSettings
import com.lornenex.tamarack.model.PriorityEnum
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class IncidentsV1ViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val prefs: SharedPrefManager,
    private val dataSource: IncidentsV1DataSource
) : AppViewModel(application, scheduler, analytics) {

    companion object {
        private val lock = Any()
        private val logger = AppLogger[this]

        /**
         * Ids passed to HeaderModel and EmptyModel for the named section; the 200 values below do
         * the same for the generic section.
         */
        const val HEADER_NAMED = 100
        const val EMPTY_NAMED = 101

        const val HEADER_GENERIC = 200
        const val EMPTY_GENERIC = 201

        /**
         * Slot indexes into lastResponses, dataItemsLists and inProgress; fetchIncidents maps
         * NAMED to 0 and every other type to 1.
         */
        private const val NAMED_INDEX = 0
        private const val GENERIC_INDEX = 1
    }

    /**
     * Sent with every page request and used to pick the collapse-state keys; assigning it does not
     * clear items already accumulated.
     */
    var priority: PriorityEnum = PriorityEnum.EMERGENCY

    /**
     * Last page response per slot; hasMore and fetchMore read its page and pageCount.
     */
    private val lastResponses = listOf(
        AtomicReference<PagedListResponse<IncidentSettings>>(),
        AtomicReference<PagedListResponse<IncidentSettings>>()
    )

    /**
     * Items accumulated across pages per slot; null until the first page arrives, which
     * processIncidents renders as the empty placeholder.
     */
    private val dataItemsLists = listOf(
        AtomicReference<List<IncidentSettings>>(),
        AtomicReference<List<IncidentSettings>>()
    )

    /**
     * Keeps at most one request per type in flight; a call made while the flag is set returns null
     * instead of a Single.
     */
    private val inProgress = listOf(
        AtomicBoolean(false),
        AtomicBoolean(false)
    )

    val listItemsLive = MutableLiveData<List<PagedListItem<IncidentSettings>>>()

    fun fetchIncidents() {
        val requests = ArrayList<Single<List<PagedListItem<IncidentSettings>>>>()

        // Get the first page of each type of data (named and generic), but don't process
        // until both calls are complete, then call reProcessIncidents()
        fetchIncidents(IncidentSettings.TypeEnum.NAMED, 1, true)?.let {
            requests.add(it)
        }
        fetchIncidents(IncidentSettings.TypeEnum.GENERIC, 1, true)?.let {
            requests.add(it)
        }
        // Both calls returned null because both types already have a request running, so nothing
        // new is started.
        if (requests.isEmpty()) {
            return
        }

        // Execute the calls at the same time then process here once both have returned
        val call = requests.whenAllSingles(scheduler.io())
            .subscribe { b ->
                logger.d("refresh complete: success=$b")
                // The list is rebuilt whatever b reports, so a failed type still shows whatever
                // data it holds, or its placeholder.
                reProcessIncidents()
            }
        disposables.add(call)
    }

    fun fetchIncidents(
        type: IncidentSettings.TypeEnum,
        page: Int,
        delayProcessing: Boolean = false
    ): Single<List<PagedListItem<IncidentSettings>>>? {
        // Any type other than NAMED lands in the generic slot.
        val index = if (type == IncidentSettings.TypeEnum.NAMED) NAMED_INDEX else GENERIC_INDEX
        // Atomically claims the slot; the flag is released in doAfterTerminate.
        if (!inProgress[index].compareAndSet(false, true)) {
            return null
        }
        // Page 1 replaces the accumulated items instead of appending, so a refresh drops rows from
        // earlier pages.
        val isFirstPage = page == 1
        val dataItems = dataItemsLists[index]

        // The response is stored before items are taken, so hasMore already sees the new pageCount
        // when processIncidents runs in the next map.
        val single = dataSource.getIncidents(type, priority, page)
            .map { lastResponses[index].set(it); it.items }
            .map { items ->
                logger.d(
                    "${priority.value} fetchIncidents type=${type.value} complete: page=$page size=${items.size}"
                )
                synchronized(lock) {
                    val saved = if (isFirstPage) {
                        items
                    } else {
                        (dataItems.get() ?: emptyList()).toMutableList().apply {
                            addAll(items)
                        }
                    }
                    dataItems.set(saved)
                    // The deferring caller rebuilds later, so an empty list is returned and
                    // doOnSuccess leaves listItemsLive unchanged.
                    if (delayProcessing) {
                        emptyList()
                    } else {
                        processIncidents()
                    }
                }
            }
            .compose(scheduler.singleIo<List<PagedListItem<IncidentSettings>>>())
            .doOnSubscribe { isBusyLive.value = isFirstPage }
            .doAfterTerminate {
                inProgress[index].set(false)
                // Runs after success or error; busy stays on while the other slot still has a
                // request running.
                isBusyLive.value = inProgress.any { it.get() }
            }
            .doOnSuccess {
                if (!delayProcessing) {
                    listItemsLive.value = it
                }
            }
            .doOnError {
                analytics.recordError(
                    logger.tag,
                    "fetchIncidents type=${type.value} priority=${priority.value} error",
                    it
                )
                // Retry goes through fetchMore, which requests the page after the last stored
                // response, or page 1 when none is stored.
                retryLive.value =
                    Event(RetryInfo(R.string.list_error_dialog_title_incidents) { fetchMore() })
            }
        return single
    }

    /**
     * Builds the whole list under the lock so a concurrent page append cannot change either list
     * mid-build; a collapsed section contributes only its header.
     */
    fun processIncidents(): List<PagedListItem<IncidentSettings>> {
        val now = SystemClock.elapsedRealtime()
        val items = ArrayList<PagedListItem<IncidentSettings>>()

        synchronized(lock) {
            // Retrieve the last list data for each type
            val namedList = dataItemsLists[NAMED_INDEX].get()
            val genericList = dataItemsLists[GENERIC_INDEX].get()

            // Check the collapsed state of each header
            val namedCollapsed =
                !prefs.incidentListIsVisible(IncidentsKey.existingKey(priority))
            val genericCollapsed =
                !prefs.incidentListIsVisible(IncidentsKey.genericKey(priority))


            // Header #1: Existing Incidents
            items.add(
                PagedListItem(
                    HeaderModel(HEADER_NAMED, getString(R.string.existing_incidents), namedCollapsed)
                )
            )
            if (!namedCollapsed) {
                // Null means this type has not loaded yet, and an empty list means the page held
                // nothing; both show the placeholder.
                if (namedList.isNullOrEmpty()) {
                    // Nothing available in this section
                    items.add(
                        PagedListItem(
                            EmptyModel(EMPTY_NAMED, getString(R.string.none_available))
                        )
                    )
                } else {
                    // Add each named incident
                    items.addAll(namedList.map { PagedListItem<IncidentSettings>(it) })

                    // If this list is not complete, add a loading indicator
                    if (hasMore(NAMED_INDEX)) {
                        // For example, after page 2 of 5 a loading row follows the rows; after
                        // page 5 of 5 none is added.
                        items.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
                    }
                }
            }

            // Header #2: New Incidents
            items.add(
                PagedListItem(
                    HeaderModel(HEADER_GENERIC, getString(R.string.new_incidents), genericCollapsed)
                )
            )
            if (!genericCollapsed) {
                if (genericList.isNullOrEmpty()) {
                    // Nothing available in this section
                    items.add(
                        PagedListItem(
                            EmptyModel(EMPTY_GENERIC, getString(R.string.none_available))
                        )
                    )
                } else {
                    // Add each generic incident
                    items.addAll(genericList.map { PagedListItem<IncidentSettings>(it) })
                    // If this list is not complete, add a loading indicator
                    if (hasMore(GENERIC_INDEX)) {
                        // Same rule as the named section, judged on the generic slot's last
                        // response.
                        items.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
                    }
                }
            }

            logger.d(
                "${priority.value} processIncidents: named=${namedList?.size ?: 0} " +
                        "generic=${genericList?.size ?: 0} elapsed=${SystemClock.elapsedRealtime() - now}ms"
            )
        }
        return items
    }

    fun reProcessIncidents() {
        // Wraps processIncidents in a Single so the rebuild runs through scheduler.singleIo()
        // rather than directly on the caller.
        val request = Single.create<List<PagedListItem<IncidentSettings>>> {
            it.onSuccess(processIncidents())
        }
        val call = request
            .compose(scheduler.singleIo())
            .subscribe(
                { list ->
                    listItemsLive.value = list
                },
                { thr ->
                    logger.w("reProcessIncidents error", thr)
                })
        disposables.add(call)
    }

    fun hasMore(typeIndex: Int): Boolean {
        // Defaults to true when no response is stored or the index is out of range, so an unloaded
        // type still counts as having more.
        var hasMore = true
        // For example, page 3 of pageCount 3 gives false, and page 1 of 3 gives true.
        lastResponses.getOrNull(typeIndex)?.get()?.let { last ->
            hasMore = last.page < last.pageCount
        }
        return hasMore
    }

    fun fetchMore() {
        // Each type is paged on its own; a slot already in flight returns null and is skipped.
        if (hasMore(NAMED_INDEX)) {
            // With no stored response the page falls back to 0, so page 1 is requested.
            val page = lastResponses.getOrNull(NAMED_INDEX)?.get()?.page ?: 0
            // Processing is not deferred, so the Single publishes listItemsLive itself and the
            // success callback needs no work.
            fetchIncidents(IncidentSettings.TypeEnum.NAMED, page + 1)?.subscribe(
                { },
                { thr -> logger.w("fetchMore named error", thr) }
            )?.let {
                disposables.add(it)
            }
        }
        if (hasMore(GENERIC_INDEX)) {
            val page = lastResponses.getOrNull(GENERIC_INDEX)?.get()?.page ?: 0
            fetchIncidents(IncidentSettings.TypeEnum.GENERIC, page + 1)?.subscribe(
                { },
                { thr -> logger.w("fetchMore generic error", thr) }
            )?.let {
                disposables.add(it)
            }
        }
    }
}
