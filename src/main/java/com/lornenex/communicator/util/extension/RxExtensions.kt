package com.lornenex.communicator.util.extension

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Takes in any list of [Observable]s and returns a combined [Single] marking if any [Observable] failed.
 * Each instance must complete once to provide the result.
 * @param scheduler Default is [io()][Schedulers.io] to avoid locking the main UI thread.
 */
fun List<Observable<*>>.whenAllObservables(scheduler: Scheduler = Schedulers.io()): Single<Boolean> {
    // An empty list gives true without subscribing to anything.
    if (isEmpty()) return Single.just(true)
    // Errors become false so one failure doesn't end the others. Each emitted item adds a true,
    // and the result waits for every source to complete.
    return Observable.fromIterable(this)
        .flatMap { it.map { true }.onErrorResumeNext { _: Throwable -> Observable.just(false) }.observeOn(scheduler) }
        .toList()
        .map { !it.contains(false) } //expressly call this on the [io thread][scheduler]
}

/**
 * Takes in any list of [Maybe]s and returns a combined [Single] marking if any [Maybe] failed.
 * Each instance must complete once to provide the result.
 * @param scheduler Default is [io()][Schedulers.io] to avoid locking the main UI thread.
 */
fun List<Maybe<*>>.whenAllMaybes(scheduler: Scheduler = Schedulers.io()): Single<Boolean> {
    if (isEmpty()) return Single.just(true)
    // A Maybe that completes empty adds nothing, so it counts as success.
    return Observable.fromIterable(this)
        .flatMapMaybe { it.map { true }.onErrorResumeNext { _: Throwable -> Maybe.just(false) }.observeOn(scheduler) }
        .toList()
        .map { !it.contains(false) } //expressly call this on the [io thread][scheduler]
}

/**
 * Takes in any list of [Single]s and returns a combined [Single] marking if any [Single] failed.
 * Each instance must complete once to provide the result.
 * @param scheduler Default is [io()][Schedulers.io] to avoid locking the main UI thread.
 */
fun List<Single<*>>.whenAllSingles(scheduler: Scheduler = Schedulers.io()): Single<Boolean> {
    if (isEmpty()) return Single.just(true)
    // Each Single adds exactly one entry, true on success and false on error.
    return Observable.fromIterable(this)
        .flatMapSingle { it.map { true }.onErrorResumeNext { _: Throwable -> Single.just(false) }.observeOn(scheduler) }
        .toList()
        .map { !it.contains(false) } //expressly call this on the [io thread][scheduler]
}
