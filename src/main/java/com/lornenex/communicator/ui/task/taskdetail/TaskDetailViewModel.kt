/*
 * Loads one task for a detail screen, optionally after its tasklist, and publishes it through
 * taskLive while driving the busy and retry LiveData it inherits. fetchTask builds one Rx chain:
 * the tasklist fetch stores the tasklist, then the task fetch runs, then rxReTranslate may ask the
 * translation provider before the task is emitted. The last Translatable built is kept in
 * _translatable and read through translatable and translateKey. putTaskActivity posts an activity
 * and then reloads the task through fetchTask.
 */
package com.lornenex.communicator.ui.task.taskdetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.data.TasklistsDataSource
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.translation.TranslationProvider
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.Task
import com.lornenex.tamarack.model.TaskActivity
import com.lornenex.tamarack.model.TasklistV21
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class TaskDetailViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: TasklistsDataSource,
    private val translationProvider: TranslationProvider,
    val translationHelper: TranslationHelper
) : AppViewModel(application, scheduler, analytics) {

    /**
     * getTranslatable reads this when building a Translatable, so it must be set before a fetch
     * for the description to be included.
     */
    var tasklistDescription: String? = null
    val taskLive = MutableLiveData<Task>()
    val task: Task?
        get() = taskLive.value

    /**
     * Set while a fetchTask chain is running and cleared only in doAfterTerminate, so overlapping
     * fetchTask calls are dropped rather than queued.
     */
    private val inProgress = AtomicBoolean(false)
    private val tasklistRef = AtomicReference<TasklistV21>()
    val tasklist: TasklistV21?
        get() = tasklistRef.get()

    fun fetchTask(taskId: String, tasklistId: String? = null) {
        logger.d("fetchTask: inProgress=${inProgress.get()} tasklist=${tasklistId != null}")
        if (!inProgress.compareAndSet(false, true)) {
            return
        }

        var rx = dataSource.getTaskById(taskId)
            .flatMap { rxReTranslate(it) }
        // An empty id is treated like null: no tasklist is fetched and tasklistRef keeps whatever
        // it held before.
        if (!tasklistId.isNullOrEmpty()) {
            // Load and keep the tasklist before loading the task
            val oldRx = rx
            // oldRx captures the task chain before rx is reassigned, so the task is fetched only
            // after the tasklist succeeds; a tasklist error skips the task fetch and goes straight
            // to the error handler.
            rx = dataSource.getTasklistById(tasklistId)
                .flatMap {
                    tasklistRef.set(it)
                    oldRx
                }
        }

        disposables.add(rx
            .compose(scheduler.singleIo())
            .doOnSubscribe { isBusyLive.value = true }
            .doAfterTerminate {
                // Runs after either success or error, which lets the retry action start a new
                // fetchTask.
                isBusyLive.value = false
                inProgress.set(false)
            }
            .subscribe(
                {
                    // Rebuilds _translatable from the new task before checkCache reads
                    // translatable; taskLive still holds the previous task at this point.
                    getTranslatable(it)
                    translationHelper.checkCache(translatable)
                    taskLive.value = it
                },
                {
                    analytics.recordError(logger.tag, "fetchTask error", it)
                    retryLive.value = Event(
                        RetryInfo(
                            R.string.get_task_error_message,
                            { fetchTask(taskId, tasklistId) })
                    )
                }
            ))
    }

    fun putTaskActivity(taskId: String, type: TaskActivity.TypeEnum, comment: String = "") {
        logger.d("putTaskActivity: type=${type.value}")
        // On success the task is reloaded without a tasklist id, so the stored tasklist is not
        // refreshed; the busy flag is left for fetchTask to clear.
        disposables.add(dataSource.addTaskActivity(taskId, type, comment)
            .compose(scheduler.singleIo<TaskActivity>())
            .doOnSubscribe { isBusyLive.value = true }
            .subscribe(
                { fetchTask(taskId) },
                {
                    // This chain has no doAfterTerminate, so the busy flag is cleared here by
                    // hand.
                    isBusyLive.value = false
                    analytics.recordError(logger.tag, "putTaskActivity error", it)
                    retryLive.value = Event(
                        RetryInfo(
                            R.string.get_task_error_message,
                            { putTaskActivity(taskId, type, comment) })
                    )
                }
            ))
    }

    /**
     * Requests a fresh translation when the cache is hit but some activity comment has no translated value yet.
     */
    private fun rxReTranslate(task: Task): Single<Task> {

        if (!translationHelper.permittedToTranslate()) {
            return Single.just(
                task
            )
        }

        val newTranslatable = getTranslatable(task) ?: return Single.just(task)
        val translateKey = newTranslatable.buildTranslationKey()

        val cacheTranslated = translationHelper.checkCache(newTranslatable)
        var hasUntranslatedComment = false

        // Only a cache hit is checked further; on a miss hasUntranslatedComment stays false and no
        // request is made. With three activities whose second comment lacks a translated value,
        // the loop stops at the second and a translation is requested.
        if (cacheTranslated) {
            task.activities?.run {
                for (activity in this) {
                    val comment = activity.comment
                    if (!translationHelper.hasTranslatableValue(translateKey, comment)) {
                        hasUntranslatedComment = true
                        break
                    }
                }
            }
        }

        return if (hasUntranslatedComment) {
            // The translation result is discarded; the same task object is emitted once the
            // request completes.
            return translationProvider.translate(newTranslatable, true)
                .map {
                    return@map task
                }

        } else {
            Single.just(
                task
            )
        }
    }

    /**
     * Translation helpers
     */
    private var _translatable: Translatable? = null

    /**
     * Falls back to building from the current task, which also stores the result in _translatable.
     */
    val translatable: Translatable?
        get() = _translatable ?: getTranslatable(task)

    val translateKey: String
        get() = translatable?.buildTranslationKey() ?: "not-translated"

    fun getTranslatableValue(original: String?): String? {
        return translationHelper.getTranslatableValue(translateKey, original)
    }

    fun getTranslatable(task: Task? = this.task): Translatable? {
        if (!translationHelper.permittedToTranslate()) {
            return null
        }
        // A null task stores null, clearing the previous Translatable.
        val newTranslatable = task?.let { Translatable.from(it, tasklistDescription) }
        _translatable = newTranslatable
        return newTranslatable
    }

    companion object {
        private val logger = AppLogger.get(this)

    }
}
