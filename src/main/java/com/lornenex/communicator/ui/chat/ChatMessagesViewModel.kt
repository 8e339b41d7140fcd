/*
 * Backs a chat screen for one channel by connecting a messages data source and a chat provider to
 * LiveData fields the UI observes. onCreate picks the channel, and fetch loads the channel model
 * and then its messages into inMemoryMessages. sendMessage, the provider event listener and the
 * paging boundary callback then replace that list or other LiveData as events arrive. Two atomic
 * flags stop fetches from overlapping each other or a send in flight. Every Rx subscription except
 * the cache save goes into one CompositeDisposable, which onCleared clears after unregistering the
 * listener and saving the current list.
 */
package com.lornenex.communicator.ui.chat

import android.os.SystemClock
import android.widget.Toast
import androidx.core.view.OnReceiveContentListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.lornenex.communicator.R
import com.lornenex.communicator.data.MessagesDataSource
import com.lornenex.communicator.data.Status
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.baseMessage
import com.lornenex.communicator.domain.chat.groupChannel
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.ui.chat.messagetypes.AttachmentHelper
import com.lornenex.communicator.util.MediaUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.google.common.net.MediaType
import com.sendbird.android.BaseMessage
import com.sendbird.android.BaseMessageParams
import com.sendbird.android.FileMessageParams
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import com.sendbird.android.UserMessageParams
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class ChatMessagesViewModel @Inject constructor(
    private val dataSource: MessagesDataSource,
    private val chatProvider: SendBirdChatProvider,
    private val scheduler: RxScheduler,
    private val analytics: AnalyticsManager
) : ViewModel(), AttachmentHelper.Listener {

    /**
     * Holds every subscription started here except the cache save, so clearing it in onCleared
     * cancels pending fetches, sends and received-message updates.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * fetch claims this flag through compareAndSet so only one fetch runs at a time; the fetch
     * callbacks set it back to false.
     */
    private val queryInProgress = AtomicBoolean(false)
    /**
     * True from the start of sendMessage until its stream terminates; fetch returns early while it
     * is set.
     */
    private val sendInProgress = AtomicBoolean(false)
    /**
     * Reported in the fetch error analytics event and reset to false after a channel-unavailable
     * error, so only the first such report carries the notification origin.
     */
    private var fromNotification = false
    var channelId: String? = null
    private var sharedViewModel: ChatSharedViewModel? = null
    /**
     * Elapsed-realtime millis of the last load-more fetch started by onItemAtEndLoaded, used to
     * debounce it.
     */
    var lastLoadMore = 0L

    val networkState = dataSource.networkState
    val refreshState = dataSource.initialLoad
    val emptyState = MutableLiveData<Boolean>()
    val channelModel = MutableLiveData<ChannelModel>()
    val inMemoryMessages = MutableLiveData<List<MessageModel>>()
    val dataSetChanged = MutableLiveData<Boolean>()
    val typingUsers = MutableLiveData<List<User>>()
    val closeKeyboard = MutableLiveData<Boolean>()
    val toastResLive = MutableLiveData<Int>()

    /**
     * Each fetch that starts replaces this with a closure that repeats the same refresh and force
     * arguments, so a retry re-runs the most recent fetch.
     */
    var retryFetchAction: () -> Unit = {
        fetch(refresh = true, force = false)
    }

    val channel: GroupChannel?
        get() = channelModel.value?.groupChannel

    val isEmpty: Boolean
        get() = inMemoryMessages.value?.isEmpty() ?: true

    val isFetching: Boolean
        get() = refreshState.value?.status == Status.RUNNING

    /**
     * Unregistering first stops events from adding subscriptions before the disposables are
     * cleared; saveToCache runs before clear, and its subscription is not in disposables, so
     * clearing does not cancel the save.
     */
    override fun onCleared() {
        chatProvider.unregister(eventListener)
        saveToCache()
        disposables.clear()
        super.onCleared()
    }

    fun onCreate(
        sharedViewModel: ChatSharedViewModel,
        channelId: String,
        fromNotification: Boolean,
    ) {
        this.sharedViewModel = sharedViewModel
        this.fromNotification = fromNotification

        // The shared model is kept only when its id equals channelId; otherwise the first fetch
        // loads the channel by id.
        setChannelModel(sharedViewModel.selectedChannel, channelId)

        chatProvider.dismissNotification(channelId)
    }

    /**
     * Returns silently when the data source is already loading, when a send is in flight, or when
     * another fetch holds queryInProgress; a skipped call is not queued.
     */
    fun fetch(refresh: Boolean = false, force: Boolean = false) {
        if (dataSource.inProgress()) {
            return
        }

        if (sendInProgress.get()) {
            return
        }

        if (queryInProgress.compareAndSet(false, true)) {
            retryFetchAction = {
                fetch(refresh, force)
            }
            logger.d("fetch: refresh=$refresh; force=$force")
            disposables.add(
                fetchChannelModel(force)
                    .toObservable()
                    .flatMap {
                        // Posted before the message fetch so the channel header can update even if
                        // loading messages fails.
                        channelModel.postValue(it)
                        dataSource.fetch(it.groupChannel!!, refresh)
                    }
                    .compose(scheduler.observableIo())
                    .subscribe({ list ->
                        logger.d("fetched: ${list.size}")
                        // A refreshed, empty result goes through the boundary callback, which sets
                        // emptyState to true; an empty result from a load-more leaves emptyState
                        // unchanged.
                        if (refresh && list.isEmpty()) {
                            boundaryCallback.onZeroItemsLoaded()
                        }
                        inMemoryMessages.value = list
                        queryInProgress.set(false)
                    }, {
                        // Without a channel id there is nothing to report, so the error is dropped
                        // here.
                        val channelUrl = channelId ?: return@subscribe
                        // Errors that are not a SendBirdException map to code 0 and fall through
                        // to the else branch.
                        val errorCode = (it as? SendBirdException)?.code ?: 0
                        logger.w("fetch error: ${it.message} code=$errorCode")
                        when (errorCode) {
                            // channel can no longer be accessed
                            400108, 400201 -> {
                                sharedViewModel?.notifyChannelNotAvailable(channelUrl)
                                analytics.recordError(logger.tag, "fetch chat channel error", it)
                                analytics.recordEvent(
                                    "fetchChatChannelError", hashMapOf(
                                        "channelId" to channelUrl,
                                        "force" to force,
                                        "refresh" to refresh,
                                        "notification" to fromNotification,
                                        "errorCode" to errorCode,
                                        "errorMessage" to (it.message ?: "none")
                                    )
                                )
                                fromNotification = false
                            }
                            // connection problem, handled by the chat provider
                            800101 -> {
                                queryInProgress.set(false)
                                chatProvider.handleConnectionError(it)
                            }
                            else -> {
                                analytics.recordError(logger.tag, "fetch chat channel error", it)
                                queryInProgress.set(false)
                            }
                        }
                    })
            )
        }
    }

    /**
     * channelId is always replaced, but channelModel changes only when the ids match. For example,
     * model id "a" with channelId "b" keeps the old model, while a null model with a null id sets
     * channelModel to null.
     */
    fun setChannelModel(model: ChannelModel?, channelId: String?) {
        this.channelId = channelId
        if (channelId == model?.id) {
            channelModel.value = model
        }
    }

    /**
     * Cases are checked in order: a cached model wins unless force is set, then a lookup by
     * channelId, then an error when no id is known. With force set and an id present, the cache is
     * bypassed.
     */
    fun fetchChannelModel(force: Boolean = false): Single<ChannelModel> {
        val id = channelId
        val model = channelModel.value
        return when {
            model != null && !force -> Single.just(model)
            id != null -> dataSource.fetchChannel(id)
            else -> Single.error(SendBirdException("channelModel id cannot be null"))
        }
    }

    fun startListening() {
        chatProvider.register(eventListener)
    }

    /**
     * Needs both a channel model and a message list, and saves nothing if either is missing. The
     * subscription is not tracked, so it outlives onCleared.
     */
    fun saveToCache() {
        val model = channelModel.value ?: return
        val messages = inMemoryMessages.value ?: return

        dataSource.save(model, messages)
            .compose(scheduler.completableIo())
            .subscribe {
                logger.d("save complete")
            }
    }

    /**
     * The connection is checked first so the user sees the send-error toast. After that the
     * message needs a non-empty request id and stored retry params, or the call returns silently.
     */
    fun retrySendMessage(model: MessageModel) {
        if (!chatProvider.isConnected) {
            toastResLive.postValue(R.string.chat_error_send_message)
            return
        }

        val baseMessage = model.baseMessage
        val requestId = baseMessage?.requestId ?: return
        val params = model.retryParams ?: return
        if (requestId.isEmpty()) return

        // The request id goes in as failedRequestId, so dataSource.sendMessage receives the id of
        // the message being retried.
        sendMessage(params, requestId)
    }

    fun discardFailedMessage(model: MessageModel) {
        disposables.add(
            dataSource.discardMessage(model.id)
                .compose(scheduler.singleIo())
                .subscribe({
                    logger.d("discardFailedMessage complete")
                    // The data source returns the updated list, which replaces the in-memory list.
                    inMemoryMessages.value = it
                }, {
                    logger.w("discardFailedMessage failed", it)
                })
        )
    }

    fun sendUserMessage(message: String) {
        sendMessage(UserMessageParams(message), null)
    }

    /**
     * Does nothing before a channel is loaded and, unless forced, does nothing when the channel
     * has no unread messages.
     */
    fun markRead(force: Boolean = false) {
        channel?.let { channel ->
            if (!force && channel.unreadMessageCount <= 0) return

            logger.d("markRead: force=$force")
            channel.markAsRead { e ->
                when (e) {
                    null -> logger.d("markRead complete")
                    else -> logger.w("markRead error", e)
                }
            }
            // Runs right after markAsRead is requested, without waiting for its callback, so the
            // notification is dismissed and the unread count refreshed even if marking read fails.
            chatProvider.dismissNotification(channel.url)
            chatProvider.fetchUnreadCountDelayed()
        }
    }

    /**
     * Does nothing when no channel is loaded. Each list the stream emits replaces
     * inMemoryMessages.
     */
    override fun sendMessage(
        params: BaseMessageParams,
        failedRequestId: String?,
    ) {
        channel?.let { channel ->
            val hashCode = AppLogger.getHashCode(params)
            sendInProgress.set(true)
            logger.d("sendMessage begin: $hashCode")
            disposables.add(
                dataSource.sendMessage(channel, params, failedRequestId)
                    .compose(scheduler.observableIo())
                    .doAfterTerminate {
                        logger.d("sendMessage complete: $hashCode")
                        sendInProgress.set(false)
                    }
                    .subscribe({
                        logger.d("sendMessage onNext")
                        inMemoryMessages.value = it
                    }, {
                        // On failure the connection handler, error analytics and a toast all run;
                        // the in-memory list is not changed here.
                        chatProvider.handleConnectionError(it)
                        analytics.recordError(logger.tag, "sendMessage failed", it)
                        toastResLive.postValue(R.string.chat_error_send_message)
                    })
            )
        }
    }

    /**
     * A SendBirdException from either call is logged and swallowed, so a failed typing update does
     * not propagate.
     */
    fun sendTypingStatus(typing: Boolean) {
        channel?.let { channel ->
            try {
                when {
                    typing -> channel.startTyping()
                    !typing -> channel.endTyping()
                }
            } catch (e: SendBirdException) {
                logger.w("sendTypingStatus error", e)
            }
        }
    }

    /**
     * Every callback ignores events for other channels by comparing channel URLs with channelId.
     */
    private val eventListener = object : SendBirdChatProvider.EventListener {

        // Returns true only for this channel and only while inMemoryMessages has active observers;
        // other channels return false. The list update runs asynchronously, so the return value
        // does not wait for it.
        override fun onMessageReceived(channel: GroupChannel, baseMessage: BaseMessage): Boolean =
            when (channel.url) {
                channelId -> {
                    disposables.add(dataSource.messageReceived(baseMessage)
                        .compose(scheduler.singleIo())
                        .subscribe({ items ->
                            inMemoryMessages.value = items
                        }, {
                            analytics.recordError(logger.tag, "onMessageReceived error", it)
                        })
                    )
                    inMemoryMessages.hasActiveObservers()
                }
                else -> false
            }

        override fun onChannelChanged(channel: GroupChannel) {
            if (channel.url != channelId) return
            channelModel.postValue(ChannelModel.from(
                channel,
                myUserId = chatProvider.currentUserId
            ))
        }

        override fun onChannelHidden(channel: GroupChannel) {
            if (channel.url != channelId) return
            sharedViewModel?.notifyChannelNotAvailable(channel.url)
        }

        // Also requires a loaded channel, so a deletion before the first channel load is ignored.
        override fun onChannelDeleted(channelUrl: String) {
            if (channelUrl != channelId) return
            if (channel == null) return
            sharedViewModel?.notifyChannelNotAvailable(channelUrl)
        }

        override fun onUserJoined(channel: GroupChannel, user: User) {
            if (channel.url != channelId) return
            logger.d("user joined: ${user.nickname}")
            channelModel.postValue(ChannelModel.from(
                channel,
                myUserId = chatProvider.currentUserId
            ))
        }

        override fun onUserLeft(channel: GroupChannel, user: User) {
            if (channel.url != channelId) return
            logger.d("user left: ${user.nickname}")
            channelModel.postValue(ChannelModel.from(
                channel,
                myUserId = chatProvider.currentUserId
            ))
        }

        override fun onReadReceiptUpdated(channel: GroupChannel) {
            if (channel.url != channelId) return
            dataSetChanged.postValue(true)
        }

        override fun onTypingStatusUpdated(channel: GroupChannel) {
            if (channel.url != channelId) return
            typingUsers.postValue(channel.typingUsers)
        }
    }

    /**
     * Drives emptyState, read marking and load-more paging from the paged list boundaries.
     */
    val boundaryCallback = object : PagedList.BoundaryCallback<Any>() {

        override fun onZeroItemsLoaded() {
            super.onZeroItemsLoaded()
            emptyState.value = true
        }

        // A first item means the list is not empty; markRead without force acts only if there are
        // unread messages.
        override fun onItemAtFrontLoaded(itemAtFront: Any) {
            super.onItemAtFrontLoaded(itemAtFront)
            emptyState.value = false
            markRead()
        }

        override fun onItemAtEndLoaded(itemAtEnd: Any) {
            super.onItemAtEndLoaded(itemAtEnd)

            val time = SystemClock.elapsedRealtime()
            // Needs more pages and a gap over LOAD_MORE_DEBOUNCE. With lastLoadMore at 10,000 ms,
            // a call at 10,400 is skipped (gap 400) and a call at 10,600 fetches (gap 600). The
            // first call passes because lastLoadMore starts at 0.
            if (dataSource.hasMore() && (time - lastLoadMore > LOAD_MORE_DEBOUNCE)) {
                lastLoadMore = SystemClock.elapsedRealtime()
                fetch()
            }
        }
    }

    /**
     * Splits pasted or inserted content into the parts that carry a URI and the rest.
     */
    val receiveContentListener = OnReceiveContentListener { view, payload ->
        val split = payload.partition { it.uri != null }
        val uriContent = split.first
        val remaining = split.second

        // Closes the keyboard and handles each clip item on its own, so one bad item shows a toast
        // without stopping the others.
        if (uriContent != null) {
            closeKeyboard.postValue(true)
            val clip = uriContent.clip
            for (i in 0 until clip.itemCount) {
                val context = view.context
                val uri = clip.getItemAt(i).uri
                logger.d("onReceiveContent: $uri")
                val mimeType = uri?.let { context.contentResolver.getType(it) }

                // Accepts only items whose resolved MIME type equals one of IMAGE_TYPES. An item
                // with no type, or with "video/mp4", gets the error toast.
                if (uri != null && mimeType != null && IMAGE_TYPES.contains(mimeType)) {
                    // Both http and https URIs match this prefix and are sent as a URL without
                    // reading the file.
                    if (uri.scheme?.startsWith("http") == true) {
                        sendMessage(
                            AttachmentHelper.createParamsForUrl(url = uri.toString(), mime = mimeType),
                            failedRequestId = null
                        )
                    } else {
                        // Local URIs are resolved to a file path inside a Single composed with
                        // scheduler.singleIo, and the resulting params are sent once it succeeds.
                        disposables.add(
                            Single.create<FileMessageParams> { emitter ->
                                val info = MediaUtil.getFileInfo(
                                    context = context,
                                    uri = uri,
                                    mimeType = mimeType
                                )

                                if (info?.path != null) {
                                    val params = AttachmentHelper.createParamsForMediaInfo(info, info.path!!)
                                    emitter.onSuccess(params)
                                } else {
                                    // A missing file info or path fails the Single, which leads to
                                    // the logged error and toast below.
                                    emitter.onError(RuntimeException("composeMessage error - uri=$uri"))
                                }
                            }
                                .compose(scheduler.singleIo())
                                .subscribe({ params ->
                                    sendMessage(params, null)
                                }, {
                                    logger.e("onReceiveContent error", it)
                                    Toast.makeText(context, R.string.attach_file_error, Toast.LENGTH_LONG).show()
                                })
                        )
                    }
                } else {
                    Toast.makeText(context, R.string.attach_file_error, Toast.LENGTH_LONG).show()
                }
            }
        }

        // Content not consumed here is returned so the framework can handle it.
        remaining
    }

    companion object {

        private val logger: AppLogger = AppLogger.get(this)
        /**
         * Minimum gap in milliseconds between load-more fetches.
         */
        private const val LOAD_MORE_DEBOUNCE = 500L

        /**
         * String forms of Guava media types, such as "image/png", compared against the MIME type
         * reported by the content resolver.
         */
        val IMAGE_TYPES = arrayOf(
            MediaType.PNG.toString(),
            MediaType.JPEG.toString(),
            MediaType.GIF.toString(),
            MediaType.WEBP.toString()
        )
    }
}
