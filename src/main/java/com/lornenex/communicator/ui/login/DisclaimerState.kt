/*
 * Sets up the disclaimer state. It attaches DisclaimerAction, then maps acceptance to Customize,
 * refusal to Ending Session and session expiry to Logged Out.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

class DisclaimerState(private val model: SessionViewModel): (State) -> Unit by({
    state: State ->

    state.action(DisclaimerAction(model))

    state.transition("Accepted Disclaimer", "Customize", AcceptedDisclaimerTransition)

    state.transition("Declined Disclaimer", "Ending Session", DeclinedDisclaimerTransition)

    state.transition("Session Expired", "Logged Out", DisclaimerSessionExpiredTransition)
})
