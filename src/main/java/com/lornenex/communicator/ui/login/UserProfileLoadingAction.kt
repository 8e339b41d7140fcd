/*
 * Publishes USER_PROFILE_LOADING status first, keeping the other view fields, then sets up push
 * registration and starts loading the user profile.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

/**
 * An action for handling login flow
 *
 */
class UserProfileLoadingAction(private val model: SessionViewModel) : (State) -> Unit {

    override fun invoke(state: State) {
        with(model) {
            viewState = viewState.copy(status = SessionStatus.USER_PROFILE_LOADING)
            setupPushRegistration()
            loadUserProfile()
        }
    }
}
