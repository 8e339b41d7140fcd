/*
 * Matches a start event only when its prerequisitesMet flag is false.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent
import kotlin.jvm.functions.Function1

internal object PrerequisitesNotMetTrigger : Function1<StateEvent, Boolean> {
        /**
         * This is the mirror of PrerequisitesMetTrigger, so a start event matches exactly one of
         * the two.
         */
        override fun invoke(it: StateEvent): Boolean = it is SessionViewModel.StartEvent && !it.prerequisitesMet
    }
