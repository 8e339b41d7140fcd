/*
 * Base RecyclerView holder for chat rows. It wires item clicks to the listener, keeps the bound
 * MessageModel, and fills the date divider, date and time views at the root of every subclass's
 * bind chain. Its companion picks file URLs, falling back to the retry params when the message
 * itself has none.
 */
package com.lornenex.communicator.ui.chat.messagetypes

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.baseMessage
import com.lornenex.communicator.domain.chat.fileUrl
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.DateHelper
import com.sendbird.android.BaseMessage
import com.sendbird.android.BaseMessageParams
import com.sendbird.android.FileMessage
import org.joda.time.DateTime

open class MessageViewHolder(
    itemView: View,
    listener: OnMessageItemClickListener?
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set at the start of each bind, so reading it from a click before the first bind throws.
     */
    lateinit var messageModel: MessageModel

    /**
     * Nullable because a row layout may lack these views; findViewById then returns null and the
     * safe calls below skip them.
     */
    val statusText: TextView? = itemView.findViewById(R.id.chat_message_status)
    val unreadText: TextView? = itemView.findViewById(R.id.chat_message_unread)
    val dateText: TextView = itemView.findViewById(R.id.chat_message_date)
    val dateDivider: View = itemView.findViewById(R.id.chat_date_divider)

    init {
        itemView.setOnClickListener { listener?.onClick(this) }
        // Without a listener, the long press is reported as not consumed.
        itemView.setOnLongClickListener { listener?.onLongClick(this) ?: false }
    }

    open fun bind(model: MessageModel, isNewDay: Boolean): BaseMessage? {
        messageModel = model
        ViewUtil.setVisibility(dateDivider, isNewDay)

        // A model without a message still gets its divider visibility set, but returns null before
        // any text is filled, and subclasses stop there too.
        val message = model.baseMessage ?: return null

        val context = itemView.context
        dateText.text = DateHelper.formatRelativeDate(DateTime(message.createdAt), context)
        statusText?.text = DateHelper.formatShortTime(DateTime(message.createdAt))
        // Colour and weight are reset on every bind because holders are reused, and a
        // failed-message bind turns the status red and bold.
        statusText?.setTextColor(ContextCompat.getColor(context, R.color.as_grey_dark))
        statusText?.setTypeface(null, Typeface.NORMAL)

        return message
    }

    companion object {
        val logger = AppLogger.get(this)

        fun thumbnailUrl(message: FileMessage, params: BaseMessageParams? = null): String? {
            val thumbnailUrl = message.thumbnails?.getOrNull(0)?.url
            // Falls back from the first thumbnail to the full URL, then to the params' fileUrl.
            // For example, no thumbnails and an empty url yields params?.fileUrl, or null when
            // there are no params.
            val url = if (thumbnailUrl.isNullOrEmpty()) message.url else thumbnailUrl
            return if (url.isNullOrEmpty()) params?.fileUrl else url
        }

        fun messageUrl(message: FileMessage, params: BaseMessageParams? = null): String? {
            return if (message.url.isNullOrEmpty()) params?.fileUrl else message.url
        }
    }
}
