/*
 * Shows one of the user's own image file messages as a thumbnail inside a clipped bubble, after
 * MyMessageHolder's bind has set the date and status. Messages that are not file messages return
 * null and load nothing.
 */
package com.lornenex.communicator.ui.chat.messagetypes

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.isImageGifType
import com.lornenex.communicator.util.ImageUtil
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel

class MyImageFileMessageHolder(
    itemView: View,
    listener: OnMessageItemClickListener?
) : MyMessageHolder(itemView, listener) {
    val thumbnailImage: ImageView = itemView.findViewById(R.id.chat_image_thumbnail)

    init {
        val imageBubble = itemView.findViewById<ViewGroup>(R.id.chat_message_bubble)
        // Clipping to the outline makes the image follow the bubble background's shape instead of
        // drawing past it.
        imageBubble.clipToOutline = true
    }

    override fun bind(
        model: MessageModel,
        channel: GroupChannel?,
        isNewDay: Boolean,
        isTempMessage: Boolean,
        isFailedMessage: Boolean
    ): BaseMessage? {
        val message = super.bind(model, channel, isNewDay, isTempMessage, isFailedMessage) as? FileMessage
            ?: return null

        // GIFs get the full file URL as well as the thumbnail, while still images load only the
        // thumbnail. Both fall back to model.retryParams when the message has no URL yet.
        if (message.isImageGifType) {
            ImageUtil.loadGifImage(
                thumbnailImage,
                messageUrl(message, model.retryParams),
                thumbnailUrl(message, model.retryParams)
            )
        } else {
            ImageUtil.loadImage(
                thumbnailImage,
                thumbnailUrl(message, model.retryParams)
            )
        }
        return message
    }
}
