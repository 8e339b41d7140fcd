/*
 * True only for a DisclaimerEvent whose accepted flag is false; otherwise false.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

@Suppress("UNCHECKED_CAST")
object ReadyDisclaimerDeclinedTrigger : (StateEvent) -> Boolean by ({ it is SessionViewModel.DisclaimerEvent && !it.accepted })
