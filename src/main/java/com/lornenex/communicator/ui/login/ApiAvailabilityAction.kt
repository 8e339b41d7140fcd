package com.lornenex.communicator.ui.login

import android.app.Application
import com.lornenex.core.state.State
import com.lornenex.core.state.StateMachine
import com.google.android.gms.common.ConnectionResult
import kotlin.jvm.functions.Function1

/**
     * Checks the availability on GMS API.
     * If passed, triggers the start event.
     * Shows the availability error otherwise.
     */
    internal class ApiAvailabilityAction(
        private val model: SessionViewModel,
        private val application: Application,
        private val machine: StateMachine
    ) : Function1<State, Unit> {

        override fun invoke(it: State) {
            // Any code other than ConnectionResult.SUCCESS goes to the view and no StartEvent
            // fires, so the machine does not move.
            val errorCode = model.apiAvailability.isAvailable(application)
            // StartEvent(true) matches the Prerequisites Met trigger.
            if (errorCode == ConnectionResult.SUCCESS) machine.trigger(SessionViewModel.StartEvent(true))
            else model.showApiAvailabilityErrorEvent.value = errorCode
        }
    }
