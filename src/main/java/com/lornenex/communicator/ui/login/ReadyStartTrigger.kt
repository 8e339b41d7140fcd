/*
 * Event predicate: true only for SessionViewModel.StartEvent, false for any other event.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

@Suppress("UNCHECKED_CAST")
object ReadyStartTrigger : (StateEvent) -> Boolean by ({ it is SessionViewModel.StartEvent })
