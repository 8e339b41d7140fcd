/*
 * Configures a transition by assigning ReadySessionExpiredTrigger as its trigger predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object ReadySessionExpiredTransition: (Transition) -> Unit by ({ it.trigger = ReadySessionExpiredTrigger })
