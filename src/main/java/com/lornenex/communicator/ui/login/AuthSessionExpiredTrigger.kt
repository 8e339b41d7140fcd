/*
 * Event predicate: true only for SessionViewModel.SessionExpiredEvent, false for any other event.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

@Suppress("UNCHECKED_CAST")
object AuthSessionExpiredTrigger : (StateEvent) -> Boolean by ({ it is SessionViewModel.SessionExpiredEvent })
