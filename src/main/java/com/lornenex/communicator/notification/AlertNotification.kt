package com.lornenex.communicator.notification

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.AlertStatus

/**
 * This class acts as a bridge between a Firebase notification and its deconstructed payload.
 *
 * @param type type of notification e.g. `alert_active` `alert_complete` etc.
 */
open class AlertNotification(
        type: NotificationType,
        val id: Int = 0,
        val title: String? = null,
        val message: String? = null,
        val messageState: String? = null,
        val useLoudTone: Boolean = false,
        val url: String? = null) : BaseNotification(type) {

    /**
     * Alert constructor
     *
     * @param type type of notification e.g. `alert_active` `alert_complete` etc.
     * @param bundle the payload bundle submitted by a Firebase notification
     */
    constructor(type: NotificationType, bundle: Bundle) : this(type,
            bundle.getString("id", "0")?.toInt() ?: 0,
            bundle.getString("title"),
            bundle.getString("message"),
            bundle.getString("message_state"),
            bundle.getString("use_loud_tone", "false")?.toBoolean() ?: false,
            bundle.getString("url")) {
    }

    companion object {
        /**
         * Spoofs an incoming alert
         *
         * @param context app context
         * @param type type of alert notification (alert_active, etc..)
         * @param alertId the alert id
         * @param title the alert title
         * @param message full alert message
         * @param loudTone if loud tone is used
         * @param state the alert completion state
         * @param url alert URL
         */
        @JvmOverloads
        @JvmStatic
        fun spoof(context: Context,
                  type: NotificationType = NotificationType.ALERT_ACTIVE,
                  alertId: Int = 0,
                  title: String = "Alert Title",
                  message: String = "This is the alert message.",
                  loudTone: Boolean = false,
                  state: AlertStatus.AlertCompletionEnum = AlertStatus.AlertCompletionEnum.SENT,
                  url: String = ""): Intent {

            // Mirrors the extras so the whole payload can also travel as JSON under
            // "custom_notification".
            val notification = CustomNotification()
            notification.type = type.toString()
            // Firebase data payloads carry only strings. The Bundle constructor parses them back,
            // so alertId 42 becomes "42" and then 42 again, and loudTone true round-trips through
            // "true".
            notification.id = alertId.toString()
            notification.title = title
            notification.message = message
            notification.useLoudTone = loudTone.toString()
            notification.messageState = state.toString()
            notification.url = url

            // The action is the one FirebaseMessagingService listens for. The explicit package and
            // component keep the intent inside this app, so AppFirebaseService handles it like a
            // real incoming message.
            return Intent("com.google.firebase.MESSAGING_EVENT")
                    .setPackage(context.packageName)
                    .setComponent(
                            ComponentName(
                                    context.packageName,
                                    AppFirebaseService::class.java.name
                            )
                    )
                    .putExtra("id", alertId.toString())
                    .putExtra("type", notification.type)
                    .putExtra("title", notification.title)
                    .putExtra("message", notification.message)
                    .putExtra("use_loud_tone", notification.useLoudTone)
                    .putExtra("message_state", notification.messageState)
                    .putExtra("url", notification.url)
                    .putExtra("custom_notification", GsonHelper.toJson(notification))
        }
    }
}
