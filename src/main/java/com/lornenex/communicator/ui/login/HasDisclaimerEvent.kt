/*
 * Matches a user-profile event only while the session's user still needs to see the disclaimer.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

class HasDisclaimerEvent(private val viewModel: SessionViewModel) : (StateEvent) -> Boolean {
    override fun invoke(event: StateEvent): Boolean {
        return event is SessionViewModel.UserProfileEvent &&
                viewModel.session.user.needsToSeeDisclaimer()
    }
}
