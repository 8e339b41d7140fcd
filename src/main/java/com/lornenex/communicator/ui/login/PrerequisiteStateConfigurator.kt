/*
 * Sets up a state that checks API availability on entry and either fires StartEvent(true) or posts
 * the nonzero result for an error display; its two transitions send StartEvent to Configure or
 * back to Initial, depending on prerequisitesMet.
 */
package com.lornenex.communicator.ui.login

import android.app.Application
import com.lornenex.core.state.State
import com.lornenex.core.state.StateMachine

class PrerequisiteStateConfigurator(private val model: SessionViewModel, private val application: Application, private val machine: StateMachine) : (State) -> Unit {

	override fun invoke(state: State) {
		state.action {
			val result = model.apiAvailability.isAvailable(application)
			// 0 means the API is available
			if (result == 0) machine.trigger(SessionViewModel.StartEvent(true))
			else {
				// No event is triggered here, so the machine stays in this state.
				model.showApiAvailabilityErrorEvent.value = result
			}
		}
		state.transition("Prerequisites Met", "Configure") {
			trigger = { event ->
				when (event) {
					is SessionViewModel.StartEvent -> event.prerequisitesMet
					else -> false
				}
			}
		}
		state.transition("Prerequisites Not Met", "Initial") {
			trigger = { event ->
				when (event) {
					is SessionViewModel.StartEvent -> !event.prerequisitesMet
					else -> false
				}
			}
		}
	}
}
