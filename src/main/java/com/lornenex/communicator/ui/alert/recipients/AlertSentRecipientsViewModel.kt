/*
 * Loads an alert's recipients in fixed pages of 25 and publishes them through LiveData for a paged
 * list screen. fetchRecipients starts a request; its map step records the response, merges the
 * page into the running list, and turns it into list items, which the success callback delivers to
 * listItemsLive. The response saved in lastResponse drives hasMore and fetchMore, so each page
 * number follows from the last one received. The inProgress flag allows only one request at a
 * time, and the busy and retry LiveData from the base class report loading and failures.
 */
package com.lornenex.communicator.ui.alert.recipients

import android.app.Application
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData

import com.lornenex.communicator.R
import com.lornenex.communicator.data.AlertsDataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.Recipient

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class AlertSentRecipientsViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: AlertsDataSource
) : AppViewModel(application, scheduler, analytics) {

    /**
     * Last page received; null until the first response, which makes hasMore report true and
     * fetchMore ask for page 1.
     */
    private var lastResponse: PagedListResponse<Recipient>? = null
    /**
     * Set when a request starts and cleared when it terminates; a fetch started while it is set is
     * dropped, not queued.
     */
    private val inProgress = AtomicBoolean(false)

    val totalItemCountLive = MutableLiveData<Int>()
    val recipientsLive = MutableLiveData<List<Recipient>>()
    val listItemsLive = MutableLiveData<List<PagedListItem<Recipient>>>()

    /**
     * Page 1 replaces the stored list and shows the busy indicator; any other page is appended to
     * what is already in recipientsLive.
     */
    fun fetchRecipients(alertId: Int, page: Int) {
        if ( alertId <= 0 ) {
            logger.d("not ready: alertId=$alertId")
            return
        }
        logger.d("fetchRecipients: page=$page inProgress=${inProgress.get()}")
        val showLoading = page == 1
        // Atomically claims the flag, so two quick scroll callbacks cannot both start a request.
        if ( inProgress.compareAndSet(false, true) ) {
            disposables.add(
                dataSource
                    .getRecipients(alertId, page, 25)
                    .map { pagedList ->
                        lastResponse = pagedList
                        // Reassigned below on later pages, so it ends up holding the whole
                        // accumulated list rather than just this page.
                        var recipients = pagedList.items
                        logger.d("fetchRecipients complete: page=$page size=${recipients.size}")
                        // Update LiveData with new results
                        if (! showLoading) {
                            // On pagination, append new values
                            val existing = (recipientsLive.value ?: emptyList()).toMutableList()
                            existing.addAll(recipients)
                            recipients = existing
                        }
                        // postValue is used here because LiveData accepts it from any thread,
                        // unlike setting value.
                        totalItemCountLive.postValue(pagedList.totalItemCount)
                        recipientsLive.postValue(recipients)
                        // Process items
                        processItems(recipients)
                    }
                    .compose(scheduler.singleIo())
                    .doOnSubscribe {
                        // Only a first-page load shows the busy indicator; loading further pages
                        // relies on the loading row added by processItems.
                        isBusyLive.value = showLoading
                    }
                    .doAfterTerminate {
                        isBusyLive.value = false
                        // Released after success or error, so a failed page can be fetched again
                        // by the retry listener.
                        inProgress.set(false)
                    }
                    .subscribe(
                        { recipients ->
                            listItemsLive.value = recipients
                        },
                        { error ->
                            analytics.recordError(logger.tag, "fetchRecipients error", error)
                            // The retry listener repeats the same alert and page, so a failed
                            // append is retried as an append.
                            retryLive.value = Event(
                                RetryInfo(
                                    R.string.alert_recipients_failed_message,
                                    listener = { fetchRecipients(alertId, page) }
                                )
                            )
                        }
                    )
            )
        }
    }

    /**
     * With page 2 of 3 this returns true; with page 3 of 3 it returns false. The inner return
     * exits hasMore directly.
     */
    fun hasMore(): Boolean {
        return lastResponse?.let { response ->
            return response.page < response.pageCount
        } ?: true
    }

    fun fetchMore(alertId: Int) {
        if (!hasMore()) {
            return
        }
        // After page 2 has arrived this requests page 3; with no response yet it requests page 1.
        val page = (lastResponse?.page ?: 0) + 1
        fetchRecipients(alertId, page)
    }

    /**
     * Must run after lastResponse is updated, because hasMore decides whether a trailing loading
     * row is added. For example, 25 recipients on page 1 of 3 produce 26 items.
     */
    private fun processItems(items: List<Recipient>): List<PagedListItem<Recipient>> {
        val start = SystemClock.elapsedRealtime()
        val list = mutableListOf<PagedListItem<Recipient>>()
        items.forEach {
            list.add(PagedListItem(it))
        }
        if (hasMore()) {
            list.add(PagedListItem(LoadingModel(id = ItemType.LOADING.ordinal)))
        }
        logger.d("processItems: size=${items.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
        return list
    }

    companion object {
        private val logger = AppLogger[this]
    }
}
