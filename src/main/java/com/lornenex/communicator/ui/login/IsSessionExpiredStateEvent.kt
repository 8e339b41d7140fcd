/*
 * Matches session-expired events; SessionExpiredFromProfileTransition uses it for the profile
 * state's expiry transition.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

object IsSessionExpiredStateEvent : (StateEvent) -> Boolean {
    override fun invoke(event: StateEvent): Boolean {
        return event is SessionViewModel.SessionExpiredEvent
    }
}
