/*
 * Builds the delete intent for posted notifications and, when one is swiped away, routes its id to
 * the matching handler's dismissNotification. Chat and task list notifications are told apart by
 * the type string stored in the intent.
 */
package com.lornenex.communicator.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lornenex.communicator.util.extension.PendingIntentFlags
import com.lornenex.core.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

class DismissedReceiver : BroadcastReceiver() {

    companion object {

        private val logger = AppLogger[DismissedReceiver::class.java]

        const val ACTION_DISMISSED = "com.LorneNex.LorneNex.china.PUSH_CANCEL"

        const val NOTIFICATION_TYPE = "NOTIFICATION_TYPE"

        const val NOTIFICATION_ID = "NOTIFICATION_ID"

        private val pendingIntentCounter = AtomicInteger(0)

        /**
         * Each call uses a new request code from the counter, so intents for different
         * notifications don't share one PendingIntent.
         */
        fun dismissedIntent(
            context: Context,
            notificationId: String,
            notificationType: String
        ): PendingIntent {
            val intent = Intent(context, DismissedReceiver::class.java)
                .setAction(ACTION_DISMISSED)
                .putExtra(NOTIFICATION_ID, notificationId)
                .putExtra(NOTIFICATION_TYPE, notificationType)

            return PendingIntent.getBroadcast(
                context.applicationContext,
                pendingIntentCounter.getAndIncrement(),
                intent,
                PendingIntentFlags.configureMutable()
            )
        }
    }

    /**
     * Returns without action if either extra is missing or the action doesn't match.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return
        val notificationId = intent.getStringExtra(NOTIFICATION_ID) ?: return
        val notificationType = intent.getStringExtra(NOTIFICATION_TYPE) ?: return
        if (intent.action != ACTION_DISMISSED) {
            return
        }

        logger.d("notification dismissed: id=$notificationId; type=$notificationType")

        // Chat notifications are matched by the ChatNotification class name, the same string
        // ChatNotificationHandler passes; task lists by a fixed name. Any other type is only
        // logged.
        if (notificationType == ChatNotification::class.java.simpleName) {
            ChatNotificationHandler.dismissNotification(context, notificationId)
        } else if (notificationType == "TasklistNotification") {
            TasklistNotificationHandler.dismissNotification(context, notificationId)
        }
    }
}
