/*
 * Configures the profile state: entering it runs LoadProfileAction, and its transitions lead to
 * "Disclaimer" or "Customize", back to "Logged Out" when unauthenticated or expired, or to "Ending
 * Session" when the user logs out.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

class ProfileStateSetup(private val viewModel: SessionViewModel) : (State) -> Unit {
    override fun invoke(state: State) {
        with(state) {
            action(LoadProfileAction(viewModel))
            transition("Not Authenticated", "Logged Out", NotAuthenticatedTransition(viewModel))
            transition("Has Disclaimer", "Disclaimer", HasDisclaimerTransition(viewModel))
            transition("No Disclaimer", "Customize", NoDisclaimerTransition(viewModel))
            transition("Session Expired", "Logged Out", SessionExpiredFromProfileTransition)

            //user request to log out
            transition("Log Out", "Ending Session", LogOutRequestTransition)
        }
    }
}
