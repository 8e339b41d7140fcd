/*
 * Turns chat push payloads and in-app SendBird messages into one grouped system notification per
 * channel. processNotification parses the push JSON and onUnhandledMessage reads the message
 * object. Both build an Item and pass it to postNotification, which merges it into that channel's
 * list and reposts the notification with the channel id as tag. The item lists live in the
 * companion, so every handler instance shares them. Dismissing the notification, through
 * DismissedReceiver or dismissNotification, cancels it and drops the channel's items, so the next
 * message starts a new group.
 */
package com.lornenex.communicator.notification

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.senderName
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.util.Foreground
import com.lornenex.communicator.util.extension.toPending
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.RxScheduler
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import dagger.Lazy
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class ChatNotificationHandler @Inject constructor(
    session: Session,
    application: Application,
    private val chatProviderLazy: Lazy<SendBirdChatProvider>,
    private val drawerManager: DrawerMenuManager,
    private val scheduler: RxScheduler,
    private val foreground: Foreground,
    private val prefs: SharedPrefManager,
    private val analytics: AnalyticsManager,
    private val config: AppConfig,
) : NotificationHandler(session) {

    /**
     * One line of a channel's notification; messageId sets the order of lines within the channel.
     */
    data class Item(val channelId: String, val title: String, val messageId: Long, val text: String)

    private val appContext = application.applicationContext

    companion object {

        private val logger = AppLogger[ChatNotificationHandler::class.java]

        const val MAX_MESSAGES = 5
        const val CHANNEL_ID = "chats"
        const val NOTIFICATION_CHANNEL = CHANNEL_ID
        const val NOTIFICATION_ID = 13567
        const val CHANNEL_ID_KEY = "CHANNEL_URL"
        const val MESSAGE_ID_KEY = "MESSAGE_ID"
        /**
         * Each click intent takes the next value, so every posted notification gets a distinct
         * counter value.
         */
        private val pendingIntentCounter = AtomicInteger(0)

        /**
         * Maps a channel id to the items still shown for it, highest message id first; filled by
         * postNotification and emptied by dismissNotification or clearAllPendingItems.
         */
        private val pendingItems = HashMap<String, MutableList<Item>>()

        /**
         * Appends newItem, if given, and re-sorts by descending messageId, e.g. stored ids 7 and 9
         * plus a new 8 give 9, 8, 7. The same message id added twice appears twice. With no new
         * item the current list is returned, and an empty list is stored for a channel that had
         * none.
         */
        fun pendingItemsForChannel(channelId: String, newItem: Item? = null): List<Item> {
            val items = pendingItems[channelId] ?: ArrayList()
            newItem?.let { items.add(newItem) }
            if (items.size > 1) {
                items.sortByDescending { it.messageId }
            }
            pendingItems[channelId] = items
            return items
        }

        /**
         * Cancels with the same tag and id that postNotification posts with, then forgets the
         * channel's items.
         */
        fun dismissNotification(context: Context, channelId: String) {
            NotificationManagerCompat.from(context).cancel(channelId, NOTIFICATION_ID)
            pendingItems.remove(channelId)
        }

        fun clearAllPendingItems() {
            pendingItems.clear()
        }
    }

    /**
     * A null RemoteMessage is passed on as an empty Intent.
     */
    override fun onNotification(
        context: Context?, notification: BaseNotification?, remoteMessage: RemoteMessage?,
    ): Boolean = onNotification(context, notification, remoteMessage?.toIntent() ?: Intent())

    override fun onNotification(
        context: Context?, notification: BaseNotification?, intent: Intent,
    ): Boolean {
        if (notification is ChatNotification) {
            return processNotification(notification)
        }
        return false
    }

    /**
     * Returns false only when the chat data can't be read as a JSON object; a payload without a
     * channel url or message id still counts as handled, but nothing is posted.
     */
    fun processNotification(notification: ChatNotification): Boolean {
        var chatData: JsonObject? = null
        try {
            // A null chatData or JSON that isn't an object throws here and is recorded, leaving
            // chatData null.
            chatData = GsonHelper.parseJson(notification.chatData!!, JsonElement::class.java)!!
                .asJsonObject
        } catch (e: Exception) {
            analytics.recordError(logger.tag, "onNotification error", e)
        }

        if (chatData == null) {
            return false
        }

        val channelId = chatData.getAsJsonObject("channel")
            ?.get("channel_url")?.asString ?: return true
        val senderName = chatData.getAsJsonObject("sender")?.get("name")
            ?.asString
        val messageId = chatData["message_id"]?.asLong
        if (messageId != null) {
            logger.d("SendBird notification received: channel=$channelId")
            analytics.recordEvent(
                "Notification",
                hashMapOf(
                    "Id" to channelId,
                    "Type" to notification.notificationType.toString(),
                    "SoundValue" to "Default Tone",
                    "Message" to "Received Push Notification",
                    "systemEvent" to "Notification",
                )
            )

            val customType = chatData["custom_type"]?.asString
            val contentType = chatData.getAsJsonObject("file")?.get("type")?.asString
            val messageType = chatData["type"]?.asString
            val messageText = chatData["message"]?.asString
            val message = MessageModel.messageText(
                messageType,
                messageText,
                contentType ?: customType
            )
            // Uses "sender: message" only when both parts are non-empty; otherwise falls back to
            // the push_alert text, or an empty string.
            val notificationText =
                if (senderName.isNullOrEmpty() || message.isNullOrEmpty()) chatData["push_alert"]?.asString
                    ?: ""
                else "$senderName: $message"
            postNotification(
                Item(
                    channelId = channelId,
                    title = notification.title ?: "",
                    messageId = messageId,
                    text = notificationText,
                ),
            )
        }

        return true
    }

    /**
     * Admin messages never raise a notification; other messages are titled with the channel name
     * and prefixed with the sender name when there is one.
     */
    fun onUnhandledMessage(channel: GroupChannel, baseMessage: BaseMessage) {
        if (baseMessage is AdminMessage) {
            return
        }
        val name = baseMessage.senderName
        var message = MessageModel.messageText(baseMessage)
        val title = appContext.getString(R.string.chat_new_message_in, channel.name ?: "")
        if (!name.isNullOrEmpty()) {
            message = "$name: $message"
        }
        postNotification(
            Item(
                channelId = channel.url,
                title = title,
                messageId = baseMessage.messageId,
                text = message ?: "",
            ),
        )
    }

    private fun postNotification(item: Item) {

        // The returned list already includes this item.
        val items = pendingItemsForChannel(item.channelId, item)

        val inboxStyle = NotificationCompat.InboxStyle()
            .setBigContentTitle(item.title)
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(item.text)
            .setBigContentTitle(item.title)

        // Counts the items that don't fit, e.g. 7 pending items give 7 - 5 = 2 in the summary.
        if (items.size > MAX_MESSAGES) {
            val numMore = items.size - MAX_MESSAGES
            inboxStyle.setSummaryText(appContext.getString(R.string.chat_notifications_num_more, numMore))
        }

        // Takes the five newest items and reverses them so the newest line comes last.
        items.take(MAX_MESSAGES).reversed().forEach { innerItem ->
            inboxStyle.addLine(innerItem.text)
        }

        // A single item shows its full text; several show the inbox lines and a count of all
        // items, not only the five listed.
        val style = if (items.size == 1) bigTextStyle else inboxStyle
        val text = if (items.size == 1) {
            items.first().text
        } else {
            appContext.getString(R.string.chat_notifications_new_messages, items.size)
        }

        // Title and click target come from the item just added, which need not have the highest
        // message id.
        val pending = createClickIntent(item.channelId, item.messageId)
        // Passes the channel id as the notification id, so a swipe away reaches
        // dismissNotification for this channel.
        val deleteIntent = DismissedReceiver.dismissedIntent(appContext, item.channelId, ChatNotification::class.java.simpleName)
        val builder = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            .setSmallIcon(R.drawable.ic_stat_chat)
            .setContentTitle(item.title)
            .setContentText(text)
            .setContentIntent(pending)
            .setDeleteIntent(deleteIntent)
            .setStyle(style)
            .setAutoCancel(true)

        val notification = builder.build()

        // Posting with the same tag and id replaces the channel's earlier notification instead of
        // adding another.
        post(
            context = appContext,
            session = session,
            tag = item.channelId,
            id = NOTIFICATION_ID,
            notification = notification,
        )
    }

    /**
     * Opens the chat screen directly when the dashboard is already in the task stack; otherwise
     * uses the landing page intent built for the chat activity. Channel and message id travel as
     * extras under CHANNEL_ID_KEY and MESSAGE_ID_KEY.
     */
    fun createClickIntent(channelId: String, messageId: Long?): PendingIntent {
        val intent: Intent = if (foreground.isDashboardInTaskStack) {
            logger.d("dashboard is present, so launch chat activity intent")
            Intent(appContext, ChatSharedActivity::class.java)
        } else {
            logger.d("dashboard is not present, so launch dashboard activity intent")
            drawerManager.landingPageIntent(appContext, ChatSharedActivity::class.java)
        }


        intent.setPackage(appContext.packageName)
            .putExtra(CHANNEL_ID_KEY, channelId)
            .putExtra(MESSAGE_ID_KEY, messageId)

        // FLAG_ONE_SHOT lets the intent fire once, and each call passes a new counter value.
        return intent.toPending(appContext, PendingIntent.FLAG_ONE_SHOT,
            pendingIntentCounter.getAndIncrement())
    }

    fun dismissNotification(channelId: String) = dismissNotification(appContext, channelId)
}
