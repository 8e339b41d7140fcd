/*
 * Backs a chat details screen. It loads a group channel's participants and hands them, sorted and
 * capped in size, to a participants view model as a recipient list. It also sends membership and
 * name edits to the server. A host calls onCreate with the shared and participants view models and
 * the channel model, then startListening to get channel events; onCleared unregisters the listener
 * and cancels running requests. Add and remove requests share a pending counter and a flag, so
 * that join and leave events caused by the edit itself do not trigger extra reloads; each
 * successful edit reloads participants itself.
 */
package com.lornenex.communicator.ui.chat

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.data.SendBirdDataSource
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.firstName
import com.lornenex.communicator.domain.chat.groupChannel
import com.lornenex.communicator.domain.chat.lastName
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import com.sendbird.android.User
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class ChatDetailsViewModel @Inject constructor(
    private val chatProvider: SendBirdChatProvider,
    private val dataSource: SendBirdDataSource,
    private val analytics: AnalyticsManager,
    private val scheduler: RxScheduler
) : ViewModel() {
    /**
     * Holds every request subscription, so clearing it in onCleared cancels loads and edits still
     * in flight.
     */
    private val disposables = CompositeDisposable()
    /**
     * Last participant list fetched from the server. updateParticipants diffs against it to decide
     * who to add or remove; loadParticipantsFromModel replaces it under membersLock.
     */
    private val members: MutableList<Member> = ArrayList()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True while an add or remove request is running; join and leave events are ignored while it
     * is set.
     */
    private val processingMembershipChange = AtomicBoolean(false)
    /**
     * Number of add or remove requests still running. The flag above is cleared only when this
     * drops back to zero.
     */
    private val pendingMembershipChanges = AtomicInteger(0)

    // ViewModel delegates...
    private var ownerId: String? = null
    /**
     * Set in onCreate; until then channel events that need it do nothing.
     */
    private var sharedViewModel: ChatSharedViewModel? = null
    private var participantsViewModel: ChatParticipantsViewModel? = null

    val isBusyLive = MutableLiveData<Boolean>()
    val toastResLive = MutableLiveData<Int>()
    val promptEmptyLive = MutableLiveData<Boolean>()
    val channelModelLive = MutableLiveData<ChannelModel>()
    /**
     * Becomes true only after a load that found both the owner and the current member.
     */
    val didLoadParticipants = AtomicBoolean(false)

    /**
     * The setter uses setValue, so it must be called on the main thread; background callbacks post
     * to channelModelLive instead.
     */
    var channelModel: ChannelModel?
        get() = channelModelLive.value
        set(value) {
            channelModelLive.value = value
        }

    val channelId: String?
        get() = channelModel?.id

    private val eventListener: SendBirdChatProvider.EventListener = object :
        SendBirdChatProvider.EventListener {
        override fun onChannelChanged(channel: GroupChannel) {
            // Events for any other channel are ignored.
            if (channel.url != channelId) {
                return
            }
            // postValue is used because the event may arrive off the main thread.
            channelModelLive.postValue(
                ChannelModel.from(channel, myUserId = chatProvider.currentUserId)
            )
        }

        override fun onChannelHidden(channel: GroupChannel) {
            if (channel.url != channelId) {
                return
            }
            sharedViewModel?.notifyChannelNotAvailable(channel.url)
        }

        override fun onChannelDeleted(channelUrl: String) {
            if (channelUrl != channelId) {
                return
            }
            sharedViewModel?.notifyChannelNotAvailable(channelUrl)
        }

        // Read receipts, typing and incoming messages are not used here; the message callback
        // returns false without acting.
        override fun onReadReceiptUpdated(channel: GroupChannel) = Unit
        override fun onTypingStatusUpdated(channel: GroupChannel) = Unit
        override fun onMessageReceived(channel: GroupChannel, baseMessage: BaseMessage) = false

        override fun onUserJoined(channel: GroupChannel, user: User) {
            // A join caused by this view model's own add request is skipped, because
            // addParticipants reloads after it succeeds.
            if (channel.url != channelId || processingMembershipChange.get()) {
                return
            }
            // Posting to the main looper keeps the reload's setValue calls in doOnSubscribe on the
            // main thread.
            handler.post { this@ChatDetailsViewModel.loadParticipantsFromModel(true) }
        }

        override fun onUserLeft(channel: GroupChannel, user: User) {
            if (channel.url != channelId || processingMembershipChange.get()) {
                return
            }
            // Same rule as joins: own removals are skipped because removeParticipants reloads
            // itself.
            handler.post { this@ChatDetailsViewModel.loadParticipantsFromModel(true) }
        }
    }

    override fun onCleared() {
        participantsViewModel = null
        // Undoes startListening so the listener stops receiving events after the view model is
        // gone.
        chatProvider.unregister(eventListener)
        disposables.clear()
    }

    /**
     * Sets up delegate view models and if channel model is not null, loads participants from model.
     */
    fun onCreate(
        sharedViewModel: ChatSharedViewModel,
        participantsViewModel: ChatParticipantsViewModel,
        channelModel: ChannelModel?
    ) {
        this.sharedViewModel = sharedViewModel
        this.participantsViewModel = participantsViewModel
        // With no channel model the delegates are stored but nothing loads; a later call to
        // loadParticipantsFromModel is needed once a model is set.
        if (channelModel == null) {
            return
        }
        this.channelModel = channelModel
        loadParticipantsFromModel()
    }

    /**
     * Extracts members from the provided channel model, then builds a RecipientList from them.
     * This list is used when filtering the eligible recipients.
     *
     * @param refreshModel If the channel model should be re-loaded.
     */
    fun loadParticipantsFromModel(refreshModel: Boolean = false) {
        // Does nothing until onCreate has supplied both the participants view model and a channel
        // model.
        val viewModel = participantsViewModel ?: return
        val model = channelModel ?: return

        val channel = model.groupChannel
        // Read from the current model before any refresh, so the size cap comes from the model
        // held at call time.
        val isSuperGroup = channel?.isSuper == true
        // The recipients key is set before loading, because the builder below uses
        // viewModel.recipientsKey.
        viewModel.updateRecipientsKey(model.id)

        // If refresh, get the channel model from server; otherwise, use the current model.
        val fetchChannel = if (refreshModel) {
            dataSource.fetchChannel(model.id)
        } else {
            Single.just(model)
        }
        // If owner isn't known yet, fetch it; otherwise, use known owner.
        val getOwnerId = if (ownerId.isNullOrEmpty()) {
            dataSource.getOwnerId(model)
        } else {
            Single.just(ownerId)
        }

        disposables.add(
            fetchChannel
                .flatMap { channelModel ->
                    if (refreshModel) {
                        // A refreshed model is published here. The ownership check below still
                        // flags the model captured at call time.
                        channelModelLive.postValue(channelModel)
                    }
                    getOwnerId.flatMap { id ->
                        ownerId = id
                        // If we are the owner but the model isn't flagged so, flag it and report it.
                        if (chatProvider.currentUserId == ownerId && !model.isOwnedByMe) {
                            // Example: the current user ID equals the fetched owner ID but
                            // isOwnedByMe is false; the flag is set and one analytics event plus a
                            // debug log are emitted.
                            model.isOwnedByMe = true
                            analytics.recordEvent(
                                "AndroidEvent", hashMapOf(
                                    "message" to "ChatOwnerProblem",
                                    "channelUrl" to model.id,
                                    "ownerId" to (ownerId ?: "unknown")
                                )
                            )
                            logger.d("ChatOwnerProblem: channelUrl=${model.id}; ownerId=$ownerId")
                        }
                        dataSource.listParticipants(channelModel)
                    }
                }
                .compose(scheduler.singleIo())
                .doOnSubscribe { viewModel.isBusyLive.value = true }
                .doAfterTerminate { viewModel.isBusyLive.value = false }
                .subscribe(
                    { members ->
                        val unsorted: List<User>
                        // The list is replaced and copied under the lock, so sorting below works
                        // on a private copy.
                        synchronized(membersLock) {
                            this.members.clear()
                            this.members.addAll(members)
                            unsorted = ArrayList<User>(this.members)
                        }
                        // The owner is looked up among the fetched members using the owner ID
                        // stored during this chain.
                        val owner = members.firstOrNull { it.userId == ownerId }
                        // If the current user is not among the fetched members, the provider's
                        // current user is used instead; that may still be null.
                        val currentMember =
                            members.firstOrNull { it.userId == chatProvider.currentUserId }
                                ?: chatProvider.currentUser
                        // The list is capped at 300 contacts for super group channels and 100 for
                        // others.
                        val maxSize = if (isSuperGroup) 300 else 100
                        if (owner != null && currentMember != null) {
                            viewModel.chatOwner = ContactRecipient.fromMember(owner)
                            viewModel.currentMember = ContactRecipient.fromMember(currentMember)
                            // Only ownerId is passed, so the operator rule never applies. The
                            // order is the owner first, then last name, then first name, ignoring
                            // case.
                            Collections.sort(unsorted, UserComparator(ownerId))
                            // Owner and current member are required entries, so updateParticipants
                            // never removes them.
                            val initialRecipients = RecipientList.Builder(viewModel.recipientsKey)
                                .members(unsorted)
                                .require(owner)
                                .require(currentMember)
                                .totalContacts(unsorted.size)
                                .maxContacts(maxSize)
                                .build()
                            didLoadParticipants.set(true)
                            viewModel.setRecipients(initialRecipients)
                            viewModel.loadContacts()
                        } else {
                            // A missing owner or current member counts as a failed load: a toast
                            // is shown and an error is recorded, and didLoadParticipants stays
                            // unchanged.
                            toastResLive.postValue(R.string.error_loading_details)
                            analytics.recordError(logger.tag, "Error loading channel details", null)
                        }
                    }, { error ->
                        chatProvider.handleConnectionError(error)
                        analytics.recordError(
                            logger.tag,
                            "loadParticipantsFromModel error",
                            error
                        )
                        toastResLive.postValue(R.string.error_loading_details)
                    })
        )
    }

    /**
     * Updates existing channel by adding and/or removing participants.
     */
    fun updateParticipants(force: Boolean = false) {
        val model = channelModel ?: return
        val viewModel = participantsViewModel ?: return
        val recipients = viewModel.recipients ?: return

        // With DETAILS_MIN_PARTICIPANTS at 1, an empty selection asks the user to confirm instead
        // of saving; force skips this check.
        if (recipients.resolvedContacts.size < DETAILS_MIN_PARTICIPANTS && !force) {
            promptEmptyLive.postValue(true)
            return
        }

        // IDs for required contacts (so they can't be removed)...
        val requiredIds = recipients.requiredContacts
            .asSequence()
            .filter { it.hasSendBirdIdentity() }
            .mapNotNull { it.sendBirdId }
            .toSet()

        // ... Are the new list of contacts.
        val selectedIds = recipients.resolvedContacts
            .asSequence()
            .filter { it.hasSendBirdIdentity() }
            .mapNotNull { it.sendBirdId }
            .toSet()

        // Existing list of IDs (before modification).
        val originIds = members
            .asSequence()
            .map { it.userId }
            .toSet()

        // Add selected contacts that aren't in original.
        val idsToAdd = HashSet(selectedIds).apply { removeAll(originIds) }

        // Remove contacts that aren't in new list and are not required contacts.
        val idsToRemove = HashSet(originIds).apply {
            // Example: original {a,b,c}, selected {a,d}, required {a,b}. This gives add {d} and
            // remove {c}; b stays because it is required.
            removeAll(selectedIds)
            removeAll(requiredIds)
        }

        // Only counts are logged, not IDs.
        logger.d("Updating: ${model.id} - add=${idsToAdd.size}; remove=${idsToRemove.size}")

        // Add and remove run as separate requests. Each one ends by reloading participants, and
        // the last one to finish clears processingMembershipChange.
        if (idsToAdd.isNotEmpty()) {
            // Both requests can run at the same time, each raising the pending counter before it
            // starts.
            addParticipants(model, idsToAdd)
        }
        if (idsToRemove.isNotEmpty()) {
            removeParticipants(model, idsToRemove)
        }
    }

    /**
     * Updates the channel's name.
     */
    fun updateName(name: String) {
        val model = channelModel ?: return
        val channel = model.groupChannel ?: return

        // Runs independently of membership edits and does not touch the pending counter.
        disposables.add(
            dataSource.updateChannel(channel, name)
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate { isBusyLive.value = false }
                .subscribe(
                    {
                        // The setter uses setValue, so this callback has to arrive on the main
                        // thread; that depends on what scheduler.singleIo() applies.
                        channelModel = it
                        logger.d("Updated: ${it.id}; name=${it.title}")
                    },
                    { error ->
                        chatProvider.handleConnectionError(error)
                        toastResLive.postValue(R.string.chat_update_name_error)
                        analytics.recordError(
                            logger.tag,
                            "ChatProvider::updateName->ERROR",
                            error
                        )
                    })
        )
    }

    /**
     * Must be called for channel events to arrive; the listener stays registered until onCleared.
     */
    fun startListening() {
        chatProvider.register(eventListener)
    }

    private fun addParticipants(model: ChannelModel, ids: HashSet<String>) {
        // The counter is raised before the flag is set, so a request that finishes first cannot
        // clear the flag while this one is pending.
        pendingMembershipChanges.incrementAndGet()
        processingMembershipChange.set(true)
        disposables.add(
            dataSource.addParticipants(model, ids)
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate {
                    // Example: add and remove both start, so the count is 2. The first to end
                    // brings it to 1 and the flag stays set; the second brings it to 0 and clears
                    // it. This runs on success and on error.
                    if (pendingMembershipChanges.decrementAndGet() == 0) {
                        processingMembershipChange.set(false)
                    }
                    isBusyLive.value = false
                }
                .subscribe(
                    {
                        // The server's updated model is stored before reloading, so the reload
                        // reads it through channelModel without another fetch.
                        channelModel = it
                        logger.d("Updated: ${model.id}; Added: ${ids.size}")
                        loadParticipantsFromModel()
                    },
                    { error ->
                        chatProvider.handleConnectionError(error)
                        toastResLive.postValue(R.string.chat_error_add_participants)
                        analytics.recordError(
                            logger.tag,
                            "ChatProvider::addParticipants->ERROR",
                            error
                        )
                    }
                )
        )
    }

    /**
     * Mirrors addParticipants; both share the counter and the flag.
     */
    private fun removeParticipants(model: ChannelModel, ids: HashSet<String>) {
        pendingMembershipChanges.incrementAndGet()
        processingMembershipChange.set(true)
        disposables.add(
            dataSource.removeParticipants(model, ids)
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate {
                    if (pendingMembershipChanges.decrementAndGet() == 0) {
                        processingMembershipChange.set(false)
                    }
                    isBusyLive.value = false
                }
                .subscribe(
                    {
                        // As with adding, the new model is stored first so the reload below uses
                        // it.
                        channelModel = it
                        logger.d("Updated: ${model.id}; Removed: ${ids.size}")
                        loadParticipantsFromModel()
                    },
                    { error ->
                        chatProvider.handleConnectionError(error)
                        toastResLive.postValue(R.string.chat_error_remove_participants)
                        analytics.recordError(
                            logger.tag,
                            "ChatProvider::removeParticipants->ERROR",
                            error
                        )

                    }
                )
        )
    }

    /**
     * Orders users for the details list. The owner comes first, then operators from the given
     * list, then others by last name and then first name, ignoring case.
     */
    class UserComparator(
        private val ownerId: String? = null,
        private val operators: List<User> = listOf()
    ) : Comparator<User?> {

        override fun compare(lhs: User?, rhs: User?) = lhs.compareTo(rhs)

        private fun User?.compareTo(other: User?): Int {
            val resolveId = ownerId ?: ""

            // Owner of this group first.
            if (this?.userId == resolveId) return -1

            // Owner before everyone else.
            if (other?.userId == resolveId) return 1

            // Others (and me) after operators.
            var result = 0
            // Each side contributes one step, so result is -1, 0 or 1; when both are operators the
            // steps cancel and names decide.
            if (operators.find { it.userId == this?.userId } != null) result -= 1
            if (operators.find { it.userId == other?.userId } != null) result += 1

            // Operators after owner.
            if (result != 0) return result

            // Then by last name, then by first name.
            val nameLhs = this?.lastName ?: ""
            val nameRhs = other?.lastName ?: ""
            // Case is ignored: for example, lastName "adams" sorts before "Baker".
            result = nameLhs.compareTo(nameRhs, true)
            if (result == 0) {
                val firstNameLhs = this?.firstName ?: ""
                val firstNameRhs = other?.firstName ?: ""
                result =
                    firstNameLhs.compareTo(firstNameRhs, true)
            }
            return result
        }
    }

    companion object {
        /**
         * Smallest number of selected contacts accepted without force.
         */
        private const val DETAILS_MIN_PARTICIPANTS = 1

        private val logger = AppLogger.get(this)
        /**
         * Kept in the companion object, so the lock is shared by every instance of this view
         * model.
         */
        private val membersLock = Any()
    }

}
