package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

/**
 * A transition for handling login flow
 *
 */
object AlreadyLoggedOutExpiredTransition : (Transition) -> Unit {

    override fun invoke(transition: Transition) {
        // Covers the session-expiry path, which the log-out trigger does not match.
        transition.trigger = AlreadyLoggedOutExpiredTrigger
    }
}
