/*
 * Downloads and unpacks the user's theme and CMS zip bundles into the app's files directory when
 * the session user's bundle versions differ from the ones recorded in preferences. Each bundle
 * yields a Maybe that completes empty when there is no bundle or nothing new. The theme branch
 * also parses settings.json from the unpacked files and applies it through the theme manager. A
 * bundle's version is recorded only after its unpack, and for the theme its parsing, succeeds, so
 * a failed attempt is still reported by isUpdateAvailable next time.
 */
package com.lornenex.communicator.data

import android.content.Context
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.user.UserTheme
import com.lornenex.communicator.domain.user.isCmsBundleUpdateAvailable
import com.lornenex.communicator.domain.user.isThemeBundleUpdateAvailable
import com.lornenex.communicator.domain.user.isUpdateAvailable
import com.lornenex.communicator.util.FileHelper
import com.lornenex.communicator.util.ZipUtil
import com.lornenex.communicator.util.extension.whenAllMaybes
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.RxScheduler
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL
import javax.inject.Inject

/**
 * This class handles the downloading and installation of zipped bundles. Currently it composed of two parts, theme and CMS content.
 */
class BundleDataSource @Inject constructor(
        private val appContext: Context,
        private val prefManager: SharedPrefManager,
        private val themeManager: ThemeManager,
        private val session: Session
) {
    /**
     * Gson instance used by loadUserTheme to read settings.json.
     */
    private val gson = GsonHelper.buildGson(true)

    fun downloadBundles(scheduler: RxScheduler): Single<Boolean> {
        val zipFiles = listOf(
                downloadThemeBundle(),
                downloadCmsBundle()
        )
        // Both Maybes are combined by whenAllMaybes on the io scheduler into one Boolean result.
        return zipFiles.whenAllMaybes(scheduler.io())
    }

    /**
     * Reads the same stored versions that the download methods update on success.
     */
    fun isUpdateAvailable() = session.user.isUpdateAvailable(prefManager.themeBundleVersion, prefManager.cmsBundleVersion)

    fun downloadCmsBundle(): Maybe<File> {
        val user = session.user

        val bundle = user.cmsBundle
        if (bundle == null) {
            logger.i("User does not have a CMS bundle.")
            return Maybe.empty()
        }

        if (!user.isCmsBundleUpdateAvailable(prefManager.cmsBundleVersion)) {
            logger.i("CMS bundle is current.")
            return Maybe.empty()
        }

        val cmsFileDir = appContext.filesDir
        // fromCallable defers the download and unzip until subscription rather than running them
        // here; both bundles unpack into the same filesDir.
        return Maybe.fromCallable { ZipUtil.unzip(URL(bundle.uri), cmsFileDir) }
                .doOnSuccess { prefManager.cmsBundleVersion = bundle.version!! }
                .doOnError { error -> logger.e("Failed to download CMS bundle: ${error.message}") }
    }

    fun downloadThemeBundle(): Maybe<UserTheme> {
        val user = session.user

        val bundle = user.themeBundle
        if (bundle == null) {
            logger.i("User does not have a theme bundle.")
            return Maybe.empty()
        }

        if (!user.isThemeBundleUpdateAvailable(prefManager.themeBundleVersion)) {
            logger.i("Theme bundle is current.")
            return Maybe.empty()
        }

        val themeFileDir = appContext.filesDir
        return Maybe.fromCallable { ZipUtil.unzip(URL(bundle.uri), themeFileDir) }
                .map { bundleFile ->
                    try {
                        // Loading the theme inside map means a missing or unreadable settings.json
                        // fails the Maybe and skips the version save that follows.
                        val theme = loadUserTheme(bundleFile)
                        themeManager.setTheme(theme)
                        theme
                    } catch (e: IOException) {
                        // Exceptions.propagate wraps the IOException in a RuntimeException, which
                        // then reaches doOnError and the subscriber.
                        throw Exceptions.propagate(e)
                    }
                }
                .doOnSuccess { prefManager.themeBundleVersion = bundle.version!! }
                .doOnError { error -> logger.e("Failed to download theme bundle: ${error.message}") }
    }

    // Inflates user theme data from the bundle's settings.json.
    private fun loadUserTheme(themeDir: File): UserTheme {
        // Expects the directory returned by unzip to contain a bundle subfolder that holds
        // settings.json.
        val bundleDir = File(themeDir, "bundle")

        if (!bundleDir.exists() || !bundleDir.isDirectory) {
            val msg = "Theme bundle directory does not exist or is not a directory. { bundleDir: '$bundleDir' }"
            throw FileNotFoundException(msg)
        }

        val themeFile = FileHelper.findFile(bundleDir, "settings.json", true)
        val theme = themeFile?.bufferedReader()?.use { reader ->
            gson.fromJson(reader, UserTheme::class.java)
        }

        // theme is null either when findFile returns nothing or when Gson reads the file as null,
        // as it does for an empty file.
        if (theme == null) {
            throw FileNotFoundException("Theme bundle settings.json not found. { bundleDir: '$bundleDir' }")
        }

        return theme
    }

    companion object {
        private val logger = AppLogger.get(this)
    }
}
