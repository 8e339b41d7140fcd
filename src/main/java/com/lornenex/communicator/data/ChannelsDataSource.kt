/*
 * Loads the current user's SendBird group channels, holds them in two in-memory maps (all channels
 * and search results), and hands out lists sorted newest-activity first through RxJava. An initial
 * fetch resets the paging query, seeds the map from the on-disk store once, may emit that cached
 * snapshot, then checks the connection and pages every active query before emitting again.
 * updateChannel and onChannelDeleted patch the maps from live events, and fetchDeletedChannelIds
 * walks change logs from a persisted token. Both locks live in the companion, so every instance
 * shares them, and a non-empty filter switches which map is read.
 */
package com.lornenex.communicator.data

import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.domain.getWrappedException
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.baseMessage
import com.lornenex.communicator.domain.chat.groupChannel
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.chat.SendBirdWrapper
import com.lornenex.core.logger.AppLogger
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.joda.time.DateTime

class ChannelsDataSource @Inject constructor(
    private val chatProvider: SendBirdChatProvider,
    private val sendBird: SendBirdWrapper,
    private val store: ChannelsStore,
    private val prefManager: SharedPrefManager
) {

    /**
     * Keyed by FilterType name; after resetQuery it holds exactly one query, either None or
     * UserSearch. Guarded by queryLock.
     */
    private val querySet = HashMap<String, GroupChannelListQuery>()
    /**
     * Makes store.load run at most once per instance, even with concurrent initial fetches; it is
     * never reset, so later resets do not reload the cache.
     */
    private val didLoadFromCache = AtomicBoolean(false)

    /**
     * Every load outcome is posted here; initialLoad receives only outcomes of initial fetches.
     */
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * Keyed by channel id and guarded by channelLock; emitted lists are re-sorted, so insertion
     * order does not matter to callers.
     */
    val channels = LinkedHashMap<String, ChannelModel>()
    /**
     * A non-empty value makes getChannelMap read filteredChannels and makes resetQuery build a
     * search query, so set it before resetQuery.
     */
    var filter = ""
    /**
     * Emptied on every resetQuery, so each new search starts from no results.
     */
    val filteredChannels = LinkedHashMap<String, ChannelModel>()

    enum class FilterType {
        None,
        UserSearch,
    }

    init {
        // Creates a query up front so hasMore and inProgress have something to inspect before the
        // first fetch.
        resetQuery()
    }

    /**
     * Null when there is no user or tenant, in which case queries carry no custom-type filter.
     */
    private fun getTenantId() = prefManager.user?.tenantId?.toString()

    fun inProgress() = synchronized(queryLock) {
        querySet.values.any { (it.isLoading) }
    }

    /**
     * Once every query reports no further page, fetch emits the held map without any network call.
     */
    fun hasMore() = synchronized(queryLock) {
        querySet.values.any { it.hasNext() }
    }

    /**
     * The Observable can emit twice, a cached snapshot and then the result after loading, and
     * terminates after one branch; after an onError the trailing onComplete is ignored by the
     * emitter.
     */
    fun fetch(initial: Boolean): Observable<List<ChannelModel>> {
        return Observable.create<List<ChannelModel>> { emitter ->
            val channelMap = getChannelMap()

            // channelMap was captured before the cache load, but it is the same live map object,
            // so cached entries written by loadFromCache appear in it.
            if (initial) {
                resetQuery()
                loadFromCache()

                if (channelMap.isNotEmpty())
                    emitList(initial, emitter, channelMap)
            }

            chatProvider.waitForConnection()

            when {
                // Offline with data: the held entries are served with LOADED state; offline with
                // an empty map: a "not connected" SendBirdException fails the stream.
                !chatProvider.isConnected -> {
                    when {
                        channelMap.isNotEmpty() -> {
                            emitList(initial, emitter, channelMap)
                        }
                        else -> {
                            val e = SendBirdException("not connected", 800101)
                            emitError(initial, emitter, e)
                        }
                    }
                }
                !hasMore() -> {
                    emitList(initial, emitter, channelMap)
                }
                else -> {
                    try {
                        postState(NetworkState.LOADING, initial)
                        // queryAll blocks this subscribing thread until one page of every query
                        // has returned, writing into the map that channelMap refers to.
                        queryAll()
                        emitList(initial, emitter, channelMap)
                    } catch (t: Throwable) {
                        // The caught throwable is wrapped before being posted as a failed state
                        // and sent to the subscriber.
                        val e = t.getWrappedException()
                        emitError(initial, emitter, e)
                    }
                }
            }

            emitter.onComplete()
        }
    }

    /**
     * Posts LOADED, copies the values under channelLock so the sort cannot race with writers, then
     * sorts by lastMessageReceivedAt descending: times 10, 30, 20 emit as 30, 20, 10.
     */
    private fun emitList(
        initial: Boolean,
        emitter: ObservableEmitter<List<ChannelModel>>,
        channelMap: Map<String, ChannelModel>
    ) {
        postState(NetworkState.LOADED, initial)

        val channels = synchronized(channelLock) {
            channelMap.values.toMutableList()
        }

        if (channels.size > 1) {
            channels.sortByDescending { it.lastMessageReceivedAt }
        }

        emitter.onNext(channels)
    }

    /**
     * Publishes the load state; the state of the first load is also published as the initial one.
     */
    private fun postState(state: NetworkState, initial: Boolean) {
        // postValue is used because fetch runs on whatever thread subscribes; rapid successive
        // posts may coalesce so observers see only the last.
        networkState.postValue(state)
        if (initial) {
            initialLoad.postValue(state)
        }
    }

    private fun emitError(
        initial: Boolean,
        emitter: ObservableEmitter<List<ChannelModel>>,
        e: Throwable
    ) {
        // The failed state is posted before onError, which terminates the stream.
        postState(NetworkState.failed(e), initial)
        emitter.onError(e)
    }

    /**
     * userId is read when save is called; with no user the Completable finishes without writing,
     * otherwise store.save runs only on subscription.
     */
    fun save(channels: List<ChannelModel>): Completable {
        val userId = chatProvider.currentUserId
            ?: return Completable.complete()

        return Completable.fromCallable {
            store.save(channels, userId)
        }
    }

    /**
     * Snapshots the queries under queryLock, zips one next-page Single per query and blocks for
     * all of them; any failure surfaces as an exception for fetch to catch. Results are merged by
     * channel id, so a channel returned by two queries keeps the later copy.
     */
    private fun queryAll(): Boolean {
        var hasFilter = false
        val query = synchronized(queryLock) {
            hasFilter = querySet.containsKey(FilterType.UserSearch.name)
            querySet.values.toList()
        }

        val singles = ArrayList<Single<List<ChannelModel>>>()

        query.forEach {
            singles.add(fetchChannels(it))
        }

        return Single.zip(singles) {
            val channelMap = getChannelMap(hasFilter)

            // The zip combiner receives untyped results, so each item is cast and anything that is
            // not a ChannelModel is skipped.
            it.forEach {
                ((it as? MutableList<*>)?.forEach {
                    (it as? ChannelModel)?.let {
                        synchronized(channelLock) {
                            channelMap[it.id] = it
                        }
                    }
                })
            }

            hasFilter
        }.blockingGet()
    }

    /**
     * Replaces every query with a fresh one starting from the first page; channels is left intact,
     * so previously loaded unfiltered entries stay.
     */
    fun resetQuery() {
        synchronized(channelLock) {
            filteredChannels.clear()
        }

        synchronized(queryLock) {
            querySet.clear()

            when {
                filter.isEmpty() -> querySet[FilterType.None.name] = createQuery()
                else -> querySet[FilterType.UserSearch.name] = createQuery(filter)
            }
        }
    }

    /**
     * Each call advances the given query by one page; a null list yields an empty result, and each
     * converted channel has its last message refreshed before the optional sort.
     */
    fun fetchChannels(
        query: GroupChannelListQuery,
        sort: Boolean = false
    ): Single<List<ChannelModel>> {
        return Single.create<List<ChannelModel>> { emitter ->
            query.next { list, e ->
                when {
                    e != null -> emitter.onError(e)
                    else -> {
                        val results = ArrayList<ChannelModel>()
                        val currentUserId = chatProvider.currentUserId

                        list?.forEach {
                            val channel = ChannelModel.from(it, myUserId = currentUserId)
                            // For super channels this can block the callback thread on a
                            // one-message history query.
                            updateLastMessage(channel)
                            results.add(channel)
                        }

                        if (sort && results.size > 1) {
                            results.sortByDescending { it.lastMessageReceivedAt }
                        }

                        emitter.onSuccess(results)
                    }
                }
            }
        }
    }

    /**
     * Includes empty channels, pages of PAGE_SIZE (100), newest last message first; the tenant id
     * restricts custom types, and a filter matches channel name or member nickname.
     */
    fun createQuery(
        filter: String? = null,
        limit: Int = PAGE_SIZE,
        superFilter: GroupChannelListQuery.SuperChannelFilter =
            GroupChannelListQuery.SuperChannelFilter.ALL,
        order: GroupChannelListQuery.Order =
            GroupChannelListQuery.Order.LATEST_LAST_MESSAGE,
    ): GroupChannelListQuery {
        val query = sendBird.createMyGroupChannelListQuery()
        query.order = order
        query.superChannelFilter = superFilter
        query.isIncludeEmpty = true
        query.limit = limit
        getTenantId()?.let {
            query.setCustomTypesFilter(listOf(it))
        }
        filter?.let {
            query.setSearchFilter(
                listOf(
                    GroupChannelListQuery.SearchField.CHANNEL_NAME,
                    GroupChannelListQuery.SearchField.MEMBER_NICKNAME
                ), it
            )
        }
        return query
    }

    /**
     * hasFilter is captured at call time, while filter is re-checked on subscription; with a null
     * message the cached model's last message is reused.
     */
    fun updateChannel(channel: GroupChannel, message: BaseMessage?): Single<List<ChannelModel>> {
        val hasFilter = filter.isNotEmpty()

        return Single.create<List<ChannelModel>> { emitter ->

            val currentUserId = chatProvider.currentUserId
            val lastMessage = message ?: getLastMessageFromCache(channel.url)
            val channelModel = ChannelModel.from(channel, lastMessage, currentUserId)
            updateLastMessage(channelModel)

            // Search results are only overwritten for channels already in them, so live events
            // never add entries to a search; channels is always updated.
            synchronized(channelLock) {
                when {
                    filteredChannels.containsKey(channelModel.id) ->
                        filteredChannels[channelModel.id] = channelModel
                }
                channels[channelModel.id] = channelModel
            }

            // While a search is active the update is stored but the Single errors, so a subscriber
            // gets no list to show in place of the search results.
            if (filter.isNotEmpty()) {
                emitter.onError(RuntimeException(("filter in progress")))
                return@create
            }

            val results = synchronized(channelLock) {
                getChannelMap(hasFilter).values.toMutableList()
            }

            if (results.size > 1) {
                results.sortByDescending { it.lastMessageReceivedAt }
            }

            emitter.onSuccess(results)
        }
    }

    /**
     * Removes the id from both maps, then emits the remaining list of whichever map hasFilter
     * selected, sorted newest first.
     */
    fun onChannelDeleted(channelId: String): Single<List<ChannelModel>> {
        val hasFilter = filter.isNotEmpty()

        return Single.create<List<ChannelModel>> { emitter ->

            synchronized(channelLock) {
                filteredChannels.remove(channelId)
                channels.remove(channelId)
            }

            val results = synchronized(channelLock) {
                getChannelMap(hasFilter).values.toMutableList()
            }

            if (results.size > 1) {
                results.sortByDescending { it.lastMessageReceivedAt }
            }

            emitter.onSuccess(results)
        }
    }

    /**
     * The token is read when this is called, and the id accumulator is created once per call.
     */
    fun fetchDeletedChannelIds(): Single<List<String>> {
        val defaultToken = prefManager.getChatChannelLogsToken()
        val customTypes = getTenantId()?.let { listOf(it) }
        val channelIds = ArrayList<String>()

        return Single.create<List<String>> { emitter ->
            fetchDeletedPage(customTypes, channelIds, defaultToken, emitter)
        }
    }

    private fun fetchDeletedPage(
        customTypes: List<String>?,
        result: MutableList<String>,
        token: String?,
        emitter: SingleEmitter<List<String>>
    ) {
        // Each page with more data recursively requests the next using newToken; only the final
        // token is persisted, so a failure midway leaves the stored token unchanged and the next
        // call resumes from it.
        val handler = SendBird.GetMyGroupChannelChangeLogsHandler { _, deleted, hasMore, newToken, e ->
            when {
                e != null -> emitter.onError(e)
                else -> {
                    logger.d("fetchDeletedChannelIds: deleted=${deleted.size} more=$hasMore token=$newToken")
                    result.addAll(deleted)

                    if (hasMore)
                        fetchDeletedPage(customTypes, result, newToken, emitter)
                    else {
                        prefManager.setChatChannelLogsToken(newToken)
                        emitter.onSuccess(result)
                    }
                }
            }
        }

        when {
            // initial call
            token.isNullOrEmpty() -> sendBird.getMyGroupChannelChangeLogsByTimestamp(
                System.currentTimeMillis(),
                customTypes, handler
            )
            else -> sendBird.getMyGroupChannelChangeLogsByToken(token, customTypes, handler)
        }
    }

    /**
     * With no user it returns before touching the flag, so a later call can still load the cache.
     */
    private fun loadFromCache() {
        val currentUserId = chatProvider.currentUserId ?: return

        if (didLoadFromCache.compareAndSet(false, true)) {
            val cachedChannels = store.load(currentUserId)

            synchronized(channelLock) {
                cachedChannels.forEach {
                    channels[it.id] = it
                }

                logger.d("loaded from cache: ${channels.size}")
            }
        }
    }

    /**
     * Returns the live map rather than a copy, so callers lock channelLock around reads and
     * writes.
     */
    private fun getChannelMap(filtered: Boolean = filter.isNotEmpty()): MutableMap<String, ChannelModel> {
        return if (filtered) filteredChannels else channels
    }

    private fun getLastMessageFromCache(channelId: String): BaseMessage? {
        val channel = synchronized(channelLock) { channels[channelId] }
        return channel?.lastMessageModel?.let { it.baseMessage }
    }

    companion object {
        const val PAGE_SIZE = 100

        private val logger = AppLogger.get(this)
        /**
         * Companion-level locks are shared by every instance of this class.
         */
        private val channelLock = Object()
        private val queryLock = Object()

        /**
         * A channel that already has a last message keeps it unless it is a super channel whose
         * last message is an admin message; channels without a last message, or super channels
         * with an admin last message, get a replacement looked up via getLastMessage.
         */
        fun updateLastMessage(channel: ChannelModel?) {
            when {
                channel?.lastMessage != null -> {
                    val groupChannel = channel.groupChannel

                    // only super channels whose last message is an admin message get refreshed
                    when {
                        groupChannel?.isSuper != true ||
                                channel.lastMessageModel?.sourceObject !is AdminMessage -> {
                            return
                        }
                    }
                }
            }

            channel?.let {
                val groupChannel = channel.groupChannel
                    ?: return

                getLastMessage(groupChannel)?.let {
                    channel.setLastMessage(MessageModel(it), DateTime(it.createdAt))
                }
            }
        }

        /**
         * Uses the channel's own last message unless it is missing or is an admin message in a
         * super channel; otherwise blocks on a one-message reverse history query. An empty list or
         * an error both complete the Maybe empty, so the result is null.
         */
        private fun getLastMessage(channel: GroupChannel): BaseMessage? {
            return when {
                channel.lastMessage != null -> {
                    when {
                        !channel.isSuper -> channel.lastMessage
                        channel.lastMessage !is AdminMessage -> channel.lastMessage
                        else -> null
                    }
                }
                else -> null
            } ?: Maybe.create<BaseMessage> { emitter ->
                val query = channel.createPreviousMessageListQuery()
                query.limit = 1
                query.isReverse = true

                query.load { list, e ->
                    val message = list?.firstOrNull()
                    // Only logged, to show whether the queried message differs from the channel's
                    // own last message.
                    val different = channel?.lastMessage?.messageId != message?.messageId

                    when {
                        e != null -> logger.w("getLastMessage error: ${channel.url}", e)
                        else -> logger.d("getLastMessage: different=$different channel=${channel.name}")
                    }

                    when {
                        message != null -> emitter.onSuccess(message)
                        else -> emitter.onComplete()
                    }
                }
            }.blockingGet()
        }
    }
}
