/*
 * Configures a transition by assigning ReadyLogOutTrigger as its trigger predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object ReadyLogOutTransition: (Transition) -> Unit by ({ it.trigger = ReadyLogOutTrigger })
