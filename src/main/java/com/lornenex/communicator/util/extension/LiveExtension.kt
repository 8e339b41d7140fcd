/*
 * Wraps content in Event objects on MutableLiveData, set directly or posted, and builds a
 * debounced MediatorLiveData whose emissions wait for a quiet period or come at once when maxDelay
 * has passed since the last one.
 */
package com.lornenex.communicator.util.extension

import android.os.SystemClock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lornenex.core.livedata.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sets an [Event] with the given content on this [MutableLiveData].
 * @see MutableLiveData.setValue
 */
fun <T> MutableLiveData<Event<T>>.event(content: T) {
    this.value = Event(content)
}

/**
 * Uses postValue, so it can be called off the main thread.
 */
fun <T> MutableLiveData<Event<T>>.postEvent(content: T) {
    this.postValue(Event(content))
}

fun <T> LiveData<T>.debounce(delay: Long = 1000L, maxDelay: Long = 0L, coroutineScope: CoroutineScope): MediatorLiveData<T> {
    val data = MediatorLiveData<T>()
    var job: Job? = null
    var last = 0L
    data.addSource(this) {  // addSource() has to be on Main Thread
        job?.cancel()
        // With the default maxDelay of 0 this branch never runs; with maxDelay 3000 and 4000 ms
        // since the last emission, the current value is emitted without waiting.
        if (maxDelay > 0 && (SystemClock.elapsedRealtime() - last) > maxDelay) {
            coroutineScope.launch {
                data.value = value
                last = SystemClock.elapsedRealtime()
            }
        } else {
            job = coroutineScope.launch {
                delay(delay)
                data.value = value
                last = SystemClock.elapsedRealtime()
            }
        }
    }
    return data
}
