/*
 * Sets a transition's trigger to LogOutEventTrigger, so it matches only log-out events.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

internal object LogOutCompleteTransition : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        transition.trigger = LogOutEventTrigger
    }
}
