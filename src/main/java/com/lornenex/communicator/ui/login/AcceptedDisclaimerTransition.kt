/*
 * Configures a transition so that it fires only when the disclaimer is accepted.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

internal object AcceptedDisclaimerTransition : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        transition.trigger = AcceptedDisclaimerTrigger
    }
}
