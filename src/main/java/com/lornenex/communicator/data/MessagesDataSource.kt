/*
 * Keeps an in-memory map of one group channel's messages and exposes RxJava streams that fill it
 * from a local store, from paged SendBird queries, from sends and from incoming messages. Each
 * stream changes the map under messageLock and then emits a copy sorted by update, newest first.
 * fetch must be called with initial = true first so that a query exists for later pages. Network
 * progress goes to the LiveData fields through postState, and sends mark the provider as busy from
 * their pre-check until completeHelper runs.
 */
package com.lornenex.communicator.data

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.domain.getWrappedException
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.baseMessage
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.chat.SendBirdWrapper
import com.lornenex.core.logger.AppLogger
import com.sendbird.android.BaseMessage
import com.sendbird.android.BaseMessageParams
import com.sendbird.android.FileMessageParams
import com.sendbird.android.GroupChannel
import com.sendbird.android.PreviousMessageListQuery
import com.sendbird.android.SendBirdException
import com.sendbird.android.UserMessageParams
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Loads, caches and sends the messages of a SendBird group channel,
 * paging backwards through the channel history.
 */
class MessagesDataSource @Inject constructor(
    private val chatProvider: SendBirdChatProvider,
    private val sendBird: SendBirdWrapper,
    private val store: MessagesStore,
    private val analytics: AnalyticsManager,
) {
    // guarded by queryLock
    private var query: PreviousMessageListQuery? = null

    /**
     * Receives every state posted by postState, for both initial and later loads.
     */
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Receives only the states posted with initial = true, so it reflects the channel lookup and
     * the first page and not later pages or sends.
     */
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * Messages keyed by model id, so a message loaded twice (cache, then network) keeps one entry
     * with the later value; readers copy it under messageLock and sort, so insertion order never
     * reaches callers.
     */
    val messages = LinkedHashMap<String, MessageModel>()

    /**
     * Once set, loadFromCache skips the store for the rest of this instance's life, whatever
     * channel ID it is given.
     */
    private val didLoadFromCache = AtomicBoolean(false)

    /**
     * False while no query exists, so it only reports a page load that is actually running.
     */
    fun inProgress(): Boolean {
        synchronized(queryLock) {
            return query?.isLoading == true
        }
    }

    /**
     * Parses as (query?.hasMore() ?: true) || query == null, so it is true before any query is
     * created; this lets the first fetch go to the network instead of emitting an empty list.
     */
    fun hasMore(): Boolean {
        synchronized(queryLock) {
            return query?.hasMore() ?: true || query == null
        }
    }

    /**
     * Posts LOADING, then LOADED or failed with initial = true, so initialLoad tracks the channel
     * lookup; errors from the callback go to the emitter as is, while anything thrown by the call
     * itself is wrapped first.
     */
    private fun loadChannelFromNetwork(channelId: String, emitter: SingleEmitter<ChannelModel>) {
        try {
            postState(NetworkState.LOADING, true)
            sendBird.getChannel(channelId) { channel, e ->
                if (e == null) {
                    val data = ChannelModel.from(channel, null, chatProvider.currentUserId)
                    postState(NetworkState.LOADED, true)
                    emitter.onSuccess(data)
                } else {
                    postState(NetworkState.failed(e), true)
                    emitter.onError(e)
                }
            }
        } catch (e: Throwable) {
            val wrappedError = e.getWrappedException()
            postState(NetworkState.failed(wrappedError), true)
            emitter.onError(wrappedError)
        }
    }

    /**
     * Decides as follows: connected means network; offline with a cached channel succeeds at once
     * without posting any state; offline with no cache checks the connection once more and fails
     * with code 800101 if it is still down.
     */
    fun fetchChannel(channelId: String): Single<ChannelModel> {
        return Single.create { emitter ->
            if (chatProvider.isConnected) {
                loadChannelFromNetwork(channelId, emitter)
            } else {
                val data = loadChannelFromCache(channelId)
                if (data != null) {
                    // use the cached channel data without a network request
                    emitter.onSuccess(data)
                    return@create
                }
                // isConnected is read again after this call, so a connection made meanwhile still
                // leads to a network load.
                chatProvider.waitForConnection()
                if (chatProvider.isConnected) {
                    loadChannelFromNetwork(channelId, emitter)
                } else {
                    val error = SendBirdException(NOT_CONNECTED, 800101)
                    postState(NetworkState.failed(error), true)
                    emitter.onError(error)
                }
            }
        }
    }

    /**
     * Copies the map under the lock and sorts outside it, so no caller holds a list the other
     * methods can change; for example, updates 5, 9 and 7 come out as 9, 7, 5.
     */
    private fun emitList(initial: Boolean, emitter: ObservableEmitter<List<MessageModel>>) {
        postState(NetworkState.LOADED, initial)
        val list = synchronized(messageLock) {
            messages.values.toMutableList()
        }
        if (list.size > 1) {
            list.sortByDescending { it.update } // newest first
        }
        emitter.onNext(list)
    }

    /**
     * Emits up to two lists per subscription: cached messages first (initial only), then the
     * merged result of one network page, or the cached list again when offline or when every page
     * has been loaded.
     */
    fun fetch(channel: GroupChannel, initial: Boolean): Observable<List<MessageModel>> {
        return Observable.create { emitter ->
            if (initial) {
                // A new query restarts paging at the newest messages; later calls with initial =
                // false reuse it to load older pages.
                synchronized(queryLock) {
                    query = createQuery(channel)
                }

                val channelId = channel.url

                // load cached data first in order to display something
                loadFromCache(channelId)
                // The cache is read once per instance, so on a second initial fetch this emits
                // whatever is already in memory.
                if (messages.isNotEmpty()) {
                    emitList(initial, emitter)
                }
            }

            // Runs after the cached emit, so the screen can show stored messages before the
            // connection is ready.
            chatProvider.waitForConnection()

            // Offline with messages: emits them without an error. Offline and empty: fails with
            // code 800101.
            if (!chatProvider.isConnected) {
                if (messages.isNotEmpty()) {
                    emitList(initial, emitter)
                } else {
                    val error = SendBirdException(NOT_CONNECTED, 800101)
                    postState(NetworkState.failed(error), initial)
                    emitter.onError(error)
                }
            } else if (!hasMore()) {
                // if we've loaded everything, just emit our current messages
                emitList(initial, emitter)
            } else {
                try {
                    // Blocks this subscription until one page of at most PAGE_SIZE messages
                    // arrives; errors are wrapped, posted as failed and sent to onError.
                    val q = query ?: throw SendBirdException("query not initialized")
                    postState(NetworkState.LOADING, initial)
                    val newMessages = fetchMessages(q).blockingGet()
                    if (newMessages != null) {
                        // Merging by id means a page that overlaps cached or sent messages
                        // replaces those entries rather than duplicating them.
                        for (model in newMessages) {
                            synchronized(messageLock) {
                                messages[model.id] = model
                            }
                        }
                    }
                    emitList(initial, emitter)
                } catch (e: Throwable) {
                    val wrappedError = e.getWrappedException()
                    postState(NetworkState.failed(wrappedError), initial)
                    emitter.onError(wrappedError)
                }
            }
            emitter.onComplete()
        }
    }

    /**
     * Wraps the query's callback in a Single; a null list is treated as an empty page, not as an
     * error.
     */
    private fun fetchMessages(query: PreviousMessageListQuery): Single<List<MessageModel>> {
        return Single.create { emitter ->
            query.load { list, e ->
                if (e == null) {
                    val messages = mutableListOf<MessageModel>()
                    list?.let { all ->
                        for (message in all) {
                            messages.add(MessageModel(message))
                        }
                    }
                    emitter.onSuccess(messages)
                } else {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * The reverse flag is set on the query, but callers sort by update anyway, so emitted order
     * does not depend on it.
     */
    private fun createQuery(channel: GroupChannel, limit: Int = PAGE_SIZE): PreviousMessageListQuery {
        val query = channel.createPreviousMessageListQuery()
        query.setLimit(limit)
        query.setReverse(true)
        return query
    }

    private fun loadChannelFromCache(channelId: String): ChannelModel? {
        val userId = chatProvider.currentUserId ?: return null
        return store.loadChannel(userId, channelId)
    }

    /**
     * Returns without marking the cache as read when there is no current user, so a later call can
     * still load it.
     */
    private fun loadFromCache(channelId: String) {
        val userId = chatProvider.currentUserId ?: return

        // only attempt to load cached data once
        if (didLoadFromCache.compareAndSet(false, true)) {
            // Cached entries go in before any network page, so the network copies overwrite them
            // by id.
            val cachedMessages = store.loadMessages(userId, channelId)
            synchronized(messageLock) {
                for (message in cachedMessages) {
                    messages[message.id] = message
                }
                logger.d("loaded from cache: ${messages.size}")
            }
        }
    }

    /**
     * With no current user this completes without touching the store; otherwise the write is
     * deferred until the Completable is subscribed.
     */
    fun save(channel: ChannelModel, messages: List<MessageModel>): Completable {
        val userId = chatProvider.currentUserId ?: return Completable.complete()
        return Completable.fromCallable {
            store.save(channel, messages, userId)
        }
    }

    /**
     * Removing an unknown id is harmless: the current list is emitted either way.
     */
    fun discardMessage(messageId: String): Single<List<MessageModel>> {
        return Single.fromCallable {
            synchronized(messageLock) {
                messages.remove(messageId)
            }

            val list = synchronized(messageLock) {
                messages.values.toMutableList()
            }
            if (list.size > 1) {
                list.sortByDescending { it.update } // newest first
            }
            return@fromCallable list
        }
    }

    /**
     * Emits the list after the pending message appears and again after SendBird's result replaces
     * it, then completes; a retry passes the failed message's request ID so that entry is dropped
     * first.
     */
    fun sendMessage(channel: GroupChannel, params: BaseMessageParams, retryRequestId: String? = null): Observable<List<MessageModel>> {
        // Starts empty and is replaced by the request ID SendBird assigns to the pending message;
        // the lambdas read it late so that errorHelper and resultHandler see the latest value.
        var requestId = ""
        return Observable.create { emitter ->
            if (preCheckHelper(retryRequestId, { requestId }, emitter)) return@create

            try {
                val results = sendMessageHelper(channel, params)
                // Handles every SendResult on this thread in order: first the pending message
                // returned by the send call, then the one from the send callback.
                results.blockingForEach { resultHandler({ requestId }, { requestId = it }, params, emitter, it) }
                logger.d("sendMessage finished")
                completeHelper(emitter)
            } catch (e: Throwable) {
                errorHelper({ requestId }, emitter, e.getWrappedException())
                completeHelper(emitter)
            }
        }
    }

    /**
     * Removes the entry stored under the current request ID and emits the shorter list only if
     * something was removed, then signals the error.
     */
    private fun errorHelper(
        requestId: () -> String,
        emitter: ObservableEmitter<List<MessageModel>>,
        error: Throwable
    ) {
        logger.w("sendMessage failed: code=${(error as? SendBirdException)?.code} error=${error.message}")

        // drop the pending message and only emit an update if it was still in the list
        val replaced = synchronized(messageLock) {
            messages.remove(requestId()) != null
        }
        if (replaced) {
            val list = synchronized(messageLock) {
                messages.values.toMutableList()
            }
            if (list.size > 1) {
                list.sortByDescending { it.update } // newest first
            }
            emitter.onNext(list)
        }

        emitter.onError(error)
    }

    /**
     * Clears the provider's send-in-progress flag set in preCheckHelper; every path that ends a
     * send calls this.
     */
    private fun completeHelper(emitter: ObservableEmitter<List<MessageModel>>) {
        chatProvider.sendMessageInProgress(false)
        emitter.onComplete()
    }

    /**
     * Returns true only when the caller must stop, which happens for an offline retry; a first
     * send while offline goes on and lets SendBird report the outcome.
     */
    private fun preCheckHelper(
        retryRequestId: String?,
        requestId: () -> String,
        emitter: ObservableEmitter<List<MessageModel>>
    ): Boolean {
        chatProvider.waitForConnection()

        // Set before the connection check, so each early return below must call completeHelper to
        // clear it.
        chatProvider.sendMessageInProgress(true)

        if (!chatProvider.isConnected) {
            logger.d("sendMessage: not connected")
            if (retryRequestId != null) {
                logger.d("sendMessage retry aborted")
                errorHelper(requestId, emitter, SendBirdException(NOT_CONNECTED, 800101))
                completeHelper(emitter)
                return true
            }
        }

        retryRequestId?.let {
            // remove the failed message that is being retried
            synchronized(messageLock) {
                messages.remove(it)
            }
        }
        // Reached online, or offline on a first attempt; a retry's old entry is already gone by
        // now.
        return false
    }

    /**
     * Stores each result in the map: a failed result keeps its model with retryParams set, so the
     * message stays listed and can be resent with the same params.
     */
    private fun resultHandler(
        requestId: () -> String,
        update: (String) -> Unit,
        params: BaseMessageParams,
        emitter: ObservableEmitter<List<MessageModel>>,
        result: SendResult
    ) {
        // The request ID is taken from the pending message, so each later result removes the entry
        // stored under that ID.
        val pending = if (result.model != null) result.model.baseMessage else null

        // keep the request ID assigned by SendBird so the pending entry can be replaced
        pending?.requestId?.let {
            if (it.isNotEmpty()) {
                update(it)
            }
        }

        if (result.error != null) {
            // Set only on failures; the log below uses it to report whether the message failed.
            result.model?.retryParams = params

            val e = result.error as? SendBirdException
            logger.w("sendMessage error: code=${e?.code} error=${result.error.message}")

            val code = e?.code
            if (e != null && code == THROTTLE_EXCEEDED) {
                analytics.recordError(logger.tag, "SendBird message throttle limit exceeded", e)
            }
        }
        // A result with no model cannot be shown, so the pending entry is dropped via errorHelper
        // and the stream ends in error.
        if (pending == null) {
            // if there's no message then something went wrong
            logger.d("sendMessage failed: no message")
            errorHelper(requestId, emitter, result.error ?: SendBirdException("unknown error sending message"))
            return
        }

        // replace the pending message with the one returned by SendBird
        synchronized(messageLock) {
            // Removal comes before insertion, so if the new id equals the request ID the new model
            // is not removed.
            messages.remove(requestId())
            messages[result.model!!.id] = result.model
        }

        val requestId = requestId()
        logger.d("sendMessage requestId=$requestId messageId=${pending.messageId} failed=${result.model?.retryParams != null} messages=${messages.size}")
        val list = synchronized(messageLock) {
            messages.values.toMutableList()
        }
        if (list.size > 1) {
            list.sortByDescending { it.update } // newest first
        }
        emitter.onNext(list)
    }

    /**
     * Turns a send callback into one SendResult and completes the stream; a returned message whose
     * messageId is 0 is reported as failed even when SendBird gave no error.
     */
    private fun emitHelper(emitter: ObservableEmitter<SendResult>, type: String, message: BaseMessage?, error: Exception?) {
        var err = error
        if (err == null) {
            // a message without an ID counts as not sent
            if (message != null && message.messageId == 0L) {
                err = SendBirdException("unknown send message error")
            }
        }
        // Failures are emitted only after a 100 ms pause.
        if (err != null) {
            SystemClock.sleep(100)
        }
        logger.d("sendMessageHelper: type=$type; error=${err?.message}")
        emitter.onNext(SendResult(if (message == null) null else MessageModel(message), err))
        emitter.onComplete()
    }

    /**
     * Either field may be null: a model with no error is a pending or sent message, and an error
     * may come with or without a model.
     */
    private class SendResult(val model: MessageModel?, val error: Throwable?)

    /**
     * For user and file params, the message returned at once is emitted as pending with no error;
     * the callback later emits the final result and completes. Other params yield one failed
     * result with no model.
     */
    private fun sendMessageHelper(channel: GroupChannel, params: BaseMessageParams): Observable<SendResult> {
        return Observable.create { emitter ->
            val before = SystemClock.elapsedRealtime()
            val result: BaseMessage? = when (params) {
                is UserMessageParams -> {
                    channel.sendUserMessage(params) { message, e ->
                        emitHelper(emitter, "User", message, e)
                    }
                }
                is FileMessageParams -> {
                    channel.sendFileMessage(params) { message, e ->
                        emitHelper(emitter, "File", message, e)
                    }
                }
                else -> {
                    emitter.onNext(SendResult(null, IllegalArgumentException("invalid message params")))
                    emitter.onComplete()
                    null
                }
            }
            if (result != null) {
                logger.d("sendMessageHelper: sending... (elapsed: ${SystemClock.elapsedRealtime() - before}ms)")
                emitter.onNext(SendResult(MessageModel(result), null))
            }
        }
    }

    /**
     * Adds or overwrites the message by id, so a message already sent from here and received again
     * keeps one entry.
     */
    fun messageReceived(message: BaseMessage): Single<List<MessageModel>> {
        return Single.create { emitter ->
            val newMessage = MessageModel(message)
            synchronized(messageLock) {
                messages[newMessage.id] = newMessage
            }

            val list = synchronized(messageLock) {
                messages.values.toMutableList()
            }
            if (list.size > 1) {
                list.sortByDescending { it.update } // newest first
            }
            emitter.onSuccess(list)
        }
    }

    /**
     * postValue may be called off the main thread; if several states are posted before delivery,
     * observers see only the last.
     */
    private fun postState(state: NetworkState, initial: Boolean) {
        networkState.postValue(state)
        if (initial) {
            initialLoad.postValue(state)
        }
    }

    companion object {

        /**
         * Upper bound on messages per query load.
         */
        private const val PAGE_SIZE = 25

        private const val NOT_CONNECTED = "not connected"

        // SendBird error code for an exceeded message throttle limit
        private const val THROTTLE_EXCEEDED = 900200

        private val logger = AppLogger.get(MessagesDataSource::class.java)

        /**
         * Both locks are in the companion object, so they are shared by every instance of this
         * class.
         */
        private val queryLock = Any()

        private val messageLock = Any()
    }
}
