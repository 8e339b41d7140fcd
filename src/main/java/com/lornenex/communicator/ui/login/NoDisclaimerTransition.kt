/*
 * Installs a new NoDisclaimerTrigger bound to this model, so the guard reads the model's session
 * when evaluated.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

/**
 * A transition for handling login flow
 *
 */
class NoDisclaimerTransition(private val model: SessionViewModel) : (Transition) -> Unit {

    override fun invoke(transition: Transition) {
        transition.trigger = NoDisclaimerTrigger(model)
    }
}
