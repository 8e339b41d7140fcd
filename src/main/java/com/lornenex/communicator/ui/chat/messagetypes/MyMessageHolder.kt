/*
 * Adds the sender-side status to the base bind: failed, sending, or how many channel members have
 * not yet read the message.
 */
package com.lornenex.communicator.ui.chat.messagetypes

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel

open class MyMessageHolder(
    itemView: View,
    listener: OnMessageItemClickListener?
) : MessageViewHolder(itemView, listener) {

    open fun bind(
        model: MessageModel,
        channel: GroupChannel?,
        isNewDay: Boolean,
        isTempMessage: Boolean,
        isFailedMessage: Boolean
    ): BaseMessage? {
        val message = super.bind(model, isNewDay) ?: return null

        // Failure takes precedence over the temporary flag. It replaces the time text with the
        // failure label in red bold and hides the unread count.
        if (isFailedMessage) {
            logger.d("isFailedMessage: ${AppLogger.getHashCode(message)}")
            ViewUtil.setVisibility(unreadText, false)
            val context = itemView.context
            statusText?.setText(R.string.message_failed)
            statusText?.setTextColor(ContextCompat.getColor(context, R.color.colorDanger))
            statusText?.setTypeface(null, Typeface.BOLD)
        } else if (isTempMessage) {
            logger.d("isTempMessage: ${AppLogger.getHashCode(message)}")
            ViewUtil.setVisibility(unreadText, false)
            statusText?.setText(R.string.message_sending)
        } else {
            // A null channel counts as zero, which hides the count. For example, 2 unread members
            // shows "2", and the time text from the base bind stays.
            val unreadCount = channel?.getUnreadMemberCount(message) ?: 0
            ViewUtil.setVisibility(unreadText, unreadCount > 0)
            unreadText?.text = unreadCount.toString()
        }

        return message
    }
}
