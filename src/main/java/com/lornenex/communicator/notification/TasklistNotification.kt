/*
 * Models a task-list push notification and builds test intents that imitate one. The secondary
 * constructor reads each field from a message Bundle by key. spoof writes extras under the same
 * keys, plus "type" and a "custom_notification" JSON, so a spoofed intent's extras can be read
 * back through that constructor. It sets no "tasklistIds" extra, so that field comes back null.
 */
package com.lornenex.communicator.notification

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.TaskActivity
import java.util.UUID
import kotlin.jvm.JvmStatic

class TasklistNotification(
    type: NotificationType,
    val incidentEventId: String? = null,
    val tasklistIds: String? = null,
    val tasklistId: String? = null,
    val taskId: String? = null,
    val taskActivityId: String? = null,
    val activityType: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val body: String? = null
) : BaseNotification(type) {

    /**
     * Builds the notification from message data, taking the type from the caller rather than from
     * the bundle. The "tasklistIds" value is cleaned by tasklistIdsRegex, so ["a","b"] becomes
     * a,b, and any key missing from the bundle gives a null field.
     */
    constructor(type: NotificationType, bundle: Bundle) : this(
        type,
        bundle.getString("incidentEventId"),
        bundle.getString("tasklistIds")?.replace(tasklistIdsRegex, ""),
        bundle.getString("tasklistId"),
        bundle.getString("taskId"),
        bundle.getString("taskActivityId"),
        bundle.getString("activityType"),
        bundle.getString("title"),
        bundle.getString("subtitle"),
        bundle.getString("body")
    )

    companion object {

        // Strips JSON array brackets and quotes from the tasklist id list
        private val tasklistIdsRegex = Regex("[\\[\\]\"]")

        // Builds a fake messaging intent aimed at the app's Firebase service
        @JvmStatic
        @JvmOverloads
        fun spoof(
            context: Context,
            type: NotificationType = NotificationType.TASKLIST_CREATED,
            incidentEventId: String = UUID.randomUUID().toString(),
            taskListId: String = UUID.randomUUID().toString(),
            taskId: String = UUID.randomUUID().toString(),
            taskActivityId: String = UUID.randomUUID().toString(),
            activityType: TaskActivity.TypeEnum = TaskActivity.TypeEnum.COMMENT,
            title: String = "Task list: Task List Title",
            subtitle: String = "Created by: creator_of_task",
            body: String = "A task list containing 5 task(s) was assigned to you today.",
        ): Intent {
            // Only the type is set on this CustomNotification before GsonHelper serializes it into
            // the "custom_notification" extra.
            val customNotification = CustomNotification()
            customNotification.type = type.toString()
            // Setting both the package and the component makes the intent explicit, so it is
            // directed only at AppFirebaseService in this app.
            val intent = Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(context.packageName)
                .setComponent(ComponentName(context.packageName, AppFirebaseService::class.java.name))
                .putExtra("type", type.toString())
                .putExtra("incidentEventId", incidentEventId)
                .putExtra("tasklistId", taskListId)
                .putExtra("taskId", taskId)
                .putExtra("taskActivityId", taskActivityId)
                .putExtra("activityType", activityType.toString())
                .putExtra("title", title)
                .putExtra("subtitle", subtitle)
                .putExtra("body", body)
                .putExtra("custom_notification", GsonHelper.toJson(customNotification))
            return intent
        }

    }

}
