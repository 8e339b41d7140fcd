/*
 * Configures a transition by assigning AuthThemeReadyTrigger as its trigger predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object AuthThemeReadyTransition: (Transition) -> Unit by ({ it.trigger = AuthThemeReadyTrigger })
