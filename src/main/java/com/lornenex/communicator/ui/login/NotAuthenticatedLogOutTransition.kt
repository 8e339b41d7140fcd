package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

/**
 * A transition for handling login flow
 *
 */
object NotAuthenticatedLogOutTransition : (Transition) -> Unit {

    override fun invoke(transition: Transition) {
        // A failed authentication during profile loading leads to Logged Out.
        transition.trigger = NotAuthenticatedTrigger
    }
}
