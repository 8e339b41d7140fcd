package com.lornenex.communicator.ui.settings

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import com.lornenex.communicator.util.extension.toPending
import com.lornenex.core.logger.AppLogger

/**
 * Runs a notification's button without showing a screen: it removes the notification and, for
 * [ACTION_APP_STORE], opens this app in the store so the user can update it. Any other action only
 * dismisses.
 */
class NotificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, NO_ID)
        if (notificationId != NO_ID) {
            NotificationManagerCompat.from(this).cancel(notificationId)
        }
        if (intent.action == ACTION_APP_STORE) {
            openAppStore()
        }
        finish()
    }

    /**
     * Opens this app's page in the store app, or on the store's web site when no store app is
     * installed.
     */
    private fun openAppStore() {
        val uris = listOf(
            "market://details?id=$packageName",
            "https://play.google.com/store/apps/details?id=$packageName"
        )
        for (uri in uris) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                return
            } catch (e: ActivityNotFoundException) {
                logger.w("no app for $uri", e)
            }
        }
    }

    companion object {
        private val logger = AppLogger.get(NotificationActivity::class.java)

        const val ACTION_APP_STORE = "ACTION_APP_STORE"
        const val ACTION_DISMISS = "ACTION_DISMISS"

        private const val EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID"
        private const val NO_ID = -1

        /**
         * A pending intent for a button of notification [notificationId]. Each action gets its own
         * pending intent, since intents that differ only in extras would share one.
         */
        @JvmStatic
        @JvmOverloads
        fun buildIntent(
            notificationId: Int,
            context: Context,
            action: String = ACTION_DISMISS
        ): PendingIntent =
            Intent(context, NotificationActivity::class.java)
                .setAction(action)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY)
                .toPending(context, PendingIntent.FLAG_UPDATE_CURRENT, notificationId)
    }
}
