/*
 * Makes a transition fire on session-expired events, via IsSessionExpiredStateEvent, for the
 * profile state.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object SessionExpiredFromProfileTransition : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        transition.trigger = IsSessionExpiredStateEvent
    }
}
