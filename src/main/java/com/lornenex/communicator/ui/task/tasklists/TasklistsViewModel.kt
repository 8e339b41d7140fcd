/*
 * Loads tasklists page by page for the current mode and exposes them through LiveData, along with
 * a template count that depends on policy. fetchTasklists turns each response into a raw item list
 * and a display list that ends in a loading row while more pages remain. fetchMore works out the
 * next page number from the last stored response. An atomic flag drops overlapping fetches and
 * drives the busy indicator, and a failure posts a retry event that repeats the same page.
 */
package com.lornenex.communicator.ui.task.tasklists

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.data.TasklistsDataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.policies.TasklistPolicy
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.TasklistV21
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class TasklistsViewModel @Inject constructor(application: Application,
                                             scheduler: RxScheduler,
                                             analytics: AnalyticsManager,
                                             val dataSource: TasklistsDataSource,
                                             val policy: PolicyManager,
) : AppViewModel(application, scheduler, analytics) {
    companion object {
        private val logger = AppLogger.get(this)
    }

    /**
     * Read when fetchTasklists builds the request, so setMode has to be called before fetching for
     * the change to apply.
     */
    var asAssignee: Boolean = true
    val tasklistItemsLive = MutableLiveData<List<TasklistV21>>()
    val tasklistListItemsLive = MutableLiveData<List<PagedListItem<TasklistV21>>>()
    val templateCountLive = MutableLiveData<Int>()
    /**
     * Stored inside the map step, before processItems runs, so hasMore there already sees the page
     * just loaded.
     */
    private var lastTasklistsResponse: PagedListResponse<TasklistV21>? = null

    /**
     * Set by the compareAndSet and cleared on terminate; a call made while it is true returns at
     * once, so a fetchMore during a load is dropped, not queued.
     */
    private val tasklistsInProgress = AtomicBoolean(false)

    fun setMode(asAssignee: Boolean): TasklistsViewModel {
        this.asAssignee = asAssignee
        return this
    }

    fun fetchTemplatesCount() {
        if (!isPermittedTemplates()) {
            templateCountLive.postValue(0)
            return
        }
        // Any error from the count request becomes 0, so the subscriber never gets an error and
        // the templates flow stays hidden.
        disposables.add(dataSource.getTemplateCount()
            .compose(scheduler.singleIo())
            .onErrorResumeNext(Single.just(0))
            .subscribe { templateCount ->
                templateCountLive.value = templateCount
            }
        )
    }

    fun isPermittedTasklists(): Boolean {
        return true
    }

    fun isPermittedTemplates(): Boolean {
        return policy.isPermitted(TasklistPolicy.TEMPLATES, Action.ANY)
    }

    fun isPermittedIncidentsV2(): Boolean {
        return policy.hasPermission("incident-v2")
    }

    fun showFromTemplatesFlow(): Boolean {
        // Uses the last count that was set; before fetchTemplatesCount delivers a value it counts
        // as 0.
        return isPermittedTemplates() && (templateCountLive.value ?: 0) > 0
    }

    fun showForIncidentFlow(): Boolean {
        return isPermittedTemplates() && isPermittedIncidentsV2()
    }

    fun fetchTasklists(page: Int = 1) {
        if (!isPermittedTasklists()) {
            tasklistItemsLive.postValue(emptyList())
            tasklistListItemsLive.postValue(emptyList())
            return
        }
        // Skip if a fetch is already running
        if (!tasklistsInProgress.compareAndSet(false, true)) return

        val firstPage = (page == 1)

        logger.d("fetchTasklists: asAssignee=$asAssignee")
        disposables.add(dataSource.getTasklists(page,asAssignee)
            .map { response ->
                lastTasklistsResponse = response
                var list = response.items
                logger.d("fetchTasklists map: page=$page size=${list.size}")
                // Later pages are appended to the items already shown, so 20 existing items plus
                // 20 new ones gives 40.
                if (!firstPage) {
                    val current = tasklistItemsLive.value ?: emptyList()
                    list = current.toMutableList().apply { addAll(list) }
                }
                tasklistItemsLive.postValue(list)
                processItems(list)
            }
            .compose(scheduler.singleIo())
            .doOnSubscribe { notifyBusy("fetchTasklists-subscribe") }
            .doAfterTerminate {
                // The flag is cleared before notifyBusy so that the busy state it reports is
                // false.
                tasklistsInProgress.set(false)
                notifyBusy("fetchTasklists-terminate")
            }
            .subscribe({ result ->
                tasklistListItemsLive.value = result
            }, {
                logger.w("fetchTasklists error", it)
                // The retry repeats the page that failed; by the time it runs the flag has been
                // cleared, so the fetch is not skipped.
                retryLive.value = Event(RetryInfo(R.string.list_error_fetch_tasklists, null, true) {
                    fetchTasklists(page)
                })
            })
        )
    }

    fun isFirstPage(): Boolean {
        val response = lastTasklistsResponse
        return response == null || response.page == 1
    }

    fun hasMore(): Boolean {
        // With no response yet, there are more pages exactly when tasklists are permitted, and
        // that check returns true.
        val response = lastTasklistsResponse ?: return isPermittedTasklists()
        // For example, page 2 of 3 gives true and page 3 of 3 gives false.
        return response.page < response.pageCount
    }

    fun fetchMore() {
        if (!hasMore()) return

        // With no stored response, 0 + 1 requests the first page.
        val page = (lastTasklistsResponse?.page ?: 0) + 1
        fetchTasklists(page)
    }

    private fun processItems(list: List<TasklistV21>): List<PagedListItem<TasklistV21>> {
        val time = SystemClock.elapsedRealtime()
        val pagedList = mutableListOf<PagedListItem<TasklistV21>>()
        list.forEach { item ->
            pagedList.add(PagedListItem(item))
        }
        if (hasMore()) {
            // Added after all items so the list ends in a loading row while more pages exist.
            pagedList.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
        }
        logger.d("processItems: size=${list.size} elapsed=${SystemClock.elapsedRealtime()-time}ms")
        return pagedList
    }

    private fun notifyBusy(tag: String) {
        // Reads the flag instead of taking a value, so it is true on subscribe (set by
        // compareAndSet) and false after terminate.
        val busy = tasklistsInProgress.get()
        logger.d("notifyBusy $tag $busy")
        // On the main thread the value is set directly; from other threads it must be posted.
        if (ExecutorsHelper.isMainThread()) {
            isBusyLive.value = busy
        } else {
            isBusyLive.postValue(busy)
        }
    }
}
