package com.lornenex.communicator.ui.chat.messagetypes

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.util.ImageUtil
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel

/**
 * Thumbnail holder for video file messages sent by the current user; it adds the preview image on
 * top of MyMessageHolder's binding.
 */
class MyVideoFileMessageHolder(
        itemView: View,
        listener: OnMessageItemClickListener?) : MyMessageHolder(itemView, listener) {

    val thumbnailImage: ImageView = itemView.findViewById(R.id.chat_image_thumbnail)

    init {
        (itemView.findViewById(R.id.chat_message_bubble) as ViewGroup).clipToOutline = true
    }

    override fun bind(
            model: MessageModel,
            channel: GroupChannel?,
            isNewDay: Boolean,
            isTempMessage: Boolean,
            isFailedMessage: Boolean
    ): BaseMessage? {

        // If the base bind gives null or a non-file message, return null and load no thumbnail.
        val message = super.bind(model, channel, isNewDay, isTempMessage, isFailedMessage) as? FileMessage ?: return null

        // Unlike the Other* holders, this URL is built with model.retryParams.
        ImageUtil.loadImage(thumbnailImage, thumbnailUrl(message, model.retryParams))

        return message
    }
}
