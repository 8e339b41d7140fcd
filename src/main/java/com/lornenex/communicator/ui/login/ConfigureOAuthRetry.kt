/*
 * Retries OAuth configuration with the next attempt number.
 */
package com.lornenex.communicator.ui.login

import kotlin.jvm.functions.Function0

internal class ConfigureOAuthRetry(private val model: SessionViewModel, private val attempt: Int) : Function0<Unit> {
        override fun invoke() {
            // For example, built with attempt 2, it calls configureOAuth(3).
            model.configureOAuth(attempt + 1)
        }
    }
