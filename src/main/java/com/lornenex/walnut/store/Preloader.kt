package com.lornenex.walnut.store

import io.reactivex.Observable

/**
 * Use to preload Store data
 * @see OfflineStore
 */
interface Preloader<Raw, Key> {
    fun load(key: Key): Observable<Raw>
    /**
     * This is the persister key for a loaded item, used by OfflineStore.preload.
     */
    fun provideKey(item: Raw): Key
}
