/*
 * Matches any log-out event; LogOutEventTransition installs it as its trigger.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

object IsLogOutEvent : (StateEvent) -> Boolean {
    override fun invoke(event: StateEvent): Boolean {
        return event is SessionViewModel.LogOutEvent
    }
}
