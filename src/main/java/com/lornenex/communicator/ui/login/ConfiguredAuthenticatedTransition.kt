/*
 * Makes a transition fire only on a ConfiguredEvent while the session is authenticated; any other
 * event returns false.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

class ConfiguredAuthenticatedTransition(private val model: SessionViewModel) : (Transition) -> Unit {

	override fun invoke(transition: Transition) {
		transition.trigger = { event ->
			when (event) {
				is SessionViewModel.ConfiguredEvent -> model.session.isAuthenticated
				else -> false
			}
		}
	}
}
