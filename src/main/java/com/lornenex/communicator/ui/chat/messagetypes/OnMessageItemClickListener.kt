package com.lornenex.communicator.ui.chat.messagetypes

/**
 * Click callbacks from message holders. The holder may be null.
 */
interface OnMessageItemClickListener {
    fun onClick(holder: MessageViewHolder?)
    /**
     * The result reports whether the long click was handled.
     */
    fun onLongClick(holder: MessageViewHolder?): Boolean
}
