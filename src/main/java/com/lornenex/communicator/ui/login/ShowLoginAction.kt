/*
 * A state action that signals the view, through the model, to show the login screen.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State
import kotlin.jvm.functions.Function1

internal class ShowLoginAction(private val model: SessionViewModel) : Function1<State, Unit> {

        override fun invoke(it: State) {
            // Fires the model's showLoginEvent without passing a value.
            model.showLoginEvent.call()
        }
    }
