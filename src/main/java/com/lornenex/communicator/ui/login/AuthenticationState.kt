/*
 * Sets up the authentication state. It attaches ThemeLoadingAction, then registers four named
 * transitions whose targets are Logged Out, Logged In or Ending Session.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

class AuthenticationState(private val model: SessionViewModel): (State) -> Unit by({
    state: State ->

    state.action(ThemeLoadingAction(model))

    state.transition("Not Authenticated", "Logged Out", AuthNotAuthenticatedTransition)

    state.transition("Theme Ready", "Logged In", AuthThemeReadyTransition)

    /**
     * Session expiry shares the Logged Out target with failed authentication.
     */
    state.transition("Session Expired", "Logged Out", AuthSessionExpiredTransition)

    state.transition("Log Out", "Ending Session", AuthLogOutTransition)
})
