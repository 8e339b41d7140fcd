/*
 * Reports network connectivity and low storage, each re-read on every access through the
 * application context kept at construction.
 */
package com.lornenex.communicator.util

import android.content.Context
import com.lornenex.core.connectivity.NetworkManager

class DeviceState(
    context: Context
) {
    private val appContext = context.applicationContext

    val isNetworkConnected: Boolean
        get() = NetworkManager.get(appContext).isConnected

    val isDeviceStorageLow: Boolean
        get() = FileHelper.isStorageLow(appContext)
}
