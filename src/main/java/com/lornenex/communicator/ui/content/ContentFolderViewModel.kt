/*
 * Backs a paged folder listing, where a search term and a folder id feed a paged database query
 * and a background lookup fills in the folder name. Setting the folder id starts both the name
 * lookup and a re-query, and each new term rebuilds the paged source through dataSourceLive. Busy,
 * retry and name updates reach the view as LiveData, and subscriptions are cleared with the
 * ViewModel.
 */
package com.lornenex.communicator.ui.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.lornenex.communicator.R
import com.lornenex.communicator.database.content.ContentDao
import com.lornenex.communicator.database.content.RootNode
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject


class ContentFolderViewModel @Inject constructor(private val contentDao: ContentDao,
                                                 private val scheduler: RxScheduler,
                                                 private val analytics: AnalyticsManager) : ViewModel() {

    private var folderId: String? = null
    val isBusyLive = MutableLiveData<Boolean>()
    val showRetryLive = MutableLiveData<Event<RetryInfo>>()
    val folderNameLive = MutableLiveData<String>()
    val refreshLive = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()
    /**
     * Starts empty, so isSearching is false until a non-empty term is posted.
     */
    private val queryTerm = MutableLiveData("")
    /**
     * Each new term rebuilds the paged source using the folderId current at that moment. On an SQL
     * error (SQLCipher reports the platform's), an empty LiveData is returned, so the list shows
     * nothing and a retry is offered.
     */
    val dataSourceLive: LiveData<PagedList<RootNode>> = queryTerm.switchMap { term ->
        try {
            updateBusyLive(true)
            contentDao.listDataSource(term, folderId).toLiveData(ContentDao.PAGING_CONFIG)
        } catch (e: android.database.SQLException) {
            handleDataError(e)
            MutableLiveData()
        }
    }
    /**
     * Guards getFolderName so only one lookup runs at a time; calls made while one is running are
     * dropped, not queued.
     */
    private val inProgress = AtomicBoolean(false)

    fun isSearching(): Boolean = !queryTerm.value.isNullOrEmpty()

    fun getFolderId() = folderId

    /**
     * The id is stored first so both the name lookup and the posted query read the new value.
     */
    fun setFolderId(folderId: String?) {
        this.folderId = folderId
        getFolderName()
        queryContent()
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * With no argument the current term is reposted, re-running the same search, as the retry
     * action does.
     */
    fun queryContent(term: String = queryTerm.value ?: "") {
        queryTerm.postValue(term)
    }

    fun getFolderName() {
        val id = folderId ?: return

        if (inProgress.compareAndSet(false, true)) {
            val single = Single.create<String> {
                val folder = contentDao.getFolder(id)
                // A missing folder yields an empty name, which the subscriber skips, so the
                // previous name stays shown.
                it.onSuccess(folder?.name ?: "")
            }
            disposables.add(
                single.compose(scheduler.singleIo())
                    .doAfterTerminate { inProgress.set(false) }
                    .subscribe({
                        if (it.isNotEmpty()) {
                            folderNameLive.value = it
                        }
                    }, {
                        analytics.recordError(logger.tag, "getFolderName error", it)
                    })
            )
        }
    }

    fun updateBusyLive(isBusy: Boolean) {
        isBusyLive.postValue(isBusy)
    }

    fun handleDataError(ex: Exception) {
        analytics.recordError(logger.tag, "failed to fetch content from database", ex)
        showRetryLive.value = Event(RetryInfo(R.string.content_error) { queryContent() })
    }

    companion object {
        private val logger = AppLogger.get(this)
    }
}
