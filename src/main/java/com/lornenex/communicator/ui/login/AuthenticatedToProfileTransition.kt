/*
 * Configures a state-machine transition so it fires only on a successful authentication event.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object AuthenticatedToProfileTransition : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        transition.trigger = IsAuthenticatedEvent
    }
}
