/*
 * Configures a transition by assigning DisclaimerSessionExpiredTrigger as its trigger predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object DisclaimerSessionExpiredTransition: (Transition) -> Unit by ({ it.trigger = DisclaimerSessionExpiredTrigger })
