package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent
import kotlin.jvm.functions.Function1

internal class NotAuthenticatedTrigger(private val model: SessionViewModel) : Function1<StateEvent, Boolean> {
        /**
         * isAuthenticated is read when the ConfiguredEvent arrives, not when the trigger is built.
         */
        override fun invoke(it: StateEvent): Boolean = it is SessionViewModel.ConfiguredEvent && !model.session.isAuthenticated

    }
