/*
 * Turns an incoming Intent's extras into a typed notification object. It reads the type from a
 * JSON payload under KEY_CUSTOM_NOTIFICATION or, failing that, from the plain KEY_TYPE extra, maps
 * it to a NotificationType, and picks the matching notification class. The whole extras Bundle is
 * handed to that class, and the KEY_ constants name the extras it is read from.
 */
package com.lornenex.communicator.notification

import android.content.Intent
import android.os.Bundle

import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper

@Suppress("UNUSED")
object NotificationFactory {
    private val logger = AppLogger.get(NotificationFactory::class.java)

    @JvmStatic
    fun create(intent: Intent): BaseNotification? {
        // An Intent with no extras yields null before any type lookup or logging happens.
        intent.extras ?: return null // not a notification

        val type = getNotificationType(intent.extras!!)
        logger.d("Notification received", "action" to intent.action, "type" to type)
        // UNKNOWN has no branch of its own and falls to else, so callers get null for any type
        // string that isn't recognised.
        return when (type) {
            // The tasklist and alert classes each cover three types, so the type is passed in
            // alongside the extras.
            NotificationType.TASKLIST_CREATED,
            NotificationType.TASKLIST_ACTIVITY_CREATED,
            NotificationType.TASKLIST_COMPLETED -> {
                TasklistNotification(type, intent.extras)
            }
            NotificationType.ALERT_ACTIVE,
            NotificationType.ALERT_POLLING,
            NotificationType.ALERT_ACTIVE_COMPLETE -> {
                AlertNotification(type, intent.extras)
            }
            NotificationType.SENDBIRD_MESG -> {
                ChatNotification(intent.extras)
            }
            NotificationType.TEST -> {
                TestNotification(intent.extras)
            }
            NotificationType.BEACON -> {
                BeaconNotification(intent.extras)
            }
            else -> null
        }
    }

    /**
     * A non-empty custom payload wins, and the plain type extra is then ignored. If the JSON parse
     * yields null, the type becomes UNKNOWN. Example: extras with type "activealert" and no custom
     * payload give ALERT_ACTIVE.
     */
    private fun getNotificationType(bundle: Bundle): NotificationType {
        val customNotification = bundle.getString(KEY_CUSTOM_NOTIFICATION)
        return if (customNotification.isNullOrEmpty()) {
            NotificationType.fromString(bundle.getString(KEY_TYPE))
        } else {
            val custom = GsonHelper.parseJson(customNotification, CustomNotification::class.java)
            NotificationType.fromString(custom?.type)
        }
    }

    const val KEY_URL = "url"
    const val KEY_TYPE = "type"

    const val KEY_CUSTOM_NOTIFICATION = "custom_notification"

    const val KEY_INCIDENT_EVENT_ID = "incidentEventId"

    const val KEY_CHAT_DATA = "chat_data"
    const val KEY_MESSAGE_STATE = "message_state"

    const val KEY_ACTIVITY_TYPE = "activityType"
    const val KEY_SUBTITLE = "subtitle"
    const val KEY_TASKLIST_ID = "tasklistId"
    const val KEY_TASKLIST_IDS = "tasklistIds"
    const val KEY_TITLE = "title"
    const val KEY_BODY = "body"
    const val KEY_TASK_ACTIVITY_ID = "taskActivityId"
    const val KEY_TASK_ID = "taskId"

    const val KEY_ID = "id"
    const val KEY_MESSAGE = "message"
    const val KEY_USE_LOUD_TONE = "use_loud_tone"
}
