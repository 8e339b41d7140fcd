/*
 * Supplies RxJava schedulers and transformers that start upstream work on the IO or computation
 * pool and deliver results on the Android main thread. The scheduler accessors are open so a
 * subclass can replace them. Every transformer calls those accessors inside its lambda when it is
 * applied, so overrides take effect in all five transformers.
 */
package com.lornenex.core.utility

import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate")
open class RxScheduler
@Inject
constructor() {

    /**
     * For running on CPU-intensive.
     */
    open fun cpu(): Scheduler = Schedulers.computation()

    /**
     * For running on IO and other one-off work thread.
     */
    open fun io(): Scheduler = Schedulers.io()

    /**
     * For UI only.
     */
    open fun ui(): Scheduler = AndroidSchedulers.mainThread()

    // subscribeOn sets where subscription and emission start, and observeOn moves downstream
    // delivery to ui(), so code after compose runs on the main thread.
    fun <T> observableIo() =
        ObservableTransformer<T, T> { upstream ->
            upstream.subscribeOn(io()).observeOn(ui())
        }

    fun <T> observableCpu() =
        ObservableTransformer<T, T> { upstream ->
            upstream.subscribeOn(cpu()).observeOn(ui())
        }

    fun <T> singleIo() =
        SingleTransformer<T, T> { upstream ->
            upstream.subscribeOn(io()).observeOn(ui())
        }

    fun <T> singleCpu() =
        SingleTransformer<T, T> { upstream ->
            upstream.subscribeOn(cpu()).observeOn(ui())
        }

    // Same pattern for Completable; only an IO variant exists for this type.
    fun completableIo() =
        CompletableTransformer { upstream ->
            upstream.subscribeOn(io()).observeOn(ui())
        }
}
