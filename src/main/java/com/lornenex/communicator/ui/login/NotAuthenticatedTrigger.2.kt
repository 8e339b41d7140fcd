package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

/**
 * A trigger for handling login flow
 *
 */
object NotAuthenticatedTrigger : (StateEvent) -> Boolean {

    /**
     * True only for an AuthenticatedEvent with isAuthenticated false; other events never match.
     */
    override fun invoke(it: StateEvent): Boolean =
            it is SessionViewModel.AuthenticatedEvent && !it.isAuthenticated
}
