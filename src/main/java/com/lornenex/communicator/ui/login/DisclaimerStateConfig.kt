/*
 * Configures the disclaimer state: its action raises the disclaimer event, accepting moves to
 * Customize, declining moves to Ending Session, and an expired session moves to Logged Out.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

internal class DisclaimerStateConfig(
    private val model: SessionViewModel
) : (State) -> Unit {

    override fun invoke(state: State) {
        state.action(DisclaimerShownAction(model))
        state.transition("Accepted Disclaimer", "Customize", AcceptedDisclaimerTransition)
        state.transition("Declined Disclaimer", "Ending Session", DeclinedDisclaimerTransition)
        state.transition("Session Expired", "Logged Out", DisclaimerSessionExpiredTransition)
    }

}
