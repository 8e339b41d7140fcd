/*
 * Configures a transition to fire on a ThemeReadyEvent through ThemeReadyTrigger.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

internal object ThemeReadyTransition : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        transition.trigger = ThemeReadyTrigger
    }
}
