/*
 * Runs one content sync pass as a WorkManager worker: it checks the sync policy, downloads
 * content, indexes whatever manifest the downloader then holds even when the download failed, and
 * disposes the downloader. Every status goes through updateStatus, which copies in the bucket
 * counts gathered by bucketCompleted, tells ContentManager, and raises a foreground notification
 * while work is in progress. ContentException codes map to side effects or an early failure. Other
 * errors end in a retry or a failure, chosen by input data built with buildInputData.
 */
package com.lornenex.communicator.service.content

import android.content.Context
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.di.ChildWorkerFactory
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.policies.ContentSyncPolicy
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.core.logger.AppLogger
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

/**
 * The worker passes itself to the downloader and the indexer, and to ContentManager when it starts
 * and stops.
 */
class ContentWorker(
        val appContext: Context,
        val contentManager: ContentManager,
        val downloader: ContentDownloader,
        val indexer: ContentIndexer,
        val prefManager: SharedPrefManager,
        val analytics: AnalyticsManager,
        val policy: PolicyManager,
        workerParameters: WorkerParameters)
    : Worker(appContext, workerParameters),
        CancellableWorker {
    /**
     * Set to true only by cancel() and never cleared inside this class.
     */
    var isCancelled = false
        private set
    /**
     * These running bucket counts are copied into every SyncStatus that updateStatus sends out.
     */
    private var failed = 0
    private var succeeded = 0
    /**
     * Holds the elapsedRealtime of the last foreground update. It starts at 0, so the first
     * in-progress status after more than a second of uptime is always shown.
     */
    private val lastStatusUpdate = AtomicLong()


    override fun cancel() {
        isCancelled = true
    }

    override fun doWork(): Result {
        // The contentManager needs to keep track of this work.
        contentManager.workerStarted(this)

        // The content sync needs to be allowed via permissions.
        if (!policy.isPermitted(ContentSyncPolicy.RESOURCE, Action.ANY)) {
            logger.d("synchronize not permitted: worker=$id")
            // A sync that is not permitted still reports completion and schedules the next run. It
            // returns success, so WorkManager will not retry it.
            updateStatus(ContentManager.complete(id.toString(), null), false)
            contentManager.scheduleNext()
            return Result.success()
        }

        updateStatus(ContentManager.status(id.toString(), null), true)
        var error: Throwable? = null
        val started = SystemClock.elapsedRealtime()
        // When a key is missing from the input data, retry defaults to true and refresh defaults
        // to false.
        val retryOnError = inputData.getBoolean(KEY_RETRY_ON_ERROR, true)
        val refresh = inputData.getBoolean(KEY_USER_REFRESH, false)
        logger.d("doWork: worker=$id; retry=$retryOnError; refresh=$refresh")

        try {
            downloader.syncContent(this, refresh)
        } catch (t: Throwable) {
            error = t
        }

        // Regardless of the download errors the previously downloaded content needs to be indexed if
        // possible.
        try {
            val start = SystemClock.elapsedRealtime()
            // A null downloader state gives a null manifest, which is handed to the indexer
            // unchanged.
            val manifest = downloader.state?.manifest
            indexer.updateContentIndex(manifest, this)
            logger.d("content index complete: elapsed: " + (SystemClock.elapsedRealtime() - start) + "ms")
        } catch (t: Throwable) {
            // An indexing failure replaces any download error, so only the later error is
            // reported.
            error = t
        }


        // We're done with the downloader.
        downloader.dispose()


        logger.d("content sync complete: errors="
                + (error != null) + "; elapsed=" + (SystemClock.elapsedRealtime() - started) + "ms")

        // If the work was completed without errors the job is complete we can reschedule for the next
        // download cycle.
        if (error == null) {
            updateStatus(ContentManager.complete(id.toString(), error), false)
            prefManager.saveContentSyncResult(error)
            contentManager.scheduleNext()
            return Result.success()
        }

        // Only code 400300 yields a result here, and it fails without scheduling the next run.
        // Every other error falls through to the generic handling below.
        var result = handleContentException(error)
        if (result != null) return result



        // This was an unknown error, update analytics and report the resulting error.
        updateStatus(ContentManager.complete(id.toString(), error), false)
        prefManager.saveContentSyncResult(error)
        analytics.recordError(logger.tag, "syncContent failed", error)
        // A retry leaves the timing to WorkManager's backoff, so the next run is scheduled
        // explicitly only when the worker fails.
        result = if (retryOnError)
            Result.retry()
        else {
            contentManager.scheduleNext()
            Result.failure()
        }

        return result
    }

    fun updateStatus(
            syncStatus: SyncStatus, inProgress: Boolean) {
        contentManager.syncInProgress = inProgress
        syncStatus.succeeded = succeeded
        syncStatus.failed = failed
        contentManager.updateStatus(syncStatus)
        val lastUpdate = lastStatusUpdate.get()
        val now = SystemClock.elapsedRealtime()

        // This throttles notification updates. With lastUpdate at 10000, a status at 10800 is
        // skipped and one at 11001 updates the notification.
        if (syncStatus.inProgress && now - lastUpdate > 1000) {
            lastStatusUpdate.set(now)
            setForegroundAsync(createForegroundInfo(syncStatus))
        }
    }

    fun bucketCompleted(bucketId: String, success: Boolean) {
        if (success)
            succeeded++
        else
            failed++
    }

    private fun createForegroundInfo(status: SyncStatus?): ForegroundInfo {
        val title = appContext.getString(R.string.content_download)
        val cancel = appContext.getString(R.string.cancel)
        // A null progress becomes 0, which gives an indeterminate bar and empty status text.
        val progress = if (status?.progress == null) 0 else status.progress!!
        val statusText = if (progress == 0) "" else progress.toString() + "%"

        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(appContext).createCancelPendingIntent(id)

        val notification = NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setColor(ThemeManager.get(appContext).colorPrimaryDark)
                .setProgress(100, progress, progress == 0)
                .setSmallIcon(R.drawable.ic_stat_download)
                .setContentTitle(title)
                .setContentText(statusText)
                .setTicker(title)
                .setOngoing(true)
                // Add the cancel action to the notification which can be used to cancel the worker
                .addAction(R.drawable.ic_clear_24dp, cancel, intent)
                .build()

        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    private fun handleContentException(throwable: Throwable?): Result? {
        // A null throwable or any other exception type returns null, so the caller applies its
        // generic error handling.
        if (throwable !is ContentException) return null

        val error = throwable as ContentException?
        var result: Result? = null

        // Codes 400100 and 400200 only cause side effects and still return null, as does any code
        // not listed.
        when (error!!.code) {
            400100 -> contentManager.clearAllContent()
            400200 -> analytics.recordError(logger.tag, "invalid database error", error)
            400300 -> {
                contentManager.syncInProgress = false
                // Failing the job on this code bypasses the retry path, so WorkManager does not
                // run this work again.
                logger.w(if (error.message != null) error.message!! else "the job was cancelled")
                result = Result.failure()
            }
        }

        return result
    }


    /**
     * Releases this worker from ContentManager and publishes STOPPED. STOPPED is not in progress,
     * so no foreground update is made.
     */
    override fun onStopped() {
        super.onStopped()
        logger.d("stopped: worker=$id")
        contentManager.workerCompleted(this)
        updateStatus(SyncStatus(SyncStatus.State.STOPPED), false)
    }

    /**
     * Holds the injected dependencies so each ContentWorker can be built from WorkManager's
     * context and parameters.
     */
    class Factory @Inject
    constructor(private val contentManager: ContentManager,
                private val downloader: ContentDownloader,
                private val indexer: ContentIndexer,
                private val prefManager: SharedPrefManager,
                private val analytics: AnalyticsManager,
                private val policy: PolicyManager) : ChildWorkerFactory {


        override fun create(appContext: Context, params: WorkerParameters): Worker {
            return ContentWorker(appContext,
                    contentManager,
                    downloader,
                    indexer,
                    prefManager,
                    analytics,
                    policy,
                    params)
        }
    }

    companion object {
        const val NOTIFICATION_ID = 1343
        const val CHANNEL_ID = "content download"
        private const val KEY_RETRY_ON_ERROR = "RETRY_ON_ERROR"
        private const val KEY_USER_REFRESH = "USER_REFRESH"
        private val logger = AppLogger.get(ContentWorker::class.java)

        /**
         * Produces the input data that doWork reads back under the same two keys.
         */
        fun buildInputData(retryOnError: Boolean, userRefresh: Boolean): Data {
            return Data.Builder()
                    .putBoolean(KEY_RETRY_ON_ERROR, retryOnError)
                    .putBoolean(KEY_USER_REFRESH, userRefresh)
                    .build()
        }
    }
}
