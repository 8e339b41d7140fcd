/*
 * Sets the view state's status to THEME_LOADING, then asks the model to customize.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

class ThemeLoadingAction(private val model: SessionViewModel): (State) -> Unit by({
    model.viewState = model.viewState.copy(status = SessionStatus.THEME_LOADING)

    model.customize()
})
