/*
 * Action that reloads the user profile through the session view model.
 */
package com.lornenex.communicator.ui.login

class ReloadUserProfileAction(private val model: SessionViewModel) : () -> Unit {

	override fun invoke() {
		model.loadUserProfile()
	}
}
