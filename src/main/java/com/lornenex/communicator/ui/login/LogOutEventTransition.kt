/*
 * Makes a transition fire on log-out events, via the IsLogOutEvent predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object LogOutEventTransition : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        transition.trigger = IsLogOutEvent
    }
}
