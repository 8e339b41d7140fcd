/*
 * Configures a transition by assigning ReadyDisclaimerDeclinedTrigger as its trigger predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object ReadyDisclaimerDeclinedTransition: (Transition) -> Unit by ({ it.trigger = ReadyDisclaimerDeclinedTrigger })
