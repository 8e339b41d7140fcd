/*
 * Builds the Authenticated state: an action that sets up push registration, plus four named
 * transitions, each given as parent and destination names and a transition object that installs
 * its trigger.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

/**
 * A state for handling login flow
 *
 */
class AuthenticatedState(private val model: SessionViewModel) : (State) -> Unit {

    override fun invoke(state: State) {
        state.action(
                action = AuthenticatedStateAction(model)
        )
        // Fires on an AuthenticatedEvent whose isAuthenticated is true; the next entry covers the
        // false case.
        state.transition(
                parent = "Authenticated",
                destination = "Get Profile",
                transition = AuthenticatedGetProfileTransition
        )
        state.transition(
                parent = "Authentication Failed",
                destination = "Logged Out",
                transition = AuthenticationFailedTransition
        )
        // Same parent and destination as the next entry, but this one fires on LogOutEvent rather
        // than SessionExpiredEvent.
        state.transition(
                parent = "Already Logged Out",
                destination = "Logged Out",
                transition = AlreadyLoggedOutLogOutTransition
        )
        state.transition(
                parent = "Already Logged Out",
                destination = "Logged Out",
                transition = AlreadyLoggedOutExpiredTransition
        )
    }
}
