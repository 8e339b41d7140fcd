/*
 * Tracks whether the app process is in the foreground by observing the process lifecycle and
 * posting an AppLifecycleEvent on each change. get() lazily creates one shared instance under a
 * lock and registers it with ProcessLifecycleOwner, so isForeground stays false until init() or
 * get() has been called.
 */
package com.lornenex.communicator.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.lornenex.communicator.otto.BusProvider
import com.lornenex.communicator.otto.events.AppLifecycleEvent
import java.util.concurrent.atomic.AtomicBoolean

class Foreground : LifecycleEventObserver {
    private val foreground = AtomicBoolean(false)

    val isBackground get() = !isForeground
    val isForeground get() = foreground.get()
    var isDashboardInTaskStack = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> onMoveToForeground()
            Lifecycle.Event.ON_STOP -> onMoveToBackground()
            else -> { /* do nothing */ }
        }
    }

    private fun onMoveToForeground() {
        // compareAndSet posts only when the flag actually flips, so a repeated ON_START posts no
        // second event.
        if(foreground.compareAndSet(false, true))  {
            BusProvider.getInstance().post(AppLifecycleEvent(true))
        }
    }

    private fun onMoveToBackground() {
        if(foreground.compareAndSet(true, false)) {
            BusProvider.getInstance().post(AppLifecycleEvent(false))
        }
    }

    companion object {
        private var instance: Foreground? = null
        private val lock = Any()

        /**
         * Clamped to zero on both write and read, so setting -2 stores 0 and the getter never
         * returns a negative count.
         */
        var taskRootCount: Int = 0
            get() = maxOf(0, field)
            set(count) {
                field = maxOf(0, count)
            }

        @JvmStatic
        fun init() = get()

        @JvmStatic
        fun get() = synchronized(lock) {
            instance ?: Foreground().also {
                instance = it
                ProcessLifecycleOwner.get().lifecycle.addObserver(it)
            }
        }
    }
}
