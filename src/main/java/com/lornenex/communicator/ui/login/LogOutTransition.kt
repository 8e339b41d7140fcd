/*
 * Configures a transition to fire on a logout event.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.Transition
import kotlin.jvm.functions.Function1

internal object LogOutTransition : Function1<Transition, Unit> {
        override fun invoke(transition: Transition) {
            // LogOutTrigger is a shared singleton, so no model is captured here.
            transition.trigger = LogOutTrigger
        }
    }
