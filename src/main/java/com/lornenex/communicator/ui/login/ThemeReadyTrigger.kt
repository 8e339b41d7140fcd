/*
 * Matches any ThemeReadyEvent whatever its contents; all other events return false.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

internal object ThemeReadyTrigger : (StateEvent) -> Boolean {

    override fun invoke(event: StateEvent): Boolean {
        return event is SessionViewModel.ThemeReadyEvent
    }

}
