/*
 * Event predicate: true only for SessionViewModel.ThemeReadyEvent, false for any other event.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

@Suppress("UNCHECKED_CAST")
object AuthThemeReadyTrigger : (StateEvent) -> Boolean by ({ it is SessionViewModel.ThemeReadyEvent })
