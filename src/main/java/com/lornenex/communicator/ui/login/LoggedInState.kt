/*
 * Configures the state that restores a session and then branches on whether it is authenticated.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State
import kotlin.jvm.functions.Function1

/**
     * Configure State.
     */
    internal class LoggedInState(private val model: SessionViewModel) : Function1<State, Unit> {

        override fun invoke(it: State) {
            // The entry action restores the session and starts OAuth configuration.
            it.action(RestoreSessionAction(model))
            // Fires on configuration completion with an unauthenticated session, leading to
            // "Logged Out".
            it.transition("Not Logged In", "Logged Out", NotAuthenticatedTransition(model))
            // Fires on configuration completion with an authenticated session, leading to "Get
            // Profile".
            it.transition("Logged In", "Get Profile", AuthenticatedTransition(model))
            // A logout event also leads to "Logged Out".
            it.transition("Already Logged Out", "Logged Out", LogOutTransition)
        }
    }
