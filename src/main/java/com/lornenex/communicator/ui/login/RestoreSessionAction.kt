package com.lornenex.communicator.ui.login

import com.lornenex.core.state.State
import kotlin.jvm.functions.Function1

/**
     * In this State we try to restore a previously established Session. When done OAuth is configured.
     */
    internal class RestoreSessionAction(private val model: SessionViewModel) : Function1<State, Unit> {

        override fun invoke(it: State) {
            model.viewState = model.viewState.copy(
                true,
                SessionStatus.CONFIGURATION_LOADING
            )
            // The session is restored before configureOAuth, so the restored session is in place
            // when OAuth is configured.
            model.sessionManager.restore()
            model.configureOAuth()
        }
    }
