/*
 * Observes state machine transitions, publishing each one to stateTransitionEvent and logging its
 * name and target state.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

class TransitionObserver(private val model: SessionViewModel) : (Transition) -> Unit {

	override fun invoke(transition: Transition) {
		model.stateTransitionEvent.value = transition
		SessionViewModel.logger.d("onTransition", "transition" to transition.name, "target" to transition.target)
	}
}
