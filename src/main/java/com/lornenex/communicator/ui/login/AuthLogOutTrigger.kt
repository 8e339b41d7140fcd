/*
 * Event predicate: true only for SessionViewModel.LogOutEvent, false for every other event.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

@Suppress("UNCHECKED_CAST")
object AuthLogOutTrigger : (StateEvent) -> Boolean by ({ it is SessionViewModel.LogOutEvent })
