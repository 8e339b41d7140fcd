package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

/**
 * A transition for handling login flow
 *
 */
object AlreadyLoggedOutLogOutTransition : (Transition) -> Unit {

    override fun invoke(transition: Transition) {
        // Pairs with AlreadyLoggedOutExpiredTransition; both go from one parent to Logged Out.
        transition.trigger = AlreadyLoggedOutLogOutTrigger
    }
}
