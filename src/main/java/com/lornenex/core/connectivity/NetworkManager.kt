package com.lornenex.core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import com.lornenex.core.utility.SingletonHolder

/**
 * Manager that centralizes the direct calls to [ConnectivityManager].
 */
class NetworkManager(context: Context) {

    /**
     * Application context, so the shared instance never keeps an Activity alive.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Simple initialization of [ConnectivityManager] with no overhead only as needed.
     */
    val connectivityManager: ConnectivityManager by lazy {
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Check if there is a currently active network connection.
     */
    val isConnected: Boolean
        get() {
            // A null activeNetworkInfo means no default network, so this counts as disconnected.
            return connectivityManager.activeNetworkInfo?.isConnected ?: false
        }

    /**
     * @return true if we have a network connection and it is metered
     */
    val isMetered: Boolean
        get() = connectivityManager.isActiveNetworkMetered

    /**
     * Bind [callback] to the ConnectivityManager on the correct API level.
     */
    fun register(callback: ConnectivityManager.NetworkCallback) {
        // From N on, only the default network is tracked. Below N, a plain request matches every
        // qualifying network, so onAvailable and onLost fire for each one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(callback)
        } else {
            val builder = NetworkRequest.Builder()
            connectivityManager.registerNetworkCallback(builder.build(), callback)
        }
    }

    /**
     * Unbind [callback] from the ConnectivityManager
     */
    fun unregister(callback: ConnectivityManager.NetworkCallback) {
        try {
            // The system throws for an unknown callback, so calling this twice, or before
            // register, does nothing.
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: IllegalArgumentException) {
            // Ignored when the callback is not registered
        }
    }

    companion object : SingletonHolder<NetworkManager, Context>(::NetworkManager) {
        fun get(context: Context) = getInstance(context)
    }
}
