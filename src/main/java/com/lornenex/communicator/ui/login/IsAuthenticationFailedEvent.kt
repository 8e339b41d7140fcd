/*
 * Matches authentication events whose isAuthenticated flag is false, the same test
 * IsNotAuthenticatedEvent makes.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

object IsAuthenticationFailedEvent : (StateEvent) -> Boolean {
    override fun invoke(event: StateEvent): Boolean {
        return event is SessionViewModel.AuthenticatedEvent && !event.isAuthenticated
    }
}
