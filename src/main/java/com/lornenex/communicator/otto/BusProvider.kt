package com.lornenex.communicator.otto

import com.squareup.otto.Bus

/**
 * Singleton that provides an instance of this app's [MainThreadBus].
 */
object BusProvider {

    private var eventBus: MainThreadBus? = null

    private val lock = Any()

    @JvmStatic
    fun getInstance(): MainThreadBus {
        // Creation happens under the lock, so first calls made at the same time all get the same
        // single bus.
        synchronized(lock) {
            eventBus?.let { return it }

            val bus = MainThreadBus(Bus())
            eventBus = bus
            return bus
        }
    }

}
