/*
 * Supplies the persisted bootstrapper state string, logging it before returning it.
 */
package com.lornenex.communicator.ui.login

import kotlin.jvm.functions.Function0

internal class BootstrapperStateRestorer(private val model: SessionViewModel) : Function0<String> {
        override fun invoke(): String {
            // Logs the stored value before returning it.
            SessionViewModel.logger.d("onRestore", "com/lornenex/core/state" to model.preferences.bootstrapperState)
            // Read straight from the model's preferences, where BootstrapperStateSaver writes it.
            return model.preferences.bootstrapperState
        }
    }
