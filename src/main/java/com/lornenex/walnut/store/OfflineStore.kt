/*
 * Adds preloading into the persister, direct cache reads and cache clearing to a RealStore.
 */
package com.lornenex.walnut.store

import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.Persister
import com.nytimes.android.external.store3.base.impl.RealStore
import io.reactivex.Maybe
import io.reactivex.Observable

open class OfflineStore<Parsed, Key>(
    val preloader: Preloader<Parsed, Key>,
    fetcher: Fetcher<Parsed, Key>,
    val persister: Persister<Parsed, Key>
) : RealStore<Parsed, Key>(
    fetcher,
    persister
) {
    fun preload(key: Key): Observable<Parsed> =
        preloader.load(key)
            .doOnNext {
                // Each item is written under the preloader's key, and write errors are ignored so
                // emission continues.
                persister.write(preloader.provideKey(it), it).subscribe({ }, { })
            }

    fun getFromCache(key: Key): Maybe<Parsed> = persister.read(key)

    fun clearCache() {
        // Only a GsonFilePersister is wiped, and other persisters are left untouched.
        when (persister) {
            is GsonFilePersister<*> -> persister.clearAll()
        }
    }
}
