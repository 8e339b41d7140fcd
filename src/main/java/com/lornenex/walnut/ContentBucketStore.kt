package com.lornenex.walnut

import android.util.Log

import com.lornenex.walnut.api.ContentApi
import com.lornenex.walnut.api.JobsApi
import com.lornenex.walnut.model.ContentBucket
import com.lornenex.walnut.model.GetBucketsResponse
import com.lornenex.walnut.model.TranslationJobStatus
import com.lornenex.walnut.model.getBuckets
import com.lornenex.walnut.store.GsonFilePersister
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.Persister
import com.nytimes.android.external.store3.base.impl.RealStore

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.exceptions.OnErrorNotImplementedException

import java.io.File

class ContentBucketStore(
    val contentApi: ContentApi,
    val jobsApi: JobsApi,
    val fetcher: Fetcher<List<ContentBucket>, String>,
    val itemPersister: Persister<ContentBucket, String>,
    val listPersister: Persister<List<ContentBucket>, String>,
    val pathResolver: PathResolver<String>
) : RealStore<List<ContentBucket>, String>(fetcher, listPersister) {

    /**
     * Gets a bucket from the local disk cache
     * @param bucketId The id of the [ContentBucket] to get.
     * @return The content bucket, or empty if it is not stored.
     */
    fun getBucket(bucketId: String): Maybe<ContentBucket> = itemPersister
        .read(pathResolver.fileName(bucketId))
        .doOnError {
            //Don't ever keep invalid buckets.
            try {
                // Failures while deleting are swallowed. doOnError does not consume the read
                // error, so it still reaches the subscriber.
                val file = pathResolver.resolve(bucketId)
                if (file.exists()) {
                    file.delete()
                }
            } catch (ex: Exception) {
            }
        }

    /**
     * Returns all existing buckets from the file system, even those that are not tracked in the stored bucket list
     * @return The list of [ContentBucket]s found on the file system.
     */
    fun getExistingBuckets() = Single.create<List<ContentBucket>> {
        try {
            // Reads the persisted list directly, so no network fetch happens here, and this call
            // never fails because getList(true) turns errors and a missing file into an empty
            // list.
            val mutableList = this.getList(true).blockingGet().toMutableList()
            // Ids already in the tracked list are skipped so their files are not added a second
            // time.
            val existingBucketIds = mutableList.map { it.id }.toHashSet()
            // listFiles() returns null if root is not a readable directory. In that case only the
            // tracked list is returned.
            pathResolver.root.listFiles()?.filter { it.extension == pathResolver.ext }?.forEach { file ->
                val fileName = file.nameWithoutExtension
                if (!existingBucketIds.contains(fileName)) {
                    try {
                        // An empty Maybe yields null and adds nothing. A file that fails to parse
                        // is deleted by getBucket and only logged here, so one bad file does not
                        // fail the whole scan.
                        getBucket(fileName).blockingGet()?.also { mutableList.add(it) }
                    } catch (ex: Throwable) {
                        Log.w(TAG, "getExistingBucket error: ${wrappedException(ex)}")
                    }
                }
            }
            it.onSuccess(mutableList)
        } catch (ex: Throwable) {
            // Unwraps Rx and runtime wrappers so the subscriber receives the underlying cause.
            it.onError(wrappedException(ex))
        }
    }

    /**
     * Stores/updates a [ContentBucket] on the file system
     * @param bucket The [ContentBucket] to save.
     * @return Success if the operation succeeded, otherwise failure.
     */
    fun putBucket(bucket: ContentBucket): Completable = itemPersister.write(pathResolver.fileName(bucket.id), bucket).ignoreElement()

    /**
     * Gets the bucket list from the store, even if it is stale.
     * @param skipStore True to read the persisted list directly instead of going through the store.  Default is false.
     * @return The list of buckets retrieved from the store or the persisted list.
     */
    fun getList(skipStore: Boolean = false) = when (skipStore) {
        // Both an empty read and a read error map to an empty list.
        true -> listPersister.read(LIST_KEY)
                .switchIfEmpty(Single.just(emptyList()))
                .onErrorReturn { emptyList() }
        else -> get(LIST_KEY)
    }

    /**
     * Stores/updates the bucket list on the file system
     * @param list The list of [ContentBucket]s to save.
     * @return Success if the operation succeeded, otherwise failure.
     */
    fun putList(list: List<ContentBucket>): Completable {
        // Drops the store's in-memory entries so a later get() reads the newly written list
        // instead of an older cached one.
        clear()
        return listPersister.write(LIST_KEY, list).ignoreElement()
    }

    /**
     * Clears the contents of the store from the file system.
     */
    fun clearCache() {
        (itemPersister as? GsonFilePersister<*>)?.clearAll()
        (listPersister as? GsonFilePersister<*>)?.clearAll()
    }

    /**
     * Forces content bucket list update/fetch
     * @param skipStore True to fetch directly from the fetcher without going through the store.  Default is false.
     */
    fun fetchList(skipStore: Boolean = false): Single<List<ContentBucket>> = when (skipStore) {
        // Going straight to the fetcher means the result is neither persisted nor cached by the
        // store.
        true -> fetcher.fetch(LIST_KEY)
        else -> fetch(LIST_KEY)
    }

    /**
     * Fetches content buckets from the API.
     * @param delaySeconds Optional delay in seconds passed on to the API.
     * @return Single of [GetBucketsResponse]
     */
    fun fetchBucketsResponse(delaySeconds: Int? = null): Single<GetBucketsResponse> {
        return contentApi.contentGetBuckets(
            PUB,
            true.toString(),
            delaySeconds
        )
    }

    fun fetchJobStatus(jobId: String): Single<TranslationJobStatus> {
        return jobsApi.jobsGetJobStatus(jobId)
    }

    companion object {
        private const val TAG = "kx.ContentBucketStore"

        const val LIST_KEY = "buckets"
        const val BUCKET_EXT = "bucket"
        const val PUB = "pub"

        /**
         * Unwraps the cause of RxJava and runtime wrapper exceptions, if there is one.
         */
        private fun wrappedException(t: Throwable) = when (t) {
            is OnErrorNotImplementedException -> t.cause ?: t
            is RuntimeException -> t.cause ?: t
            else -> t
        }

        fun itemPersister(cachePath: File, gson: Gson): Persister<ContentBucket, String> = GsonFilePersister(cachePath, gson, ContentBucket::class.java)

        fun listPersister(cachePath: File, gson: Gson): Persister<List<ContentBucket>, String> {
            // The TypeToken keeps the element type at runtime. Without it Gson would not
            // deserialize the entries as ContentBucket.
            val type = object : TypeToken<ArrayList<ContentBucket>>() {}.type
            return GsonFilePersister(cachePath, gson, type)
        }

        fun fetcher(api: ContentApi) = object : Fetcher<List<ContentBucket>, String> {
            override fun fetch(key: String) = api.contentGetBuckets(PUB, true.toString(), null).map { buckets -> buckets.getBuckets(PUB) }
        }
    }
}
