/*
 * Configures the logged-out state: its entry action is LoggedOutAction, and its transitions lead
 * either back to "Logged Out" or onward to "Get Profile" once logged in.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

class LoggedOutStateSetup(private val viewModel: SessionViewModel) : (State) -> Unit {
    override fun invoke(state: State) {
        with(state) {
            action(LoggedOutAction(viewModel))
            transition("Not Logged In", "Logged Out", LoggedOutTransition(viewModel))
            transition("Logged In", "Get Profile", LoggedInTransition(viewModel))
            transition("Already Logged Out", "Logged Out", AlreadyLoggedOutTransition)
        }
    }
}
