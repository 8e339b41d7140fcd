package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

/**
 * A transition for handling login flow
 *
 */
object AuthenticationFailedTransition : (Transition) -> Unit {

    override fun invoke(transition: Transition) {
        // An AuthenticatedEvent whose isAuthenticated is false leads to Logged Out.
        transition.trigger = AuthenticationFailedTrigger
    }
}
