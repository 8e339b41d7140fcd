package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

/**
 * A trigger for handling login flow
 *
 */
object DisclaimerAcceptedTrigger : (StateEvent) -> Boolean {

    /**
     * A DisclaimerEvent with accepted false returns false, so only acceptance moves on.
     */
    override fun invoke(it: StateEvent): Boolean =
            it is SessionViewModel.DisclaimerEvent && it.accepted
}
