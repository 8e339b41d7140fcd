/*
 * Deletes local data left by a chat layer in three steps: the picasso cache directory and "vid"
 * files under the cache dir, files under the database directory whose names start with "layer",
 * and a fixed list of shared-preference files. The work is deferred. scheduleClearData only sets a
 * flag in preferences, and a later maybeClearData call that sees the flag runs the three steps in
 * that order on a background Single, then removes the flag. The first call to claim the
 * companion's AtomicBoolean does the work, and any later call in the same process returns early.
 */
package com.lornenex.communicator.service.chat

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.util.BackgroundRunner
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import io.reactivex.Single
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class LayerDataCleanup(app: Application) {
    val appContext: Context = app.applicationContext

    private fun clearCache() {
        logger.d("clearCache - begin")

        val cacheDir = appContext.cacheDir
        if (!cacheDir.exists()) return

        // get rid of the Picasso cache
        val picassoDir = File(cacheDir, "picasso-cache")
        if (picassoDir.exists() && picassoDir.isDirectory) {
            @Suppress("EXPERIMENTAL_API_USAGE")
            try {
                // deleteRecursively reports failure through its Boolean result, which is ignored
                // here, so the catch only sees thrown exceptions such as SecurityException.
                picassoDir.deleteRecursively()
            } catch (e: Exception) {
                logger.w("clearCache error - unable to delete picasso cache", e)
            }
        }

        // get rid of any video files
        val vidFiles = cacheDir.listFiles { _, name -> name.startsWith("vid") } ?: emptyArray()
        vidFiles.forEach { file ->
            try {
                // File.delete returns false instead of throwing on most failures, so an
                // undeletable file is skipped without a warning.
                file.delete()
            } catch (e: Exception) {
                logger.w("clearCache error - unable to delete vid file: ${file.name}", e)
            }
        }

        logger.d("clearCache - complete")
    }

    private fun clearDatabases() {
        logger.d("clearDatabases - begin")

        // The file "fake" need not exist; the path is only used to locate the app's database
        // directory through its parent.
        val fakeFile = appContext.getDatabasePath("fake")
        val dbDir = fakeFile.parentFile ?: return
        if (!dbDir.exists()) return

        // This matches every file whose name starts with "layer". A null listing ends the step
        // before the completion log.
        val files = dbDir.listFiles { _, name -> name.startsWith("layer") } ?: return
        files.forEach { file ->
            try {
                file.delete()
            } catch (e: Exception) {
                logger.w("clearDatabases error - unable to delete file: ${file.name}", e)
            }
        }

        logger.d("clearDatabases - complete")
    }

    private fun clearPrefs() {
        logger.d("clearPrefs - begin")

        listOf(
            "layer-logging",
            "layer_client_options",
            "layer_sdk_prefs",
            "LAYER_TELEMETRY",
            "notification_messages",
            "notification_positions"
        ).forEach {
            // clear() followed by apply() empties each file in memory at once and writes to disk
            // asynchronously.
            appContext.getSharedPreferences(it, Context.MODE_PRIVATE).edit().clear().apply()
        }

        logger.d("clearPrefs - complete")
    }

    companion object {
        private val logger = AppLogger.get(this)
        private val inProgress = AtomicBoolean(false)
        private const val PREFS_CLEAR_DATA = "LayerDataCleanup.clear-data"

        fun scheduleClearData(prefManager: SharedPrefManager) {
            prefManager.prefs.edit().putBoolean(PREFS_CLEAR_DATA, true).apply()
        }

        fun maybeClearData(
            app: Application,
            prefs: SharedPreferences?,
            runner: BackgroundRunner,
            scheduler: RxScheduler
        ) {
            // exit unless clearing the data was requested
            if (prefs?.getBoolean(PREFS_CLEAR_DATA, false) != true) return
            // compareAndSet lets only one caller through, even when several threads call at once.
            if (!inProgress.compareAndSet(false, true)) return

            // clear the data in the background, then clear the flag
            val observable = Single.fromCallable {
                val cleanup = LayerDataCleanup(app)
                cleanup.clearCache()
                cleanup.clearDatabases()
                cleanup.clearPrefs()
                // The flag is removed only after all three steps return. If a step throws, the
                // flag stays set in preferences.
                prefs.edit().remove(PREFS_CLEAR_DATA).apply()
                true
            }
            // The flag key is also passed as the name of the background task.
            runner.run(PREFS_CLEAR_DATA, scheduler, observable)
        }
    }
}
