package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

/**
 * A trigger for handling login flow
 *
 */
object LogOutTrigger : (StateEvent) -> Boolean {

    /**
     * Matches every LogOutEvent; any other event type returns false.
     */
    override fun invoke(it: StateEvent): Boolean =
            it is SessionViewModel.LogOutEvent
}
