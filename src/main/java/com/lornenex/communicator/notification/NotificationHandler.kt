/*
 * Defines the base for handlers that react to a notification arriving either as an Intent or as a
 * Firebase RemoteMessage, and holds shared static helpers. createNotificationChannelsCompat
 * registers the app's channels on Android O and later, and it needs to run before anything is
 * posted on those channels. post shows a built Notification only while shouldPostNotifications is
 * true and the session is authenticated. The channel IDs set here are the strings a notification
 * must carry to get these importance, sound and vibration settings.
 */
package com.lornenex.communicator.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.core.logger.AppLogger
import com.google.firebase.messaging.RemoteMessage

abstract class NotificationHandler(
    protected val session: Session
) {
    /**
     * Both overloads accept a null context and a null notification, such as the null that
     * NotificationFactory.create returns for unrecognised intents.
     */
    abstract fun onNotification(context: Context?, notification: BaseNotification?, intent: Intent): Boolean

    abstract fun onNotification(context: Context?, notification: BaseNotification?, remoteMessage: RemoteMessage?): Boolean

    companion object {
        private val logger = AppLogger.get(NotificationHandler::class.java)

        /** When false, [post] skips posting notifications. */
        @JvmStatic
        var shouldPostNotifications: Boolean = true

        @JvmStatic
        fun createNotificationChannelsCompat(appContext: Context) {
            // Notification channels only exist from API 26 (O), so older devices skip channel
            // creation entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannels(appContext)
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun createNotificationChannels(appContext: Context) {
            val notificationManager = NotificationManagerCompat.from(appContext)

            // This default sound is shared by the alerts, test, tasks, chats and location beacon
            // prompt channels.
            val alertSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            // Android keeps a channel's sound, vibration and importance once the channel exists on
            // a device. Later edits to these blocks therefore reach existing installs only under a
            // new channel ID.
            run {
                val channel = NotificationChannel(
                    "alerts",
                    appContext.getString(R.string.alerts_received),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.setSound(alertSound, attributes)
                notificationManager.createNotificationChannel(channel)
            }

            // This channel has the same settings as "alerts" but uses the sound from
            // AlertNotificationHandler.buildLoudToneUri, so the user can tune it separately.
            run {
                val channel = NotificationChannel(
                    "loud tone alerts",
                    appContext.getString(R.string.alerts_received_high_priority),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.setSound(AlertNotificationHandler.buildLoudToneUri(appContext), attributes)
                notificationManager.createNotificationChannel(channel)
            }

            run {
                val channel = NotificationChannel(
                    "test",
                    appContext.getString(R.string.test_notification),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                // The test channel differs from the others only in turning vibration off.
                channel.enableVibration(false)
                channel.setSound(alertSound, attributes)
                notificationManager.createNotificationChannel(channel)
            }

            run {
                val channel = NotificationChannel(
                    "tasks",
                    appContext.getString(R.string.task_tasklist_activity_title),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.setSound(alertSound, attributes)
                notificationManager.createNotificationChannel(channel)
            }

            run {
                val channel = NotificationChannel(
                    "chats",
                    appContext.getString(R.string.chat_title),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.setSound(alertSound, attributes)
                notificationManager.createNotificationChannel(channel)
            }

            run {
                val channel = NotificationChannel(
                    "location beacon prompt",
                    appContext.getString(R.string.location_prompt_channel),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.setSound(alertSound, attributes)
                notificationManager.createNotificationChannel(channel)
            }

            run {
                // silent, low importance channel without badge
                val channel = NotificationChannel(
                    "location beacon sharing",
                    appContext.getString(R.string.location_based_alerts_channel),
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.enableLights(false)
                channel.enableVibration(false)
                // Passing null for both the sound and the attributes leaves the channel with no
                // sound at all.
                channel.setSound(null, null)
                channel.setShowBadge(false)
                notificationManager.createNotificationChannel(channel)
            }

            run {
                val channel = NotificationChannel(
                    "app updates",
                    appContext.getString(R.string.minimum_version_title),
                    NotificationManager.IMPORTANCE_HIGH
                )
                // With no setSound call, this channel keeps the platform's default notification
                // sound and attributes.
                channel.enableLights(true)
                channel.enableVibration(true)
                notificationManager.createNotificationChannel(channel)
            }

            run {
                // silent, low importance channel without badge
                val channel = NotificationChannel(
                    "content download",
                    appContext.getString(R.string.content_download),
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.enableLights(false)
                channel.enableVibration(false)
                channel.setSound(null, null)
                channel.setShowBadge(false)
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * These are field names and fixed values kept as shared constants, so every caller uses
         * identical strings.
         */
        const val EVENT_TYPE = "Type"
        const val EVENT_ID = "Id"
        const val EVENT_MESSAGE = "Message"
        const val EVENT_SOUND = "SoundValue"

        const val VALUE_EVENT = "Notification"
        const val VALUE_MESSAGE = "Received Push Notification"
        const val VALUE_SOUND_DEFAULT = "Default Tone"
        const val VALUE_SOUND_LOUD = "loud.wav"

        /**
         * Display a notification if:
         * - [shouldPostNotifications] is true
         * - the user is logged in
         * - regardless of whether the app is in foreground or background
         */
        @JvmStatic
        fun post(context: Context, session: Session, tag: String?, id: Int, notification: Notification) {
            // The tag and id pair identifies the notification, so posting again with the same pair
            // replaces the one already shown. When posting is blocked, the notification is only
            // logged and is dropped rather than kept for later.
            if (shouldPostNotifications && session.isAuthenticated) {
                NotificationManagerCompat.from(context)
                    .notify(tag, id, notification)
            } else {
                logger.d("not posting notification: $notification")
            }
        }
    }
}
