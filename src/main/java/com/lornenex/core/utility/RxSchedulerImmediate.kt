/*
 * Replaces every scheduler with trampoline, so the inherited transformers run work and delivery
 * synchronously on the calling thread.
 */
package com.lornenex.core.utility

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class RxSchedulerImmediate() : RxScheduler() {

    override fun cpu(): Scheduler = Schedulers.trampoline()

    override fun io(): Scheduler = Schedulers.trampoline()

    override fun ui(): Scheduler = Schedulers.trampoline()
}
