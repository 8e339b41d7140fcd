package com.lornenex.core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.lornenex.core.logger.AppLogger

/**
 * LiveData object for connectivity that listens to the system [ConnectivityManager] through [NetworkManager].
 *
 * LiveData is used to allow delegates to update on the main thread in response to system connectivity
 * changes. The complexity of the system implementation requires handling differences between API
 * levels. [LiveData] saves each individual delegate from handling leaking network callbacks.
 */
class ConnectivityLiveData(private val network: NetworkManager) : LiveData<Boolean>() {
    constructor(context: Context) : this(NetworkManager.get(context))

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            logger.d("onAvailable: $network")
            // postValue works from the callback thread. If several values are posted before the
            // main thread runs, only the last one is delivered.
            postValue(true)
        }

        override fun onLost(network: Network) {
            logger.d("onLost: $network")
            // Below N this fires per network, so false can arrive while another network is still
            // up. Observers recheck isConnected.
            postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        // Seeds the current state before the first callback. The callback is held only while there
        // are active observers.
        postValue(network.isConnected)
        network.register(callback)
    }

    override fun onInactive() {
        super.onInactive()
        network.unregister(callback)
    }

    val isConnected: Boolean get() = network.isConnected

    // Create a simple static log for this class
    companion object {
        private val logger = AppLogger.get(ConnectivityLiveData::class.java)
    }
}
