/*
 * Shows one of the user's own text messages in a bubble tinted with the theme's primary colour.
 */
package com.lornenex.communicator.ui.chat.messagetypes

import android.view.View
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.util.ImageUtil
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel

class MyUserMessageHolder(
    itemView: View,
    listener: OnMessageItemClickListener?
) : MyMessageHolder(itemView, listener) {
    val messageText: TextView = itemView.findViewById(R.id.chat_message_text)
    val bubble: View = itemView.findViewById(R.id.chat_message_bubble)

    override fun bind(
        model: MessageModel,
        channel: GroupChannel?,
        isNewDay: Boolean,
        isTempMessage: Boolean,
        isFailedMessage: Boolean
    ): BaseMessage? {
        // Set before super.bind, so the text appears even when the model has no message and the
        // parent returns null.
        messageText.text = model.originalString
        val message = super.bind(model, channel, isNewDay, isTempMessage, isFailedMessage)

        val context = itemView.context
        val color = ThemeManager.get(context).colorPrimary
        // The colour is read from ThemeManager on every bind rather than cached, and the tint is
        // applied even when the parent returned null.
        ImageUtil.setDrawableColor(bubble.background, color)
        return message
    }
}
