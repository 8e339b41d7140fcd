/*
 * Reacts to a failed authorization setup by offering a retry that calls configureOAuth with the
 * next attempt, or by firing ConfiguredEvent once the attempts run out.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.communicator.R
import com.lornenex.core.livedata.Event
import com.lornenex.core.utility.RetryInfo
import io.reactivex.functions.Consumer

class ConfigureOAuthErrorHandler(private val attempt: Int, private val maxAttempts: Int, private val model: SessionViewModel) : Consumer<Throwable> {

	override fun accept(e: Throwable) {

		SessionViewModel.logger.d("Authorization configuration failed (attempt $attempt of $maxAttempts)")
		// With maxAttempts 3, only attempts 1 and 2 offer a retry.
		if (attempt < maxAttempts) {
			val retryInfo = RetryInfo(R.string.retry_configuration_message,
					{ model.configureOAuth(attempt + 1) }
			)
			model.retryLive.value = Event(retryInfo)
		}
		else {
			model.stateMachine.trigger(SessionViewModel.ConfiguredEvent())
		}
	}
}
