/*
 * Configures a transition by assigning DeclinedDisclaimerTrigger as its trigger predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object DeclinedDisclaimerTransition: (Transition) -> Unit by ({ it.trigger = DeclinedDisclaimerTrigger })
