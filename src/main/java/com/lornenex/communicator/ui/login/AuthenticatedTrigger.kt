/*
 * Fires once configuration finishes if the model's session is authenticated.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent
import kotlin.jvm.functions.Function1

internal class AuthenticatedTrigger(private val model: SessionViewModel) : Function1<StateEvent, Boolean> {
        /**
         * Authentication is read from the session when the event is checked, not when the trigger
         * is built.
         */
        override fun invoke(it: StateEvent): Boolean = it is SessionViewModel.ConfiguredEvent && model.session.isAuthenticated
    }
