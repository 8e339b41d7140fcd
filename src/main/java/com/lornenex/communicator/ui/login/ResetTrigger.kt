/*
 * Event predicate used by ResetTransition: true only for SessionViewModel.StartEvent.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

internal object ResetTrigger: (StateEvent)->Boolean {
    override fun invoke(event: StateEvent): Boolean =
        event is SessionViewModel.StartEvent
}
