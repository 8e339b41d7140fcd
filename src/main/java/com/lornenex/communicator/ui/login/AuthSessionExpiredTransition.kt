/*
 * Configures a transition by assigning AuthSessionExpiredTrigger as its trigger predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object AuthSessionExpiredTransition: (Transition) -> Unit by ({ it.trigger = AuthSessionExpiredTrigger })
