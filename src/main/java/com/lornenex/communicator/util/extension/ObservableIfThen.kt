/*
 * Evaluates the condition anew for each subscriber and subscribes that observer to either then or
 * orElse.
 */
package com.lornenex.communicator.util.extension

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.BooleanSupplier
import io.reactivex.internal.disposables.EmptyDisposable

class ObservableIfThen<T>(
    val condition: BooleanSupplier,
    val then: ObservableSource<out T>,
    val orElse: ObservableSource<out T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        val b: Boolean
        try {
            b = condition.asBoolean
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            // A non-fatal condition error reaches the observer as onError, and neither source is
            // subscribed.
            EmptyDisposable.error(e, observer)
            return
        }

        val source = if (b) then else orElse
        source.subscribe(observer)
    }


}
