package com.lornenex.communicator.ui.login

import android.app.Application

import com.lornenex.core.state.State

// Every way out of the active session leads to "Ending Session"; "Reset" goes back to "Initial".
internal class SessionExpiredState constructor(
    private val model: SessionViewModel,
    private val application: Application
): (State) -> Unit {
    override fun invoke(state: State) {
        // The expired state reuses the active-session action rather than its own.
        state.action(SessionActiveAction(model, application))
        // These exits share a target and differ only in their trigger predicates.
        state.transition("Session Expired", "Ending Session", SessionExpiredTransition)
        state.transition("Log Out", "Ending Session", LogOutTransition)
        state.transition("Declined Disclaimer", "Ending Session", DeclinedDisclaimerTransition)
        state.transition("Reset", "Initial", ResetTransition)
    }
}
