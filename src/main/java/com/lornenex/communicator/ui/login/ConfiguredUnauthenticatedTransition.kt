/*
 * Makes a transition fire on a ConfiguredEvent only when the session is not authenticated; any
 * other event returns false.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

class ConfiguredUnauthenticatedTransition(private val model: SessionViewModel) : (Transition) -> Unit {

	override fun invoke(transition: Transition) {
		transition.trigger = { event ->
			when (event) {
				is SessionViewModel.ConfiguredEvent -> !model.session.isAuthenticated
				else -> false
			}
		}
	}
}
