/*
 * Adapts the chat SDK's callback calls and the REST API from the DataSource base into RxJava
 * Singles and Completables for creating, changing and reading group channels. Most methods wrap
 * one SDK call in Single.create or Completable.create and emit success or the callback's error;
 * results become ChannelModel via ChannelModel.from with the current user id. createChannel makes
 * the channel with the first batch of members, adds later batches through addParticipants, then
 * writes owner and tenant metadata. addParticipants and removeParticipants re-fetch the channel
 * after a 100 ms delay, and listParticipants blocks the subscribing thread while it pages through
 * members.
 */
package com.lornenex.communicator.data

import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.groupChannel
import com.lornenex.communicator.domain.getWrappedException
import com.lornenex.communicator.service.chat.SendBirdWrapper
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.DataSource
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.api.SendbirdApi
import com.lornenex.tamarack.model.RemoveChatUsersFromChannelRequest
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelMemberListQuery
import com.sendbird.android.GroupChannelParams
import com.sendbird.android.Member
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.HashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min

/**
 * The api used by authenticate, deleteChannel and removeParticipants comes from the DataSource
 * base, built here for SendbirdApi.
 */
class SendBirdDataSource @Inject constructor(
    private val sendBird: SendBirdWrapper,
    apiClient: ApiClient,
) : DataSource<SendbirdApi>(SendbirdApi::class.java, apiClient) {

    companion object {
        private val logger = AppLogger.get(this)
        private const val CHANNEL_REQUIRED = "GroupChannel is required"
    }

    /**
     * Null when the wrapper has no current user, so models built then get a null user id.
     */
    fun currentUserId(): String? = sendBird.currentUser?.userId

    fun authenticate(): Single<String> =
        api.sendBirdAuthenticate().map { body -> body.accessToken }

    fun createChannel(
        name: String,
        ownerId: String,
        tenantId: String,
        memberIds: List<String>,
        isSuper: Boolean = false,
        metadata: MutableMap<String, String> = mutableMapOf()
    ): Single<ChannelModel> {

        // split the members into batches of 100
        val memberBatches = mutableListOf<List<String>>()
        // Batches are fixed at call time, e.g. 250 ids give [0,100), [100,200), [200,250). The
        // do-while runs once even for an empty list, leaving one empty first batch. batchIndex is
        // shared by the nested function and the create lambda.
        var batchIndex = 0
        do {
            val start = batchIndex * 100
            memberBatches.add(memberIds.subList(start, min(start + 100, memberIds.size)))
            batchIndex++
        } while (batchIndex * 100 < memberIds.size)

        // Runs inside the createChannel callback and recurses once per remaining batch, blocking
        // on each addParticipants call, which includes a re-fetch and a 100 ms delay.
        fun onNextMemberBatch(emitter: SingleEmitter<GroupChannel>, channel: GroupChannel) {
            // The post-increment moves to the next batch; once the index passes the last batch,
            // getOrNull gives null and the finished channel is emitted.
            val nextBatch = memberBatches.getOrNull(batchIndex++)?.toHashSet()
            if (nextBatch == null) {
                emitter.onSuccess(channel)
                return
            }

            try {
                val channelModel = addParticipants(
                    model = ChannelModel.from(channel = channel, myUserId = currentUserId()),
                    toAdd = nextBatch
                ).blockingGet()

                // Recurses with the re-fetched channel; a missing group channel throws here and
                // goes through the same delete-and-fail path below.
                onNextMemberBatch(emitter, channelModel.groupChannel!!)

            } catch (e: Exception) {
                // Remove any created channel if error occurs (it may have been partially created)
                deleteChannel(channel.url).blockingGet()?.also {
                    // Completable.blockingGet returns the error instead of throwing, so this warns
                    // only when deletion failed, and the original error is still emitted.
                    logger.w("failed to delete incomplete channel", it.getWrappedException())
                }
                emitter.onError(e.getWrappedException())
            }
        }

        return Single
            .create { emitter: SingleEmitter<GroupChannel> ->
                // create with first group of participants
                batchIndex = 0
                // Takes batch 0 for channel creation and leaves batchIndex at 1, so
                // onNextMemberBatch starts from the second batch.
                val firstGroup = memberBatches[batchIndex++]

                // The owner is the only operator, and tenantId goes into the custom type as well
                // as the metadata.
                val channelParams = GroupChannelParams()
                    .setName(name)
                    .setOperatorUserIds(listOf(ownerId))
                    .setCustomType(tenantId)
                    .addUserIds(firstGroup)
                    .setSuper(isSuper)

                sendBird.createChannel(channelParams) { channel, ex ->
                    if (ex == null) {
                        // remaining groups of participants
                        onNextMemberBatch(emitter, channel)
                    } else {
                        emitter.onError(ex)
                    }
                }
            }.flatMap { channel ->
                metadata["tenantId"] = tenantId
                metadata["ownerId"] = ownerId
                // Writes tenantId and ownerId into the caller's map, replacing any values under
                // those keys, and the resulting model becomes the result of createChannel.
                updateChannelMetadata(channel, metadata)
            }
    }

    /**
     * Only the name is set in the params. The emitted model is built from the channel object the
     * callback returns.
     */
    fun updateChannel(channel: GroupChannel, name: String): Single<ChannelModel> =
        Single.create { emitter ->
            channel.updateChannel(GroupChannelParams().setName(name)) { ch, ex ->
                if (ex == null) {
                    emitter.onSuccess(ChannelModel.from(channel = ch, myUserId = currentUserId()))
                } else {
                    emitter.onError(ex)
                }
            }
        }

    /**
     * Deletes through the REST API, not the SDK; createChannel relies on this to remove a channel
     * whose later batches failed.
     */
    fun deleteChannel(channelId: String): Completable =
        api.deleteChatChannel(channelId)

    /**
     * Completes when the SDK callback reports no error, otherwise emits that error.
     */
    fun leaveChannel(channel: GroupChannel): Completable =
        Completable.create { emitter ->
            channel.leave { ex ->
                if (ex == null) {
                    emitter.onComplete()
                } else {
                    emitter.onError(ex)
                }
            }
        }

    fun hideChannel(channel: GroupChannel): Completable =
        Completable.create { emitter ->
            channel.hide { ex ->
                if (ex == null) {
                    emitter.onComplete()
                } else {
                    emitter.onError(ex)
                }
            }
        }

    /**
     * queries the next page of members in a channel and blocks until finished on current thread
     * @return true if more members can be queried, false otherwise
     */
    private fun memberQueryNext(query: GroupChannelMemberListQuery, members: MutableList<Member>): Boolean =
        run {
            // Query errors are thrown to the caller, so listParticipants fails instead of emitting
            // a partial member list.
            when (query.hasNext()) {
                // No request is made when the query reports no further page.
                false -> false
                true -> {
                    // Turns the paged callback into a Single so blockingGet can wait for it on the
                    // calling thread.
                    val rx = Single
                        .create { emitter: SingleEmitter<Boolean> ->
                            query.next { list, ex ->
                                when (ex) {
                                    null -> {
                                        members.addAll(list)
                                        // Appends the page before emitting hasNext, so the
                                        // caller's list grows with every successful page.
                                        emitter.onSuccess(query.hasNext())
                                    }
                                    else -> {
                                        logger.e("memberQueryNext error", ex)
                                        emitter.onError(ex)
                                    }
                                }
                            }
                        }
                    try {
                        rx.blockingGet()
                    } catch (ex: Exception) {
                        logger.e("memberQueryNext error", ex)
                        // Rethrown so the loop in listParticipants stops; Single.create passes the
                        // exception to the emitter as an error.
                        throw ex.getWrappedException()
                    }
                }
            }
        }

    /**
     * Pages are 100 members each, e.g. a channel with 250 members needs three blocking requests
     * before the full list is emitted.
     */
    fun listParticipants(model: ChannelModel): Single<List<Member>> =
        Single.create { emitter ->
            when (val channel = model.groupChannel) {
                null -> emitter.onError(IllegalArgumentException(CHANNEL_REQUIRED))
                else -> {
                    val members = mutableListOf<Member>()
                    val query = channel.createMemberListQuery().apply { setLimit(100) }

                    // Each pass loads one page; the loop ends when the last page reports nothing
                    // further, and the log line is the only loop body.
                    while (memberQueryNext(query, members)) {
                        logger.d("listParticipants - loaded members ${members.size} of ${channel.memberCount}")
                    }
                    emitter.onSuccess(members)
                }
            }
        }

    /**
     * This Single always succeeds once a channel is present: a metadata error is logged, not
     * emitted.
     */
    fun getOwnerId(model: ChannelModel): Single<String> =
        Single.create { emitter ->
            when (val channel = model.groupChannel) {
                null -> emitter.onError(IllegalArgumentException(CHANNEL_REQUIRED))
                else -> channel.getMetaData(listOf("ownerId")) { metadata, ex ->
                    if (ex != null) {
                        logger.e("getOwnerId error", ex)
                    }
                    // Falls back from the ownerId metadata to the inviter's user id, then to an
                    // empty string.
                    emitter.onSuccess(
                        metadata?.get("ownerId") ?: (channel.inviter?.userId) ?: ""
                    )
                }
            }
        }

    /**
     * The model built in the invite callback only supplies the channel id; the emitted result is a
     * fresh fetch, delayed 100 ms, and an invite error skips that fetch.
     */
    fun addParticipants(model: ChannelModel, toAdd: HashSet<String>): Single<ChannelModel> =
        Single.create { emitter ->
            when (val channel = model.groupChannel) {
                null -> emitter.onError(IllegalArgumentException(CHANNEL_REQUIRED))
                else -> channel.inviteWithUserIds(toAdd.toList()) { ex ->
                    val channelModel = ChannelModel.from(channel = channel, myUserId = currentUserId())
                    if (ex == null) {
                        emitter.onSuccess(channelModel)
                    } else {
                        emitter.onError(ex)
                    }
                }
            }
        }.flatMap { channel -> fetchChannel(channel.id).delay(100, TimeUnit.MILLISECONDS) }

    /**
     * Runs the REST removal with blockingAwait inside create, so the subscribing thread waits for
     * it; the passed model is then replaced by a fetch delayed 100 ms.
     */
    fun removeParticipants(model: ChannelModel, toRemove: HashSet<String>): Single<ChannelModel> {
        val request = RemoveChatUsersFromChannelRequest().userIds(toRemove.toList())
        return Single
            .create { emitter: SingleEmitter<ChannelModel> ->
                try {
                    api.removeChatChannelMembers(request, model.id).blockingAwait()
                    emitter.onSuccess(model)
                } catch (ex: Exception) {
                    emitter.onError(ex.getWrappedException())
                }
            }.flatMap { fetchChannel(model.id).delay(100, TimeUnit.MILLISECONDS) }
    }

    /**
     * Looks the channel up through the SDK wrapper and emits either its model or the callback
     * error.
     */
    fun fetchChannel(channelId: String): Single<ChannelModel> =
        Single.create { emitter ->
            sendBird.getChannel(channelId) { ch, ex ->
                if (ex == null) {
                    emitter.onSuccess(ChannelModel.from(channel = ch, myUserId = currentUserId()))
                } else {
                    emitter.onError(ex)
                }
            }
        }

    /**
     * Refreshes the existing channel object in place and builds the model from it again, even when
     * the refresh failed.
     */
    fun refreshChannel(model: ChannelModel): Single<ChannelModel> =
        Single.create { emitter ->
            when (val channel = model.groupChannel) {
                null -> emitter.onError(IllegalArgumentException(CHANNEL_REQUIRED))
                else -> channel.refresh { ex ->
                    val channelModel = ChannelModel.from(channel = channel, myUserId = currentUserId())
                    if (ex == null) {
                        emitter.onSuccess(channelModel)
                    } else {
                        emitter.onError(ex)
                    }
                }
            }
        }

    /**
     * The updated metadata m is only logged; the model is built from the channel object that was
     * passed in.
     */
    fun updateChannelMetadata(channel: GroupChannel, map: MutableMap<String, String>): Single<ChannelModel> =
        Single.create { emitter ->
            channel.updateMetaData(map) { m, ex ->
                when {
                    ex != null -> emitter.onError(ex)
                    else -> {
                        logger.d("updateChannelMetadata: ${m}")
                        emitter.onSuccess(ChannelModel.from(channel = channel, myUserId = currentUserId()))
                    }
                }
            }
        }
}
