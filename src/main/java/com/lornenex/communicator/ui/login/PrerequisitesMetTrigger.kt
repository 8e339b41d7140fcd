/*
 * Matches a start event only when its prerequisitesMet flag is true.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent
import kotlin.jvm.functions.Function1

internal object PrerequisitesMetTrigger : Function1<StateEvent, Boolean> {
        /**
         * ApiAvailabilityAction sends StartEvent(true) after a successful availability check.
         */
        override fun invoke(it: StateEvent): Boolean = it is SessionViewModel.StartEvent && it.prerequisitesMet
    }
