/*
 * Provides content manifests, content nodes, file descriptors and file attachments to callers as
 * RxJava Singles, serving each from a local source first and falling back to the remote APIs when
 * that source is absent. Nodes and file infos are looked up in the DAO and, on a miss, fetched
 * from ContentApi or FilesApi and written back through persistNode or persistFileInfo, which strip
 * some collections before storing. The manifest and downloaded attachments live as files in the
 * cache directory: the manifest as JSON serialized with Gson, attachments under a name built from
 * their file info. removeExtraneous and clear maintain that directory, either deleting attachments
 * the DAO no longer lists or emptying it entirely.
 */
package com.lornenex.communicator.service.content

import android.os.Build
import android.os.SystemClock

import com.lornenex.communicator.database.content.ContentDao
import com.lornenex.communicator.domain.content.buildIdentifier
import com.lornenex.core.logger.AppLogger
import com.lornenex.walnut.api.ContentApi
import com.lornenex.walnut.api.FilesApi
import com.lornenex.walnut.api.JobsApi
import com.lornenex.walnut.model.ContentFileInfo
import com.lornenex.walnut.model.ContentNode
import com.lornenex.walnut.model.TranslationJobStatus
import com.google.gson.Gson

import io.reactivex.Maybe
import io.reactivex.Single

import java.io.File
import java.nio.file.Files

import okhttp3.ResponseBody

/**
 * Retrieves content
 */
class ContentStore(

    private val dao: ContentDao,

    private val contentApi: ContentApi,

    private val filesApi: FilesApi,

    private val jobsApi: JobsApi,

    private val cache: File,

    private val gson: Gson
) {

    companion object {

        private val logger: AppLogger = AppLogger.get(this)

        /**
         * Compile-time switch for perfLog; when false, the timing messages in getManifest are not
         * written.
         */
        private const val PERF_LOG_ENABLED = true

        private fun perfLog(message: String) {
            if (PERF_LOG_ENABLED) {
                logger.d(message)
            }
        }

        /**
         * The English language code.
         */
        const val EN: String = "en"

        /**
         * The versioning parameter used when fetching content.
         */
        const val VER: String = "pub"

        /**
         * Cache key of the manifest file, giving manifest.json through getFile; removeExtraneous
         * also keeps any cache file with this base name.
         */
        const val MANIFEST = "manifest"
    }

    /**
     * Returns the cached manifest when its file is no older than maxAge milliseconds, otherwise
     * fetches it; delay is passed straight to the bucket request.
     */
    fun getManifest(
        delay: Int? = null,
        maxAge: Long = 0
    ): Single<ContentManifest> {

        val manifestFile = getFile(MANIFEST)
        // A missing file reports lastModified as 0, so it counts as stale. With the default maxAge
        // of 0, any file older than the current millisecond is also stale, so the cache is used
        // only when a positive maxAge is passed; for example, 60000 accepts a file written 30
        // seconds ago.
        val staleCache = (System.currentTimeMillis() - manifestFile.lastModified()) > maxAge
        var fetchStartMillis = 0L
        var writeStartMillis = 0L

        // Network path: fetch the buckets, convert them to a ContentManifest, overwrite the cached
        // JSON and emit the written manifest, with the timing variables captured and mutated
        // across these callbacks.
        var observable = contentApi
            .contentGetBuckets(VER, "true", delay)
            .flatMap { manifest ->
                perfLog("fetchManifest: count=${manifest.data?.size}; elapsed=${SystemClock.elapsedRealtime() - fetchStartMillis}ms\n")
                val parseStartMillis = SystemClock.elapsedRealtime()
                val result = ContentManifest.from(manifest)
                perfLog("parseManifest: count=${manifest.data?.size}; elapsed=${SystemClock.elapsedRealtime() - parseStartMillis}ms\n")
                writeStartMillis = SystemClock.elapsedRealtime()
                writeFile(manifestFile, result)
            }
            .doOnSubscribe {
                // Runs when the chain is subscribed, before the request starts, so the fetch time
                // logged in flatMap covers the request.
                fetchStartMillis = SystemClock.elapsedRealtime()
            }
            .doOnSuccess {
                perfLog("writeManifest: count=${it.itemCount()}; elapsed=${SystemClock.elapsedRealtime() - writeStartMillis}ms\n")
            }

        // A fresh cache is tried first; a missing or unparseable file yields an empty Maybe, and
        // switchIfEmpty then falls back to the network chain.
        if (!staleCache) observable = readFile(manifestFile, ContentManifest::class.java)
            .switchIfEmpty(observable)

            return observable
    }

    fun getTranslationStatus(
        jobId: String
    ): Single<TranslationJobStatus> = jobsApi
        .jobsGetJobStatus(jobId)

    fun fetchRootNodes(): Single<List<ContentNode>> = contentApi
        .contentGetRootNodes(VER, null)
        .toObservable()
        .flatMapIterable { it.data }
        .flatMap {
            // Each node is stored before toList gathers them; if any persist fails, the whole
            // Single fails.
            persistNode(it).toObservable()
        }
        .toList()

    fun fetchNodes(
        bucketId: String
    ): Single<List<ContentNode>> = contentApi
        .contentGetNodesFromBucket(bucketId, VER, null)
        .toObservable()
        .flatMapIterable { response -> response.data }
        .flatMap {
            persistNode(it).toObservable()
        }
        .toList()

    fun getNode(
        nodeId: String,
        bucketId: String? = null
    ): Single<ContentNode> {

        val local = Maybe.fromCallable<ContentNode> {
            dao
                .getNode(nodeId)
                ?.toContentNode()
        }
        // A bucket id selects the bucket-scoped endpoint; otherwise the node is requested by id
        // alone. This chain is only built here and is subscribed only when the local Maybe is
        // empty.
        val remote = when {
            bucketId != null -> contentApi
                .contentGetContentNode(bucketId, nodeId, VER, null)
                .map { response -> response.getData() }

            else -> contentApi
                .contentGetContentNodeById(nodeId, VER, null)
                .map { response -> response.getData() }
        }
            .flatMap { model ->
                persistNode(model)
            }

        // A null row from the DAO makes fromCallable complete empty, which triggers the remote
        // fetch and persist.
        return local
            .switchIfEmpty(remote)
    }

    /**
     * Clears accessRecipeIdList, metadata and tags on the passed object itself before storing it,
     * so callers receive the stripped model rather than the full API response.
     */
    private fun persistNode(
        model_: ContentNode
    ): Single<ContentNode> = Single
        .fromCallable {

            // these collections are not persisted
            model_.accessRecipeIdList = null
            model_.metadata = null
            model_.tags = null

            dao.persistNode(model_)

            model_
        }

    fun fetchFileInfos(
        bucketId: String
    ): Single<List<ContentFileInfo>> = filesApi
        .filesGetFileInfos(bucketId, VER)
        .toObservable()
        .flatMapIterable { it.data }
        .flatMap {
            persistFileInfo(it).toObservable()
        }
        .toList()

    /**
     * Reads the file info from the database, or fetches and persists it when missing.
     */
    fun getFileInfo(
        fileId: String,
        bucketId: String? = null
    ): Single<ContentFileInfo> {

        val local = Maybe.fromCallable<ContentFileInfo> {
            dao
                .getFileInfo(fileId)
                ?.toContentFileInfo()
        }
        val remote = when {
            bucketId != null -> filesApi
                .filesGetFileInfo(bucketId, fileId, VER)

            else -> filesApi
                .filesGetFileInfoById(fileId, VER)
        }
            .flatMap { model -> persistFileInfo(model.getData()) }

        return local
            .switchIfEmpty(remote)
    }

    /**
     * Same stripping as persistNode, except that tags are kept; the returned object is the mutated
     * input.
     */
    private fun persistFileInfo(
        model_: ContentFileInfo
    ): Single<ContentFileInfo> = Single
        .fromCallable {

            // these collections are not persisted
            model_.accessRecipeIdList = null
            model_.metadata = null

            dao.persistFileInfo(model_)

            model_
        }

    /**
     * Resolves the file info, then returns the cached attachment or downloads it.
     */
    fun getFileAttachment(
        fileId: String,
        bucketId: String? = null
    ) = getFileInfo(fileId, bucketId)
        .flatMap { fileInfo ->
            getFileAttachment(fileInfo)
        }

    fun getFileAttachment(fileInfo: ContentFileInfo): Single<File> {

        val id = fileInfo.id
        val hash = fileInfo.buildIdentifier()
        val target = File(cache, hash)

        // An existing file with this name is taken as a complete download and returned without any
        // request.
        if (target.exists()) {
            return Single.just(target)
        }

        val fileUri = fileInfo.uri
        val bucketId = fileInfo.contentBucketId

        // A direct uri wins over a bucket id, and the id-only endpoint is the last choice.
        val singleRead = when {
            fileUri != null -> filesApi.filesDownloadFileByUrl(fileUri, VER)

            bucketId != null -> filesApi.filesDownloadFile(bucketId, id, VER)

            else -> filesApi.filesDownloadFileById(id, VER)
        }

        return singleRead
            .doOnSuccess {
                // The body is written inside doOnSuccess, so a write failure becomes an error of
                // the returned Single, and toFile removes the partial file.
                it.toFile(target)
            }
            .map {
                target
            }
    }

    /**
     * The exists check runs when readFile is called, not on subscription, so a file created later
     * is not seen by an already-built Maybe.
     */
    private fun <T> readFile(
        file: File,
        classOfT: Class<T>
    ): Maybe<T> = if (!file.exists()) Maybe.empty()
    else Maybe.fromCallable {
        try {
            file.reader().use {
                gson.fromJson(
                    it,
                    classOfT
                )
            }
        } catch (e: Exception) {
            // Returning null from Maybe.fromCallable completes empty, so a corrupt file behaves
            // like a missing one.
            null
        }
    }

    /**
     * Overwrites file with model
     */
    private fun <T> writeFile(
        file: File,
        model_: T
    ): Single<T> = Single.fromCallable {
        // The previous file is removed first; if writing then fails, no complete manifest remains,
        // and the next readFile parse failure sends the caller to the network.
        tryDeleteFile(file)
        file.outputStream().use { stream ->
            stream.writer().use {
                gson.toJson(model_, it)
            }
        }
        model_
    }

    private fun getFile(key: String, ext: String = "json"): File {
        return File(cache, "$key.$ext")
    }

    private fun tryDeleteFile(file: File) {
        if (!file.exists()) return
        try {
            when {
                // On API 26 and later, Files.delete is used, which throws on failure; that and any
                // other exception is swallowed, so callers cannot tell whether the file was
                // removed.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                    Files.delete(file.toPath())

                // Older releases delete only regular files.
                file.exists() && file.isFile ->
                    file.delete()
            }
        } catch (ignored: Exception) {
        }
    }

    private fun ResponseBody.toFile(
        file: File
    ) {
        tryDeleteFile(file)
        try {
            // use closes the response body once copying ends, and the inner use closes the output
            // stream.
            use { responseBody ->
                file.outputStream()
                    .use {
                        responseBody.byteStream()
                            .copyTo(it)
                    }
            }
        } catch (e: Exception) {
            // A failed copy removes the partial file so a later getFileAttachment does not take it
            // for a complete download, then the error is rethrown.
            tryDeleteFile(file)
            throw e
        }
    }

    /**
     * Uses the dao argument rather than the constructor's DAO. A cache file survives only if its
     * full name, extension included, is among the listed hash ids or its base name is manifest.
     * When cache is not a readable directory, listFiles returns null and nothing is deleted.
     */
    fun removeExtraneous(
        dao: ContentDao
    ) {

        logger.d("searching for deleted content in $cache")

        val served = dao
            .listFileInfoHashIds()

        cache
            .listFiles()
            ?.filter { file ->
                file.isFile
                        && file.nameWithoutExtension != MANIFEST
            }
            ?.filter { file ->
                !served.contains(file.name)
            }
            ?.forEach {
                logger.d("deleting content at $it")
                tryDeleteFile(it)
            }
    }

    /**
     * Removes the cache directory with everything in it and recreates it empty; failures of either
     * step are ignored, so the directory may be absent afterwards.
     */
    fun clear() {
        try {
            cache.deleteRecursively()
        } catch (ignored: Exception) {
        }
        try {
            cache.mkdirs()
        } catch (ignored: Exception) {
        }
    }
}
