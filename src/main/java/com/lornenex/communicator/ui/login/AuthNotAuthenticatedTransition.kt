/*
 * Configures a transition by assigning AuthNotAuthenticatedTrigger as its trigger predicate.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition

object AuthNotAuthenticatedTransition: (Transition) -> Unit by ({ it.trigger = AuthNotAuthenticatedTrigger })
