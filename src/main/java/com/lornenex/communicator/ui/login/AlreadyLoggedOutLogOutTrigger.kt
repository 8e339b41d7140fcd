package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

/**
 * A trigger for handling login flow
 *
 */
object AlreadyLoggedOutLogOutTrigger : (StateEvent) -> Boolean {

    /**
     * Any LogOutEvent matches; no field of the event is checked.
     */
    override fun invoke(it: StateEvent): Boolean =
            it is SessionViewModel.LogOutEvent
}
