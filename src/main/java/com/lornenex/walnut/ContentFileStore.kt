/*
 * Keeps file metadata in an offline store and file contents on local disk. For metadata, the
 * preloader splits one listing call into single items keyed by id, the fetcher loads one item by
 * id, and a persister saves them. The second constructor uses a Gson-backed file persister for
 * that. Downloads stream each response body to the path the resolver gives for a key. That same
 * path is the cache check for getFile, fileExists and clearFile.
 */
package com.lornenex.walnut

import android.util.Log
import com.lornenex.walnut.api.FilesApi
import com.lornenex.walnut.model.ContentFileInfo
import com.lornenex.walnut.store.GsonFilePersister
import com.lornenex.walnut.store.OfflineStore
import com.lornenex.walnut.store.Preloader
import com.google.gson.Gson
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.Persister
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

class ContentFileStore(
    val filesApi: FilesApi,
    persister: Persister<ContentFileInfo, String>,
    val pathResolver: PathResolver<String>
) : OfflineStore<ContentFileInfo, String>(preloader(filesApi), fetcher(filesApi), persister) {

    constructor(
        filesApi: FilesApi,
        cachePath: File, gson: Gson,
        pathResolver: PathResolver<String>
    ) :
            this(
                filesApi,
                GsonFilePersister(cachePath, gson, ContentFileInfo::class.java),
                pathResolver
            )

    fun fetchFile(key: String): Single<File> {
        val file = pathResolver.resolve(key)
        // The body is written in doOnSuccess before map emits the File, so a subscriber only gets
        // the path after the copy ends. A write failure reaches it as an error instead.
        return filesApi.filesDownloadFileById(key, "pub")
            .doOnSuccess { it.toFile(file) }
            .doOnError { Log.e(TAG, "Failed to download file for $key", it) }
            .map { file }
    }

    fun fetchFile(bucketId: String, key: String): Single<File> {
        val file = pathResolver.resolve(key)
        return filesApi.filesDownloadFile(bucketId, key, "pub")
            .doOnSuccess { it.toFile(file) }
            .doOnError { Log.e(TAG, "Failed to download file for $key", it) }
            .map { file }
    }

    fun fetchFile(fileInfo: ContentFileInfo): Single<File> {
        val key = fileInfo.id
        val url = fileInfo.uri
        val file = pathResolver.resolve(key)
        // The download uses the info's uri, but the local path is keyed by its id, so getFile with
        // that id later finds the file.
        return filesApi.filesDownloadFileByUrl(url, "pub")
            .doOnSuccess { it.toFile(file) }
            .doOnError { Log.e(TAG, "Failed to download file for $key", it) }
            .map { file }
    }

    fun getFile(key: String): Single<File> {
        val file = pathResolver.resolve(key)
        // Any existing file counts as cached, with no freshness check; otherwise it downloads by
        // id.
        return if (file.exists()) Single.just(file) else fetchFile(key)
    }

    fun fileExists(key: String) = Single.just(
        pathResolver.resolve(key).exists()
    )

    fun clearFile(key: String) {
        val file = pathResolver.resolve(key)
        if (file.exists()) {
            file.delete()
        }
    }

    fun clearFiles() {
        // listFiles gives null when root is missing or not a directory, so the safe calls make
        // that a no-op.
        pathResolver.root.listFiles()
            ?.filter { it.extension == pathResolver.ext }
            ?.forEach { it.delete() }
    }

    private fun ResponseBody.toFile(file: File) {
        use { body ->
            try {
                // A partial file is deleted before rethrowing, so the exists check in getFile
                // never takes it for a complete download.
                FileOutputStream(file).use { fos -> body.byteStream().copyTo(fos) }
            } catch (t: Throwable) {
                file.delete()
                throw t
            }
        }
    }

    companion object {
        internal val TAG: String = "kx.${ContentFileStore::class.java.simpleName}"
        const val FILE_EXT: String = "file"

        fun preloader(api: FilesApi): Preloader<ContentFileInfo, String> =
            object : Preloader<ContentFileInfo, String> {
                // One listing call may yield many infos; each data element is emitted separately
                // and stored under its id via provideKey.
                override fun load(key: String): Observable<ContentFileInfo> =
                    api.filesGetFileInfos(key, "pub")
                        .toObservable()
                        .flatMapIterable { it.data }

                override fun provideKey(item: ContentFileInfo): String = item.id
            }

        fun fetcher(api: FilesApi): Fetcher<ContentFileInfo, String> =
            object : Fetcher<ContentFileInfo, String> {
                override fun fetch(key: String): Single<ContentFileInfo> =
                    api.filesGetFileInfoById(key, "pub")
                        .map { it.data }
            }
    }
}
