package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

/**
 * A trigger for handling login flow
 *
 */
object AuthenticationFailedTrigger : (StateEvent) -> Boolean {

    /**
     * Matches only a failed AuthenticatedEvent; success goes to AuthenticatedGetProfileTrigger.
     */
    override fun invoke(it: StateEvent): Boolean =
            it is SessionViewModel.AuthenticatedEvent && !it.isAuthenticated

}
