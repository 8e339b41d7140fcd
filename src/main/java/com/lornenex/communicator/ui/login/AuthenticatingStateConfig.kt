/*
 * Configures a state with the theme-loading action and four exits: a failed authentication or an
 * expired session goes to Logged Out, a ready theme goes to Logged In, and logging out goes to
 * Ending Session.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

internal class AuthenticatingStateConfig(
    private val model: SessionViewModel
) : (State) -> Unit {

    override fun invoke(state: State) {
        state.action(ThemeLoadingAction(model))
        state.transition("Not Authenticated", "Logged Out", NotAuthenticatedTransition(model))
        state.transition("Theme Ready", "Logged In", ThemeReadyTransition)
        state.transition("Session Expired", "Logged Out", AuthSessionExpiredTransition)
        state.transition("Log Out", "Ending Session", LogOutTransition)
    }

}
