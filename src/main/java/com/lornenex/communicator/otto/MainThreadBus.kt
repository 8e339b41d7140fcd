/*
 * Wraps a separate Otto Bus and forwards register, unregister and post to it on the main thread,
 * running at once when already on it and queueing through a main-looper Handler otherwise. Objects
 * implementing BusClient are tracked by registration key so duplicate register or unregister calls
 * are logged and ignored.
 */
package com.lornenex.communicator.otto

import android.os.Handler
import android.os.Looper
import com.lornenex.core.logger.AppLogger
import com.squareup.otto.Bus
import java.util.HashSet

/**
 * Otto event-bus wrapper that uses [handler] to make sure events are always posted on the main thread.
 */
class MainThreadBus(private val bus: Bus) : Bus() {

    interface BusClient {
        fun getRegistrationKey(): String
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Keys change immediately on the calling thread even when the bus call is deferred; two
     * clients sharing a key count as one.
     */
    private val registeredClients: MutableSet<String> = HashSet() // String <= BusClient#registrationKey

    override fun register(obj: Any) {
        if (obj is BusClient) {
            if (isRegistered(obj)) {
                logger.d("Tried to re-register ${obj.javaClass.simpleName} (key=${obj.getRegistrationKey()})")
                return
            }

            registeredClients.add(obj.getRegistrationKey())
        }

        // The member run takes precedence over the Kotlin standard run, so this goes through the
        // thread check.
        run { bus.register(obj) }
    }

    override fun unregister(obj: Any) {
        if (obj is BusClient) {
            if (!isRegistered(obj)) {
                logger.d("Tried to re-unregister ${obj.javaClass.simpleName} (key=${obj.getRegistrationKey()})")
                return
            }

            registeredClients.remove(obj.getRegistrationKey())
        }

        run { bus.unregister(obj) }
    }

    override fun post(event: Any) {
        run { bus.post(event) }
    }

    fun unregisterIfNeeded(client: BusClient) {
        if (isRegistered(client)) {
            unregister(client)
        }
    }

    private fun isRegistered(client: BusClient): Boolean = registeredClients.contains(client.getRegistrationKey())

    /**
     * Off the main thread the action is queued, so the caller returns before the wrapped bus acts.
     */
    private fun run(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke()
        } else {
            handler.post { action.invoke() }
        }
    }

    companion object {
        private val logger = AppLogger[MainThreadBus::class.java]
    }

}
