/*
 * Matches session-expired events; SessionExpiredTransition installs it as the trigger in the
 * authenticating state.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

object IsSessionExpiredEvent : (StateEvent) -> Boolean {
    override fun invoke(event: StateEvent): Boolean {
        return event is SessionViewModel.SessionExpiredEvent
    }
}
