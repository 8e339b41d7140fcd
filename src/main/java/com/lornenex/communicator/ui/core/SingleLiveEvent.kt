package com.lornenex.communicator.ui.core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.lornenex.core.logger.AppLogger

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    //region Fields

    private val pending = AtomicBoolean(false)

    //endregion Fields

    //region Methods

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only warns; the second observer is still registered.
        if (hasActiveObservers()) {
            val t = RuntimeException("Multiple observers registered but only one will be notified of changes.")
            logger.w("observe() with active observers", t)
        }
        // Only deliver values that were set since the last delivery
        super.observe(owner) {
            // The first wrapper to run clears the flag, so each value reaches one observer once.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be set before super dispatches, because observers check it synchronously.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() {
        setValue(null)
    }

    /**
     * postValue later calls setValue on the main thread, which raises the flag.
     */
    fun postCall() {
        postValue(null)
    }

    //endregion Methods

    companion object {

        private val logger = AppLogger.get(SingleLiveEvent::class.java)
    }
}
