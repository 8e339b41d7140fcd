package com.lornenex.walnut

import com.lornenex.walnut.api.ContentApi
import com.lornenex.walnut.model.ContentNode
import com.lornenex.walnut.store.GsonFilePersister
import com.lornenex.walnut.store.OfflineStore
import com.lornenex.walnut.store.Preloader
import com.google.gson.Gson
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.Persister

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

/**
 * Provides access to ContentNode info from the application cache or from the content API if needed.
 */
class ContentNodeStore(
    private val contentApi: ContentApi,
    persister: Persister<ContentNode, String>,
) : OfflineStore<ContentNode, String>(
    preloader(contentApi),
    fetcher(contentApi),
    persister,
) {

    constructor(
        contentApi: ContentApi,
        cachePath: File,
        gson: Gson,
    ) : this(contentApi, GsonFilePersister(cachePath, gson, ContentNode::class.java))

    /**
     * Returns the cached node, or fetches and persists it when it is not cached or cannot be read.
     * Without a bucket id the node is fetched by its id alone.
     */
    fun getNode(bucketId: String?, nodeId: String): Single<ContentNode> {
        // An empty bucket id is treated like null and falls back to the id-only endpoint.
        val fetchRx = (if (bucketId.isNullOrEmpty()) contentApi.contentGetContentNodeById(nodeId, "pub", null) else contentApi.contentGetContentNode(bucketId, nodeId, "pub", null)
                ).map { it.data }

        // Persists under the requested nodeId rather than node.id, so the next read(nodeId) finds
        // it. The node is emitted only after the write succeeds.
        val fetchAndPersistRx: Single<ContentNode> = fetchRx
            .flatMap { node ->
                persister.write(nodeId, node).map { node }
            }

        // A read failure is handled like a cache miss, so an unreadable file is replaced by a
        // fresh fetch. The fetch chain is cold and runs only on this fallback.
        val result = persister.read(nodeId)
            .onErrorResumeNext(fetchAndPersistRx.toMaybe())
            .switchIfEmpty(fetchAndPersistRx)

        return result
    }

    /**
     * Issue a single network request to fetch all root content nodes.
     * Persists the results when received.
     * Observers must subscribe with a Scheduler capable of executing network requests,
     * as no Scheduler preference is applied.
     */
    fun preloadRootNodes(): Observable<ContentNode> {
        // Each root node is written under its own id. flatMap may emit nodes in a different order
        // than the response.
        return contentApi.contentGetRootNodes("pub", null).toObservable()
            .flatMapIterable { it.data }
            .flatMap { node ->
                persister.write(node.id, node).map { node }.toObservable()
            }
    }

    companion object {
        fun preloader(api: ContentApi): Preloader<ContentNode, String> {
            return object : Preloader<ContentNode, String> {
                override fun load(key: String): Observable<ContentNode> {
                    // The key here is a bucket id, but provideKey returns node ids.
                    return api.contentGetNodesFromBucket(key, "pub", null).toObservable()
                        .flatMapIterable { it.data }
                }

                override fun provideKey(item: ContentNode): String = item.id
            }
        }

        fun fetcher(api: ContentApi): Fetcher<ContentNode, String> = object : Fetcher<ContentNode, String> {
            override fun fetch(key: String): Single<ContentNode> {
                return api
                    .contentGetContentNodeById(key, "pub", null)
                    .map { it.data }
            }
        }
    }
}
