/*
 * Matches a UserProfileEvent only when the session user does not need the disclaimer; the event's
 * own contents are not read.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

/**
 * A trigger for handling login flow
 *
 */
class NoDisclaimerTrigger(private val model: SessionViewModel) : (StateEvent) -> Boolean {

    override fun invoke(it: StateEvent): Boolean =
            it is SessionViewModel.UserProfileEvent && !model.session.user.needsToSeeDisclaimer()
}
