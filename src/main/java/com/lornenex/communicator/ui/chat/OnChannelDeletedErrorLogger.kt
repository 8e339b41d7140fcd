/*
 * Warns through the view model's logger, passing the whole throwable rather than only its message.
 */
package com.lornenex.communicator.ui.chat

import io.reactivex.functions.Consumer

internal object OnChannelDeletedErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        ChatChannelsViewModel.logger.w("onChannelDeleted error", t)
    }
}
