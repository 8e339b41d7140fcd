package com.lornenex.communicator.ui.login

import com.lornenex.core.state.StateEvent

/**
 * A trigger for handling login flow
 *
 */
internal class NotAuthenticatedTrigger(private val model: SessionViewModel) : (StateEvent) -> Boolean {
        /**
         * isAuthenticated is read when the ConfiguredEvent arrives, not when the trigger is built.
         */
        override fun invoke(it: StateEvent): Boolean = it is SessionViewModel.ConfiguredEvent && !model.session.isAuthenticated

    /**
     * The form used without a model (NotAuthenticatedLogOutTransition).
     */
    companion object : (StateEvent) -> Boolean {

        /**
         * True only for an AuthenticatedEvent with isAuthenticated false; other events never match.
         */
        override fun invoke(it: StateEvent): Boolean =
                it is SessionViewModel.AuthenticatedEvent && !it.isAuthenticated
    }
    }
