/*
 * Configures the session-ending state: its action sets the view state to loading with
 * SESSION_ENDING status and calls startLogout, and a LogOutEvent moves the machine to "Logged
 * Out".
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

private class SessionLogoutStateConfig(private val viewModel: SessionViewModel) : (State) -> Unit {
    override fun invoke(state: State) {
        state.action {
            viewModel.viewState = viewModel.viewState.copy(isLoading = true, status = SessionStatus.SESSION_ENDING)
            viewModel.startLogout()
        }

        state.transition("Logout Complete", "Logged Out") {
            trigger = { event -> event is SessionViewModel.LogOutEvent }
        }
    }
}
