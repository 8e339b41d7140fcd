/*
 * State action that fires the model's showDisclaimerEvent and ignores the state it is given.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State

internal class DisclaimerShownAction(
    private val model: SessionViewModel
) : (State) -> Unit {

    override fun invoke(state: State) {
        model.showDisclaimerEvent.call()
    }

}
