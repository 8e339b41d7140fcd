package com.lornenex.communicator.util

import android.os.SystemClock
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.utility.SingletonHolder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Allows logic to be run asynchronously.
 *
 */
class BackgroundRunner private constructor(builder: Builder) {

    /**
     * The constructor takes a Builder only so that SingletonHolder can build the instance from
     * ::BackgroundRunner. The Builder has no members, so it carries no settings.
     */
    @Suppress("UNUSED_PARAMETER")
    class Builder {}

    /**
     * Holds the subscriptions of the jobs still running on this shared instance; each one leaves
     * it when its job ends.
     */
    private val jobs = CompositeDisposable()

    /**
     * Execute a job in the background if a callback action was not provided,
     * otherwise execute the job in the background and callback to the supplied
     * action once the job has finished or NO LATER THAN the specified number of
     * milliseconds has passed.
     *
     * @param name The name of the job or work to execute.
     * @param scheduler The rx schedulers to use for operation.
     * @param job The job to run while we briefly wait.
     * @param waitMs The maximum number of milliseconds to wait before executing the action callback.
     * @param action The callback action to execute after we briefly wait.
     */
    @JvmOverloads
    fun run(name: String, scheduler: RxScheduler, job: Single<Boolean>, waitMs: Long = 0, action: (() -> Unit)? = null) {

        /*
         * Flag indicating that the job has completed (complete or error).
         */
        val jobComplete = AtomicBoolean(false)

        /*
         * Flag indicating that this callback only gets invoked once.
         */
        val didInvokeAction = AtomicBoolean(false)

        /*
         * Subscribe to the job to be completed.
         */
        var jobSub: Disposable? = null
        val sub = job.compose(scheduler.singleIo())
                .onErrorReturn { false }
                .doAfterTerminate {
                    jobComplete.set(true)
                    synchronized(lock) { jobSub?.let { jobs.delete(it) } }
                }
                .subscribe(
                    { success -> logger.d("$name complete: success=$success") },
                    { error -> logger.d("$name failed: error=${error.message}") }
                )
        synchronized(lock) {
            jobSub = sub
            jobs.add(sub)
            if (sub.isDisposed) jobs.delete(sub)
        }

        /*
         * Exit if no callback needed.
         */
        if (action == null) return

        /*
         * Grab current time in milliseconds since the device was booted.
         */
        val startTime = SystemClock.elapsedRealtime()

        /*
         * We need the disposable reference inside the callback, so we need a reference
         * that remains referable for the duration that the callback can/might execute.
         */
        var rxCheck: Disposable? = null

        /*
         * Create an Rx interval that we'll use to manual drive
         * logic execution.
         */
        rxCheck = Observable.interval(100, TimeUnit.MILLISECONDS, scheduler.io())
                .map {

                    /*
                     * Compute the milliseconds elapsed since we started waiting.
                     */
                    val duration = SystemClock.elapsedRealtime() - startTime

                    /*
                     * Enter this block if we've waited the designated amount of time
                     * (time out) or the passed in job has completed (complete or error).
                     */
                    if (duration >= waitMs || jobComplete.get()) {

                        /*
                         * Ensure the rxCheck callback gets disposed.
                         *
                         * If we forget to dispose the callback, then this interval map
                         * runs forever!
                         *
                         * NOTE: ACCESS TO THE rxCheck REFERENCE MUST BE SYNCHRONIZED
                         *       TO PREVENT INFREQUENT CRASH CONDITIONS!!!!
                         */
                        synchronized(lock) {

                            /* Clear the interval callback. */
                            rxCheck?.apply { if (!isDisposed) dispose() }
                        }

                        /*
                         * Call the action if we haven't already.
                         */
                        if (didInvokeAction.compareAndSet(false, true)) {

                            /*
                             * Indicate timeout occurrence.
                             */
                            if (waitMs in 1..duration) logger.w("$name TIMED OUT")

                            /*
                             * Invoke the callback action.
                             */
                            logger.d("$name invoking callback...")
                            // This runs on the scheduler.io() thread that drives the interval, not
                            // on the caller's thread. Checks happen only every 100 ms, so the
                            // action can fire up to about 100 ms late. For example, with waitMs =
                            // 250 the ticks land at 100, 200 and 300 ms, so the callback fires at
                            // about 300 ms. With waitMs = 0 it fires on the first tick and is
                            // never logged as a timeout.
                            action()
                        }
                    }
                    // The tick value passes through unchanged; the map is kept only for its side
                    // effects.
                    it
                }
                .compose(scheduler.observableIo())
                .subscribe()
    }

    companion object : SingletonHolder<BackgroundRunner, BackgroundRunner.Builder>(::BackgroundRunner) {

        val logger = AppLogger.get(BackgroundRunner::class.java)

        fun get() = BackgroundRunner.getInstance(BackgroundRunner.Builder())

        /**
         * One lock is shared by every run call and guards each call's rxCheck read. If a tick
         * fires before rxCheck is assigned, the dispose is skipped and a later tick does it.
         * Meanwhile didInvokeAction keeps the action from running twice.
         */
        private val lock = Any()
    }
}
