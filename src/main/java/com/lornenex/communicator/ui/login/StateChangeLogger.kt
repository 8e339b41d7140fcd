/*
 * Writes a debug log entry named onStateChanged carrying the name of each state it receives.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

private object StateChangeLogger : (State) -> Unit {
    override fun invoke(state: State) {
        SessionViewModel.logger.d("onStateChanged", "com/lornenex/core/state" to state.name)
    }
}
