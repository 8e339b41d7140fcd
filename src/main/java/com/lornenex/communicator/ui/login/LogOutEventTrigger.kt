/*
 * Event predicate for transitions: true exactly when the event is a SessionViewModel.LogOutEvent.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

internal object LogOutEventTrigger : (StateEvent) -> Boolean {
    override fun invoke(event: StateEvent): Boolean = event is SessionViewModel.LogOutEvent
}
