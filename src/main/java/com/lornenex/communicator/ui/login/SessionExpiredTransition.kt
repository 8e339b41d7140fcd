/*
 * Makes a transition fire on session-expired events, via the IsSessionExpiredEvent predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object SessionExpiredTransition : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        transition.trigger = IsSessionExpiredEvent
    }
}
