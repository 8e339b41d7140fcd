package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

/**
 * A trigger for handling login flow
 *
 */
internal object LogOutTrigger : (StateEvent) -> Boolean {
        /**
         * Matches any LogOutEvent, whatever the session state is.
         */
        override fun invoke(it: StateEvent): Boolean = it is SessionViewModel.LogOutEvent
    }
