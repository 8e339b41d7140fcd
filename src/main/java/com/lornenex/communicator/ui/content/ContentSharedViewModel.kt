/*
 * Shared view model that exposes the content manager's sync status and decides whether to start a
 * sync. syncAndFetch does nothing while a sync is running. Unless forced, it also skips when
 * storage is low, the network is down or a sync is not overdue. Otherwise it marks
 * didCheckForContent and asks the manager to refresh.
 */
package com.lornenex.communicator.ui.content

import androidx.lifecycle.ViewModel
import com.lornenex.communicator.config.AppUpdateManager
import com.lornenex.communicator.service.content.ContentManager
import com.lornenex.communicator.service.content.ContentSyncLiveData
import com.lornenex.communicator.util.DeviceState
import com.lornenex.core.logger.AppLogger
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class ContentSharedViewModel @Inject constructor(
    private val workManager: ContentManager,
    private val deviceState: DeviceState,
    private val updateManager: AppUpdateManager
) : ViewModel() {
    companion object {
        private val logger = AppLogger.get(this)
    }

    private val disposables = CompositeDisposable()

    /**
     * Set to true when a sync is started here; nothing in this class resets it.
     */
    val didCheckForContent = AtomicBoolean(false)

    val syncStatusLive: ContentSyncLiveData
        get() = workManager.syncStatusLive

    val syncInProgress: Boolean
        get() = workManager.syncInProgress

    override fun onCleared() {
        disposables.clear()
    }

    fun onActivityResume() {
        updateManager.checkIsMinVersion()
    }

    /**
     * The callback is invoked only on the two skip paths; when a sync is started it is not called
     * here.
     */
    fun syncAndFetch(force: Boolean, callback: (() -> Unit)?) {

        if (syncInProgress) {
            logger.d("sync already in progress...")
            callback?.invoke()
            return
        }

        val storageOk = !deviceState.isDeviceStorageLow
        val networkOk = deviceState.isNetworkConnected
        val overdue = workManager.isSyncOverdue

        // For example, force = false with storage and network fine but no sync overdue skips the
        // sync. force = true starts one regardless.
        if (!(force || (storageOk && networkOk && overdue))) {
            logger.d("not syncing content", "networkOk" to networkOk, "storageOk" to storageOk, "overdue" to overdue)
            callback?.invoke()
            return
        }

        didCheckForContent.set(true)

        logger.d("syncAndFetch: force=$force")

        workManager.refreshNow(force)
    }

}
