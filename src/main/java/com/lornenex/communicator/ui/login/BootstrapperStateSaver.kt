/*
 * Persists a bootstrapper state string into the model's preferences.
 */
package com.lornenex.communicator.ui.login

import kotlin.jvm.functions.Function1

internal class BootstrapperStateSaver(private val model: SessionViewModel) : Function1<String, Unit> {
        override fun invoke(it: String) {
            // BootstrapperStateRestorer reads this same preference back.
            model.preferences.bootstrapperState = it
        }
    }
