/*
 * Makes a transition fire on log-out events, via the IsLogOutRequestEvent predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object LogOutRequestTransition : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        transition.trigger = IsLogOutRequestEvent
    }
}
