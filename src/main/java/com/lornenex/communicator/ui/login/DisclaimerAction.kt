package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

/**
 * An action for handling login flow
 *
 */
class DisclaimerAction(private val model: SessionViewModel) : (State) -> Unit {

    override fun invoke(state: State) {
        with(model) {
            // Only signals the view; moving on needs an accepted DisclaimerEvent.
            showDisclaimerEvent.call()
        }
    }
}
