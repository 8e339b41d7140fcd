/*
 * Loads one tasklist for the detail screen and publishes it through LiveData, along with
 * not-found, forbidden and retry events. fetchTasklist subscribes to the data source on the IO
 * schedule and sets isBusyLive while the request runs. An AtomicBoolean stops a second fetch from
 * starting while one is in flight. On success it builds a Translatable for the tasklist, has the
 * translation helper check its cache, and then publishes the tasklist. The cached Translatable
 * supplies the key for translated values and the parent state copied to child tasks.
 */
package com.lornenex.communicator.ui.task.tasklistdetail

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lornenex.communicator.R
import com.lornenex.communicator.data.TasklistsDataSource
import com.lornenex.communicator.domain.getHttpMessage
import com.lornenex.communicator.domain.isHttpForbidden
import com.lornenex.communicator.domain.isHttpNotFound
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.translation.TranslationCache
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.Task
import com.lornenex.tamarack.model.TasklistV21

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class TasklistDetailViewModel @Inject constructor(
        application: Application,
        scheduler: RxScheduler,
        analytics: AnalyticsManager,
        private val dataSource: TasklistsDataSource,
        private val translationCache: TranslationCache,
        val translationHelper: TranslationHelper
) : AppViewModel(application, scheduler, analytics) {

    val tasklistLive = MutableLiveData<TasklistV21>()
    val notFoundLive = MutableLiveData<Event<Throwable>>()
    val forbiddenLive = MutableLiveData<Event<Throwable>>()

    val tasklist: TasklistV21?
        get() = tasklistLive.value

    private var _translatable: Translatable? = null
    /**
     * Returns the cached value, or else rebuilds it from the loaded tasklist. Rebuilding also
     * overwrites the cache and gives null when translation isn't permitted or no tasklist is
     * loaded.
     */
    val translatable: Translatable?
        get() = _translatable ?: getTranslatable()

    val translateKey : String
        get() = translatable?.buildTranslationKey() ?: "not-translated"

    private val inProgress = AtomicBoolean(false)

    fun fetchTasklist(tasklistId: String) {
        logger.d("fetchTasklist: inProgress=${inProgress.get()}")
        // Only one caller can flip the flag from false to true, so overlapping calls return at
        // once. doAfterTerminate clears the flag on success or error, so later calls and retries
        // can run.
        if (!inProgress.compareAndSet(false, true)) {
            return
        }

        val d = dataSource.getTasklistById(tasklistId)
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate {
                    isBusyLive.value = false
                    inProgress.set(false)
                }
                .subscribe({ tasklist ->
                    getTranslatable(tasklist)
                    // The getTranslatable(tasklist) call just above refreshes _translatable for
                    // the new tasklist before checkCache reads it. tasklistLive is set only after
                    // checkCache returns.
                    translationHelper.checkCache(translatable)
                    tasklistLive.value = tasklist
                }, { error ->
                    if (error.isHttpNotFound()) {
                        logger.w("fetchTasklist error: ${error.getHttpMessage()}")
                        notFoundLive.value = Event(error)
                    }
                    else if (error.isHttpForbidden()) {
                        logger.w("fetchTasklist error: ${error.getHttpMessage()}")
                        forbiddenLive.value = Event(error)
                    }
                    else {
                        analytics.recordError(logger.tag, "fetchTasklist error", error)
                        // Any other error is recorded and becomes a retry event whose action calls
                        // fetchTasklist again with the same id.
                        retryLive.value = Event(RetryInfo(R.string.tasklist_failed) { fetchTasklist(tasklistId) })
                    }
                })

        disposables.add(d)
    }

    fun getTranslatableValue(original: String?): String? {
        return translationHelper.getTranslatableValue(translateKey, original)
    }

    fun copyTranslatableState(task: Task, description: String?) {
        // Does nothing when there is no parent Translatable. Otherwise it builds a child from the
        // task and description and copies the parent's translation state onto it.
        translatable?.also { parent ->
            val child = Translatable.from(task, description)
            translationCache.copyStateFromParent(parent, child)
        }
    }

    /**
     * The default argument is the currently loaded tasklist. When translation isn't permitted it
     * returns null and leaves _translatable unchanged. Otherwise it replaces _translatable, with
     * null if the tasklist is null.
     */
    fun getTranslatable(tasklist: TasklistV21? = this.tasklist): Translatable? {
        if (!translationHelper.permittedToTranslate()){
            return null
        }

        _translatable = tasklist?.let { Translatable.from(tasklist) }
        return _translatable
    }

    companion object {
        private val logger = AppLogger[this]
    }
}
