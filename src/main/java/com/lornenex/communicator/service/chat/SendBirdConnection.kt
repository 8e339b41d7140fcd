/*
 * Exposes the SendBird connection as LiveData of Status, so observers see CLOSED, CONNECTING,
 * OPEN, or CLOSED with an error. connect() registers one shared listener object. It then checks
 * the current state, the chat policy and the stored user id and token before asking the SDK to
 * connect. SDK callbacks on that listener post new statuses and call appListener on success.
 * retryConnect schedules connect() on the main looper after DEBOUNCE_DELAY. Connect results,
 * disconnects and explicit disconnect() cancel any pending retry and reset lastAttempt, which
 * connect() uses to debounce repeated attempts.
 */
package com.lornenex.communicator.service.chat

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.policies.ChatPolicy
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.core.logger.AppLogger
import com.sendbird.android.SendBird.ConnectHandler
import com.sendbird.android.SendBird.ConnectionHandler
import com.sendbird.android.SendBird.ConnectionState
import com.sendbird.android.SendBird.DisconnectHandler
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import dagger.Lazy
import javax.inject.Inject

class SendBirdConnection @Inject constructor(
    private val sendBird: SendBirdWrapper,
    private val policyLazy: Lazy<PolicyManager>,
    private val prefManager: SharedPrefManager,
    private val analytics: AnalyticsManager,
    private val session: Session
) : LiveData<SendBirdConnection.Status>() {

    /**
     * The private constructor limits statuses to the companion values. Data-class equality means
     * failed statuses compare by their exception too.
     */
    data class Status private constructor(
        val state: ConnectionState,
        val error: Exception? = null
    ) {
        companion object {
            val CLOSED = Status(ConnectionState.CLOSED)
            val CONNECTING = Status(ConnectionState.CONNECTING)
            val OPEN = Status(ConnectionState.OPEN)

            /**
             * A failure keeps state CLOSED but carries an error, so it is not equal to
             * Status.CLOSED.
             */
            fun failed(error: Exception): Status = Status(ConnectionState.CLOSED, error)
            fun failed(errorMessage: String): Status =
                Status(ConnectionState.CLOSED, RuntimeException(errorMessage))
        }
    }

    interface Listener {
        fun onConnected()
    }

    var appListener: Listener? = null
    /**
     * elapsedRealtime in milliseconds of the last real connect call, with 0 after a reset.
     */
    private var lastAttempt = 0L
    /**
     * Bound to the main looper, so retryRunnable runs connect() on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single object implements all three SDK handler interfaces, so the same instance is
     * registered, passed to connect and passed to disconnect.
     */
    private val listener = object :
        ConnectionHandler,
        ConnectHandler,
        DisconnectHandler {

        override fun onConnected(chatUser: User?, connectException: SendBirdException?) {
            // Cancelling here stops a queued retry from firing after a result arrives. Zeroing
            // lastAttempt also lets the next connect() call go through.
            clearRetry()
            if (chatUser != null) {
                val contact = session.user.contact
                logger.d("onConnected: user=${chatUser.userId}; status=${chatUser.connectionStatus.name}")
                // The session contact's name is preferred over the SDK nickname. A mismatch is
                // only logged, never pushed to the SDK.
                val nickname = contact?.firstNameLastName ?: chatUser.nickname
                if (chatUser.nickname != nickname) {
                    logger.w("names don't match: ${chatUser.nickname} != $nickname")
                }
                postValue(Status.OPEN)
                appListener?.onConnected()
            } else if (connectException != null) {
                analytics.recordError(logger.tag, "connect error", connectException)
                postValue(Status.failed(connectException))

                // clear the stored access token on error code 400302
                if (connectException.code == 400302) {
                    prefManager.clearChatAccessToken()
                }
            }
        }

        override fun onReconnectStarted() {
            postValue(Status.CONNECTING)
            logger.d("onReconnectStarted")
        }

        override fun onReconnectSucceeded() {
            postValue(Status.OPEN)
            logger.d("onReconnectSucceeded")
            appListener?.onConnected()
        }

        override fun onReconnectFailed() {
            postValue(Status.failed("failed to reconnect"))
            logger.d("onReconnectFailed")
        }

        override fun onDisconnected() {
            clearRetry()
            // value does not yet include updates still queued by postValue, so the check compares
            // against the last delivered status.
            val prior = value
            postValue(Status.CLOSED)
            if (prior != Status.CLOSED) {
                logger.d("onDisconnected")
            }
        }

    }

    init {
        val status = when (sendBird.connectionState) {
            ConnectionState.OPEN -> Status.OPEN
            ConnectionState.CONNECTING -> Status.CONNECTING
            else -> Status.CLOSED
        }
        // postValue is used because the object may be built off the main thread.
        postValue(status)
    }

    private val retryRunnable = Runnable {
        logger.d("retrying chat connection...")
        connect()
    }

    val isConnected: Boolean get() = sendBird.connectionState == ConnectionState.OPEN
    val isConnecting: Boolean get() = sendBird.connectionState == ConnectionState.CONNECTING
    val isDisconnected: Boolean get() = sendBird.connectionState == ConnectionState.CLOSED
    fun connectPermitted(): Boolean = policyLazy.get()
        .isPermitted(ChatPolicy.RESOURCE_CHAT, Action.ANY)

    fun connect() {
        val userId = prefManager.chatUserId
        val accessToken = prefManager.chatAccessToken
        // The listener is registered before any early exit, so reconnect and disconnect callbacks
        // still arrive when no connect is attempted.
        sendBird.addConnectionHandler(logger.tag, listener)

        if (isConnected) {
            postValue(Status.OPEN)
        } else if (!connectPermitted()) {
            postValue(Status.failed("connection to chat is not allowed"))
        } else if (userId.isNullOrEmpty()) {
            postValue(Status.failed("chat user id is required for connection"))
        } else if (accessToken.isNullOrEmpty()) {
            postValue(Status.failed("chat access token is required for connection"))
        } else {
            postValue(Status.CONNECTING)
            val currentWallTime = SystemClock.elapsedRealtime()
            // Example with lastAttempt=5000 while CONNECTING: a call at 5600 gives 600, which is
            // not over 1000, so it is skipped, while a call at 6100 connects. When CLOSED, the
            // call always connects.
            if (isDisconnected || currentWallTime - lastAttempt > DEBOUNCE_DELAY) {
                lastAttempt = currentWallTime
                logger.d("connecting to SendBird...")
                sendBird.connect(userId, accessToken, listener)
            }
        }
    }

    fun disconnect() {
        clearRetry()
        if (!isDisconnected) {
            logger.d("disconnecting from SendBird...")
        }
        @Suppress("DEPRECATION")
        sendBird.disconnect(listener)
    }

    fun retryConnect() {
        clearRetry()
        // Each call cancels the previous pending retry, so rapid calls produce one connect()
        // attempt DEBOUNCE_DELAY after the last call.
        handler.postDelayed(retryRunnable, DEBOUNCE_DELAY)
    }

    private fun clearRetry() {
        lastAttempt = 0L
        handler.removeCallbacks(retryRunnable)
    }

    companion object {
        private val logger = AppLogger.get(this)
        /**
         * In milliseconds; used both as the retry delay and as the debounce window in connect().
         */
        private const val DEBOUNCE_DELAY = 1000L
    }
}
