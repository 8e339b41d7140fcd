/*
 * Turns test pushes and locally generated demo content into high-priority system notifications on
 * the "test" channel. Push input arrives through either onNotification overload; the RemoteMessage
 * form converts to an Intent and hands off to the Intent form, which claims only TestNotification
 * payloads, builds the notification in postTestNotification and records an analytics event.
 * Companion functions post demo notifications without any push: a shared counter picks fixed
 * sample texts for the first four calls and random text afterwards. Both paths end in the
 * inherited post call with the session.
 */
package com.lornenex.communicator.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.text.Spanned
import androidx.core.app.NotificationCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.ContentHelper
import com.lornenex.communicator.util.NumberUtil
import com.lornenex.communicator.util.extension.toPending
import com.lornenex.core.logger.AppLogger
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

/**
 * Posts test notifications.
 */
class TestNotificationHandler @Inject constructor(
    session: Session,
    private val analytics: AnalyticsManager
) : NotificationHandler(session) {

    override fun onNotification(
        context: Context?,
        notification: BaseNotification?,
        remoteMessage: RemoteMessage?
    ): Boolean {
        // A null RemoteMessage falls back to an empty Intent, so the Intent overload still runs
        // its type check.
        return onNotification(context, notification, remoteMessage?.toIntent() ?: Intent())
    }

    override fun onNotification(
        context: Context?,
        notification: BaseNotification?,
        intent: Intent
    ): Boolean {
        // Returning false means this handler does not claim the notification.
        if (notification !is TestNotification) {
            return false
        }

        // Without a Context nothing can be posted, yet true is returned, so the payload still
        // counts as claimed.
        if (context == null) {
            return true
        }

        logger.d("onNotification:\n${notification}")

        postTestNotification(context, notification as AlertNotification)

        // SoundValue records a label chosen from useLoudTone; the sound actually set on the
        // notification is always the default one.
        analytics.recordEvent("Notification", hashMapOf(
            "Id" to notification.id,
            "Type" to notification.notificationType.toString(),
            "SoundValue" to if (notification.useLoudTone) "loud.wav" else "Default Tone",
            "Message" to "Received Push Notification",
            "systemEvent" to "Notification"
        ))

        return true
    }

    private fun postTestNotification(context: Context, payload: AlertNotification) {
        // A fresh generated id is passed along with FLAG_UPDATE_CURRENT for each post, and the
        // wrapped Intent is empty.
        val intent = Intent().toPending(
            context,
            PendingIntent.FLAG_UPDATE_CURRENT,
            NumberUtil.generateUniqueId()
        )

        val message: String? = payload.message

        // On Android 8 and later the notification shows only if a channel with CHANNEL_ID exists;
        // BigTextStyle repeats the message so long text is readable when expanded, and auto-cancel
        // removes it once tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_alert)
            .setColor(ThemeManager.get(context).colorPrimaryDark)
            .setContentTitle(payload.title)
            .setContentText(message)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setPriority(Notification.PRIORITY_HIGH)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()

        // The logger tag and the payload id are passed here, whereas demo posts pass a text hash
        // and a new unique id.
        post(
            context,
            session,
            logger.tag,
            payload.id,
            notification
        )
    }

    companion object {

        const val CHANNEL_ID = "test"

        private val logger = AppLogger[TestNotificationHandler::class.java]

        /**
         * Shared by setCounter, getCounter and the demo dispatcher; it selects which demo text
         * comes next.
         */
        private var counter: Int = 0

        /**
         * Resets the demo sequence, e.g. setCounter(0) makes the next demo call post the first
         * fixed sample again.
         */
        @JvmStatic
        fun setCounter(count: Int) {
            counter = count
        }

        // Returns the current value, then increments it
        @JvmStatic
        fun getCounter(): Int {
            counter++
            return counter - 1
        }

        @JvmStatic
        fun postDemoNotification(context: Context, session: Session) {
            // Trace: on the first call counter is 0, so case 0 runs and counter becomes 1; the
            // fifth call reads 4 and takes the random branch.
            val notifyCount: Int = getCounter()

            when (notifyCount) {
                0 -> postDemoNotification(context, session,
                    "Test", "<b>Sub title test</b><br>This is a test")
                1 -> postDemoNotification(context, session,
                    "Maple Valley District", "<b>There was a Fire on Main St.</b><br>Jordan Ellis")
                // Calls 2 and 3 post the same title and body.
                2 -> postDemoNotification(context, session,
                    "Bayside",
                    "<b>Explosion in the Lobby, No Injuries</b><br>Fire or Explosion<br>Jordan Ellis<br>Bayside Grand Hotel")
                3 -> postDemoNotification(context, session,
                    "Bayside",
                    "<b>Explosion in the Lobby, No Injuries</b><br>Fire or Explosion<br>Jordan Ellis<br>Bayside Grand Hotel")
                else -> postDemoNotification(context, session,
                    "Title: ${ContentHelper.randomString(50)}",
                    "<b>Subtitle: ${ContentHelper.randomString(100)}</b><br>Line 1: ${ContentHelper.randomString(100)}<br>Line 2: ${ContentHelper.randomString(100)}<br>Line 3: ${ContentHelper.randomString(100)}")
            }
        }

        @JvmStatic
        fun postDemoNotification(context: Context, session: Session, title: String, message: String) {
            val intent = Intent().toPending(
                context,
                PendingIntent.FLAG_UPDATE_CURRENT,
                NumberUtil.generateUniqueId()
            )

            // The message holds HTML markup; it is converted once, and the same Spanned feeds both
            // the collapsed text and the expanded style.
            val spanned: Spanned = ContentHelper.fromHtml(message)

            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_alert)
                .setColor(ThemeManager.get(context).colorPrimaryDark)
                .setContentTitle(title)
                .setContentText(spanned)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(Notification.PRIORITY_HIGH)
                .setStyle(NotificationCompat.BigTextStyle().bigText(spanned))
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build()

            // The tag is the hash of title and message, and each call gets its own generated id.
            post(
                context,
                session,
                AppLogger.getHashCode(title + "-" + message),
                NumberUtil.generateUniqueId(),
                notification
            )
        }

    }

}
