/*
 * Publishes sync status to observers and replays the manager's last status whenever an observer
 * becomes active.
 */
package com.lornenex.communicator.service.content

import androidx.lifecycle.LiveData

class ContentSyncLiveData(
    private val manager: ContentManager
): LiveData<SyncStatus>() {

    override fun onActive() {
        super.onActive()
        postValue(manager.lastSyncStatus)
    }

    fun update(newStatus: SyncStatus) {
        postValue(newStatus)
    }
}
