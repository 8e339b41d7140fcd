/*
 * Runs the network calls behind the poll screen and publishes their outcomes as LiveData.
 * postPollAnswer and fetchResults each subscribe to AlertsDataSource through the scheduler's
 * transformers and wrap the call in asyncStarted and asyncCompleted on the details view model.
 * Results go to recipientLive and failures and successes to one-shot events. All subscriptions
 * share one CompositeDisposable that onCleared clears, which drops calls still in flight.
 */
package com.lornenex.communicator.ui.poll

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lornenex.communicator.data.AlertsDataSource
import com.lornenex.communicator.ui.alert.AlertDetailsViewModel
import com.lornenex.communicator.ui.core.SingleLiveEvent
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.ReceivedAlert
import com.lornenex.tamarack.model.Recipient

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class PollResponsesViewModel @Inject constructor(private val dataSource: AlertsDataSource,
                                                 private val scheduler: RxScheduler)
    : ViewModel() {

    companion object {
        private val logger = AppLogger.get(this)
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A plain MutableLiveData, so the last recipient stays readable through value, which
     * postPollAnswer relies on.
     */
    val recipientLive = MutableLiveData<Recipient>()
    val postPollAnswerFailureEvent = SingleLiveEvent<Throwable>()
    val postPollAnswerSuccessEvent = SingleLiveEvent<Void?>()
    val fetchResultsFailureEvent = SingleLiveEvent<Throwable>()

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }

    fun errorIsExpired(error: Throwable?): Boolean {
        // True only for a retrofit HttpException with status 410; null and other errors give
        // false.
        return (error is HttpException && error.code() == 410)
    }

    fun postPollAnswer(detailsViewModel: AlertDetailsViewModel?, alertId: Int, questionId: Int, optionId: Int) {
        disposables.add(dataSource.postRecipientAnswer(alertId, questionId, optionId)
                .compose(scheduler.completableIo())
                .doOnSubscribe { detailsViewModel?.asyncStarted() }
                .doAfterTerminate { detailsViewModel?.asyncCompleted() }
                .subscribe(
                        { postPollAnswerSuccessEvent.postCall() },
                        {
                            // The failure is posted first, so the fragment shows its message
                            // whether or not the poll turned out to be expired.
                            postPollAnswerFailureEvent.postValue(it)
                            if (errorIsExpired(it)) {
                                // Marks the shared alert as expired in place, so the fragment sees
                                // isExpired on its next results pass.
                                val alert = (detailsViewModel?.alertSettings as? ReceivedAlert)?.apply {
                                    isExpired = true
                                }
                                detailsViewModel?.alertSettings = alert
                                // Posting the current recipient again makes onRecipientResults run
                                // once more and switch the screen to the expired state, as long as
                                // a recipient was already loaded.
                                recipientLive.postValue(recipientLive.value)
                            }
                        }
                ))
    }

    fun fetchResults(detailsViewModel: AlertDetailsViewModel?, alertId: Int) {
        disposables.add(
                dataSource.getAlertReceivedResults(alertId)
                        .compose(scheduler.singleIo())
                        .doOnSubscribe { detailsViewModel?.asyncStarted() }
                        .doAfterTerminate { detailsViewModel?.asyncCompleted() }
                        .subscribe(
                                {
                                    // postValue is used because the callback thread depends on the
                                    // scheduler transformer; observers receive the value on the
                                    // main thread.
                                    recipientLive.postValue(it)
                                },
                                {
                                    fetchResultsFailureEvent.postValue(it)
                                }
                        ))
    }
}
