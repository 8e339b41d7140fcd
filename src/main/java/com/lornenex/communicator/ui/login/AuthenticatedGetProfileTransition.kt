package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

/**
 * A transition for handling login flow
 *
 */
object AuthenticatedGetProfileTransition : (Transition) -> Unit {

    override fun invoke(transition: Transition) {
        // Only an AuthenticatedEvent with isAuthenticated true leads to Get Profile.
        transition.trigger = AuthenticatedGetProfileTrigger
    }
}
