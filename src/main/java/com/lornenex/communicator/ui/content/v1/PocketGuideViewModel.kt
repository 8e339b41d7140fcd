/*
 * Loads the pocket guide directory in the background and publishes the result. getPocketGuide
 * admits one request at a time through an atomic flag and runs extractPocketGuide with the
 * scheduler's singleIo transformer. It then posts either the resulting PocketGuideFile to dataLive
 * or the throwable to errorLive. The subscription is kept in disposables, which are cleared when
 * the view model is cleared.
 */
package com.lornenex.communicator.ui.content.v1

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.content.PocketGuideFile
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.utility.RxScheduler
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class PocketGuideViewModel @Inject constructor (application: Application,
                                                scheduler: RxScheduler,
                                                analytics: AnalyticsManager)
    : AppViewModel(application, scheduler, analytics){

    val dataLive = MutableLiveData<PocketGuideFile>()
    val errorLive = MutableLiveData<Throwable>()

    /**
     * This flag is true from the moment a request is accepted until its stream terminates.
     */
    private val inProgress = AtomicBoolean(false)



    override fun onCleared() {
        disposables.clear()

        super.onCleared()
    }

    fun getPocketGuide (themeManager: ThemeManager) {

        // Do not do anything here if another request is in progress...
        if (!inProgress.compareAndSet(false, true)) return

        disposables.add(extractPocketGuide(themeManager)
            .compose(scheduler.singleIo())
            .doAfterTerminate {
                // The flag is reset after both success and error, so a later call such as a retry
                // can start a new load. Calls made while a load is running are dropped, not
                // queued.
                inProgress.set(false)
            }
            .subscribe(
                { dataLive.value = it},
                { errorLive.value = it }))
    }

    private fun extractPocketGuide (themeManager: ThemeManager) : Single<PocketGuideFile> {

        // fromCallable defers the directory lookup until subscription, and any exception thrown
        // inside is delivered as an error.
        return Single.fromCallable {
            val dir = themeManager.getPocketGuideDirectory()

            // Both a missing directory and one with no entries count as an error. File.list also
            // returns null when the path is not a readable directory.
            if (dir == null || dir.list().isNullOrEmpty()) {
                throw IllegalStateException("A valid pocket guide cannot be found.")
            }
            PocketGuideFile(dir)
        }
    }

}
