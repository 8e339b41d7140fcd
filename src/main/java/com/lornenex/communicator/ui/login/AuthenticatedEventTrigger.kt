/*
 * Matches an authentication event only when it reports that the user is authenticated.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent
import kotlin.jvm.functions.Function1

internal object AuthenticatedEventTrigger : Function1<StateEvent, Boolean> {
        /**
         * Any other event type yields false, whatever its fields hold.
         */
        override fun invoke(it: StateEvent): Boolean = it is SessionViewModel.AuthenticatedEvent && it.isAuthenticated
    }
