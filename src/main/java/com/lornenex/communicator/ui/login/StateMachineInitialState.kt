/*
 * Sets up the first state, which checks API availability and then branches on the outcome.
 */
package com.lornenex.communicator.ui.login

import android.app.Application
import com.lornenex.core.state.State
import com.lornenex.core.state.StateMachine
import kotlin.jvm.functions.Function1

/**
     * State Machine Initial State.
     */
    internal class StateMachineInitialState(
        private val model: SessionViewModel,
        private val application: Application,
        private val machine: StateMachine
    ) : Function1<State, Unit> {

        override fun invoke(it: State) {
            // On entry, a successful check triggers StartEvent(true). Otherwise an error code is
            // published to the model, and no event is sent from here.
            it.action(ApiAvailabilityAction(model, application, machine))
            // A start event whose prerequisites are met leads to "Configure".
            it.transition("Prerequisites Met", "Configure", PrerequisitesMetTransition)
            // A start event whose prerequisites are not met leads back to "Initial".
            it.transition("Prerequisites Not Met", "Initial", PrerequisitesNotMetTransition)
        }
    }
