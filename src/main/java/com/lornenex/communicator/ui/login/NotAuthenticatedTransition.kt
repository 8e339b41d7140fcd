/*
 * Configures a transition to fire when configuration ends without an authenticated session.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition
import kotlin.jvm.functions.Function1

internal class NotAuthenticatedTransition(private val model: SessionViewModel) : Function1<Transition, Unit> {
        override fun invoke(transition: Transition) {
            // A new trigger bound to this model is made on each call.
            transition.trigger = NotAuthenticatedTrigger(model)
        }
    }
