package com.lornenex.communicator.ui.chat.messagetypes

/**
 * Click callbacks from message holders, each passing the holder that was clicked.
 */
interface OnMessageItemClickListener {
    fun onClick(holder: MessageViewHolder)
    /**
     * The result reports whether the long click was handled.
     */
    fun onLongClick(holder: MessageViewHolder): Boolean
}
