package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

/**
 * A transition for handling login flow
 *
 */
object DisclaimerAcceptedTransition : (Transition) -> Unit {

    override fun invoke(transition: Transition) {
        // The flow moves on only after the disclaimer is accepted.
        transition.trigger = DisclaimerAcceptedTrigger
    }
}
