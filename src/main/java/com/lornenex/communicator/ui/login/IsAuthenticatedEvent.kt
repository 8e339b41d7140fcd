/*
 * Matches only authentication events whose isAuthenticated flag is true; failed attempts are
 * matched elsewhere.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

object IsAuthenticatedEvent : (StateEvent) -> Boolean {
    override fun invoke(event: StateEvent): Boolean {
        return event is SessionViewModel.AuthenticatedEvent && event.isAuthenticated
    }
}
