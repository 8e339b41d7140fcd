/*
 * Shares the user's location once per start request and reports the result in a notification.
 * Requests come in through onStartCommand, or through JobIntentService's queue into onHandleWork,
 * and both lead to onUnifiedStart. That method acts only on ACTION_START and stops the service for
 * any other action. It posts a foreground notification, then runs putUserLocation: asynchronously
 * on the main thread, or blocking on a worker thread. onLocationShared then leaves the foreground
 * state and posts the result. The main-thread subscription is kept in a CompositeDisposable that
 * onDestroy clears.
 */
package com.lornenex.communicator.service.location

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat

import com.lornenex.communicator.R
import com.lornenex.communicator.data.MapDataSource
import com.lornenex.communicator.domain.getWrappedException
import com.lornenex.communicator.notification.BeaconNotificationHandler
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RxScheduler

import dagger.android.AndroidInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class BeaconLocationService : JobIntentService() {

    /**
     * Set by AndroidInjection in onCreate, so none of these fields may be read before then.
     */
    @Inject
    internal lateinit var mapDataSource: MapDataSource
    @Inject internal lateinit var notificationHandler: BeaconNotificationHandler
    @Inject internal lateinit var scheduler: RxScheduler

    /**
     * Holds the main-thread location subscription so onDestroy can cancel it if the service ends
     * first.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate() {
        // Injection runs before super.onCreate, so the injected fields are ready before any later
        // lifecycle call uses them.
        AndroidInjection.inject(this@BeaconLocationService)
        super.onCreate()
        logger.d("onCreate")
    }

    override fun onDestroy() {
        // Disposing the pending putUserLocation subscription stops its callbacks from reaching a
        // destroyed service.
        disposables.clear()
        super.onDestroy()
        logger.d("onDestroy")
    }

    /**
     * Runs on JobIntentService's background worker, so onUnifiedStart takes its blocking branch
     * here.
     */
    override fun onHandleWork(intent: Intent) {
        logger.d("onHandleWork: ${intent.action}")
        onUnifiedStart(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val mode = super.onStartCommand(intent, flags, startId)
        logger.d("onStartCommand: $mode")
        // Only START_REDELIVER_INTENT hands the intent to JobIntentService; for any other mode the
        // intent is handled directly below, so it is never processed twice.
        when (mode) {
            // Let JobIntentService handle.
            Service.START_REDELIVER_INTENT -> return mode
        }
        // onStartCommand runs on the main thread, so onUnifiedStart takes its Rx branch from here.
        onUnifiedStart(intent)
        return mode
    }

    private fun onUnifiedStart(intent: Intent?) {
        // A null intent or any other action stops the service without sharing anything.
        when (intent?.action) {
            ACTION_START -> {
                logger.d("onUnifiedStart: mainThread=${ExecutorsHelper.isMainThread()}")
                // Dismiss previous, if present, and show a new foreground notification.
                val notificationHandler = notificationHandler
                notificationHandler.dismissNotification(this, 16373)
                // Going foreground before the lookup keeps the service running while it waits; the
                // null location argument builds the notification with the prepare text.
                startForeground(
                    16372,
                    notificationHandler.buildSharingNotification(this, null, getString(R.string.location_based_alerts_prepare)))
                // The main thread must not block, so the lookup runs through singleIo and each
                // callback calls stopSelf after reporting.
                if (ExecutorsHelper.isMainThread()) {
                    disposables.add(mapDataSource
                        .putUserLocation(this/*context*/)
                        .compose(scheduler.singleIo())
                        .subscribe(
                            { location: Location -> onLocationShared(location, null); stopSelf() },
                            { error: Throwable -> onLocationShared(null, error.getWrappedException()); stopSelf() }))
                }
                else {
                    try {
                        // A worker thread may block; blockingGet rethrows a failure, which the
                        // catch passes to onLocationShared as a wrapped error.
                        val location = mapDataSource.putUserLocation(this/*context*/).blockingGet()
                        onLocationShared(location, null)
                    }
                    catch (error: Exception) {
                        onLocationShared(null, error.getWrappedException())
                    }
                }
            }
            else -> stopSelf()
        }
    }

    /**
     * Both the success and failure paths end here, with one of the two arguments set. The service
     * leaves the foreground, and the result is posted as a separate notification under
     * NOTIFICATION_ID_SHARING.
     */
    private fun onLocationShared(location: Location?, error: Throwable?) {
        if (null != location) logger.d("onLocationShared: $location")
        if (null != error) logger.w("onLocationShared error:", error)
        stopForeground(true)
        notificationHandler.showNotification(applicationContext,
                notificationHandler.buildSharingNotification(applicationContext, location),
                BeaconNotificationHandler.NOTIFICATION_ID_SHARING)
    }

    companion object {
        private val logger = AppLogger.get(BeaconLocationService::class.java)
        @JvmStatic
        fun start(context: Context) {
            // startForegroundService requires the service to call startForeground, which the
            // ACTION_START branch of onUnifiedStart does.
            ContextCompat.startForegroundService(context, buildStartIntent(context))
        }

        private const val ACTION_START = "ACTION_START"

        /**
         * Sets ACTION_START; without that action onUnifiedStart would simply stop the service.
         */
        @JvmStatic
        fun buildStartIntent(context: Context): Intent = Intent(context, BeaconLocationService::class.java)
            .apply { action = ACTION_START }
    }
}
