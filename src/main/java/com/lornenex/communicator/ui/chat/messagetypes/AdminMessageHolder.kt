/*
 * Binds admin chat messages and lets those affecting more than ten members switch between full
 * text and a collapsed summary. Collapse state lives in a companion map keyed by message id and
 * shared by every holder, so it outlasts view recycling until clearCollapsedState is called.
 */
package com.lornenex.communicator.ui.chat.messagetypes

import android.view.View
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.collapsedMessage
import com.lornenex.communicator.domain.chat.affectedCount
import com.lornenex.communicator.domain.chat.baseMessage
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage

class AdminMessageHolder(
    itemView: View,
    listener: OnMessageItemClickListener?
) : MessageViewHolder(itemView, listener) {

    private val messageText: TextView = itemView.findViewById(R.id.chat_message_text)

    var isCollapsible = false

    /**
     * Ids missing from the map count as collapsed, so a collapsible message first shows its
     * summary.
     */
    val isCollapsed: Boolean
        get() = collapsedIds.getOrElse(messageModel.id) { true }

    override fun bind(model: MessageModel, isNewDay: Boolean): BaseMessage? {
        return (super.bind(model, isNewDay) as? AdminMessage)?.apply {
            messageModel = model
            messageText.text = model.originalString
            // For example, 11 affected gives a collapsible message, while 10 keeps the full text
            // only.
            isCollapsible = this.affectedCount > 10
            // Runs after isCollapsible is set, because a reused holder would otherwise check the
            // previous message's flag.
            toggleCollapsed(isCollapsed)
        }
    }

    fun toggleCollapsed(collapse: Boolean) {
        // Non-collapsible messages keep their full text and are never recorded in the map.
        if (!isCollapsible) {
            return
        }
        val baseMsg = messageModel.baseMessage
        (baseMsg as? AdminMessage)?.let { adminMsg ->
            collapsedIds[messageModel.id] = collapse
            messageText.text = when {
                collapse -> adminMsg.collapsedMessage()
                else -> messageModel.originalString
            }
        }
    }

    companion object {
        private val collapsedIds: MutableMap<String, Boolean> = mutableMapOf()
        fun clearCollapsedState() {
            collapsedIds.clear()
        }
    }
}
