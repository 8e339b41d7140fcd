/*
 * Loads a poll's delivery summary for one alert and publishes it to observers through summaryLive,
 * while driving the shared busy flag and the retry event. fetchSummary rejects non-positive ids
 * and lets only one request run at a time through an atomic flag. The flag is cleared in
 * doAfterTerminate, after either callback, so a later call can start a new fetch; this includes
 * the retry offered after a failure.
 */
package com.lornenex.communicator.ui.poll

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.data.AlertsDataSource
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.DeliverySummary
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class PollResultResponsesViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: AlertsDataSource
) : AppViewModel(application, scheduler, analytics) {

    companion object {
        private val logger = AppLogger.get(this)
    }

    /**
     * Set only by the compareAndSet below; a call made while a fetch is pending is dropped, not
     * queued.
     */
    private val inProgress = AtomicBoolean()
    val summaryLive = MutableLiveData<DeliverySummary>()

    fun fetchSummary(alertId: Int) {
        if (alertId <= 0) {
            logger.d("not ready: alertId=$alertId")
            return
        }

        logger.d("fetchSummary: inProgress=${inProgress.get()}")
        if (inProgress.compareAndSet(false, true)) {
            disposables.add(dataSource
                .getAlertResults(alertId)
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate {
                    isBusyLive.value = false
                    inProgress.set(false)
                }
                .subscribe({ summaryLive.value = it }, { error ->
                    analytics.recordError(logger.tag, "fetchSummary error", error)
                    // The retry action calls fetchSummary again with the same alertId. It can run
                    // because inProgress has been reset by the time the user triggers it.
                    retryLive.value = Event(RetryInfo(R.string.error_retrieving_poll_results) {
                        fetchSummary(alertId)
                    })
                })
            )
        }
    }

}
