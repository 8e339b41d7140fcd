/*
 * Returns true only for an accepted DisclaimerEvent; declined disclaimers and all other events
 * give false.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

internal object AcceptedDisclaimerTrigger : (StateEvent) -> Boolean {

    override fun invoke(event: StateEvent): Boolean {
        return event is SessionViewModel.DisclaimerEvent && event.accepted
    }

}
