/*
 * On entering the profile state, marks the view as loading, sets up push registration, then
 * requests the user profile.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

class LoadProfileAction(private val viewModel: SessionViewModel) : (State) -> Unit {
    override fun invoke(state: State) {
        viewModel.viewState = viewModel.viewState.copy(status = SessionStatus.USER_PROFILE_LOADING)
        viewModel.setupPushRegistration()
        viewModel.loadUserProfile()
    }
}
