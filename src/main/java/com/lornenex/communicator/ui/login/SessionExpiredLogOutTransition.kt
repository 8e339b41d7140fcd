package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

/**
 * A transition for handling login flow
 *
 */
object SessionExpiredLogOutTransition : (Transition) -> Unit {

    override fun invoke(transition: Transition) {
        // Session expiry during profile loading goes straight to Logged Out.
        transition.trigger = SessionExpiredTrigger
    }
}
