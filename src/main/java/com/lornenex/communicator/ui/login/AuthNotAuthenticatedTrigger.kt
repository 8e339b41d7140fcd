/*
 * True only for an AuthenticatedEvent whose isAuthenticated is false; otherwise false.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

@Suppress("UNCHECKED_CAST")
object AuthNotAuthenticatedTrigger : (StateEvent) -> Boolean by ({ it is SessionViewModel.AuthenticatedEvent && !it.isAuthenticated })
