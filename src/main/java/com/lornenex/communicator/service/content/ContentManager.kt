/*
 * Schedules, cancels and tracks background content sync through WorkManager under one unique work
 * name and tag, and erases synced content or legacy cache files on request. Both scheduleNext and
 * refreshNow first cancel running workers and queued requests, then enqueue a fresh
 * OneTimeWorkRequest whose delay and constraints depend on the caller. workerStarted and
 * workerCompleted maintain the set of running workers that cancellation reaches directly. Status
 * changes pass through updateStatus into lastSyncStatus and the live data. A flag in shared
 * preferences, set by scheduleClearData, makes maybeClearData run a background cleanup followed by
 * an immediate sync.
 */
package com.lornenex.communicator.service.content

import android.content.Context
import android.content.SharedPreferences
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.database.content.ContentDatabase
import com.lornenex.communicator.util.BackgroundRunner
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.utility.SingletonHolder
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ContentManager private constructor(builder: Builder) {

    companion object : SingletonHolder<ContentManager, Builder>(::ContentManager) {
        private val logger = AppLogger.get(this)
        private val random = SecureRandom()

        /**
         * Scheduled syncs are delayed by INTERVAL_HOURS plus or minus up to FLEXIBLE_HOURS of
         * random jitter, computed in enqueueJob.
         */
        private const val INTERVAL_HOURS = 96L
        private const val FLEXIBLE_HOURS = 8L
        private const val RETRY_MINUTES = 5L
        private const val SYNC_THROTTLE_HOURS = 48L
        private const val UNIQUE_WORK_TAG = "CONTENT_SYNC_WORKER"
        private const val PREFS_CLEAR_DATA = "ContentManager.clear-data"

        /**
         * Builds a WORKING status carrying the job id and progress, for updateStatus to publish.
         */
        fun status(
            jobId: String?,
            progress: Int?
        ): SyncStatus {
            return SyncStatus(
                state = SyncStatus.State.WORKING,
                jobId = jobId,
                progress = progress
            )
        }

        fun complete(
            jobId: String?,
            error: Throwable?
        ): SyncStatus {
            return SyncStatus(
                state = SyncStatus.State.STOPPED,
                jobId = jobId,
                error = error
            )
        }

        /**
         * sets a flag to cause data and file caches to be cleared on app start
         */
        fun scheduleClearData(prefManager: SharedPrefManager) {
            // set to clear on next app start
            prefManager.prefs.edit().putBoolean(PREFS_CLEAR_DATA, true).apply()
        }
    }

    private val appContext = builder.appContext.applicationContext
    private val contentStore = builder.contentStore
    private val prefManager = builder.prefManager
    private val contentDb = builder.contentDb

    /**
     * Running workers are added by workerStarted and removed by workerCompleted, and
     * cancelPendingJobs cancels and empties the whole set.
     */
    private val active = mutableSetOf<CancellableWorker>()
    private val workManager: WorkManager get() = WorkManager.getInstance(appContext)

    private val atomicSyncInProgress = AtomicBoolean(false)
    var syncInProgress: Boolean
        get() = atomicSyncInProgress.get()
        set(value) { atomicSyncInProgress.set(value) }

    val syncStatusLive = ContentSyncLiveData(this)
    var lastSyncStatus: SyncStatus? = null

    /**
     * True when prefManager reports no successful sync within the last 48 hours.
     */
    val isSyncOverdue: Boolean get() {
        return !prefManager.isLastContentSyncSuccessfulSince(SYNC_THROTTLE_HOURS, TimeUnit.HOURS)
    }

    /**
     * schedules a content update.
     */
    fun scheduleNext(): UUID {
        // Cancelling first stops running workers and publishes STOPPED before the delayed job
        // replaces any queued one.
        cancelPendingJobs()
        return enqueueJob(
            immediate = false,
            policy = ExistingWorkPolicy.REPLACE
        )
    }

    /**
     * initiates a content update *now*
     */
    fun refreshNow(fromUser: Boolean = false): UUID {
        // Runs at once without network, storage or battery constraints, and retries on error.
        cancelPendingJobs()
        return enqueueJob(
            immediate = true,
            policy = ExistingWorkPolicy.REPLACE,
            retryOnError = true,
            useConstraints = false,
            userRefresh = fromUser
        )
    }

    private val workerConstraints
        get(): Constraints {
            return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .setRequiresBatteryNotLow(true)
                .build()
        }

    private val workerNoConstraints
        get(): Constraints {
            return Constraints.NONE
        }

    /**
     * queues a content update job. if immediate, the job will be queued for execution immediately, otherwise it will be
     * enqueued with an initial delay.
     */
    fun enqueueJob(
        immediate: Boolean = true,
        policy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP,
        useConstraints: Boolean = true,
        retryOnError: Boolean = true,
        userRefresh: Boolean = false
    ): UUID {
        // random.nextInt(16) yields 0 to 15, so the delay is 96 + (0..15 - 8), which is 88 to 103
        // hours; a draw of 3 gives 91 hours.
        val nextHours = if (immediate) {
            0L
        } else {
            INTERVAL_HOURS + (random.nextInt((FLEXIBLE_HOURS * 2).toInt()) - FLEXIBLE_HOURS)
        }

        val constraints = when {
            useConstraints -> workerConstraints
            else -> workerNoConstraints
        }

        val data =
            ContentWorker.buildInputData(
                retryOnError,
                userRefresh
            )

        // If the worker asks for a retry, WorkManager backs off exponentially starting from 5
        // minutes.
        val request = OneTimeWorkRequest.Builder(ContentWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, RETRY_MINUTES, TimeUnit.MINUTES)
            .setInitialDelay(nextHours, TimeUnit.HOURS)
            .setConstraints(constraints)
            .setInputData(data)
            .addTag(UNIQUE_WORK_TAG)
            .build()

        val delayStr = if (immediate) "none" else "${nextHours}h"
        logger.d("enqueueing: worker=${request.id}; delay=$delayStr; policy=$policy; retry=$retryOnError; refresh=$userRefresh")
        // Because every request shares the unique name, REPLACE cancels an existing request of
        // that name, while KEEP leaves an existing one in place and drops this one.
        workManager.beginUniqueWork(UNIQUE_WORK_TAG, policy, request).enqueue()
        // Only an immediate REPLACE enqueue skips this step; a delayed or KEEP enqueue reports
        // STOPPED, because its job is not running yet.
        if (!immediate || policy != ExistingWorkPolicy.REPLACE) {
            updateStatus(SyncStatus(state = SyncStatus.State.STOPPED))
        }
        return request.id
    }

    fun updateStatus(status: SyncStatus) {
        val last = lastSyncStatus
        // Publishes when the state changes or when the new status is in progress, so progress
        // updates keep flowing, while a repeated status with the same state that is not in
        // progress is dropped.
        if (last?.state != status.state || status.inProgress) {
            // update live data whenever we enter or leave a sync state
            lastSyncStatus = status
            syncStatusLive.update(status)
        }
    }

    fun clearAllContent() {
        logger.d("clearing synced content...")
        // Running and queued sync work is stopped before the database, files and sync prefs are
        // erased.
        cancelPendingJobs()

        // clear db of content
        contentDb.clear(appContext)

        // clear files
        contentStore.clear()

        // clear sync prefs
        prefManager.clearContentSyncData()
    }

    fun workerStarted(worker: CancellableWorker) {
        active.add(worker)
    }

    fun workerCompleted(worker: CancellableWorker) {
        active.remove(worker)
    }

    /**
     * if the clear-data flag was set, performs a single erase of legacy content and
     * files using the legacy disk cache
     */
    fun maybeClearData(
        context: Context,
        prefs: SharedPreferences?,
        runner: BackgroundRunner,
        scheduler: RxScheduler
    ) {
        // skip if not set
        if (prefs?.getBoolean(PREFS_CLEAR_DATA, false) != true) return

        // allow only one data cleanup to run
        if (!clearDataInProgress.compareAndSet(false, true)) return

        // Deletes the legacy sync directory, then only cache-root files matching the legacy
        // pattern, then enqueues a sync unless one is running, and removes the flag last, so an
        // exception before that leaves the flag set.
        val clearLegacy = Single.fromCallable {
            // clear cache files as best we can
            context.cacheDir.let { root ->
                if (root.exists() && root.isDirectory)  {
                    // clear legacy sync directory
                    val legacySyncDir = File(root, "sync")
                    try {
                        legacySyncDir.deleteRecursively()
                    } catch (e: IOException) {
                        logger.w("updateContentOnUpgrade error", e)
                    }

                    // clear root directory
                    root.listFiles()?.forEach(::safeDeleteCacheRootFile)

                    logger.d("updateContentOnUpgrade - deleted files from old content root")
                }
            }

            // enqueue an immediate sync if one isn't currently running
            if (!syncInProgress) {
                cancelPendingJobs()
                enqueueJob(
                    immediate = true,
                    policy = ExistingWorkPolicy.REPLACE
                )
            }

            // clear prefs
            prefs.edit().remove(PREFS_CLEAR_DATA).apply()
            true
        }

        // run in the background to clear the legacy data
        runner.run(PREFS_CLEAR_DATA, scheduler, clearLegacy)
    }

    /**
     * Only maybeClearData sets this, and nothing resets it, so at most one cleanup starts per
     * manager instance.
     */
    private val clearDataInProgress = AtomicBoolean(false)
    /**
     * Matches 32 hex digits in UUID grouping, with or without dashes, for example
     * 123e4567-e89b-12d3-a456-426614174000.
     */
    private val uuidRegex = Regex("^[0-9A-Fa-f]{8}[-]?([0-9A-Fa-f]{4}[-]?){3}[0-9A-Fa-f]{12}$")
    private fun safeDeleteCacheRootFile(file: File) {
        val fileName = file.nameWithoutExtension.lowercase()
        val extn = file.extension
        // For example, buckets.file and a UUID-named file with no extension qualify, while
        // buckets.json and any directory do not.
        val isLegacyFile = file.isFile && (
                fileName == "buckets" ||
                        fileName.matches(uuidRegex)) &&
                (extn.isEmpty() || extn == "file")

        // safely clear legacy files only if exists, is a file, and name matches the legacy pattern
        if (isLegacyFile) {
            try {
                val deleted = file.delete()
                if (!deleted) {
                    logger.d("safeDeleteCacheRootFile - failed to delete ${file.name}")
                }
            } catch (e: IOException) {
                logger.w("safeDeleteCacheRootFile error", e)
            }
        }
    }

    private fun cancelPendingJobs() {
        logger.d("cancelling pending jobs...")

        // Cancels workers directly, then the tagged and the uniquely named WorkManager requests,
        // and finally publishes a STOPPED status.
        active.forEach {
            it.cancel()
        }
        active.clear()

        workManager.cancelAllWorkByTag(UNIQUE_WORK_TAG)
        workManager.cancelUniqueWork(UNIQUE_WORK_TAG)
        // complete(null, null) is STOPPED, so updateStatus publishes it only when the last state
        // was different.
        updateStatus(complete(null, null))
    }

    class Builder(
        val appContext: Context,
        val contentStore: ContentStore,
        val prefManager: SharedPrefManager,
        val contentDb: ContentDatabase,
    )
}
