/*
 * Retries by asking the model to load the user profile again.
 */
package com.lornenex.communicator.ui.login

import kotlin.jvm.functions.Function0

internal class LoadUserProfileRetry(private val model: SessionViewModel) : Function0<Unit> {
        override fun invoke() {
            // Passes no attempt count.
            model.loadUserProfile()
        }
    }
