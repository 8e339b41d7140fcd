package com.lornenex.communicator.ui.chat.messagetypes

import android.view.View
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.initials
import com.lornenex.communicator.util.ViewUtil
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.User
import com.sendbird.android.UserMessage

/**
 * Base for messages from others. It adds the unread count, the sender name and the avatar initials
 * to MessageViewHolder's binding.
 */
open class OtherMessageHolder(
        itemView: View,
        listener: OnMessageItemClickListener?) : MessageViewHolder(itemView, listener) {

    val senderText: TextView = itemView.findViewById(R.id.chat_message_sender)
    val initialsText: TextView = itemView.findViewById(R.id.chat_message_avatar)

    open fun bind(
            model: MessageModel,
            channel: GroupChannel?,
            isNewDay: Boolean,
            isSameSenderBefore: Boolean,
            isSameSenderAfter: Boolean
    ): BaseMessage? {

        val message = super.bind(model, isNewDay) ?: return null

        // With no channel the count is 0, so the unread badge is hidden.
        val unreadMembers = if (channel != null) channel.getUnreadMemberCount(message) else 0

        ViewUtil.setVisibility(unreadText, unreadMembers > 0)
        unreadText?.text = unreadMembers.toString()

        //Hide sender text if more than one message by same sender shows up
        ViewUtil.setVisibility(senderText, !isSameSenderBefore)
        //Hide initials text if more than one message by same sender shows up
        ViewUtil.setVisibility(initialsText, !isSameSenderAfter)

        val sender = getSender(message)
        // A message with no sender leaves senderText and initialsText with their previous values.
        if (sender != null) {
            initialsText.text = sender.initials
            senderText.text = sender.nickname
        }

        return message
    }

    /**
     * Only UserMessage and FileMessage expose a sender here; any other message type gives null.
     */
    fun getSender(message: BaseMessage): User? {
        return when (message) {
            is UserMessage -> message.sender
            is FileMessage -> message.sender
            else -> null
        }
    }
}
