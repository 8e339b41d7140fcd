/*
 * Configures a transition by assigning AuthLogOutTrigger as its trigger predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object AuthLogOutTransition: (Transition) -> Unit by ({ it.trigger = AuthLogOutTrigger })
