/*
 * Runs one background job that uploads the user's location and reports the result as a
 * notification. enqueueLocationJob is the entry point: it replaces any queued job with a new
 * network-bound, expedited request, and WorkManager then builds the worker through the nested
 * Factory. doWork dismisses the beacon prompt, shows a "preparing" notification, blocks on the
 * upload, then swaps in a success or error notification under the sharing ID. How the first
 * notification appears depends on the OS version: before Android 12 it comes from the foreground
 * info, and from Android 12 on it is posted directly.
 */
package com.lornenex.communicator.notification

import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.work.Constraints
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.lornenex.communicator.R
import com.lornenex.communicator.data.MapDataSource
import com.lornenex.communicator.di.ChildWorkerFactory
import com.lornenex.communicator.domain.getWrappedException
import com.lornenex.communicator.service.notification.NotificationService
import com.lornenex.core.logger.AppLogger
import com.google.common.util.concurrent.Futures

import javax.inject.Inject

class BeaconWorker(
    val appContext: Context,
    val dataSource: MapDataSource,
    val notificationHandler: BeaconNotificationHandler,
    workerParameters: WorkerParameters
) : Worker(appContext, workerParameters) {

    companion object {

        const val TYPE = "beacon"

        private val logger = AppLogger.get(this)

        fun enqueueLocationJob(context: Context) {
            val workManager = WorkManager.getInstance(context)
            // Cancelling by tag first keeps at most one beacon job queued, so repeated pushes do
            // not stack uploads.
            workManager.cancelAllWorkByTag(TYPE)
            // The job runs only with a connected network. If the app's expedited quota is used up,
            // the request falls back to ordinary work.
            val workRequest = OneTimeWorkRequest.Builder(BeaconWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .addTag(TYPE)
                .build()
            workManager.enqueue(workRequest)
        }

        fun buildStartIntent(context: Context) = NotificationService.buildStartIntent(context = context, type = TYPE)

    }

    /**
     * Below Android 12, WorkManager runs expedited work as a foreground service that shows the
     * notification from getForegroundInfoAsync.
     */
    private val isRunningAsService
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.S

    override fun doWork(): Result {
        notificationHandler.dismissNotification(appContext, BeaconNotificationHandler.NOTIFICATION_ID_PROMPT)
        if (!isRunningAsService) {
            // On Android 12 and later this work shows no foreground notification, so the preparing
            // notification is posted here instead.
            notificationHandler.showNotification(appContext, buildInitialNotification(), BeaconNotificationHandler.NOTIFICATION_ID_SHARING)
        }
        try {
            // blockingGet waits on the worker's background thread. Any error, unwrapped by
            // getWrappedException, produces the error notification and a failure result with no
            // retry.
            val location = dataSource.putUserLocation(appContext).blockingGet()
            onLocationShared(location, null)
        } catch (t: Throwable) {
            onLocationShared(null, t.getWrappedException())
            return Result.failure()
        }
        return Result.success()
    }

    override fun getForegroundInfoAsync() = Futures.immediateFuture(
        ForegroundInfo(BeaconNotificationHandler.NOTIFICATION_ID_SHARING, buildInitialNotification())
    )

    private fun buildInitialNotification() = notificationHandler.buildSharingNotification(
        appContext,
        location = null,
        message = appContext.getString(R.string.location_based_alerts_prepare)
    )

    private fun onLocationShared(location: Location?, throwable: Throwable?) {
        location?.let { logger.d("onLocationShared: $location") }
        throwable?.let { logger.w("onLocationShared error:", it) }
        val notification = notificationHandler.buildSharingNotification(appContext, location)
        val delay = if (isRunningAsService) 500L else 0L
        // Posting goes through the main looper, and on older versions it is held for 500 ms. The
        // old sharing notification is cancelled before the new one is shown under the same ID.
        Handler(Looper.getMainLooper()).postDelayed({
            notificationHandler.dismissNotification(appContext, BeaconNotificationHandler.NOTIFICATION_ID_SHARING)
            notificationHandler.showNotification(appContext, notification, BeaconNotificationHandler.NOTIFICATION_ID_SHARING)
        }, delay)
    }

// DI classes

    class Factory @Inject constructor(
        private val dataSource: MapDataSource,
        private val notificationHandler: BeaconNotificationHandler
    ) : ChildWorkerFactory {
        /**
         * Passes in the injected data source and handler, which the default worker construction
         * from (Context, WorkerParameters) alone could not supply.
         */
        override fun create(appContext: Context, params: WorkerParameters): Worker {
            return BeaconWorker(appContext, dataSource, notificationHandler, params)
        }
    }

}
