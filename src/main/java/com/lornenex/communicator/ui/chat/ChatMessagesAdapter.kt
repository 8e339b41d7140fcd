/*
 * Renders a paged chat conversation in a RecyclerView, with one row per message and an optional
 * trailing row for network state. Lists go through submitList into a ListDiffer, which compares
 * old and new items with diffCallback. getItemViewType turns each message's kind and sender into a
 * layout resource id, and that id doubles as the view type. onCreateViewHolder inflates that
 * layout and wraps it in the matching holder. onBindViewHolder compares each message with its
 * neighbours to get day-break and grouping flags, then passes them to the holder. The companion
 * object keeps a message id across submissions and across every adapter instance, which
 * diffCallback reads to force one row to rebind.
 */
package com.lornenex.communicator.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.data.NetworkState
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.baseMessage
import com.lornenex.communicator.domain.chat.groupChannel
import com.lornenex.communicator.domain.chat.isImageType
import com.lornenex.communicator.domain.chat.isLocationType
import com.lornenex.communicator.domain.chat.isTempMessage
import com.lornenex.communicator.domain.chat.isVideoType
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.domain.map.MarkerModel
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.location.AppMapProvider
import com.lornenex.communicator.service.location.MapType
import com.lornenex.communicator.service.location.MapZoom
import com.lornenex.communicator.service.location.StaticMapRequest
import com.lornenex.communicator.ui.chat.messagetypes.AdminMessageHolder
import com.lornenex.communicator.ui.chat.messagetypes.LocationHelper
import com.lornenex.communicator.ui.chat.messagetypes.MyImageFileMessageHolder
import com.lornenex.communicator.ui.chat.messagetypes.MyLocationMessageHolder
import com.lornenex.communicator.ui.chat.messagetypes.MyUserMessageHolder
import com.lornenex.communicator.ui.chat.messagetypes.MyVideoFileMessageHolder
import com.lornenex.communicator.ui.chat.messagetypes.OnMessageItemClickListener
import com.lornenex.communicator.ui.chat.messagetypes.OtherImageFileMessageHolder
import com.lornenex.communicator.ui.chat.messagetypes.OtherLocationMessageHolder
import com.lornenex.communicator.ui.chat.messagetypes.OtherUserMessageHolder
import com.lornenex.communicator.ui.chat.messagetypes.OtherVideoFileMessageHolder
import com.lornenex.communicator.ui.core.NetworkStateItemViewHolder
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.view.ListDiffer
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage

/**
 * context is only read during construction, for the inflater and a string. boundaryCallback goes
 * to the ListDiffer unchanged.
 */
class ChatMessagesAdapter(
    context: Context,
    private val chatProvider: SendBirdChatProvider,
    private val mapProvider: AppMapProvider,
    private val translateHelper: ListViewTranslationHelper,
    private val boundaryCallback: PagedList.BoundaryCallback<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val appContext = context.applicationContext

    private val inflater = LayoutInflater.from(context)

    /**
     * Resolved once at construction and handed to the network-state row each time it is bound.
     */
    private val errorMessage = context.getString(R.string.paging_more_items_error)

    /**
     * Built on first access, such as the first getDataSize or submitList call, and wired to this
     * adapter so that its diff results reach the adapter.
     */
    private val listDiffer by lazy {
        ListDiffer(this, diffCallback, boundaryCallback)
    }

    /**
     * Holders get the channel when a row is bound, so a new value only reaches rows bound after
     * the change.
     */
    var channelModel: ChannelModel? = null

    /**
     * Derived on every read, and null when channelModel or its groupChannel is null.
     */
    private val channel: GroupChannel?
        get() {
            return channelModel?.let { it.groupChannel }
        }

    /**
     * For network errors to show up as a loading state in a list.  This will render as an extra item
     * in the RecyclerView.
     */
    private var networkState: NetworkState? = null
    private var loadingMessage: String? = null

    /**
     * For retry network errors
     */
    var retryListener: View.OnClickListener? = null

    /**
     * For the message items
     */
    var itemClickListener: OnMessageItemClickListener? = null

    init {

        // Reset admin message views' collapsed state.  New adapter means new views.
        AdminMessageHolder.clearCollapsedState()
    }

    /**
     * Counts message items only and leaves out the network-state row, so it is also the position
     * that row takes when shown.
     */
    fun getDataSize() = listDiffer.itemCount

    /**
     * Update the network state for this adapter, which will adjust the count and display of the
     * loading state row.
     *
     * @param newNetworkState the new network state
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        // Both row flags must be read around the assignment, because hasExtraRow depends on the
        // field being replaced.
        val previousState = networkState
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        // Example: going from null to a loading state gives hadExtraRow false and hasExtraRow
        // true, so a row is inserted at getDataSize(). Going from loading to an error keeps the
        // row and only changes it. Going from LOADED to null notifies nothing.
        when {
            hadExtraRow != hasExtraRow -> {
                if (hadExtraRow) {
                    notifyItemRemoved(getDataSize())
                } else {
                    notifyItemInserted(getDataSize())
                }
            }
            // itemCount - 1 is the trailing row here, since hasExtraRow is true.
            hasExtraRow && previousState != newNetworkState -> notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Any non-null state except LOADED adds the row.
     */
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    fun submitList(list: List<MessageModel>?) {
        // Stores the id of the item at index 0 of the current list before the new list replaces
        // it. diffCallback then treats an item with that id as changed.
        setMostRecentMessageIdFromPreviousDataSet(getItem(0)?.id)
        listDiffer.submitList(list)
    }

    fun getItemIndexForModelId(itemId: String): Int {
        // Linear scan that returns the first index whose id matches, or -1 when none does.
        listDiffer.currentList.forEachIndexed { index, messageModel ->
            if (messageModel.id == itemId) {
                return index
            }
        }
        return -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Matches the -1 that getItemViewType returns for message kinds it has no layout for.
        if (viewType == -1) {
            // Unsupported message types render as an empty row.
            return object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
        // Each holder gets itemClickListener at creation, so setting the listener later does not
        // reach holders that already exist.
        return inflater.inflate(viewType, parent, false).let { view ->
            when (viewType) {
                R.layout.item_chat_message_user_me -> MyUserMessageHolder(
                    view,
                    itemClickListener
                )
                R.layout.item_chat_message_user_other -> OtherUserMessageHolder(
                    view,
                    itemClickListener
                )
                R.layout.item_chat_message_admin -> AdminMessageHolder(
                    view,
                    itemClickListener
                )
                R.layout.item_chat_message_file_image_me -> MyImageFileMessageHolder(
                    view,
                    itemClickListener
                )
                R.layout.item_chat_message_file_video_me -> MyVideoFileMessageHolder(
                    view,
                    itemClickListener
                )
                R.layout.item_chat_message_file_image_other -> OtherImageFileMessageHolder(
                    view,
                    itemClickListener
                )
                R.layout.item_chat_message_file_video_other -> OtherVideoFileMessageHolder(
                    view,
                    itemClickListener
                )
                R.layout.item_chat_message_location_me -> MyLocationMessageHolder(
                    view,
                    itemClickListener
                )
                R.layout.item_chat_message_location_other -> OtherLocationMessageHolder(
                    view,
                    itemClickListener
                )
                else -> NetworkStateItemViewHolder.create(
                    parent,
                    inflater,
                    retryListener
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = holder.itemViewType
        // The network row is drawn from adapter state, not from a list item.
        if (type == R.layout.item_network_state) {
            (holder as NetworkStateItemViewHolder).bindTo(
                networkState,
                errorMessage,
                loadingMessage
            )
            return
        }

        // Rows whose item or baseMessage is null get no bind call.
        getItem(position)?.let { messageModel ->
            messageModel.baseMessage?.let { message ->

                val isByMe = isSenderMe(message)
                // The message at position + 1 decides both the day break and isContinuous.
                val nextMessage =
                    getItem(position + 1)?.let { nextMessageModel -> nextMessageModel.baseMessage }

                // The only place we don't show the sender is in the case of other
                // user messages in which we show the message is from the same sender
                // as the message before it, so grab it
                val prevMessage: BaseMessage? =
                    if (!isByMe) {
                        getItem(position - 1)?.let { prevMessageModel -> prevMessageModel.baseMessage }
                    } else {
                        null
                    }

                // True when there is no next message or the two fall on different calendar days.
                val isNewDay = isNewDay(message, nextMessage)
                // Only other users' messages can be continuous. A day break always ends a run.
                val isContinuous =
                    !isByMe && !isNewDay && isSameSender(message, nextMessage)
                // For my messages prevMessage is null, so isNewDay returns true and this is always
                // false.
                val isPreviousContinuous =
                    !isNewDay(message, prevMessage) && isSameSender(message, prevMessage)
                val isSelf = isByMe && message.isTempMessage

                // For failed messages, only show the options menu if we have the actual
                // data to re-send the message
                val canShowOptions = isSelf && messageModel.retryParams != null

                // Returns an empty string for messages that are not location messages, before any
                // map request.
                val mapUrl = getMapUrl(message)

                // Each cast relies on onCreateViewHolder having built that holder class for the
                // same layout id, so the two when blocks must be changed together. My-message
                // holders get isSelf and canShowOptions, while other-user holders get the
                // continuity flags.
                when (type) {
                    R.layout.item_chat_message_admin -> {
                        (holder as AdminMessageHolder).bind(messageModel, isNewDay)
                    }
                    R.layout.item_chat_message_file_image_me -> {
                        (holder as MyImageFileMessageHolder).bind(
                            messageModel, channel, isNewDay, isSelf, canShowOptions
                        )
                    }
                    R.layout.item_chat_message_file_image_other -> {
                        (holder as OtherImageFileMessageHolder).bind(
                            messageModel, channel, isNewDay, isContinuous, isPreviousContinuous
                        )
                    }
                    R.layout.item_chat_message_file_video_me -> {
                        (holder as MyVideoFileMessageHolder).bind(
                            messageModel, channel, isNewDay, isSelf, canShowOptions
                        )
                    }
                    R.layout.item_chat_message_file_video_other -> {
                        (holder as OtherVideoFileMessageHolder).bind(
                            messageModel, channel, isNewDay, isContinuous, isPreviousContinuous
                        )
                    }
                    R.layout.item_chat_message_user_me -> {
                        (holder as MyUserMessageHolder).bind(
                            messageModel, channel, isNewDay, isSelf, canShowOptions
                        )
                    }
                    R.layout.item_chat_message_user_other -> {
                        (holder as OtherUserMessageHolder).bind(
                            messageModel, channel, translateHelper, isNewDay, isContinuous, isPreviousContinuous
                        )
                    }
                    R.layout.item_chat_message_location_me -> {
                        (holder as MyLocationMessageHolder).bind(
                            messageModel, channel, isNewDay, isSelf, canShowOptions, mapUrl
                        )
                    }
                    R.layout.item_chat_message_location_other -> {
                        (holder as OtherLocationMessageHolder).bind(
                            messageModel, channel, isNewDay, isContinuous, isPreviousContinuous, mapUrl
                        )
                    }
                    else -> {
                        // Reached by the empty placeholder rows of view type -1, which have
                        // nothing to bind.
                        return
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        var type: Int = when {

            // Positions past the data can only exist while hasExtraRow adds one to getItemCount.
            position >= getDataSize() -> {
                R.layout.item_network_state
            }

            else -> {
                val message = getItem(position)?.let { messageModel -> messageModel.baseMessage }
                // The sender picks between the "me" and "other" variant of each layout.
                val isByMe = isSenderMe(message)
                when (message) {
                    is AdminMessage -> R.layout.item_chat_message_admin
                    is UserMessage -> if (message.isLocationType) {
                        if (isByMe) R.layout.item_chat_message_location_me else R.layout.item_chat_message_location_other
                    } else {
                        if (isByMe) R.layout.item_chat_message_user_me else R.layout.item_chat_message_user_other
                    }
                    is FileMessage -> {
                        val isImage = message.isImageType
                        val isVideo = message.isVideoType

                        when {
                            // The image check comes first, so a file that counts as both image and
                            // video gets an image layout.
                            isImage -> if (isByMe) R.layout.item_chat_message_file_image_me else R.layout.item_chat_message_file_image_other
                            isVideo -> if (isByMe) R.layout.item_chat_message_file_video_me else R.layout.item_chat_message_file_video_other
                            else -> -1
                        }
                    }
                    else -> - 1
                }
            }
        }

        return type
    }

    override fun getItemCount(): Int {
        // Example: 20 messages with an error state give 21 items, and 20 messages with LOADED give
        // 20.
        return getDataSize() + if (hasExtraRow()) 1 else 0
    }

    fun getItem(position: Int): MessageModel? {
        // The cast is to a nullable type, so a null item from the differ comes through as null.
        return listDiffer.getItem(position) as MessageModel?
    }

    fun isSenderMe(message: BaseMessage?): Boolean {
        // Without a current user id nothing counts as mine, temp messages included.
        val currentUserId = chatProvider.currentUserId ?: return false

        // Temp messages count as mine whatever their sender field holds.
        return message?.sender?.userId == currentUserId || (message != null && message.isTempMessage)
    }

    fun isNewDay(message: BaseMessage, otherMessage: BaseMessage?): Boolean {
        // A missing neighbour counts as a new day, so the first or last message in the list shows
        // a date break.
        return otherMessage == null || !DateHelper.hasSameDate(message.createdAt, otherMessage.createdAt)
    }

    fun isSameSender(currentMsg: BaseMessage, otherMsg: BaseMessage?): Boolean {
        // Returns false when either sender id is missing, so two messages with no sender never
        // group together.
        val currentUserId = currentMsg.sender?.userId ?: return false
        val otherUserId = otherMsg?.sender?.userId ?: return false

        return currentUserId == otherUserId
    }

    fun getMapUrl(message: BaseMessage): String {
        // An empty string stands for "no map" in every failure case here, and holders receive it
        // the same way.
        if (!message.isLocationType) return ""

        // Handle if there's no location detail
        val location = LocationHelper.parseLocation(message.data) ?: return ""
        val locationModel = LocationModel.from(location)
        // The request is a fixed 640 by 480 street-level road map centred on the location, with
        // one marker there. Any exception is logged and turned into an empty URL, so a map failure
        // never stops the bind.
        return try {
            val staticMap = mapProvider.fetchStaticMap(
                StaticMapRequest(
                    locationModel,
                    640,
                    480,
                    MapZoom.STREETS,
                    MapType.ROAD,
                    listOf(MarkerModel(locationModel))
                ))
            staticMap.url
        } catch (exception: Exception) {
            logger.e("Failed to get static map.", exception)
            ""
        }
    }

    companion object {

        private val logger = AppLogger.get(this)

        /**
         * This lives in the companion object, so every adapter instance in the process shares it.
         * A newer adapter's submitList overwrites the value that an older one's diff reads.
         */
        private var mostRecentMessageIdFromPreviousDataSet: String? = null

        /**
         * Guards both accessors, so submitList and diff comparisons see a whole value whichever
         * threads they run on.
         */
        private val lock: Any = Any()

        private fun getMostRecentMessageIdFromPreviousDataSet(): String? {
            synchronized(lock) {
                return mostRecentMessageIdFromPreviousDataSet
            }
        }

        private fun setMostRecentMessageIdFromPreviousDataSet(value: String?) {
            synchronized(lock) {
                mostRecentMessageIdFromPreviousDataSet = value
            }
        }

        val diffCallback = object :
            DiffUtil.ItemCallback<MessageModel>() {
            // Two items match by id, or else by the same non-empty requestId. This lets an item
            // whose id changed keep its row. Empty request ids never match, so items without one
            // are not all treated as the same row.
            override fun areItemsTheSame(oldItem: MessageModel, newItem: MessageModel): Boolean {
                return if (oldItem.id == newItem.id) {
                    true
                } else {
                    val oldRequestId = oldItem.let { it.baseMessage }?.requestId ?: ""
                    val newRequestId = newItem.let { it.baseMessage }?.requestId ?: ""
                    oldRequestId.isNotEmpty() && oldRequestId == newRequestId
                }
            }

            // Every condition must hold for the row to be left unbound. Example: same id, not the
            // recorded id, no retryParams on either side, different source objects, and equal
            // updatedAt and temp state returns true. A change in updatedAt returns false.
            override fun areContentsTheSame(oldItem: MessageModel, newItem: MessageModel): Boolean {
                return areItemsTheSame(oldItem, newItem) &&
                        // Always update for new messages
                        newItem.id != getMostRecentMessageIdFromPreviousDataSet() &&
                        // If either is retry, do not check at all
                        (oldItem.retryParams == null && newItem.retryParams == null) &&
                        // They are referencing the same message object
                        if (oldItem.sourceObject == newItem.sourceObject) {
                            true
                        } else {
                            // This return leaves areContentsTheSame with false, so a missing base
                            // message always forces a rebind.
                            val oldBaseMessage = oldItem.baseMessage ?: return false
                            val newBaseMessage = newItem.baseMessage ?: return false
                            oldBaseMessage.updatedAt == newBaseMessage.updatedAt &&   // Same version
                                    oldBaseMessage.isTempMessage == newBaseMessage.isTempMessage     // Same temp state
                        }
            }
        }
    }
}
