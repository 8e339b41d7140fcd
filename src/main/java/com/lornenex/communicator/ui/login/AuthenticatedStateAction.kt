/*
 * Ignores the given State and only asks the shared SessionViewModel to set up push registration.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

/**
 * An action for handling login flow
 *
 */
class AuthenticatedStateAction(private val model: SessionViewModel) : (State) -> Unit {

    override fun invoke(state: State) {
        with(model) {
            setupPushRegistration()
        }
    }
}
