/*
 * Loads a disclaimer from the user data source and records the user's accept or decline,
 * publishing results through LiveData for the UI. Only the fetch checks policy and guards against
 * overlapping calls; accept and decline run each time they are called. Every subscription goes
 * into the base class's disposables, and any failure is sent to analytics and posted as a retry
 * event that reruns the same call.
 */
package com.lornenex.communicator.ui.disclaimer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.data.UserDataSource
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.policies.DisclaimerPolicy
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.DisclaimerContent
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class DisclaimerViewModel @Inject constructor(application: Application,
                                              scheduler: RxScheduler,
                                              analytics: AnalyticsManager,
                                              private val dataSource: UserDataSource,
                                              private val policy: PolicyManager) : AppViewModel(application, scheduler, analytics) {
    /**
     * True while a fetch is in flight: set by fetchDisclaimer's compareAndSet, cleared after it
     * terminates, and read by accept and decline when they reset the busy flag.
     */
    private val inProgress = AtomicBoolean(false)
    /**
     * This class only ever posts true to acceptedLive and declinedLive, and only on success.
     */
    val disclaimerLive =  MutableLiveData<DisclaimerContent>()
    val acceptedLive = MutableLiveData<Boolean>()
    val declinedLive = MutableLiveData<Boolean>()

    companion object {
        private val logger: AppLogger = AppLogger.get(this)
    }
    /**
     * Load the disclaimer for this model
     */
    fun fetchDisclaimer() {
        // The policy check runs before the in-progress guard, so a denied call leaves the busy
        // state untouched and posts no retry.
        if (!policy.isPermitted(DisclaimerPolicy.FEATURE_TYPE, Action.GET)) {
            logger.w( "fetchDisclaimer not permitted")
            return
        }
        logger.d("fetchDisclaimer: inProgress=${inProgress.get()}")
        // Only a caller that flips the flag from false to true starts a load; a second call during
        // a load is dropped, not queued.
        if (inProgress.compareAndSet(false, true)) {
            disposables.add(dataSource.getDisclaimer()
                            .compose(scheduler.singleIo())
                            .doOnSubscribe{ isBusyLive.value = true }
                            .doAfterTerminate {
                                // The flag is cleared on success and on error alike; otherwise it
                                // would stay true and every later fetch, including the retry,
                                // would be ignored.
                                isBusyLive.value = false
                                inProgress.set(false)
                            }
                            .subscribe(
                                    { data ->
                                        disclaimerLive.value = data
                                    }, { ex ->
                                analytics.recordError(logger.tag,"fetchDisclaimer error", ex)
                                // The retry calls fetchDisclaimer again, so it passes the policy
                                // check and the guard anew.
                                retryLive.value = Event(RetryInfo(R.string.disclaimer_retry_load_dialog_title) {
                                    fetchDisclaimer()
                                })
                            })
            )
        }
    }

    /**
     * Accept the disclaimer.
     */
    fun acceptDisclaimer() {
        disposables.add(dataSource.acceptDisclaimer()
                                .compose(scheduler.completableIo())
                                .doOnSubscribe { isBusyLive.value = true }
                                .doAfterTerminate {
                                    // Busy stays true while a fetch still runs. For example, if
                                    // accept finishes mid-fetch, isBusyLive stays true, and the
                                    // fetch's own terminate sets it false.
                                    isBusyLive.value = inProgress.get()
                                }
                                .subscribe({
                                    acceptedLive.value = true
                                }, { ex ->
                                    analytics.recordError(logger.tag,"acceptDisclaimer error", ex)
                                    retryLive.value = Event(RetryInfo(R.string.disclaimer_retry_accept_dialog_title) {
                                        acceptDisclaimer()
                                    })
                                }))
    }

    /**
     * Decline the disclaimer.
     */
    fun declineDisclaimer() {
        disposables.add(dataSource.declineDisclaimer()
                                .compose(scheduler.completableIo())
                                .doOnSubscribe { isBusyLive.value = true }
                                .doAfterTerminate {
                                    // Same rule as in acceptDisclaimer, so a decline finishing
                                    // mid-fetch keeps the indicator on.
                                    isBusyLive.value = inProgress.get()
                                }
                                .subscribe({
                                    declinedLive.value = true
                                }, { ex ->
                                    analytics.recordError(logger.tag,"declineDisclaimer error", ex)
                                    // With no guard here, each retry starts a new decline request
                                    // even if one is still running.
                                    retryLive.value = Event(RetryInfo(R.string.disclaimer_retry_decline_dialog_title) {
                                        declineDisclaimer()
                                    })
                                }))
    }
}
