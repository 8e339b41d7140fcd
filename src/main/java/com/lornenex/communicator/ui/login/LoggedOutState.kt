/*
 * Configures the logged-out state: it attaches StartLogoutAction and adds a "Logout Complete"
 * transition to "Logged Out" that waits for the log-out event.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

internal class LoggedOutState constructor(private val model: SessionViewModel) : (State) -> Unit {
    override fun invoke(state: State) {
        state.action(StartLogoutAction(model))
        state.transition("Logout Complete", "Logged Out", LogOutCompleteTransition)
    }
}
