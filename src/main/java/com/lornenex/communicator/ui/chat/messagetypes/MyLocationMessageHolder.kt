/*
 * Shows one of the user's own location messages as a map image inside a clipped bubble.
 */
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

class MyLocationMessageHolder(
    itemView: View,
    listener: OnMessageItemClickListener?
) : MyMessageHolder(itemView, listener) {
    val thumbnailImage: ImageView = itemView.findViewById(R.id.chat_image_thumbnail)

    init {
        val imageBubble = itemView.findViewById<ViewGroup>(R.id.chat_message_bubble)
        imageBubble.clipToOutline = true
    }

    /**
     * This overload adds mapUrl rather than overriding the five-argument bind, so callers must use
     * it; the inherited bind fills the date and status but loads no map. Anything other than a
     * UserMessage returns null before loading.
     */
    fun bind(
        model: MessageModel,
        channel: GroupChannel?,
        isNewDay: Boolean,
        isTempMessage: Boolean,
        isFailedMessage: Boolean,
        mapUrl: String
    ): BaseMessage? {
        val message = super.bind(model, channel, isNewDay, isTempMessage, isFailedMessage) as? UserMessage
            ?: return null

        ImageUtil.loadImage(thumbnailImage, mapUrl, true)
        return message
    }
}
