/*
 * Holds the state of a template picker: the folders and templates now on screen and a stack of the
 * folders opened so far. The pinned fetch shows a flat sorted template list, while the folder
 * fetch takes the first returned folder as the root of a tree that pushFolder and popFolder move
 * down and up. Each change refills both lists from the current folder and sets dataSetChangedLive;
 * isBusyLive follows running requests, and showRetryLive offers a retry that repeats the failed
 * fetch.
 */
package com.lornenex.communicator.ui.alert.templates

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.data.TemplatesDataSource
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.Template
import com.lornenex.tamarack.model.TemplateFolder
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AlertTemplatesViewModel @Inject constructor(
        private val dataSource: TemplatesDataSource,
        private val scheduler: RxScheduler,
        private val analytics: AnalyticsManager
) : ViewModel() {

    /**
     * isBusyLive stays true from subscription until the request ends in success or error.
     */
    val isBusyLive = MutableLiveData<Boolean>()
    val dataSetChangedLive = MutableLiveData<Boolean>()
    val showRetryLive = MutableLiveData<RetryInfo>()

    /**
     * These lists are never reassigned, only cleared and refilled on each change.
     */
    val folders = ArrayList<TemplateFolder>()
    val templates = ArrayList<Template>()
    /**
     * The last entry is the folder on screen and the first is the root.
     */
    var navStack = ArrayList<TemplateFolder>()

    private val disposables = CompositeDisposable()

    fun isEmpty() = folders.isEmpty() && templates.isEmpty()
    fun getCurrentFolder() = navStack.lastOrNull()
    /**
     * With an empty stack both sides are null, so the pinned list counts as root and popFolder
     * leaves it alone.
     */
    fun isRoot() = getCurrentFolder() == getRootFolder()
    private fun getRootFolder() = navStack.firstOrNull()

    override fun onCleared() {
        super.onCleared()
        // Disposes pending fetches so their callbacks no longer reach this model.
        disposables.clear()
    }

    fun fetchPinnedTemplates() {
        disposables.add(dataSource.getPinnedTemplates()
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate { isBusyLive.value = false }
                .subscribe({
                    // Pinned templates belong to no folder, so the stack is emptied and only
                    // templates are shown.
                    navStack.clear()
                    folders.clear()
                    templates.clear()
                    // Sorts a copy, leaving the list from the data source unchanged.
                    val list = ArrayList<Template>(it)
                    list.sortWith(TemplateComparator())
                    templates.addAll(list)
                    dataSetChangedLive.setValue(true)
                }, {
                    analytics.recordError(logger.tag, "fetchPinnedTemplates error", it)
                    showRetryLive.value = RetryInfo(R.string.fetch_templates_error) { fetchPinnedTemplates() }
                })
        )
    }

    fun fetchTemplateFolders() {
        disposables.add(dataSource.getTemplateFolders()
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate { isBusyLive.value = false }
                .subscribe({
                    navStack.clear()
                    // An empty result pushes null, which leaves both lists and the stack empty.
                    pushFolder(it.firstOrNull())
                }, {
                    analytics.recordError(logger.tag, "fetchTemplateFolders error", it)
                    showRetryLive.value = RetryInfo(R.string.fetch_templates_error) { fetchTemplateFolders() }
                })
        )
    }

    /**
     * A null folder clears the screen without growing the stack.
     */
    fun pushFolder(folder: TemplateFolder?) {
        folders.clear()
        templates.clear()
        if (folder != null) {
            navStack.add(folder)

            // the folder's own lists are sorted in place
            folder.folders?.sortWith(FolderComparator())
            folder.templates?.sortWith(TemplateComparator())
            folders.addAll(folder.folders ?: emptyList())
            templates.addAll(folder.templates ?: emptyList())
        }
        dataSetChangedLive.value = true
    }

    fun popFolder(): Boolean {
        // At the root, including an empty stack, nothing changes and false is returned.
        if (isRoot()) return false

        folders.clear()
        templates.clear()
        // Past the root check the stack holds at least two entries, so [A, B] becomes [A], A's
        // contents are shown and true is returned.
        if (navStack.isNotEmpty()) navStack.removeAt(navStack.lastIndex)
        val folder = getCurrentFolder()
        if (folder != null) {
            folder.folders?.sortWith(FolderComparator())
            folder.templates?.sortWith(TemplateComparator())
            folders.addAll(folder.folders ?: emptyList())
            templates.addAll(folder.templates ?: emptyList())
        }
        dataSetChangedLive.value = true
        return folder != null
    }

    /**
     * Orders by name ignoring case, with nameless entries last; e.g. b, null, A sorts to A, b,
     * null.
     */
    private class TemplateComparator : Comparator<Template> {
        override fun compare(o1: Template?, o2: Template?) = when {
            o1?.getName() == null && o2?.getName() == null -> 0
            o1?.getName() == null -> 1
            o2?.getName() == null -> -1
            else -> o1.getName()!!.compareTo(o2.getName()!!, true)
        }
    }

    /**
     * Applies the same ordering as TemplateComparator to folders.
     */
    private class FolderComparator : Comparator<TemplateFolder> {
        override fun compare(o1: TemplateFolder?, o2: TemplateFolder?) = when {
            o1?.getName() == null && o2?.getName() == null -> 0
            o1?.getName() == null -> 1
            o2?.getName() == null -> -1
            else -> o1.getName()!!.compareTo(o2.getName()!!, true)
        }
    }

    companion object {
        private val logger = AppLogger.get(AlertTemplatesViewModel::class.java)
    }
}
