/*
 * Turns an incoming beacon push into one of three outcomes, chosen by two stored preferences:
 * queue a background location share, show a prompt asking the user to share, or only log that
 * beaconing is off. The push-message entry hands off to the Intent-based entry, which picks the
 * outcome and then records one analytics event. The builder methods make the prompt notification
 * and the sharing-status notification. BeaconWorker calls the sharing builder, showNotification
 * and dismissNotification while it runs, so both classes depend on the ID and channel constants
 * here.
 */
package com.lornenex.communicator.notification

import android.content.Context
import android.content.Intent
import android.location.Location
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.beacon.BeaconPromptActivity
import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity
import com.lornenex.communicator.util.extension.toPending
import com.lornenex.core.logger.AppLogger
import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

class BeaconNotificationHandler @Inject constructor(
        session: Session,
        private val prefManager: SharedPrefManager,
        private val analytics : AnalyticsManager
) : NotificationHandler(session) {

    /**
     * The two IDs are distinct, so the prompt and the sharing status can be shown side by side.
     * The worker cancels the prompt ID before it posts under the sharing ID.
     */
    companion object {
        const val NOTIFICATION_ID_SHARING = 16372
        const val NOTIFICATION_ID_PROMPT = 16373

        const val CHANNEL_ID_PROMPT = "location beacon prompt"
        const val CHANNEL_ID_SHARING = "location beacon sharing"

        val logger = AppLogger[BeaconNotificationHandler::class.java]

        /**
         * Reported as the sound value for every outcome other than sharing.
         */
        private const val VALUE_SOUND_NONE = "silent"

        /**
         * Each EVENT_ID value becomes the "Id" field of the analytics event, one per outcome.
         */
        private const val EVENT_ID_PROMPT = "prompt"
        private const val EVENT_ID_SHARE = "share"
        private const val EVENT_ID_DISABLED = "disabled"
    }

    override fun onNotification(context: Context?, notification: BaseNotification?, remoteMessage: RemoteMessage?): Boolean {
        // A missing message becomes an empty Intent, so the type check and the preference checks
        // below still run.
        return onNotification(context, notification, remoteMessage?.toIntent() ?: Intent())
    }



    override fun onNotification(context: Context?, notification: BaseNotification?, intent: Intent): Boolean {
        // Anything that is not a BeaconNotification returns false, meaning it was not handled
        // here. A null context returns true, so the push counts as handled with no work and no
        // analytics.
        @Suppress("NAME_SHADOWING")
        val notification = notification as? BeaconNotification ?: return false
        if (context == null) return true

        // Auto-share only matters when beaconing is enabled. Enabled with auto-share queues the
        // worker at once, enabled without it shows the prompt, and disabled does nothing but log.
        val id = if (prefManager.isMobileBeaconEnabled) {
            if (prefManager.isMobileBeaconAutoShareApplied) {
                BeaconWorker.enqueueLocationJob(context)
                EVENT_ID_SHARE
            } else {
                showPromptNotification(context)
                EVENT_ID_PROMPT
            }
        } else {
            logger.d("Beacon notification received, but beaconing is disabled in app settings")
            EVENT_ID_DISABLED
        }

        // SoundValue is "Default Tone" only for the share outcome; the prompt and disabled
        // outcomes both report "silent".
        analytics.recordEvent("Notification", hashMapOf(
            "Id" to id,
            "Type" to notification.notificationType.toString(),
            "SoundValue" to (if (id == EVENT_ID_SHARE) "Default Tone" else VALUE_SOUND_NONE),
            "Message" to "Received Push Notification",
            "systemEvent" to "Notification"
        )
        )

        return true
    }

    /**
     * Hands posting to the inherited post, together with this handler's session.
     */
    fun showNotification(context: Context, notification: android.app.Notification, @Suppress("SameParameterValue") id: Int) {
        post(context, session, null, id, notification)
    }

    fun buildPromptNotification(context: Context) : android.app.Notification {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The tap target and the Settings action are activities and get NEW_TASK, because they are
        // launched from a notification and not from an existing activity.
        val shareIntent = BeaconWorker.buildStartIntent(context)
        // service is true because this intent starts a service, not an activity.
        val sharePendingIntent = shareIntent.toPending(context, service = true)
        val settingsIntent = Intent(context, LocationAlertsSettingsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val settingsPendingIntent = settingsIntent.toPending(context)
        val contentIntent = Intent(context, BeaconPromptActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val contentPendingIntent = contentIntent.toPending(context)
        val text = context.getString(R.string.location_prompt_text)
        // High priority with the default notification sound. BigTextStyle shows the full prompt
        // text when expanded, and auto-cancel removes the notification once it is tapped.
        return NotificationCompat.Builder(context, CHANNEL_ID_PROMPT)
            .setSmallIcon(R.drawable.ic_stat_location)
            .setContentTitle(context.getString(R.string.location_prompt_title))
            .setContentText(text)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentPendingIntent)
            .addAction(0, context.getString(R.string.share), sharePendingIntent)
            .addAction(0, context.getString(R.string.settings), settingsPendingIntent)
            .setAutoCancel(true)
            .build()
    }

    fun showPromptNotification(context: Context) {
        val notification = buildPromptNotification(context)
        showNotification(context, notification, NOTIFICATION_ID_PROMPT)
    }

    /**
     * message is used only when location is null, as the worker does for its "preparing" text. A
     * known location always replaces it with the shared text plus coordinates, and when neither is
     * present the error text is used.
     */
    fun buildSharingNotification(context: Context, location: Location?, message: CharSequence? = null) : android.app.Notification {
        var notificationMessage = message
        // The content intent starts as a wrapped empty Intent and is replaced below only by a geo
        // view that some app can handle.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID_SHARING)
                .setSmallIcon(R.drawable.ic_stat_location)
                .setContentTitle(context.getString(R.string.location_based_alerts_title))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(Intent().toPending(context))
                .setAutoCancel(true)

        if (location != null) {
            // setDefaults(0) clears the default sound, vibration and lights for the success
            // notification.
            builder.setDefaults(0)
            val contentUri = Uri.parse("geo:" + location.latitude + "," + location.longitude)
            val contentIntent = Intent(Intent.ACTION_VIEW, contentUri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The geo intent is attached only if an installed app can show geo URIs; otherwise the
            // empty placeholder intent stays.
            if (contentIntent.resolveActivity(context.packageManager) != null) {
                builder.setContentIntent(contentIntent.toPending(context))
            }
            val baseMessage = context.getString(R.string.location_based_alerts_shared)
            // Six decimals in the default locale, so latitude 51.5 becomes "51.500000"; the
            // decimal separator follows the device locale.
            val latString = String.format("%.6f", location.latitude)
            val lngString = String.format("%.6f", location.longitude)
            notificationMessage = "$baseMessage\n($latString, $lngString)"
        } else if (notificationMessage == null) {
            notificationMessage = context.getString(R.string.location_based_alerts_error)
        }
        return builder
                .setContentText(notificationMessage)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage))
                .build()
    }

    /**
     * Cancels by ID only, with no tag.
     */
    fun dismissNotification(context: Context, @Suppress("SameParameterValue") id: Int) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(id)
    }
}
