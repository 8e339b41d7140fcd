/*
 * Configures the session state for an expired session. It registers an action that sets the view
 * state to loading with LOGGED_OUT status. It then adds three transitions into "Ending Session"
 * and one "Reset" transition back to "Initial". Each transition is a Transition receiver lambda
 * that only sets a trigger testing the event's type.
 */
package com.lornenex.communicator.ui.login

import android.app.Application
import com.lornenex.core.state.State
import com.lornenex.core.state.Transition

private class SessionExpiredStateConfig(
    private val model: SessionViewModel,
    private val application: Application
) : (State) -> Unit {
    override fun invoke(state: State) {
        state.action(sessionExpiredAction(model, application))
        // Expiry, explicit log-out and a declined disclaimer all lead to the same "Ending Session"
        // target; only a LoginViewModel.LoggedOutEvent returns to "Initial".
        state.transition("Session Expired", "Ending Session", sessionExpiredTransition())
        state.transition("Log Out", "Ending Session", logOutTransition())
        state.transition("Declined Disclaimer", "Ending Session", declinedDisclaimerTransition())
        state.transition("Reset", "Initial", resetTrigger())
    }

    private fun sessionExpiredAction(model: SessionViewModel, application: Application): (State) -> Unit = {
        model.viewState = model.viewState.copy(isLoading = true, status = SessionStatus.LOGGED_OUT)
        Unit
    }

    private fun sessionExpiredTransition(): Transition.() -> Unit = {
        trigger = { event -> event is SessionViewModel.SessionExpiredEvent }
    }

    private fun logOutTransition(): Transition.() -> Unit = {
        trigger = { event -> event is SessionViewModel.LogOutEvent }
    }

    private fun declinedDisclaimerTransition(): Transition.() -> Unit = {
        trigger = { event -> event is DisclaimerViewModel.DeclinedEvent }
    }

    private fun resetTrigger(): Transition.() -> Unit = {
        trigger = { event -> event is LoginViewModel.LoggedOutEvent }
    }
}
