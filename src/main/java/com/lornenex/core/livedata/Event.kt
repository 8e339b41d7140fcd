package com.lornenex.core.livedata

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Used as a wrapper for LiveData that represents an Event.
 */

open class Event<out T>(private val content: T) {

    /**
     * compareAndSet in ifNotHandled lets exactly one caller receive the content, even when
     * observers on different threads race.
     */
    private val _hasBeenHandled = AtomicBoolean(false)

    val hasBeenHandled: Boolean
        get() = _hasBeenHandled.get()

    /**
     * Returns the content without marking the event as handled.
     */
    fun peek() = content

    /**
     * Returns the content once, and then null thereafter.
     */
    val ifNotHandled: T?
        get() = if (_hasBeenHandled.compareAndSet(false, true)) content else null
}
