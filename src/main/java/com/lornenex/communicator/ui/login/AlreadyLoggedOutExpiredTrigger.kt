package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

/**
 * A trigger for handling login flow
 *
 */
object AlreadyLoggedOutExpiredTrigger : (StateEvent) -> Boolean {

    /**
     * Any SessionExpiredEvent matches, whatever the event contains.
     */
    override fun invoke(it: StateEvent): Boolean =
            it is SessionViewModel.SessionExpiredEvent
}
