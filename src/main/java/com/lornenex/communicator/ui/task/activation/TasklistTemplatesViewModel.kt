/*
 * Holds the tasklist templates behind a folder browser. fetchTasklistTemplates loads them off the
 * main thread, reporting busy state and exposing a retry on failure. processItems then groups the
 * templates into a tree of TasklistFolder keyed by path. Navigation tracks only a path string:
 * pushFolder and popFolder change it and signal the view to redraw, and currentFolder resolves it
 * against the tree on each read. Folders resolve only after processItems has run at least once.
 */
package com.lornenex.communicator.ui.task.activation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lornenex.communicator.R
import com.lornenex.communicator.data.TasklistsDataSource
import com.lornenex.communicator.domain.task.TasklistFolder
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.TasklistV21

import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

class TasklistTemplatesViewModel @Inject constructor(
    private val dataSource: TasklistsDataSource,
    private val scheduler: RxScheduler,
    private val analytics: AnalyticsManager
) : ViewModel() {

    companion object {
        private val logger = AppLogger.get(TasklistTemplatesViewModel::class.java)
    }

    val isBusyLive = MutableLiveData<Boolean>()
    val dataSetChangedLive = MutableLiveData<Boolean>()
    val showRetryLive = MutableLiveData<RetryInfo>()

    /**
     * An empty path means the root folder; any other value is looked up in navigationMap.
     */
    val currentFolderPath = AtomicReference("")
    private val allTemplates = mutableListOf<TasklistV21>()

    // we store paths here with undeclared folders (creates them on the fly)
    private val navigationMap = HashMap<String, TasklistFolder>()
    private val rootFolder = TasklistFolder("")

    private val disposables = CompositeDisposable()

    val isEmpty get() = allTemplates.isEmpty()

    /**
     * A path missing from the map yields a fresh, empty folder that is not cached, so unknown
     * paths show nothing instead of failing.
     */
    val currentFolder get() = currentFolderPath.get().let { path ->
        when {
            path.isEmpty() -> rootFolder
            else -> navigationMap[path] ?: TasklistFolder(path)
        }
    }

    val isRoot get() = currentFolderPath.get().isEmpty()

    /**
     * Clearing the disposables drops any fetch still in flight, so its callbacks no longer touch
     * this cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * On success the template list is replaced, not merged, then rebuilt into folders; on error
     * the RetryInfo callback simply calls this method again.
     */
    fun fetchTasklistTemplates() {
        disposables.add(dataSource.getTemplates()
            .compose(scheduler.singleIo())
            .doOnSubscribe { isBusyLive.value = true }
            .doAfterTerminate { isBusyLive.value = false }
            .subscribe(
                { result ->
                    allTemplates.clear()
                    allTemplates.addAll(result.items)
                    processItems()
                },
                { ex -> 
                    analytics.recordError(logger.tag, "fetchTasklistTemplates error", ex)
                    showRetryLive.value = RetryInfo(R.string.fetch_templates_error) { fetchTasklistTemplates() }
                }
            ))
    }

    fun processItems() {
        navigationMap.clear()

        navigationMap[rootFolder.name] = rootFolder.clear()

        for(t in allTemplates) {

            // get the path to the right folder, or create it
            val path = t.groupPath ?: ""
            // Templates with no groupPath share the empty-path folder.
            val folder = navigationMap[path] ?: TasklistFolder(path)
            folder.templates.add(t)

            // cache the folder for lookups
            navigationMap[path] = folder
        }

        // Iterates a copy because the loop inserts missing ancestors into the map. Each walk
        // climbs parentPath until null, creating and caching absent parents, so intermediate
        // folders exist even when they hold no templates directly.
        for(f in navigationMap.values.toMutableList()) {
            var folder = f
            var path = folder.parentPath
            while(path != null) {
                val parentFolder = navigationMap[path] ?: TasklistFolder(path)

                // Sibling folders share ancestors and each walk revisits them, so a child is
                // linked only once, matched by path.
                if(!parentFolder.folders.any { it.path == folder.path }) {
                    parentFolder.folders.add(folder)
                }


                navigationMap[path] = parentFolder

                folder = parentFolder
                path = folder.parentPath
            }
        }

        for(t in navigationMap.values.toMutableList()) {
            // sort the templates and folders lists
            t.templates.sortWith(TemplateComparator())
            // Both comparators ignore case and place an item with a null title or name after the
            // others.
            t.folders.sortWith(FolderComparator())
        }

        dataSetChangedLive.value = true
    }

    fun pushFolder(path: String) {
        currentFolderPath.set(path)
        dataSetChangedLive.value = true
    }

    /**
     * Returns false at the root or when the current folder has no parent, letting the caller
     * handle back navigation itself; a redraw is still signalled in the second case.
     */
    fun popFolder(): Boolean {

        if(isRoot) {
            return false
        }

        val path = currentFolder.parentPath
        if(path != null) {
            currentFolderPath.set(path)
        }
        dataSetChangedLive.value = true

        return path != null
    }

    private class TemplateComparator : Comparator<TasklistV21> {
        override fun compare(o1: TasklistV21?, o2: TasklistV21?): Int {
            val title = o1?.title ?: return 1
            val otherTitle = o2?.title ?: return -1
            return title.compareTo(otherTitle, ignoreCase = true)
        }
    }

    private class FolderComparator : Comparator<TasklistFolder> {
        override fun compare(o1: TasklistFolder?, o2: TasklistFolder?): Int {
            val name = o1?.name ?: return 1
            val otherName = o2?.name ?: return -1
            return name.compareTo(otherName, ignoreCase = true)
        }
    }

}
