/*
 * Configures a transition to fire when the start event reports that prerequisites are not met.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition
import kotlin.jvm.functions.Function1

internal object PrerequisitesNotMetTransition : Function1<Transition, Unit> {
        override fun invoke(transition: Transition) {
            // Uses the shared singleton trigger, so no model is captured.
            transition.trigger = PrerequisitesNotMetTrigger
        }
    }
