/*
 * Matches a UserProfileEvent only when the model's session user needs to see the disclaimer;
 * NoDisclaimerTrigger applies the negated check.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

/**
 * A trigger for handling login flow
 *
 */
class HasDisclaimerTrigger(private val model: SessionViewModel) : (StateEvent) -> Boolean {

    override fun invoke(it: StateEvent): Boolean =
            it is SessionViewModel.UserProfileEvent && model.session.user.needsToSeeDisclaimer()
}
