/*
 * Builds conditional Observables: the shorter overloads supply an empty fallback and delegate to
 * the three-argument form, which wraps ObservableIfThen through the RxJava assembly hook.
 */
package com.lornenex.communicator.util.extension

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.BooleanSupplier
import io.reactivex.plugins.RxJavaPlugins
import kotlin.jvm.JvmStatic

/**
 * stateless functions (statements) that produce an observable
 *
 * [ifThen] returns the [then] observable if the [condition] is met, otherwise the `orElse` observable
 *
 */
class StatementObservable private constructor() {

	/**
	 * Throwing here blocks even reflective instantiation, so only the companion functions are
	 * usable.
	 */
	init { throw IllegalStateException("No instances!") }

	companion object {

		@JvmStatic
		fun <R> ifThen(
			condition: BooleanSupplier,
			then: ObservableSource<out R>
		): Observable<R> {
			// The fallback Observable.empty() completes without emitting any item.
			return ifThen(condition, then, Observable.empty())
		}

		@JvmStatic
		fun <R> ifThen(
			condition: BooleanSupplier,
			then: ObservableSource<out R>,
			scheduler: Scheduler
		): Observable<R> {
			// The empty fallback is subscribed on scheduler, so its completion is signalled there.
			return ifThen(condition, then, Observable.empty<R>().subscribeOn(scheduler))
		}

		@JvmStatic
		fun <R> ifThen(
			condition: BooleanSupplier,
			then: ObservableSource<out R>,
			orElse: Observable<out R>
		): Observable<R> {
			return RxJavaPlugins.onAssembly(ObservableIfThen(condition, then, orElse))
		}
	}
}
