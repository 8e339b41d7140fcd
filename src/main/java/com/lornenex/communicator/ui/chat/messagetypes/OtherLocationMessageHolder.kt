package com.lornenex.communicator.ui.chat.messagetypes

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.util.ImageUtil
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage

class OtherLocationMessageHolder(
        itemView: View,
        listener: OnMessageItemClickListener?) : OtherMessageHolder(itemView, listener) {

    val thumbnailImage: ImageView = itemView.findViewById(R.id.chat_image_thumbnail)

    init {
        (itemView.findViewById(R.id.chat_message_bubble) as ViewGroup).clipToOutline = true
    }

    /**
     * This is an overload, not an override, because of the extra mapUrl. Calling the inherited
     * five-argument bind would skip the map image.
     */
    fun bind(
            model: MessageModel,
            channel: GroupChannel?,
            isNewDay: Boolean,
            isSameSenderBefore: Boolean,
            isSameSenderAfter: Boolean,
            mapUrl: String
    ): BaseMessage? {

        // Location messages are expected as UserMessage; anything else returns null.
        val message = super.bind(model, channel, isNewDay, isSameSenderBefore, isSameSenderAfter) as? UserMessage ?: return null

        // Unlike the file thumbnails, the map image is requested with disk caching.
        ImageUtil.loadImage(thumbnailImage, mapUrl)

        return message
    }
}
