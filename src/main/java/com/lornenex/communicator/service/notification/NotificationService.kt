package com.lornenex.communicator.service.notification

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationManagerCompat

import com.lornenex.communicator.notification.BeaconNotificationHandler
import com.lornenex.communicator.notification.BeaconWorker
import com.lornenex.core.logger.AppLogger

/**
 * Runs the action a notification button asks for, without opening a screen. The notification type
 * travels in the start intent (see [buildStartIntent]).
 *
 * - "beacon": the user chose to share their location from the beacon prompt; the prompt is
 *   dismissed and the location upload is queued.
 */
class NotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val type = intent?.getStringExtra(EXTRA_TYPE)
        logger.d("onStartCommand: type=$type")
        when (type) {
            BeaconWorker.TYPE -> {
                NotificationManagerCompat.from(this).cancel(BeaconNotificationHandler.NOTIFICATION_ID_PROMPT)
                BeaconWorker.enqueueLocationJob(applicationContext)
            }
            else -> logger.w("unknown notification type: $type")
        }
        // The work is handed to WorkManager, so the service is done.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        private val logger = AppLogger.get(NotificationService::class.java)

        private const val EXTRA_TYPE = "type"

        /**
         * An intent that starts this service for a notification of the given type.
         */
        @JvmStatic
        fun buildStartIntent(context: Context, type: String): Intent =
            Intent(context, NotificationService::class.java)
                .setAction(ACTION_PREFIX + type)
                .putExtra(EXTRA_TYPE, type)

        private const val ACTION_PREFIX = "com.lornenex.communicator.notification."
    }
}
