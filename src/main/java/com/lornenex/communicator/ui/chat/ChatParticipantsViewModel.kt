/*
 * Keeps the participant list for a chat screen, stored in RecipientsDataSource under recipientsKey
 * and read back from there on each access, with a lock shared across instances guarding key
 * changes and replacement. resolveParticipants zips an optional sender lookup with the contact
 * lookup, sizes the chat, saves the merged contacts into the stored list and then calls
 * loadContacts. loadContacts rebuilds pagedContacts as selectable rows and posts the list through
 * LiveData. Each setRecipients and each save of resolved contacts first runs
 * updateRequiredContacts, which forces the signed-in member into the list and sorts the owner to
 * the top.
 */
package com.lornenex.communicator.ui.chat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.data.AlertsDataSource
import com.lornenex.communicator.data.ContactsDataSource
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.domain.chat.displayName
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.ui.core.SelectableContact
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.extension.RxOptional
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.sendbird.android.User
import io.reactivex.Single
import javax.inject.Inject

/**
 * Busy state, toasts, errors and disposables come from AppViewModel; every network call is
 * composed with scheduler.singleIo() and added to disposables.
 */
class ChatParticipantsViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val recipientsData: RecipientsDataSource,
    private val contactsData: ContactsDataSource,
    private val alertsData: AlertsDataSource,
    private val chatProvider: SendBirdChatProvider
) : AppViewModel(application, scheduler, analytics) {

    companion object {
        /**
         * Its tag labels the errors sent to analytics.recordError.
         */
        private val logger: AppLogger = AppLogger.get(this)
        // shared by all instances; guards access to the stored recipient lists
        private val lock = Any()
    }

    // region data backed livedata
    val recipientsLive = MutableLiveData<RecipientList>()
    /**
     * Receives true only when a preload finds more contacts than the large chat limit.
     */
    val promptSizeLive = MutableLiveData<Boolean>()
    /**
     * Posted after removeContact drops a contact, carrying the removed recipient.
     */
    val removedContactLive = MutableLiveData<ContactRecipient>()
    val errorLive = MutableLiveData<Event<Throwable>>()
    // endregion

    // region group state properties
    val pagedContacts = mutableListOf<SelectableContact>()
    /**
     * Only setRecipients and updateRecipientsKey change the key; every read of recipients looks
     * the list up under it.
     */
    var recipientsKey: String = ""
        private set
    /**
     * Starts from the provider and is refreshed by updateCurrentMember while its sourceObject is
     * still null.
     */
    var currentMember: ContactRecipient? = chatProvider.currentContact
    /**
     * Rows matching the owner are labelled, disabled and sorted first.
     */
    var chatOwner: ContactRecipient? = null
    /**
     * Merged into results by mergedContacts and cleared when it matches currentMember or has left
     * the list.
     */
    var alertSender: ContactRecipient? = null
    private var stashedRecipientList: RecipientList? = null
    /**
     * Set only after a preload is accepted, so later preload requests return early.
     */
    private var didPreload: Boolean = false
    // endregion

    init {
        // Saving an empty list right away gives recipientsKey a stored list and puts the current
        // member into it.
        setRecipients(RecipientList.Builder().build())
    }

    // region data backed properties
    val recipients: RecipientList?
        get() = synchronized(lock) { recipientsData.getRecipientList(recipientsKey) }

    fun setRecipients(recipients: RecipientList) {
        synchronized(lock) {
            recipientsKey = recipients.key
            updateRequiredContacts(recipients)
            // The list is changed by updateRequiredContacts before it is saved, so the stored copy
            // already holds the required contacts.
            recipientsData.save(recipients)
        }
    }

    /**
     * Reads 0 when no list is stored under the key; the setter does nothing in that case,
     * otherwise saves and posts.
     */
    var maxChatSize: Int
        get() = recipients?.maxContacts ?: 0
        set(conversationSize) {
            val recipients1 = recipients
            if (recipients1 == null) return
            recipients1.maxContacts = conversationSize
            recipientsData.save(recipients1)
            postRecipientsChanged()
        }
    // endregion

    // region recipients data source helpers
    fun updateRecipientsKey(newKey: String) {
        synchronized(lock) {
            // An unchanged key must return here, or the clear below would delete the only stored
            // list.
            if (recipientsKey == newKey) return
            val oldRecipients = recipientsData.getRecipientList(recipientsKey)
            val newRecipients = recipientsData.getRecipientList(newKey)
            // The old key is cleared in every case; its list moves to newKey only when newKey has
            // none, so an existing list under newKey wins and the old one is dropped.
            recipientsData.clear(recipientsKey)
            if (oldRecipients != null && newRecipients == null) {
                oldRecipients.key = newKey
                recipientsData.save(oldRecipients)
            }
            recipientsKey = newKey
        }
    }

    fun stashRecipientList() {
        // Cleared first so that when no list is stored, the elvis return leaves the stash empty,
        // not holding an older copy.
        stashedRecipientList = null
        stashedRecipientList = RecipientList.from(recipients ?: return)
    }

    fun restoreStashedRecipientList() {
        // The stash is kept after restoring, so the same snapshot can be restored more than once.
        if (stashedRecipientList == null) return
        val recipients1 = recipients ?: return
        recipients1.resetTo(stashedRecipientList ?: return)
        recipientsData.save(recipients1)
    }
    // endregion

    // region recipient list getters + loaders
    fun loadContacts() {
        // Fetches every contact in one request; the error path clears the busy flag and shows a
        // toast.
        disposables.add(recipientsData
                .getContacts(recipientsKey, page = 1, all = true)
                .compose(scheduler.singleIo())
                .subscribe(
                        { response -> processResponse(response) },
                        {
                            isBusyLive.postValue(false)
                            toastLive.postValue(Event(getString(R.string.chat_error_getallcontacts_message)))
                        }
                )
        )
    }

    private fun processResponse(response: PagedListResponse<ContactRecipient>) {
        // Cleared first so the rows show only the latest response.
        pagedContacts.clear()
        response.items.forEach {
            pagedContacts.add(it.buildSelectable())
        }
        postRecipientsChanged()
    }

    /**
     * Every row starts selected; the tag keeps the source recipient for later removal.
     */
    private fun ContactRecipient.buildSelectable() = SelectableContact().apply {

        buttonDrawableId = R.drawable.checkbox_contact
        disclosureDrawableId = R.drawable.ic_info_outline_blue

        id = credentialId?.toString()

        val isOwner = chatOwner?.identifierEquals(this@buildSelectable) == true
        // A SendBird User's display name wins over the stored name.
        val baseName = (sourceObject as? User)?.displayName ?: this@buildSelectable.name
        name = if (isOwner) getString(R.string.chat_participant_owner, baseName) else baseName
        subtitle = asset?.name
        isEnabled = !isOwner
        isSelected = true
        tag = this@buildSelectable
        // -1 means online. Map data is read by key, so a map whose mConnectionStatus is "ONLINE"
        // gives -1, a Double mLastSeenAt is truncated to Long, and missing keys give 0.
        lastSeen = when (val user = sourceObject) {
            is User -> if (user.connectionStatus == User.ConnectionStatus.ONLINE) -1
                else user.lastSeenAt
            is Map<*, *> -> (
                (if (user["mConnectionStatus"] == User.ConnectionStatus.ONLINE.name) -1L
                    else (user["mLastSeenAt"] as? Double)?.toLong())
             ) ?: 0
            else -> 0
        }
    }

    fun resolvePollResponders(alertId: Int, pollOptionId: Int) {
        // Runs only for a positive alert id, a nonzero option and a list holding at most one
        // contact, so a filled list is never replaced by poll responders.
        if (alertId <= 0 || pollOptionId == 0) return
        val recipients = recipients
        if (recipients == null || recipients.totalContacts > 1) return
        isBusyLive.postValue(true)
        disposables.add(alertsData
            .getAllPollOptionResponders(alertId, pollOptionId)
            .compose(scheduler.singleIo())
            .subscribe(
                { results ->
                    val responderIds = mutableListOf<Int>()
                    for (user in results) {
                        responderIds.add(user.id!!)
                    }
                    // A finished preload already filled the list, so only the busy flag is
                    // cleared.
                    if (didPreload) {
                        isBusyLive.postValue(false)
                        return@subscribe
                    }
                    // Responders become the contact ids with no groups, as a preload that is
                    // size-checked.
                    resolveParticipants(contactIds = responderIds, groupIds = ArrayList(), preLoad = true)
                },
                {
                    analytics.recordError(logger.tag, getString(R.string.chat_error_getallcontacts_message), it)
                    errorLive.postValue(Event(it))
                    isBusyLive.postValue(false)
                },
            )
        )
    }

    /**
     * The defaults reread the stored ids when the call is made; a senderId of -1 means no sender
     * lookup.
     */
    fun resolveParticipants(
        senderId: Int = -1,
        contactIds: List<Int> = recipients?.contactIds ?: emptyList(),
        groupIds: List<Int> = recipients?.groupIds ?: emptyList(),
        preLoad: Boolean = false
    ) {
        val recipients = recipients
        if (recipients == null || (preLoad && didPreload)) return
        // A sender no longer in the list is forgotten before merging.
        alertSender?.let { if (!recipients.contains(it)) alertSender = null }
        isBusyLive.postValue(true)
        recipients.replaceSelectedGroupsIds(groupIds)
        // doAfterTerminate clears the busy flag after success or error.
        disposables.add(mergedContacts(senderId, contactIds, groupIds)
                .compose(scheduler.singleIo())
                .doAfterTerminate { isBusyLive.postValue(false) }
                .subscribe(
                        { allContacts ->
                            if (preLoad && checkTooMany(allContacts)) {
                                // An oversized preload leaves the list empty and asks the user to
                                // pick a size instead of saving the contacts.
                                recipients.clearSelections()
                                saveResolvedContacts(emptyList(), contactIds)
                                promptSizeLive.postValue(true)
                                return@subscribe
                            }
                            if (preLoad) didPreload = true
                            saveResolvedContacts(allContacts, contactIds)
                        },
                        {
                            analytics.recordError(logger.tag, getString(R.string.chat_error_getallcontacts_message), it)
                            errorLive.postValue(Event(it))
                        },
                ))
    }

    /**
     * A failed sender lookup becomes an empty optional, so it cannot fail the zip; only the
     * contacts call can.
     */
    private fun mergedContacts(
        senderId: Int,
        contactIds: List<Int>,
        groupIds: List<Int>
    ): Single<List<ContactRecipient>> {
        val sender = if (senderId == -1) Single.just(RxOptional(null))
            else contactsData
                    .getAdminContactDetails(senderId)
                    .map(::RxOptional)
                    .onErrorResumeNext(Single.just(RxOptional(null)))
        // With no contact or group ids there is no request and the result is an empty list.
        val contacts = if (contactIds.isEmpty() && groupIds.isEmpty()) Single.just(emptyList())
            else contactsData.getChatContacts(contactIds, groupIds)
        // The combiner runs on the io scheduler, so blocking in waitForConnection does not hold
        // the main thread.
        return Single.zip(sender, contacts) { senderResult, resultContacts ->
            val allContacts = ArrayList(resultContacts)
            // make sure currentMember is availble
            chatProvider.waitForConnection()
            // assign alertSender and remove if it is the logged in user
            alertSender = senderResult.value ?: alertSender
            if (alertSender?.identifierEquals(currentMember) == true) {
                alertSender = null
            }
            // if alertSender is set, and not currently in the list, add it
            alertSender?.let {
                if (resultContacts.none { contact -> contact.identifierEquals(it) }) {
                    // Index 0 puts the sender ahead of the fetched contacts.
                    allContacts.add(0, it)
                }
            }
            allContacts
        }
    }

    /**
     * With n contacts: n above LARGE_CHAT_MAX sets 0 and returns true; n above SMALL_CHAT_MAX sets
     * LARGE_CHAT_MAX; otherwise SMALL_CHAT_MAX. Each assignment saves and posts through the
     * maxChatSize setter.
     */
    private fun checkTooMany(contacts: List<ContactRecipient>): Boolean {
        if (contacts.size > SendBirdChatProvider.LARGE_CHAT_MAX) {
            maxChatSize = 0
            return true
        }
        maxChatSize = if (contacts.size > SendBirdChatProvider.SMALL_CHAT_MAX) SendBirdChatProvider.LARGE_CHAT_MAX else SendBirdChatProvider.SMALL_CHAT_MAX
        return false
    }

    /**
     * The steps run in order: the list is updated, required contacts are re-added, it is saved and
     * posted, and then the rows are reloaded from that saved state.
     */
    private fun saveResolvedContacts(allContacts: List<ContactRecipient>, initialList: List<Int>) {
        val recipients1 = recipients ?: return
        recipients1.saveChatContacts(allContacts, initialList)
        updateRequiredContacts(recipients1)
        recipientsData.save(recipients1)
        postRecipientsChanged()
        loadContacts()
    }
    // endregion

    // region interactions
    fun removeContact(item: SelectableContact) {
        val recipients1 = recipients ?: return
        // Rows without an attached contact are ignored, and pagedContacts is left as it was.
        val contactRecipient = item.contact ?: return
        recipients1.remove(contactRecipient)
        pagedContacts.remove(item)
        recipientsData.save(recipients1)
        postRecipientsChanged()
        removedContactLive.postValue(contactRecipient)
    }

    fun postRecipientsChanged() {
        // The value is read fresh from the data source and may be null.
        recipientsLive.postValue(recipients)
    }

    private fun updateRequiredContacts(recipients: RecipientList) {
        updateCurrentMember()
        // With no current member nothing is required, added or sorted.
        val currentMember = currentMember ?: return
        val owner = chatOwner
        // With no owner the id is "", so the owner branches match only contacts whose sendBirdId
        // is "".
        val ownerId = owner?.credentialId ?: ""
        recipients.require(currentMember)
        recipients.add(currentMember)
        // The comparator puts the owner first, then null entries, then the rest by display name
        // ignoring case; for example "bob" sorts before "Carol".
        recipients.resolvedContacts.sortWith(Comparator { c0, c1 ->
            // always put owner at top
            when {
                c0 == null && c1 == null -> 0
                c0?.sendBirdId == ownerId -> -1
                c1?.sendBirdId == ownerId -> 1
                c0 == null -> -1
                c1 == null -> 1
                else -> (c0.chatUser?.displayName ?: c0.name)
                        .compareTo(c1.chatUser?.displayName ?: c1.name, true)
            }
        })
        // always put owner at top
        owner?.let {
            // Taking the owner out and adding it back with the flag set moves it to the top even
            // when it is already in the list.
            recipients.require(it)
            recipients.remove(it)
            recipients.add(it, true)
        }
    }

    private fun updateCurrentMember() {
        val myId = chatProvider.currentUserId
        // A refresh happens only while the member has no sourceObject and the provider knows a
        // user id; the owner defaults to the member, and an owner with the same identifier is
        // swapped for the fresh object.
        if (this.currentMember?.sourceObject == null && myId != null) {
            currentMember = chatProvider.currentContact
            chatOwner = chatOwner ?: currentMember
            if (chatOwner?.identifierEquals(currentMember) == true)
                chatOwner = currentMember
        }
    }
    // endregion
}
