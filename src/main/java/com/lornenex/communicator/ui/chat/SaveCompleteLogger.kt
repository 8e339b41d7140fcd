/*
 * Writes a fixed debug line through the view model's logger when run.
 */
package com.lornenex.communicator.ui.chat

import io.reactivex.functions.Action

internal object SaveCompleteLogger : Action {
    override fun run() {
        ChatChannelsViewModel.logger.d("save complete")
    }
}
