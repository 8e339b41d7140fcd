/*
 * Handles incoming alert pushes. A push is either turned into an intent or arrives as one, and
 * then goes through one path: log and record an analytics event, rebroadcast it inside the app,
 * then act by notification type. Received and polling alerts post a high-priority system
 * notification and pass the alert to the alert manager. A completed sent-alert only marks the sent
 * list as needing a refresh. Posted notifications are keyed by a shared tag plus the alert id,
 * which lets cancelNotification remove them later.
 */
package com.lornenex.communicator.notification

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.util.Foreground
import com.lornenex.communicator.util.NumberUtil
import com.lornenex.communicator.util.extension.toPending
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.AlertTypeEnum
import com.lornenex.tamarack.model.ReceivedAlert
import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

class AlertNotificationHandler @Inject constructor(
    session: Session,
    private val analytics: AnalyticsManager,
    private val prefManager: SharedPrefManager,
    private val alertManager: AlertManager,
    private val drawerManager: DrawerMenuManager
) : NotificationHandler(session) {

    /**
     * @return false when the incoming notification isn't an [AlertNotification] or its type
     * isn't handled here (i.e. it should be handled by another class)
     */
    override fun onNotification(
        context: Context?,
        notification: BaseNotification?,
        remoteMessage: RemoteMessage?
    ): Boolean {

        // With no remote message, an empty Intent is passed on, so the broadcast below carries no
        // original extras.
        return onNotification(context, notification, remoteMessage?.toIntent() ?: Intent())
    }
    override fun onNotification(context: Context?, notification: BaseNotification?, intent: Intent): Boolean {
        // A false result lets other handlers try the notification. A null context still returns
        // true, so the notification counts as handled even though nothing is logged, broadcast or
        // posted.
        if (notification !is AlertNotification) return false
        if (context == null) return true
        
        // Track notification received
        recordNotificationEvent(notification)

        // Broadcast the notification locally
        broadcastNotification(context, notification, intent.extras)

        when (notification.notificationType) {
            NotificationType.ALERT_ACTIVE, NotificationType.ALERT_POLLING -> handleAlertReceivedNotification(context, notification)
            NotificationType.ALERT_ACTIVE_COMPLETE -> handleAlertSentNotification(context, notification)
            else -> return false
        }
        
        return true
    }

    private fun handleAlertReceivedNotification(context: Context, notification: AlertNotification) {
        postNotification(context, notification)
        // Only the id is set on the ReceivedAlert. The foreground flag is read at the moment of
        // receipt.
        alertManager.receiveAlert(
            ReceivedAlert().apply {
                id = notification.id
            },
            isForeground = Foreground.get().isForeground
        )
    }

    private fun handleAlertSentNotification(context: Context, notification: AlertNotification) {
        // The flag is only stored here; nothing is fetched or posted for this type.
        prefManager.setAlertsSentRefreshPending(true)
    }

    private fun recordNotificationEvent(notification: AlertNotification) {
        logger.d(
            "onNotification",
            "id" to notification.id,
            "type" to notification.notificationType,
            "title" to notification.title,
            "message" to notification.message,
            "url" to notification.url,
            "use_loud_tone" to notification.useLoudTone
        )
        // The SoundValue label only reflects useLoudTone. It is not the sound actually chosen in
        // postNotification.
        analytics.recordEvent("Notification", hashMapOf(
                "Id" to notification.id.toString(),
                "Type" to notification.notificationType.toString(),
                "SoundValue" to if (notification.useLoudTone) "loud.wav" else "Default Tone",
                "Message" to "Received Push Notification",
                "systemEvent" to "Notification"
            ))
    }

    /**
     * The notification is serialized to JSON under EXTRA_NOTIFICATION and sent with
     * ACTION_BROADCAST through LocalBroadcastManager, so only receivers in this process get it.
     * The result tells whether any receiver matched, and the caller ignores it.
     */
    private fun broadcastNotification(context: Context, notification: AlertNotification, extras: Bundle?): Boolean {
        val bundle = extras ?: Bundle()
        bundle.putString(EXTRA_NOTIFICATION, GsonHelper.toJson(notification))
        val intent = Intent()
        intent.putExtras(bundle)
        intent.action = ACTION_BROADCAST
        return LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun buildIntent(
        context: Context,
        notificationType: NotificationType,
        notificationId: Int
    ): Intent {

        val alertType: String
        // ALERT_ACTIVE opens the default alert type and ALERT_POLLING opens the poll type. Any
        // other type falls back to the received-alerts list screen.
        when (notificationType) {
            NotificationType.ALERT_ACTIVE -> alertType = AlertTypeEnum.DEFAULT.value
            NotificationType.ALERT_POLLING -> alertType = AlertTypeEnum.POLL.value
            else -> return Intent(
                context,
                AlertsReceivedActivity::class.java
            )
        }

        // The landing-page intent from the drawer manager is passed to the builder along with the
        // AlertDetailsActivity class.
        return AlertIntent.Builder()
            .alertId(notificationId)
            .alertType(alertType)
            .isNotification(true)
            .build(
                context,
                alertManager,
                drawerManager.landingPageIntent(context, AlertDetailsActivity::class.java)
            )
    }

    private fun postNotification(context: Context, payload: AlertNotification) {
        val sound: Uri
        var opts = 0

        val channelId: String
        // A loud tone uses the bundled raw sound, its own channel and the insistent flag, which
        // repeats the sound until the notification is cancelled or the shade is opened. On Android
        // 8 and later the channel, not setSound, decides the sound.
        if (payload.useLoudTone) {
            sound = buildLoudToneUri(context)
            opts = opts or Notification.FLAG_INSISTENT
            channelId = LOUD_TONE_CHANNEL_ID
        } else {
            channelId = CHANNEL_ID
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }

        // A new request code is generated for every post. Alerts posted one after another
        // therefore each keep their own PendingIntent rather than sharing one.
        val contentIntent = buildIntent(context, payload.notificationType, payload.id)
            .toPending(
                context,
                code = NumberUtil.generateUniqueId()
            )

        val notification =
            NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_stat_alert)
                .setColor(ThemeManager.get(context).colorPrimaryDark).setContentTitle(
                        payload.title
                    ).setContentText(
                        payload.message
                    ).setSound(
                        sound
                    ).setPriority(NotificationCompat.PRIORITY_HIGH).setStyle(
                        NotificationCompat.BigTextStyle().bigText(payload.message)
                    ).setContentIntent(contentIntent)
                .setAutoCancel(true).build()

        //add any options specified.
        notification.flags = notification.flags or opts

        // Tag plus alert id identifies the notification. Posting the same id again replaces the
        // earlier one.
        post(context, session, NOTIFICATION_TAG, payload.id, notification)
    }

    companion object {
        private val logger = AppLogger.get(AlertNotificationHandler::class)
        /**
         * This tag must be the same value in post and cancelNotification, or cancelling will not
         * find the posted notification.
         */
        private val NOTIFICATION_TAG = logger.tag
        const val CHANNEL_ID = "alerts"
        const val LOUD_TONE_CHANNEL_ID = "loud tone alerts"
        const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        const val ACTION_BROADCAST = "AlertNotificationHandler.ACTION_BROADCAST"

        /**
         * Removes only a notification posted under NOTIFICATION_TAG whose id equals alertId.
         */
        fun cancelNotification(context: Context, alertId: Int) {
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_TAG, alertId)
        }

        /**
         * Builds an android.resource URI from the package name and raw resource id. It is exposed
         * as a static method for Java callers.
         */
        @JvmStatic fun buildLoudToneUri(context: Context): Uri =
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.hilton_alert_tone)
    }
}
