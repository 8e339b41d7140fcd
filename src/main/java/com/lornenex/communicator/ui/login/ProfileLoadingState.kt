/*
 * Builds the profile-loading state: its action marks the view as loading and requests the user
 * profile, and five transitions route the result. A UserProfileEvent leads to Disclaimer or
 * Customize by the session user's disclaimer check; session expiry leads to Logged Out.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

/**
 * A state for handling login flow
 *
 */
class ProfileLoadingState(private val model: SessionViewModel) : (State) -> Unit {

    override fun invoke(state: State) {
        state.action(
                action = UserProfileLoadingAction(model)
        )
        state.transition(
                parent = "Not Authenticated",
                destination = "Logged Out",
                transition = NotAuthenticatedLogOutTransition
        )
        // This entry and the next both match UserProfileEvent and differ only in the negated
        // disclaimer check.
        state.transition(
                parent = "Has Disclaimer",
                destination = "Disclaimer",
                transition = HasDisclaimerTransition(model)
        )
        state.transition(
                parent = "No Disclaimer",
                destination = "Customize",
                transition = NoDisclaimerTransition(model)
        )
        state.transition(
                parent = "Session Expired",
                destination = "Logged Out",
                transition = SessionExpiredLogOutTransition
        )
        state.transition(
                parent = "Log Out",
                destination = "Ending Session",
                transition = LogOutEndingSessionTransition
        )
    }
}
