package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

/**
 * A transition for handling login flow
 *
 */
object LogOutEndingSessionTransition : (Transition) -> Unit {

    override fun invoke(transition: Transition) {
        // An explicit log-out goes through Ending Session, not directly to Logged Out.
        transition.trigger = LogOutTrigger
    }
}
