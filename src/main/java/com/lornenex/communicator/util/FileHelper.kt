package com.lornenex.communicator.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import com.lornenex.communicator.R
import com.lornenex.core.api.ApiClient
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.google.common.base.Preconditions
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.text.DecimalFormat
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

object FileHelper {
    const val DEFAULT_LANGUAGE = "en"
    const val DEFAULT_LOCALE = "${DEFAULT_LANGUAGE}_US"

    const val SCHEME_HTTPS = "https"
    const val SCHEME_HTTP = "http"

    private val logger: AppLogger = AppLogger.get(FileHelper::class.java)
    private val client: ApiClient by lazy { ApiClient("http://localhost") }

    private interface FileApi {
        @GET
        fun filesDownloadFileByUrl(@Url uri: String): Single<ResponseBody>
    }

    /**
     * Recursively removes directory contents and the directory
     */
    fun purgeDirectory(dir: File?) {
        // Treat a missing directory as a no-op; a directory whose listing fails (null) is handled
        // as empty.
        if(dir == null || !dir.exists()) return
        // Children go first because File.delete() fails on a non-empty directory.
        for (child in dir.listFiles() ?: emptyArray()) {
            if (child.isDirectory) {
                purgeDirectory(child)
            }
            child.delete()
        }
        dir.delete()
    }

    /**
     * Searches a parent directory's children for matching sub-directories.
     *
     * @param dir directory to search
     * @param searchDir pattern to match
     * @return matching child directory if found
     */
    @JvmOverloads
    fun findDirectory(dir: File, searchDir: String?, ignoreCase: Boolean = false): File? =
            if(dir.exists() && dir.isDirectory)
                dir.listFiles()?.find {
                    it.isDirectory && if(ignoreCase)  it.name.equals(searchDir, ignoreCase) else it.name == searchDir
                } else null

    /**
     * Searches a parent directory's children for matching files.
     *
     * @param dir directory to search
     * @param searchFile pattern to match
     * @return matching child file
     */
    fun findFile(dir: File, searchFile: String, ignoreCase: Boolean): File? =
            if(dir.exists() && dir.isDirectory)
                dir.listFiles()?.find {
                    it.isFile && if(ignoreCase) it.name.equals(searchFile, ignoreCase) else it.name == searchFile
                } else null

    /**
     * Searches a parent directory's children for the first matching localized file
     *
     * @param dir directory to search
     * @return the most specific localized directory relative to locale
     */
    fun getLocalizedDirectory(dir: File): File? {
        Preconditions.checkNotNull(dir)
        val locale = Locale.getDefault()
        // Candidates run from most to least specific and the first match wins, all
        // case-insensitive. For a zh_CN default the order is "zh_CN", its LocaleUtil.fromLegacy
        // form, "zh", that language's fromLegacy form, then "en_US" and "en".
        return findDirectory(dir, locale.toString(), true)
                ?: findDirectory(dir, LocaleUtil.fromLegacy(locale.toString()), true)
                ?: findDirectory(dir, locale.language, true)
                ?: findDirectory(dir, LocaleUtil.fromLegacy(locale.language), true)
                ?: findDirectory(dir, DEFAULT_LOCALE, true)
                ?: findDirectory(dir, DEFAULT_LANGUAGE, true)
    }

    /**
     * Get the content:// [Uri] for the internal file via the configured FileProvider
     */
    fun getContentUri(context: Context, file: File): Uri? =
            FileProvider.getUriForFile(context, "com.LorneNex.LorneNex.china.fileprovider", file)

    /**
     * Check if a Uri is an http/https web resource
     */
    fun isHttp(uri: Uri): Boolean =
            uri.scheme?.let { it == SCHEME_HTTP || it == SCHEME_HTTPS } ?: false

    /**
     * Check if a Uri is an internal Android resource
     */
    fun isAndroidContent(uri: Uri): Boolean =
            uri.scheme?.let { it == "file" || it == "content" || it == "android.resource" } ?: false

    /**
     * Sizes below 1024 print the raw Double, e.g. "512.0 Bytes". 1536.0 gives "1.50 K" and
     * 3145728.0 gives "3.00 M". Sizes of 1073741824 or more give an empty string, and null gives
     * "0.00 K".
     */
    fun getFileSizeFromLength(size : Double?) : String {
        size?.let {
            val df = DecimalFormat("0.00")
            return when {
                it < 1024 -> "$size Bytes"
                it < 1048576 -> df.format((size / 1024)) + " K"
                it < 1073741824 -> df.format((size / 1048576)) + " M"
                else -> ""
            }
        } ?: return "0.00 K"
    }

    /**
     * Attempt to grant persistable permissions to an externally picked [Uri]
     */
    fun grantPersistablePermission(uri: Uri?, context: Context, intent: Intent) {
        // Only the read and write grant bits from the result intent are requested.
        val takeFlags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            // A null uri throws NullPointerException, which is not caught here. A provider that
            // offered no persistable grant throws SecurityException, which is logged and
            // swallowed.
            context.contentResolver.takePersistableUriPermission(uri!!, takeFlags)
        } catch (e: SecurityException) {
            logger.w("Failed to grant persistable permission", e)
        }
    }

    /**
     * Cleanly resets the stream, repositioning the channel for [FileInputStream]
     */
    fun resetInputStream(stream: InputStream?) {
        if(stream == null) {
            return
        }

        try {
            // FileInputStream does not support mark/reset, so its channel is rewound instead.
            // Other streams need a prior mark(), or reset() throws and is only logged.
            if (stream is FileInputStream) {
                stream.channel.position(0)
            } else stream.reset()
        } catch (e: IOException) {
            logger.w("resetInputStream", e)
        }
    }

    /**
     * Helper for safely closing input streams
     */
    fun closeInputStream(stream: InputStream?) {
        if (stream == null) {
            return
        }

        try {
            stream.close()
        } catch (e: IOException) {
            logger.w("closeInputStream", e)
        }
    }


    /**
     * Checks whether the cache storage is running low
     *
     * @param context to obtain storage source
     * @return true if 10% or less of the cache storage is usable, otherwise, false
     */
    fun isStorageLow(context: Context): Boolean {
        val cacheDir = context.cacheDir
        // Integer arithmetic truncates, so 10.9% usable becomes 10 and counts as low. For example,
        // 5 of 64 units usable gives 7.
        val usableSpace = 100 * cacheDir.usableSpace / cacheDir.totalSpace
        return usableSpace <= 10
    }

    /**
     * Attempts to delete a file.
     *
     * @param file to delete
     * @return an [Exception] if we couldn't delete it
     */
    fun tryDeleteFile(file: File): Exception? {
        val filePath = file.absolutePath
        try {
            // From O on, Files.delete throws for a missing file or a non-empty directory, and that
            // exception is returned. Earlier releases skip both silently and return null whatever
            // delete() reports.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.delete(file.toPath())
            } else if (file.exists() && file.isFile) {
                file.delete()
            }
        } catch (e: Exception) {
            logger.w("tryDeleteFile error - path=$filePath", e)
            return e
        }

        return null
    }

    /**
     * Launch an external intent to open a particular [Uri]
     *
     * @param context to launch from
     * @param uri to open
     * @param mimeType of content, if known
     * @param fileName of the content, if known
     */
    fun launchExternalUri(context: Context?, uri: Uri?, mimeType: String?, fileName: String? = null) {
        if(context == null) return
        if(uri == null) return

        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Without a MIME type, the intent carries no type. The
            // normalize call lowercases the scheme and the type.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if(mimeType != null) {
                setDataAndTypeAndNormalize(uri, mimeType)
            }
        }
        if(intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else if(uri.scheme?.startsWith("http") == true){
            // If there is no name and no last path segment, the cache file is named "null".
            val cacheFileName = fileName ?: File(uri.lastPathSegment.toString()).name
            val cacheFile = File(context.cacheDir, cacheFileName)

            Toast.makeText(context, R.string.downloading, Toast.LENGTH_SHORT).show()
            download(
                    url = uri.toString(),
                    path = cacheFile.absolutePath,
                    success = { launchExternalUri(context, getContentUri(context, cacheFile), mimeType, fileName) },
                    failed = { toastNoAppsAvailable(context) }
            )
        } else toastNoAppsAvailable(context)
    }

    /**
     * Attempts to download file from the given URL
     *
     * @param url get the file
     * @param path to download file to
     * @param success callback with the file
     * @param failed callback upon failure
     */
    fun download(url: String, path: String, success: (() -> Unit)?, failed: (() -> Unit)?) {
        // @Url takes the full address, so an absolute URL replaces the placeholder base URL.
        client.createService(FileApi::class.java)
                .filesDownloadFileByUrl(url)
                .compose(RxScheduler().singleIo())
                .subscribe({
                    try {
                        // Both streams are closed even when the copy throws. A write failure
                        // reports through failed, just like a network failure.
                        it.byteStream().use { input ->
                            FileOutputStream(File(path)).use {
                                input.copyTo(it)
                            }
                        }

                        logger.d("downloaded file successfully: $url")
                        success?.invoke()
                    } catch (e: Exception) {
                        logger.w("failed to save file: $url", e)
                        failed?.invoke()
                    }
                }, {
                    logger.w("failed to download file: $url", it)
                    failed?.invoke()
                })
    }

    /**
     * Globally reusable toast utility
     */
    fun toastNoAppsAvailable(context: Context) {
        Toast.makeText(context, R.string.no_apps_available, Toast.LENGTH_LONG)
                .apply { show() }
    }
}
