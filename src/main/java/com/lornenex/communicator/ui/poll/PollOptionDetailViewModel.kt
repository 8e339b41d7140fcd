/*
 * Loads the responders to one poll option page by page from the alerts data source and exposes
 * them to a list screen through LiveData. reQuery resets the screen and loads page 1, and
 * fetchMore asks for the page after lastResponse while hasMore says pages remain. Each response is
 * merged with the earlier pages in dataItemsLive. The merged list is then turned into rows in
 * listItemsLive: a header, one row per recipient, and a trailing loading row while more pages
 * exist. The inProgress flag allows one request at a time, and alertId must be set above zero
 * before any fetch starts.
 */
package com.lornenex.communicator.ui.poll

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.data.AlertsDataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.HeaderModel
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.PollRecipient
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class PollOptionDetailViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: AlertsDataSource
) : AppViewModel(application, scheduler, analytics) {

    var lastResponse: PagedListResponse<PollRecipient>? = null
    val lastResponseLive = MutableLiveData<PagedListResponse<PollRecipient>>()
    val dataItemsLive = MutableLiveData<List<PollRecipient>>()
    val listItemsLive = MutableLiveData<List<PagedListItem<PollRecipient>>>()

    /**
     * -1 marks the id as unset; fetches are skipped while alertId is zero or less.
     */
    var alertId: Int = -1
    var pollOptionId: Int = -1
    var sortQuery: String = ""
    private val inProgress = AtomicBoolean(false)

    fun reQuery(newSortQuery: String = sortQuery) {
        sortQuery = newSortQuery
        // A disposed request never terminates, so its doAfterTerminate does not run and inProgress
        // would stay true and block the new page 1 fetch without the next line.
        disposables.clear()
        inProgress.set(false)

        // Shows only the header row while page 1 loads, because showLoadingItem is false.
        listItemsLive.value = processResults(emptyList(), false)

        fetchPollResponders(1)
    }

    fun fetchPollResponders(page: Int) {
        if (alertId <= 0) {
            logger.d("not ready: alertId=$alertId")
            return
        } else if (!inProgress.compareAndSet(false, true)) {
            return
        }
        val firstPage = page == 1

        logger.d("fetchPollResponders: inProgress=${inProgress.get()}")
        val disposable = dataSource.getPollOptionResults(alertId, pollOptionId, page, sortQuery)
            .map { pagedResult ->
                lastResponse = pagedResult
                lastResponseLive.postValue(pagedResult)

                val results = pagedResult.items
                logger.d("fetchPollResponders complete: page=$page size=${results.size}")

                // later pages are appended to the items loaded so far
                val data = if (firstPage) results else (dataItemsLive.value ?: emptyList()).toMutableList().apply { addAll(results) }
                dataItemsLive.postValue(data)

                // Passes true so the loading row is added whenever hasMore holds, which now reads
                // the lastResponse stored above.
                processResults(data, true)
            }
            .compose(scheduler.singleIo())
            .doOnSubscribe { isBusyLive.value = firstPage }
            .doAfterTerminate {
                isBusyLive.value = false
                inProgress.set(false)
            }
            .subscribe({ pagedResult ->
                listItemsLive.value = pagedResult
            }, { e ->
                analytics.recordError(logger.tag, "fetchPollResponders error", e)
                // The retry action repeats the same page number that failed.
                retryLive.value = Event(RetryInfo(R.string.error_retrieving_poll_results) { fetchPollResponders(page) })
            })
        disposables.add(disposable)
    }

    private fun processResults(results: List<PollRecipient>, showLoadingItem: Boolean): MutableList<PagedListItem<PollRecipient>> {
        val data = mutableListOf<PagedListItem<PollRecipient>>()
        data.add(PagedListItem(HeaderModel(HEADER_ID, "", false)))
        data.addAll(results.map { PagedListItem(it) })

        if (hasMore() && showLoadingItem) {
            data.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
        }

        return data
    }

    fun hasMore(): Boolean {
        // Returns true before any response (a null lastResponse makes let yield null, which is not
        // false); otherwise true only while page < pageCount, for example page 2 of 3 gives true
        // and page 3 of 3 gives false.
        return lastResponse?.let { it.page < it.pageCount } != false
    }

    fun fetchMore() {
        if (!hasMore()) {
            return
        }
        // With no response yet this requests page 1.
        fetchPollResponders((lastResponse?.page ?: 0) + 1)
    }

    companion object {
        private val logger = AppLogger[this]
        private const val HEADER_ID = 100
    }
}
