/*
 * Sets a transition's trigger to ResetTrigger, so it matches only start events.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

internal object ResetTransition: (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        transition.trigger = ResetTrigger
    }
}
