package com.lornenex.communicator.service.chat

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.auth.SessionManager
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.ChannelsStore
import com.lornenex.communicator.data.SendBirdDataSource
import com.lornenex.communicator.data.UserDataSource
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.notification.ChatNotificationHandler
import com.lornenex.communicator.otto.MainThreadBus
import com.lornenex.communicator.otto.events.AppLifecycleEvent
import com.lornenex.communicator.otto.events.UnreadChatCountEvent
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.FileHelper
import com.lornenex.communicator.util.Foreground
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.utility.SingletonHolder
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import com.squareup.otto.Subscribe
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class SendBirdChatProvider private constructor(builder: Builder) : SendBirdConnection.Listener, MainThreadBus.BusClient {

    class Builder(
        val appContext: Context,
        val sendBird: SendBirdWrapper,
        val connectionLazy: Lazy<SendBirdConnection>,
        val dataSourceLazy: Lazy<SendBirdDataSource>,
        val sessionManagerLazy: Lazy<SessionManager>,
        val userDataSourceLazy: Lazy<UserDataSource>,
        val notificationHandlerLazy: Lazy<ChatNotificationHandler>,
        val analytics: AnalyticsManager,
        val prefManager: SharedPrefManager,
        val scheduler: RxScheduler,
        val session: Session,
        val ottoBus: MainThreadBus,
        val network: NetworkManager,
        val foreground: Foreground? = null,
        val handler: Handler? = null
    )

    companion object : SingletonHolder<SendBirdChatProvider, Builder>(::SendBirdChatProvider) {

        override fun onReset() {
            getExisting()?.close()
        }

        internal val logger = AppLogger.get(this)

        private val listenerLock = Any()

        private var activeChatViewCount: Int = 0
        private val activeLock = Any()

        const val TENANT_ID = "tenantId"
        const val OWNER_ID = "ownerId"
        const val CHAT_METADATA_ALERT_ID = "alertId"
        const val CHAT_METADATA_EVENT_ID = "eventId"
        const val CHAT_METADATA_POLL_OPTION_ID = "pollOptionId"
        const val SMALL_CHAT_MAX = 100
        const val LARGE_CHAT_MAX = 300
    }

    private val appContext = builder.appContext
    private val sendBird = builder.sendBird
    private val connectionLazy = builder.connectionLazy
    private val dataSourceLazy = builder.dataSourceLazy
    private val sessionManagerLazy = builder.sessionManagerLazy
    private val userDataSourceLazy = builder.userDataSourceLazy
    private val notificationHandler = builder.notificationHandlerLazy
    private val analytics = builder.analytics
    private val prefManager = builder.prefManager
    private val scheduler = builder.scheduler
    private val session = builder.session

    private val ottoBus = builder.ottoBus
    private val network = builder.network
    private val foreground = builder.foreground ?: Foreground.get()
    private val handler = builder.handler ?: Handler(Looper.getMainLooper())

    val connection: SendBirdConnection
        get() {
            return connectionLazy.get()
        }
    val isConnected: Boolean
        get() {
            return connection.isConnected
        }
    val isConnecting: Boolean
        get() {
            return connection.isConnecting
        }

    val isDisconnected: Boolean
        get() {
            return connection.isDisconnected
        }

    fun canConnectToChat(): Boolean {
        return connection.connectPermitted()
    }

    private val sendMessageInProgress = AtomicInteger(0)

    val hasConnected = AtomicBoolean(false)

    var lastConnectAttempt = 0L

    interface EventListener {
        fun onMessageReceived(channel: GroupChannel, baseMessage: BaseMessage): Boolean
        fun onTypingStatusUpdated(channel: GroupChannel)
        fun onReadReceiptUpdated(channel: GroupChannel)
        fun onUserJoined(channel: GroupChannel, user: User)
        fun onUserLeft(channel: GroupChannel, user: User)
        fun onChannelChanged(channel: GroupChannel)
        fun onChannelHidden(channel: GroupChannel)
        fun onChannelDeleted(channelUrl: String)
    }

    private val disposables = CompositeDisposable()
    private val listeners = HashSet<EventListener>()
    val channelHandlerId: String

    val channelHandler: SendBird.ChannelHandler

    init {
        connection.appListener = this
        channelHandlerId = logger.tag + "-channelHandlerId"

        channelHandler = object : SendBird.ChannelHandler() {

            var messageReceivedChannel: GroupChannel? = null
            var lastMessageReceived = 0L

            fun now(): Long {
                return SystemClock.elapsedRealtime()
            }

            override fun onMessageReceived(baseChannel: BaseChannel?, baseMessage: BaseMessage?) {
                val channel = baseChannel as? GroupChannel ?: return
                val message = baseMessage ?: return
                messageReceivedChannel = channel
                lastMessageReceived = now()
                logger.d("onMessageReceived: channel=" + channel.url + "; message=" + message.messageId + "; super=" + channel.isSuper)

                var handled = false
                synchronized(listenerLock) {
                    for (listener in listeners) {
                        handled = listener.onMessageReceived(channel, message) || handled
                    }
                }

                fetchUnreadCountDelayed()

                //if no listeners cared about the message, attempt to show a notification
                if (!handled) {
                    notificationHandler.get().onUnhandledMessage(channel, message)
                }
            }

            override fun onReadReceiptUpdated(baseChannel: GroupChannel?) {
                val channel = baseChannel ?: return
                synchronized(listenerLock) {
                    for (listener in listeners) {
                        listener.onReadReceiptUpdated(channel)
                    }
                }
            }

            override fun onTypingStatusUpdated(baseChannel: GroupChannel?) {
                val channel = baseChannel ?: return
                synchronized(listenerLock) {
                    for (listener in listeners) {
                        listener.onTypingStatusUpdated(channel)
                    }
                }
            }

            override fun onUserJoined(baseChannel: GroupChannel?, user: User?) {
                val channel = baseChannel ?: return
                val joined = user ?: return
                synchronized(listenerLock) {
                    for (listener in listeners) {
                        listener.onUserJoined(channel, joined)
                    }
                }
            }

            override fun onUserLeft(baseChannel: GroupChannel?, user: User?) {
                val channel = baseChannel ?: return
                val left = user ?: return
                if (left.userId == currentUserId) {
                    logger.d("onUserLeft: channel=" + channel.url)
                    synchronized(listenerLock) {
                        for (listener in listeners) {
                            listener.onChannelDeleted(channel.url)
                        }
                    }
                }
                else {
                    synchronized(listenerLock) {
                        for (listener in listeners) {
                            listener.onUserLeft(channel, left)
                        }
                    }
                }
            }

            override fun onChannelChanged(baseChannel: BaseChannel?) {
                val channel = baseChannel as? GroupChannel ?: return
                val messageChannel = messageReceivedChannel
                if (messageChannel?.url == channel.url && (now() - lastMessageReceived) < 300) {
                    //don't process onChannelChanged() if onMessageReceived() already received
                    return
                }

                logger.d("onChannelChanged: channel=" + channel.url + "; super=" + channel.isSuper)
                synchronized(listenerLock) {
                    for (listener in listeners) {
                        listener.onChannelChanged(channel)
                    }
                }
            }

            override fun onChannelHidden(baseChannel: GroupChannel?) {
                val channel = baseChannel ?: return
                logger.d("onChannelHidden: channel=" + channel.url + "; super=" + channel.isSuper)
                synchronized(listenerLock) {
                    for (listener in listeners) {
                        listener.onChannelHidden(channel)
                    }
                }
            }

            override fun onChannelDeleted(channelUrl: String?, channelType: BaseChannel.ChannelType?) {
                if (channelType != BaseChannel.ChannelType.GROUP) {
                    return
                }

                if (channelUrl != null) {
                    logger.d("onChannelDeleted: $channelUrl")
                    synchronized(listenerLock) {
                        for (listener in listeners) {
                            listener.onChannelDeleted(channelUrl)
                        }
                    }
                }
            }
        }
    }

    val currentUserId: String?
        get() {
            val currentUser = sendBird.currentUser
            return currentUser?.userId ?: prefManager.chatUserId
        }

    fun rxDeauthenticate(): Single<Boolean> {
        return Single.fromCallable {
            prefManager.clearChatUserData()
            close()
            true
        }
    }

    fun rxAuthenticate(): Single<Boolean> {
        if (!canConnectToChat()) {
            logger.d("Chat authentication not permitted")
            return Single.just(false)
        }

        initSdk()

        ottoBus.register(this)
        network.register(networkCallback)

        val chatUserId = session.user.contact?.sendBirdId ?: return Single.error(IllegalStateException("credentialId is null"))
        return dataSourceLazy.get().authenticate().map { t: String ->
            prefManager.chatUserId = chatUserId
            prefManager.chatAccessToken = t
            isAuthenticated
        }
    }

    fun authenticateHeadless() {
        disposables.add(rxAuthenticate().compose(scheduler.singleIo())
                .subscribe({ b -> logger.d("authenticateHeadless success=" + b) },
                { e -> logger.w("authenticateHeadless error", e) }))
    }

    val isAuthenticated: Boolean
        get() {
            if (prefManager.chatAccessToken.isNullOrEmpty()) {
                return false
            }

            //validate that the saved chat user id matches the current session credentialId
            val chatUserId = prefManager.chatUserId ?: return false
            return chatUserId == session.user.contact?.sendBirdId
        }

    val currentContact: ContactRecipient?
        get() {

            if (!isAuthenticated) {
                return null
            }

            val user = sendBird.currentUser
            val userId = currentUserId ?: return null

            val userContact = session.user.contact ?: return null

            userContact.credentialId = userId.toIntOrNull()
            if (userContact.credentialId == null) {
                logger.w("warning: non-integer SendBird user id: $userId")
            }

            var contact = if (user != null) {
                ContactRecipient.fromMember(user)
            }
            else {
                ContactRecipient.fromMember(userContact.credentialId, userContact.firstName, userContact.lastName, userContact.name)
            }

            contact.id = userContact.id
            contact.asset = userContact.asset

            return contact
        }

    override fun onConnected() {
        hasConnected.set(true)
        fetchUnreadCountInProgress.set(false)
        sendBird.addChannelHandler(channelHandlerId, channelHandler)
        fetchUnreadCount()
    }

    private val busRegistrationKey = UUID.randomUUID().toString()

    override fun getRegistrationKey(): String = busRegistrationKey

    val currentUser: User?
        get() {
            return if (this.isAuthenticated) sendBird.currentUser else null
        }

    fun initSdk() {
        sendBird.initApp(appContext as Application, session.user.sendBirdApplicationId)
    }

    val isChatViewActive: Boolean
        get() {
            return synchronized(activeLock) {
                activeChatViewCount.coerceAtLeast(0) > 0
            }
        }

    fun onChatViewActiveChanged(active: Boolean) {
        synchronized(activeLock) {
            if (active) activeChatViewCount++ else activeChatViewCount--
            activeChatViewCount = activeChatViewCount.coerceAtLeast(0)
        }

        if (isChatViewActive) {
            connectIfNeeded()
        }
        else {
            disconnect()
        }
    }

    fun connect() {
        initSdk()
        handler.removeCallbacks(disconnectRunnable)
        if (isAuthenticated) {
            connection.connect()
        }
    }

    fun connectIfNeeded() {
        handler.removeCallbacks(disconnectRunnable)
        val now = SystemClock.elapsedRealtime()
        val timeSinceLastAttempt = (now - lastConnectAttempt)
        if (isAuthenticated && isChatViewActive && foreground.isForeground && !this.isConnected && network.isConnected && (timeSinceLastAttempt >= 500L)) {
            try {
                lastConnectAttempt = now
                if (!sendBird.reconnect()) {
                    connect()
                }
            }
            catch (e: RuntimeException) {
                logger.w("reconnect error", e)
                connect()
            }
        }
        else if (timeSinceLastAttempt < 500L) {
            logger.d("connectIfNeeded debounced: last attempt ${timeSinceLastAttempt}ms ago")
        }
    }

    fun disconnect() {
        handler.removeCallbacks(disconnectRunnable)
        sendMessageInProgress.set(0)
        disconnectRunnableCounter = 0
        if (!sendBird.isInitialized) {
            return
        }
        connection.disconnect()
    }

    // number of the current delayed disconnect attempt while a send is in progress
    private var disconnectRunnableCounter = 1

    private val disconnectRunnable = Runnable {
        disconnectOnAppBackground(false)
    }

    fun disconnectOnAppBackground(resetCount: Boolean) {
        val handler = this.handler
        handler.removeCallbacks(disconnectRunnable)
        if (resetCount) {
            disconnectRunnableCounter = 1
        }

        //only disconnect when not sending a message
        if (this.isSendMessageInProgress && disconnectRunnableCounter <= 10) {
            logger.d("disconnectOnAppBackground - not disconnecting b/c of send in progress (try #$disconnectRunnableCounter)")
            disconnectRunnableCounter++
            handler.postDelayed(disconnectRunnable, 5000)
            return
        }
        disconnect()
    }

    fun close() {
        logger.d("close")
        val connection = connection
        connection.appListener = null

        synchronized(listenerLock) {
            listeners.clear()
        }

        ChatNotificationHandler.clearAllPendingItems()
        sendBird.removeAllChannelHandlers()
        handler.removeCallbacksAndMessages(null)
        ottoBus.unregisterIfNeeded(this)
        disposables.clear()
        disconnect()
        clearCache()

        sendMessageInProgress.set(0)
        fetchUnreadCountInProgress.set(false)
    }

    fun clearCache() {
        logger.d("clearCache")

        FileHelper.purgeDirectory(ChannelsStore.cacheDir(appContext))
    }

    fun waitForConnection(maxWait: Long = 30000) {
        if (!network.isConnected) {
            return
        }
        val start = SystemClock.elapsedRealtime()
        while (!isConnected && (SystemClock.elapsedRealtime() - start) <= maxWait) {
            SystemClock.sleep(1000)
        }
    }

    private val isSendMessageInProgress: Boolean
        get() {
            return sendMessageInProgress.get() > 0
        }

    fun sendMessageInProgress(inProgress: Boolean) {
        if ((if (inProgress) sendMessageInProgress.incrementAndGet() else sendMessageInProgress.decrementAndGet()) < 0) {
            sendMessageInProgress.set(0)
        }
    }

    fun handleConnectionError(throwable: Throwable) {
        val err = throwable as? SendBirdException ?: return
        if (err.code == 800101) {
            logger.d("force reconnect because of a connection error")
            connect()
        }
    }

    @Subscribe
    fun onAppLifecycleEvent(event: AppLifecycleEvent) {
        if (event.foreground && canConnectToChat()) {
            network.register(networkCallback)
            handler.post(Runnable { connectIfNeeded() })
        }
        else if (event.background) {
            network.unregister(networkCallback)
            disconnectOnAppBackground(true)
        }
    }

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onNetworkAvailableEvent()
        }
    }

    fun onNetworkAvailableEvent() {
        handler.post(Runnable { connectIfNeeded() })
    }

    private val fetchUnreadCountRunnable = Runnable {
        fetchUnreadCount()
    }

    fun fetchUnreadCountDelayed() {
        handler.removeCallbacks(fetchUnreadCountRunnable)
        handler.postDelayed(fetchUnreadCountRunnable, 100)
    }

    val fetchUnreadCountInProgress = AtomicBoolean(false)

    fun fetchUnreadCount() {
        if (!canConnectToChat()) {
            return
        }

        if (!isAuthenticated) {
            logger.d("fetchUnreadCount: not authenticated")
            return
        }

        initSdk()

        if (isConnecting) {
            logger.d("fetchUnreadCount: connecting...")
        }
        else if (isDisconnected) {
            connect()
            logger.d("fetchUnreadCount: not connected")
        }
        else {
            if (fetchUnreadCountInProgress.compareAndSet(false, true)) {
                val emitter = Completable.create { emitter ->
                    sendBird.getTotalUnreadChannelCount { count, e ->
                        fetchUnreadCountInProgress.set(false)
                        if (e == null) {
                            logger.d("fetchUnreadCount: count=$count")
                            sessionManagerLazy.get().unreadChatCount = count
                            ottoBus.post(UnreadChatCountEvent(count))
                        }
                        else {
                            logger.w("fetchUnreadCount error", e)
                        }
                        emitter.onComplete()
                    }
                }
                disposables.add(emitter.compose(scheduler.completableIo()).doOnTerminate {
                    if (!isChatViewActive) {
                        disconnect()
                    }
                }.subscribe())
            }
            else logger.d("fetchUnreadCount: already in progress")
        }
    }

    fun register(listener: EventListener) {
        logger.d("register " + listener.javaClass.name.substringAfterLast('.') + " " + AppLogger.getHashCode(listener))
        synchronized(listenerLock) {
            listeners.add(listener)
        }
    }

    fun unregister(listener: EventListener) {
        logger.d("unregister " + listener.javaClass.name.substringAfterLast('.') + " " + AppLogger.getHashCode(listener))
        synchronized(listenerLock) {
            listeners.remove(listener)
        }
    }

    fun dismissNotification(channelId: String) {
        notificationHandler.get().dismissNotification(channelId)
    }
}
