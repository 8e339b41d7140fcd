/*
 * Handles task list push messages. A remote message becomes an intent, and a TasklistNotification
 * is sent to the event bus when the app is in the foreground, then offered to a dispatcher, which
 * may consume it. Otherwise a back-stack PendingIntent is chosen by notification type and the
 * message is stored as an Item in a pending map shared by every instance and keyed by tasklist id.
 * The tray notification is then rebuilt from that whole list. dismissNotification and
 * clearAllPendingItems empty the map, so later messages for a tasklist start a fresh list.
 */
package com.lornenex.communicator.notification

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.otto.MainThreadBus
import com.lornenex.communicator.otto.events.TasklistNotificationEvent
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity
import com.lornenex.communicator.ui.task.TasklistNotificationDispatcher
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailActivity
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity
import com.lornenex.communicator.util.Foreground
import com.lornenex.communicator.util.extension.PendingIntentFlags
import com.lornenex.core.logger.AppLogger
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class TasklistNotificationHandler @Inject constructor(
    session: Session,
    application: Application,
    private val eventBus: MainThreadBus,
    private val analytics: AnalyticsManager
) : NotificationHandler(session) {

    /**
     * Snapshot of one received message kept in the pending list; timestamp comes from
     * elapsedRealtime, so ordering follows arrival since boot and ignores wall-clock changes.
     */
    data class Item(
        val incidentEventId: String?,
        val tasklistIds: String?,
        val taskListId: String,
        val taskId: String?,
        val taskActivityId: String?,
        val title: String,
        val text: String,
        val timestamp: Long
    )

    /**
     * Builders and intents use this context rather than the nullable Context passed to
     * onNotification.
     */
    private val appContext: Context = application.applicationContext

    override fun onNotification(
        context: Context?,
        notification: BaseNotification?,
        remoteMessage: RemoteMessage?
    ): Boolean {
        // A missing remote message is reported as not handled.
        if (remoteMessage == null) {
            return false
        }
        return onNotification(context, notification, remoteMessage.toIntent())
    }

    private val dispatcher = TasklistNotificationDispatcher()

    override fun onNotification(context: Context?, notification: BaseNotification?, intent: Intent): Boolean {
        // Notifications of any other class are left unhandled.
        if (notification !is TasklistNotification) {
            return false
        }

        logger.d(
            "onNotification",
            "incidentEventId" to (notification.incidentEventId ?: ""),
            "tasklistIds" to (notification.tasklistIds ?: ""),
            "tasklistId" to (notification.tasklistId ?: ""),
            "taskId" to (notification.taskId ?: ""),
            "taskActivityId" to (notification.taskActivityId ?: ""),
            "activityType" to (notification.activityType ?: ""),
            "title" to (notification.title ?: ""),
            "subtitle" to (notification.subTitle ?: ""),
            "body" to (notification.body ?: "")
        )
        // Without a tasklist id nothing is posted, because that id keys the pending list and the
        // dismiss intent.
        val tasklistId = notification.tasklistId ?: return false
        // The bus event is posted before dispatch, so foreground listeners get it even when the
        // dispatcher then consumes the message.
        if (Foreground.get().isForeground) {
            eventBus.post(TasklistNotificationEvent(notification))
        }
        // A true result counts as handled, and no tray notification, pending item or analytics
        // event follows.
        if (dispatcher.dispatch(notification)) {
            return true
        }

        logger.d("posting to notification tray...")
        // createPendingIntent gives null for types other than the three it knows, so those return
        // false with nothing posted.
        val contentIntent = createPendingIntent(appContext, notification) ?: return false
        val dismissIntent = DismissedReceiver.dismissedIntent(
            appContext,
            tasklistId,
            notification.javaClass.simpleName
        )
        // A missing title or body becomes an empty string, so the notification text is never null.
        val item = Item(
            notification.incidentEventId,
            notification.tasklistIds,
            notification.tasklistId,
            notification.taskId,
            notification.taskActivityId,
            notification.title ?: "",
            notification.body ?: "",
            SystemClock.elapsedRealtime()
        )
        postNotification(item, contentIntent, dismissIntent)
        analytics.recordEvent(
            "Notification", hashMapOf(
                "Id" to notification.tasklistId,
                "Type" to notification.notificationType.toString(),
                "SoundValue" to "Default Tone",
                "Message" to "Received Push Notification",
                "systemEvent" to "Notification"
            )
        )
        return true
    }

    private fun postNotification(
        item: Item,
        contentIntent: PendingIntent,
        deleteIntent: PendingIntent
    ) {
        // Adds this item and returns every pending item for the tasklist, newest first.
        val pendingItemsForParentId: List<Item> = pendingItemsForParentId(item.taskListId, item)
        val inboxStyle = NotificationCompat.InboxStyle()
            .setBigContentTitle(item.title)
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(item.text)
            .setBigContentTitle(item.title)
        // With 7 pending items, the summary reports 2 more and only 5 lines are shown.
        if (pendingItemsForParentId.size > MAX_MESSAGES) {
            val numMore = pendingItemsForParentId.size - MAX_MESSAGES
            inboxStyle.setSummaryText(appContext.getString(R.string.task_notifications_num_more, numMore))
        }
        // Keeps the five newest items and reverses them, so the newest line appears last.
        val pendingItems: List<Item> = pendingItemsForParentId.take(MAX_MESSAGES).asReversed()
        pendingItems.forEach { message ->
            inboxStyle.addLine(message.text)
        }
        // A single item shows its own text in big-text style; two or more show a count in inbox
        // style.
        val contentText = if (pendingItemsForParentId.size == 1) {
            pendingItemsForParentId.first().text
        } else {
            appContext.getString(R.string.task_notifications_new_messages, pendingItemsForParentId.size)
        }
        val style = if (pendingItemsForParentId.size == 1) bigTextStyle else inboxStyle

        val builder = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_stat_tasklist)
            .setContentTitle(item.title)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setDeleteIntent(deleteIntent)
            .setStyle(style)
            .setAutoCancel(true)

        val notification = builder.build()
        // Posted with the tasklist id as tag and a fixed id, the same pair dismissNotification
        // cancels.
        post(appContext, session, item.taskListId, NOTIFICATION_ID, notification)
    }

    companion object {
        private val logger = AppLogger.get(TasklistNotificationHandler::class.java)

        const val CHANNEL_ID = "tasks"
        const val NOTIFICATION_ID = 46785
        const val MAX_MESSAGES = 5

        /**
         * Shared by all handler instances and kept until a dismiss or clear; each list holds every
         * message for one tasklist id, not only the five shown.
         */
        private val pendingItems = HashMap<String, MutableList<Item>>()
        /**
         * Supplies a new request code for each PendingIntent built.
         */
        private val pendingIntentCounter = AtomicInteger(0)

        /**
         * Builds a back stack that ends at incident details when an incident event id is present,
         * and at tasklist detail otherwise; task activity messages add task detail on top.
         */
        fun createPendingIntent(context: Context, notification: TasklistNotification): PendingIntent? {
            val stackBuilder = TaskStackBuilder.create(context)

            // workflow handling - add support for any activities necessary to navigate back to the app,
            // then configure contentIntent to open dependant on type below
            if (notification.incidentEventId.isNullOrEmpty().not()) {
                stackBuilder.addParentStack(IncidentDetailsActivity::class.java)
                stackBuilder.addNextIntent(
                    IncidentDetailsActivity.Args.fromEventId(
                        notification.incidentEventId,
                        requestedTab = "tasklists"
                    ).intent(context)
                )

                // handle tasklists versus activities
                if (notification.tasklistIds.isNullOrEmpty() || notification.tasklistIds == notification.tasklistId) {
                    // Tasklist detail is added only when tasklistIds is empty or equals this
                    // tasklistId; otherwise the stack stops at the incident's tasklists tab.
                    stackBuilder.addNextIntent(TasklistDetailActivity.startIntent(context, notification.tasklistId))
                }
            } else {
                // normal tasklists flow, part 1
                stackBuilder.addParentStack(TasklistDetailActivity::class.java)
                stackBuilder.addNextIntent(TasklistDetailActivity.startIntent(context, notification.tasklistId))
            }

            // final construction according to the notification type
            val requestCode = pendingIntentCounter.getAndIncrement()

            // The request code is taken before the type check, so even a call that returns null
            // uses one up; distinct codes keep later PendingIntents from replacing earlier ones.
            return when (notification.notificationType) {
                NotificationType.TASKLIST_CREATED, NotificationType.TASKLIST_COMPLETED -> {
                    // FLAG_ONE_SHOT lets the intent be sent only once.
                    stackBuilder.getPendingIntent(requestCode, PendingIntentFlags.configureMutable(PendingIntent.FLAG_ONE_SHOT))
                }
                NotificationType.TASKLIST_ACTIVITY_CREATED -> {
                    stackBuilder.addNextIntent(
                        TaskDetailActivity.startIntent(
                            context,
                            notification.title,
                            notification.taskId,
                            notification.tasklistId,
                            null
                        )
                    )
                    stackBuilder.getPendingIntent(requestCode,PendingIntentFlags.configureMutable(PendingIntent.FLAG_ONE_SHOT))
                }
                else -> null
            }
        }

        /**
         * With a null newItem this only reads, but it still stores an empty list for an unknown
         * id; sorting is skipped for zero or one item.
         */
        fun pendingItemsForParentId(parentId: String, newItem: Item? = null): List<Item> {
            val list = pendingItems[parentId] ?: ArrayList()
            if (newItem != null) {
                list.add(newItem)
            }
            if (list.size > 1) {
                list.sortByDescending { it.timestamp }
            }
            pendingItems[parentId] = list
            return list
        }

        @JvmStatic
        fun dismissNotification(context: Context, taskListId: String) {
            // Removing the list after cancelling means the next message for this tasklist shows
            // only itself.
            NotificationManagerCompat.from(context).cancel(taskListId, NOTIFICATION_ID)
            pendingItems.remove(taskListId)
        }

        fun clearAllPendingItems() {
            // Tray notifications already posted stay visible; only the stored lists are dropped.
            pendingItems.clear()
        }
    }
}
