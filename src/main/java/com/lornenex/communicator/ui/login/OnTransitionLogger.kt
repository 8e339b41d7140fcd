/*
 * Publishes each transition to the model and logs its name and target.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition
import kotlin.jvm.functions.Function1

internal class OnTransitionLogger(private val model: SessionViewModel) : Function1<Transition, Unit> {
        override fun invoke(it: Transition) {
            // Observers of stateTransitionEvent receive the transition before the log line is
            // written.
            model.stateTransitionEvent.value = it
            // Logs only the transition's name and target.
            SessionViewModel.logger.d("onTransition", "transition" to it.name, "target" to it.target)
        }
    }
