/*
 * Supplies one search's details to the UI, using a copy already held in the current recipient list
 * when it has a valid filter and otherwise loading it from the searches data source. onCreate must
 * run first so the search id and list key are set. detailsInProgress allows only one request at a
 * time and also feeds isBusyLive through notifyBusy. A failed load publishes a retry event.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.lornenex.communicator.R
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.data.SearchesDataSource
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.communicator.domain.search.hasValidFilter
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.handweave.model.Search

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class SearchDetailsViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val searchData: SearchesDataSource,
    private val recipientsData: RecipientsDataSource
) : AppViewModel(application, scheduler, analytics) {

    /**
     * Both stay null until onCreate. With a null searchId fetchSearchDetails does nothing, and
     * with a null recipientListKey the cached lookup is skipped.
     */
    var searchId: String? = null
    var recipientListKey: String? = null

    private val detailsLive = MutableLiveData<Search>()

    /**
     * True from the moment a request is claimed until it terminates. notifyBusy reports this value
     * as the busy state.
     */
    private val detailsInProgress = AtomicBoolean()

    fun onCreate(args: Bundle) {
        searchId = SelectSearchesActivity.IntentBuilder.getSearchId(args)
        recipientListKey = SelectSearchesActivity.IntentBuilder.getListKey(args)
    }

    fun getDetailsLive() = detailsLive

    // Looks up the recipient list for the current list key
    fun getRecipientList(): RecipientList? {
        val key = recipientListKey ?: return null
        return recipientsData.getRecipientList(key)
    }

    fun fetchSearchDetails() {
        val id = searchId ?: return
        // First, check if we have the details cached in the recipient list
        val search = getRecipientList()?.get(SearchRecipient.fromId(id))?.asSearch()
        // A cached search without a valid filter is ignored, so the request below still runs. The
        // cached path never changes the busy state.
        if (search != null && search.hasValidFilter()) {
            detailsLive.value = search
            return
        }

        // If a request is already in progress, ignore subsequent requests
        if (!detailsInProgress.compareAndSet(false, true)) {
            return
        }

        logger.d("fetchSearchDetails")
        // The flag is already true when the subscription starts, so the first report is busy.
        // doAfterTerminate clears the flag before notifying, so the last report is not busy.
        disposables.add(
            searchData.getSearchDetails(id)
                .compose(scheduler.singleIo())
                .doOnSubscribe { notifyBusy("fetchSearchDetails-subscribe") }
                .doAfterTerminate {
                    detailsInProgress.set(false)
                    notifyBusy("fetchSearchDetails-terminate")
                }
                .subscribe(::onLoadDetailsSuccess, ::onLoadDetailsError)
        )
    }

    private fun onLoadDetailsSuccess(search: Search) {
        detailsLive.value = search
        // doAfterTerminate runs after this callback, so the flag is still set and this reports
        // busy again.
        notifyBusy("fetchSearchDetails-success")
    }

    private fun onLoadDetailsError(t: Throwable) {
        logger.w("fetchSearchDetails error", t)
        // The retry action calls fetchSearchDetails again, so the cache check is repeated before
        // any new request.
        retryLive.value = Event(RetryInfo(R.string.failed_search_details) {
            fetchSearchDetails()
        })
    }

    private fun notifyBusy(source: String) {
        val busy = detailsInProgress.get()
        // setValue is only allowed on the main thread, so other threads use postValue.
        if (ExecutorsHelper.isMainThread()) {
            isBusyLive.value = busy
        } else {
            isBusyLive.postValue(busy)
        }
    }

    companion object {
        private val logger = AppLogger.get(this)
    }
}
