package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent
import kotlin.jvm.functions.Function1

/**
 * A trigger for handling login flow
 *
 */
internal object LogOutTrigger : Function1<StateEvent, Boolean> {
        /**
         * Matches any LogOutEvent, whatever the session state is.
         */
        override fun invoke(it: StateEvent): Boolean = it is SessionViewModel.LogOutEvent
    }
