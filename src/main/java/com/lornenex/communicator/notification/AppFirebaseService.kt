/*
 * Firebase messaging entry point. It converts each push into a notification object and hands it to
 * a dispatcher that holds the injected handlers, running the dispatch on the main thread. New
 * tokens are handed off to a background worker job.
 */
package com.lornenex.communicator.notification

import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.lornenex.core.logger.AppLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class AppFirebaseService : FirebaseMessagingService() {

    /**
     * Created in onCreate rather than injected, because it can only be built once the handlers
     * have been injected.
     */
    lateinit var dispatcher: NotificationDispatcher

    @Inject lateinit var alertHandler: AlertNotificationHandler
    @Inject lateinit var testHandler: TestNotificationHandler
    @Inject lateinit var tasklistHandler: TasklistNotificationHandler
    @Inject lateinit var chatHandler: ChatNotificationHandler
    @Inject lateinit var beaconHandler: BeaconNotificationHandler
    lateinit var uiThread: Handler
    private val disposables = CompositeDisposable()

    override fun onCreate() {
        // Injection must come first so that the handler fields are set before the dispatcher is
        // built from them.
        AndroidInjection.inject(this)
        super.onCreate()
        // The handlers are registered in this fixed order.
        dispatcher = NotificationDispatcher().apply {
            addHandler(chatHandler)
            addHandler(testHandler)
            addHandler(alertHandler)
            addHandler(tasklistHandler)
            addHandler(beaconHandler)
        }
        uiThread = Handler(Looper.getMainLooper())
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * Firebase calls this method off the main thread, so the parsing happens here and the dispatch
     * is posted to the main looper.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val intent: Intent = message.toIntent()
        // This can be null. The null is passed on to the dispatcher unchanged.
        val notification: BaseNotification? = NotificationFactory.create(intent)

        // Dispatch on the main thread
        uiThread.post {
            val handled = dispatcher.onNotification(
                context = this@AppFirebaseService,
                payload = notification,
                remoteMessage = message
            )

            logger.d("onMessageReceived: from=" + message.from + "; handled=" + handled + "; intent=" + intent)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is not handled here; it is only passed to a queued worker job.
        NotificationWorker.enqueueTokenJob(this, token)
    }

    companion object {
        private val logger = AppLogger.get(this)
    }
}
