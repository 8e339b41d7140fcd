/*
 * Wraps a Sendbird GroupChannel as a translatable, securable channel model for lists. The
 * companion from() derives type, ownership, one-on-one and unread flags, passes them through
 * Builder, then calls setLastMessage so the latest message and its createdAt replace the
 * invitation time. Title and last-message getters prefer translated or message text, and equality
 * depends only on id, the channel URL.
 */
package com.lornenex.communicator.domain.chat

import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.security.Resource
import com.lornenex.communicator.security.Securable
import com.lornenex.zitan.model.TranslateElement
import com.google.gson.annotations.Expose
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import org.joda.time.DateTime

class ChannelModel(builder: Builder): Translatable(), Securable{
    enum class Type {Small, Large}
    class Builder(
        internal var sourceObject: GroupChannel,
        internal var id: String,
        internal var messageModel: MessageModel?,
        internal var type: Type,
        internal var isOwnedByMe: Boolean,
        internal var isOneOnOne: Boolean,
        internal var isFromCache: Boolean = false,
        internal var isUnread: Boolean = false
    ){
        internal var title: String? = null
        internal var lastMessage: String? = null
        internal var lastMessageReceivedAt: DateTime? = null

        fun title(title: String?): Builder{
            this.title = title
            return this
        }

        fun lastMessageReceivedAt(lastMessageReceivedAt: DateTime?): Builder{
            this.lastMessageReceivedAt = lastMessageReceivedAt
            return this
        }

        fun build(): ChannelModel{
            return ChannelModel(this)
        }
    }

    companion object{
        /**
         * Initializes a ChannelModel from a GroupChannel.
         */
        fun from(
            channel: GroupChannel,
            lastMessage: BaseMessage? = channel.lastMessage,
            myUserId: String? = null,
            fromCache: Boolean = false
        ):ChannelModel {

            val messageModel = if (lastMessage != null) MessageModel(lastMessage) else null
            val channelType = if (channel.isSuper) Type.Large else Type.Small
            // Operators always count as owners; otherwise the inviter's userId is compared with
            // myUserId, or with an empty string when myUserId is null, so a missing inviter gives
            // false.
            val isOwnedByMe = if (channel.myRole != Member.Role.OPERATOR) { channel.inviter?.userId == myUserId ?: "" } else { true }
            // For example, 2 members in a non-super channel gives true; 3 members, or any super
            // channel, gives false.
            val isOneOnOne = channel.memberCount <= 2 && !channel.isSuper
            val isUnread = channel.unreadMessageCount > 0

            // invitedAt is only a fallback receive time, used when no message model carries an
            // update time.
            val model = Builder(channel, channel.url, messageModel, channelType, isOwnedByMe, isOneOnOne, fromCache, isUnread)
                .title(channel.name)
                .lastMessageReceivedAt(DateTime(channel.invitedAt))
                .build()

            // Replaces the receive time with the message's createdAt whenever a last message
            // exists.
            if (lastMessage != null){
                val messageModel = MessageModel(lastMessage)
                model.setLastMessage(messageModel, DateTime(lastMessage.createdAt))
            }
            return model
        }
    }

    val sourceObject: GroupChannel = builder.sourceObject
    val id: String = builder.id
    val type = builder.type
    var isOwnedByMe = builder.isOwnedByMe
    val isOneOnOne = builder.isOneOnOne
    val isFromCache = builder.isFromCache
    val isUnread = builder.isUnread
    var title: String? = builder.title
        private set
        get(){ return getTranslatableValue(field) ?: field }

    /**
     * Reads prefer the message model's string; the stored field is used only when that model or
     * its string is null.
     */
    var lastMessage: String? = builder.lastMessage
        get(){ return if(lastMessageModel?.string != null) lastMessageModel?.string else field }
        private set
    var lastMessageReceivedAt: DateTime? = if(builder.messageModel?.update != null) builder.messageModel!!.update else builder.lastMessageReceivedAt
        private set
    var lastMessageModel: MessageModel? = builder.messageModel
        private set

    override val resource get() = Resource("ChannelModel", id, this)

    /**
     * Kept out of Gson serialization and deserialization; a non-null key marks the model as
     * translated.
     */
    @field:Expose(serialize = false, deserialize = false)
    override var translationKey: String? = null

    override val isTranslated get() = translationKey != null

    override fun buildTranslationKey() = Translatable.buildKey(this)

    override fun getTranslatableChildren(keyPrefix: String?): MutableMap<String, Translatable> {
        val children = mutableMapOf<String, Translatable>()
        putTranslatableChild(children, keyPrefix, lastMessageModel)
        return children
    }

    override fun collectElementsForTranslation(keyPrefix: String?): MutableMap<String, TranslateElement> {
        val elements: MutableMap<String, TranslateElement> = super.collectElementsForTranslation(keyPrefix)

        // The title getter is used here, so an already translated title is what gets collected.
        putElement(elements, "title", title, TranslateElement.ContentTypeEnum.PLAIN)

        return elements
    }

    /**
     * For an admin message, returns collapsedMessage(0) cut before its last '.', e.g. "X joined."
     * becomes "X joined"; otherwise, or when that is null, falls back to lastMessage.
     */
    fun getLastMessageForList(): String? {
        when(val msg = if (lastMessageModel != null) lastMessageModel!!.baseMessage else null){
            is AdminMessage ->{
                msg.collapsedMessage(0)?.substringBeforeLast('.')?.let { return it }
            }
        }
        return lastMessage
    }

    fun setLastMessage(model: MessageModel, received: DateTime) {
        lastMessageModel = model
        lastMessage = model.string
        lastMessageReceivedAt = received
    }

    fun cacheTranslatableChild(){
        // Copies translation state to the last message only when one exists and this channel has a
        // translation key.
        if(lastMessageModel != null && this.isTranslated){ cache.copyStateFromParent(this, lastMessageModel!!) }
    }

    /**
     * Two snapshots of the same channel with different messages compare equal.
     */
    override fun equals(other: Any?) = when(other) {
        is ChannelModel -> { id == (other as ChannelModel).id }
        else -> { false }
    }

    override fun hashCode() = id.hashCode()
}
