/*
 * Takes queued work for push-token refreshes and incoming push messages and runs each on the job's
 * background worker. The framework calls onCreate before any work, and onCreate sets up the
 * dispatcher with the injected notification handlers and the main-looper handler. Token work
 * blocks until the registration call finishes. Message work turns the RemoteMessage into an
 * intent, builds a notification from it and posts dispatch to the main thread. Both enqueue
 * helpers in the companion share one job id.
 */
package com.lornenex.communicator.notification

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.app.JobIntentService
import com.lornenex.communicator.data.RegistrationDataSource
import com.lornenex.core.logger.AppLogger
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class AppMessagingService : JobIntentService() {

    @Inject
    lateinit var alertNotificationHandler: AlertNotificationHandler

    @Inject
    lateinit var beaconNotificationHandler: BeaconNotificationHandler

    @Inject
    lateinit var chatNotificationHandler: ChatNotificationHandler

    @Inject
    lateinit var tasklistNotificationHandler: TasklistNotificationHandler

    @Inject
    lateinit var testNotificationHandler: TestNotificationHandler

    @Inject
    lateinit var registrationDataSource: RegistrationDataSource

    private val disposables = CompositeDisposable()

    /**
     * Handler on the main looper; notifications are dispatched through it.
     */
    lateinit var uiThreadHandler: Handler
    lateinit var dispatcher: NotificationDispatcher

    override fun onCreate() {
        // Injection runs before super.onCreate, so the handler fields are set before the
        // dispatcher is built from them below.
        AndroidInjection.inject(this)
        super.onCreate()

        dispatcher = NotificationDispatcher()
        dispatcher.addHandler(chatNotificationHandler)
        dispatcher.addHandler(testNotificationHandler)
        dispatcher.addHandler(alertNotificationHandler)
        dispatcher.addHandler(tasklistNotificationHandler)
        dispatcher.addHandler(beaconNotificationHandler)

        uiThreadHandler = Handler(Looper.getMainLooper())
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing drops any registration subscription still open when the service is destroyed.
        disposables.clear()
    }

    override fun onHandleWork(intent: Intent) {
        when (intent.action) {
            ACTION_TOKEN -> doRegistration(intent)
            ACTION_MESSAGE -> doMessageReceived(intent)
            else -> logger.d("onHandleWork: unhandled=${intent.action}")
        }
    }

    fun doRegistration(intent: Intent) {
        val token = intent.getStringExtra(EXTRA_TOKEN)
        // With a count of one, doFinally counts down on both success and error, so await returns
        // either way. If the call never terminates, the worker thread stays blocked.
        val latch = CountDownLatch(1)
        disposables.add(registrationDataSource.getPushToken(newToken = token)
            .doFinally { latch.countDown() }
            .subscribe({ }, { error -> logger.d("doRegistration: failed=$error") }))
        // Keep the job running until registration finishes so the service is not destroyed first.
        latch.await()
    }

    fun doMessageReceived(intent: Intent) {
        val remoteMessage = intent.getParcelableExtra<RemoteMessage>(EXTRA_MESSAGE)
        // A missing message extra ends the job here with nothing dispatched.
        val remoteIntent = remoteMessage?.toIntent() ?: return
        val notification = NotificationFactory.create(remoteIntent)

        // dispatch on the main thread.
        uiThreadHandler.post {
            // This runs after onHandleWork has already returned, so the job may be finished before
            // dispatch happens. The handled result is only logged.
            val handled = dispatcher.onNotification(this, notification, remoteMessage)
            logger.d("doMessageReceived: handled=${handled}; intent=$remoteIntent")
        }
    }

    companion object {

        /**
         * Both action strings are prefixed with the class name, and onHandleWork matches them
         * against intents built by the enqueue helpers below.
         */
        @JvmStatic
        val ACTION_TOKEN = AppMessagingService::class.java.name + ".INSTANCE_ID_EVENT"
        const val EXTRA_TOKEN = "TOKEN"

        @JvmStatic
        val ACTION_MESSAGE = AppMessagingService::class.java.name + ".MESSAGING_EVENT"
        const val EXTRA_MESSAGE = "DATA"

        /**
         * Unique job ID for this service.
         */
        private const val JOB_ID = 1001

        private val logger = AppLogger.get(AppMessagingService::class.java)

        fun enqueueTokenJob(context: Context, token: String?) {
            logger.d("enqueueTokenJob")
            val intent = Intent(ACTION_TOKEN)
            intent.putExtra(EXTRA_TOKEN, token)
            enqueueWork(context, AppMessagingService::class.java, JOB_ID, intent)
        }

        fun enqueueRemoteMessageJob(context: Context, remoteMessage: RemoteMessage?) {
            logger.d("enqueueRemoteMessageJob")
            // A null message is dropped before any job is queued. A null token, by contrast, is
            // still queued and passed on as newToken.
            if (remoteMessage == null) return
            val intent = Intent(ACTION_MESSAGE)
            intent.putExtra(EXTRA_MESSAGE, remoteMessage)
            enqueueWork(context, AppMessagingService::class.java, JOB_ID, intent)
        }
    }
}
