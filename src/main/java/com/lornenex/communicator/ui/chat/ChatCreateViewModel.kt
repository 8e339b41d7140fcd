/*
 * Drives a chat-creation screen: onCreate reads the launching Intent into fields and asks the
 * shared ChatParticipantsViewModel to resolve who should be in the chat and how many are allowed.
 * createChatChannel later checks the name and member count against that limit. It then builds the
 * SendBird id list and metadata from the fields onCreate set, and creates the channel on the IO
 * scheduler. Results go out through LiveData as busy state, the new channel or a toast string
 * resource. onCreate must run first, or the size cap stays 0 and the alert, poll and event
 * metadata keep their defaults.
 */
package com.lornenex.communicator.ui.chat

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.data.SendBirdDataSource
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.Resource
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.util.extension.addDistinct
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.RelatedAlert
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class ChatCreateViewModel @Inject constructor(
    private val chatProvider: SendBirdChatProvider,
    private val dataSource: SendBirdDataSource,
    private val scheduler: RxScheduler,
    private val security: PolicyManager,
    private val session: Session,
    private val analytics: AnalyticsManager
) : ViewModel() {
    val isBusyLive = MutableLiveData<Boolean>()
    val channelModelLive = MutableLiveData<ChannelModel>()
    val toastResLive = MutableLiveData<Int>()
    /**
     * Holds the create subscription so onCleared can drop it when the ViewModel ends.
     */
    val disposables = CompositeDisposable()

    /**
     * -1 means no alert; only positive ids are written into channel metadata.
     */
    var alertId = -1
    var relationType: RelatedAlert.AlertRelationTypeEnum? = null
    /**
     * 0 means no poll option; any other value switches participant resolution to poll responders
     * and is added to metadata.
     */
    var pollOptionId = 0
    /**
     * Lets only one create request run at a time; it is claimed by compareAndSet and released when
     * the request terminates.
     */
    var createInProgress = AtomicBoolean(false)
    var participantsViewModel: ChatParticipantsViewModel? = null
    var incidentEventId: String? = null

    override fun onCleared() {
        // Drops the reference handed in by onCreate so this ViewModel no longer holds the
        // participants ViewModel.
        participantsViewModel = null
        disposables.clear()
        super.onCleared()
    }

    fun onCreate(intent: Intent, participantsViewModel: ChatParticipantsViewModel) {
        this.participantsViewModel = participantsViewModel.also {
            // chat owner is always the current member
            it.chatOwner = chatProvider.currentContact
            it.currentMember = chatProvider.currentContact
        }

        incidentEventId = intent.getStringExtra("EVENT_ID")

        // An alert id takes precedence, so contact and group extras are only read on their own
        // when no alert id is present.
        if (intent.hasExtra("ALERT_ID")) {
            alertId = intent.getIntExtra("ALERT_ID", -1)
            pollOptionId = AlertIntent.getPollOptionId(intent)
            relationType = AlertIntent.getAlertRelationType(intent)
            val senderId = intent.getIntExtra("SENDER_ID", -1)
            val contactIds = intent.getIntegerArrayListExtra(CONTACT_IDS) ?: ArrayList()
            val groupIds = intent.getIntegerArrayListExtra(GROUP_IDS) ?: ArrayList()
            // Only REPLY and REPLYALL resolve participants and set a size cap; other relation
            // types leave maxChatSize untouched.
            when (relationType) {
                RelatedAlert.AlertRelationTypeEnum.REPLY, RelatedAlert.AlertRelationTypeEnum.REPLYALL -> {
                    participantsViewModel.maxChatSize = SendBirdChatProvider.SMALL_CHAT_MAX
                    // A poll option resolves the responders to that option and ignores the sender,
                    // contact and group extras.
                    if (pollOptionId != 0) {
                        participantsViewModel.resolvePollResponders(alertId, pollOptionId)
                    } else {
                        participantsViewModel.resolveParticipants(senderId, contactIds, groupIds, true)
                    }
                }
                else -> {
                    // chat cannot be created
                }
            }
        } else if (intent.hasExtra(CONTACT_IDS) || intent.hasExtra(GROUP_IDS)) {
            val contactIds = intent.getIntegerArrayListExtra(CONTACT_IDS) ?: ArrayList()
            val groupIds = intent.getIntegerArrayListExtra(GROUP_IDS) ?: ArrayList()
            participantsViewModel.maxChatSize = SendBirdChatProvider.SMALL_CHAT_MAX
            // -1 is passed as the sender id because no sender extra is read on this path.
            participantsViewModel.resolveParticipants(-1, contactIds, groupIds, true)
        }
    }

    /**
     * The resource is the "activity" type keyed by the component's class name, checked for any
     * action.
     */
    fun userIsAllowed(component: Any) = security.isPermitted(session.user, Resource("activity", component.javaClass.getName()), Action.ANY)

    fun createChatChannel(name: String, members: List<ContactRecipient>?) {
        if (members == null) {
            return
        }

        val currentUserId = chatProvider.currentUserId ?: return
        val tenantId = session.user.tenantId ?: return
        val tenant = tenantId.toString()

        // Falls back to 0 when no participants ViewModel is set, and a cap of 0 disables the
        // upper-bound check below.
        val maxChatSize = participantsViewModel?.maxChatSize ?: 0

        if (name.trim().isEmpty()) {
            logger.w("name is required to create a chat")
            toastResLive.postValue(R.string.chat_error_create_chat)
            return
        } else if (members.size > maxChatSize && maxChatSize > 0) {
            logger.w("must have no more than $maxChatSize members")
            toastResLive.postValue(R.string.chat_error_create_chat)
            return
        } else if (members.size < CREATE_MIN_PARTICIPANTS) {
            logger.w("must have at least $CREATE_MIN_PARTICIPANTS members")
            toastResLive.postValue(R.string.chat_error_create_chat)
            return
        }

        // include current user as first result in the list
        val sendBirdIds = mutableListOf(currentUserId)
        for (contact in members) {
            // Members without a SendBird id are skipped, so the final id list can be shorter than
            // members.
            val contactId = contact.sendBirdId ?: continue
            sendBirdIds.addDistinct(contactId)
        }

        val metadata = HashMap<String, String>()
        if (alertId > 0) {
            metadata["alertId"] = alertId.toString()
        }
        if (pollOptionId != 0) {
            metadata["pollOptionId"] = pollOptionId.toString()
        }
        incidentEventId?.let { eventId ->
            metadata["eventId"] = eventId
        }

        // For example, a cap of LARGE_CHAT_MAX gives true even for three ids, while with any other
        // cap it is true only when the ids, current user included, exceed SMALL_CHAT_MAX.
        val distinct = maxChatSize == SendBirdChatProvider.LARGE_CHAT_MAX || sendBirdIds.size > SendBirdChatProvider.SMALL_CHAT_MAX

        // create the chat channel with name and members
        if (createInProgress.compareAndSet(false, true)) {
            disposables.add(
                dataSource.createChannel(name, currentUserId, tenant, sendBirdIds, distinct, metadata)
                    .compose(scheduler.singleIo())
                    .doOnSubscribe {
                        isBusyLive.postValue(true)
                    }
                    .doAfterTerminate {
                        // Runs after both success and error, so a later call can try again.
                        createInProgress.set(false)
                    }
                    .subscribe(
                        { channelModel ->
                            channelModelLive.postValue(channelModel)
                        },
                        { e ->
                            chatProvider.handleConnectionError(e)
                            // Only the error path clears the busy flag; success posts the channel
                            // and leaves isBusyLive true.
                            isBusyLive.postValue(false)
                            toastResLive.postValue(R.string.chat_error_create_chat)
                            analytics.recordError(logger.tag, "failed to create chat", e)
                        }
                    )
            )
        }
    }

    companion object {
        const val GROUP_IDS = "GROUP_IDS"
        const val CONTACT_IDS = "CONTACT_IDS"
        const val SEARCH_IDS = "SEARCH_IDS"
        const val CREATE_MIN_PARTICIPANTS = 2

        /**
         * A single logger in the companion serves every instance.
         */
        private val logger = AppLogger.get(this)
    }
}
