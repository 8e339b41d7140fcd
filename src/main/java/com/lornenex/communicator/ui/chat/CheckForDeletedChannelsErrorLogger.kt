/*
 * Logs a warning through the view model's shared logger, keeping only the error's message.
 */
package com.lornenex.communicator.ui.chat

import io.reactivex.functions.Consumer

internal object CheckForDeletedChannelsErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        ChatChannelsViewModel.logger.w("checkForDeletedChannels error: ${t!!.message}")
    }
}
