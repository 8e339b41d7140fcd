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

/**
 * Image file message from another sender; GIFs and still images load differently.
 */
class OtherImageFileMessageHolder(
        itemView: View,
        listener: OnMessageItemClickListener?) : OtherMessageHolder(itemView, listener) {

    val thumbnailImage: ImageView = itemView.findViewById(R.id.chat_image_thumbnail)

    init {
        (itemView.findViewById(R.id.chat_message_bubble) as ViewGroup).clipToOutline = true
    }

    override fun bind(
            model: MessageModel,
            channel: GroupChannel?,
            isNewDay: Boolean,
            isSameSenderBefore: Boolean,
            isSameSenderAfter: Boolean
    ): BaseMessage? {

        // A null or non-file message returns null before any image load.
        val message = super.bind(model, channel, isNewDay, isSameSenderBefore, isSameSenderAfter) as? FileMessage ?: return null

        // A GIF loads from the full message URL, with the thumbnail URL also passed; any other
        // image loads only its thumbnail.
        if(message.isImageGifType) {
            ImageUtil.loadGifImage(thumbnailImage, messageUrl(message), thumbnailUrl(message))
        } else {
            ImageUtil.loadImage(thumbnailImage, thumbnailUrl(message))
        }

        return message
    }
}
