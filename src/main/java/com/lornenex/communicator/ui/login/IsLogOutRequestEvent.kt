/*
 * Matches log-out events with the same test as IsLogOutEvent; LogOutRequestTransition uses it.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

object IsLogOutRequestEvent : (StateEvent) -> Boolean {
    override fun invoke(event: StateEvent): Boolean {
        return event is SessionViewModel.LogOutEvent
    }
}
