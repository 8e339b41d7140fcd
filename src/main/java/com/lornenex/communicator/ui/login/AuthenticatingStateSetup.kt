/*
 * Configures the authenticating state: entering it shows the login screen, and its transitions
 * lead to "Get Profile" on success or to "Logged Out".
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

class AuthenticatingStateSetup(private val viewModel: SessionViewModel) : (State) -> Unit {
    override fun invoke(state: State) {
        with(state) {
            action(ShowLoginAction(viewModel))
            transition("Authenticated", "Get Profile", AuthenticatedToProfileTransition)
            transition("Authentication Failed", "Logged Out", AuthenticationFailedTransition)

            //Log out if the whole session state machine requests a log out
            transition("Already Logged Out", "Logged Out", LogOutEventTransition)
            // Session expiry leads to the same "Logged Out" target as a log-out event.
            transition("Already Logged Out", "Logged Out", SessionExpiredTransition)
        }
    }
}
