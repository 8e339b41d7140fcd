/*
 * Matches a user-profile event only when the session's user does not need to see the disclaimer.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

class NoDisclaimerEvent(private val viewModel: SessionViewModel) : (StateEvent) -> Boolean {
    override fun invoke(event: StateEvent): Boolean {
        return event is SessionViewModel.UserProfileEvent &&
                !viewModel.session.user.needsToSeeDisclaimer()
    }
}
