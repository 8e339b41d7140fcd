/*
 * After logout services finish, clears session data on the IO scheduler, then either shows the
 * end-session URI or fires LogOutEvent, depending on wasOAuthorized.
 */
package com.lornenex.communicator.ui.login

import android.net.Uri
import android.os.SystemClock

class LogoutServicesAction(private val start: Long, private val model: SessionViewModel, private val wasOAuthorized: Boolean, private val endSessionUri: Uri?) : () -> Unit {

	override fun invoke() {

		// start must be an elapsedRealtime reading for these durations to be correct.
		SessionViewModel.logger.d("logoutServices elapsed: ${SystemClock.elapsedRealtime() - start}ms")
		model.disposables.add(
			model.sessionManager
				.clearSessionData(false)
				.compose(model.scheduler.singleIo())
				.doAfterTerminate {
					if (wasOAuthorized) {
						model.showLogoutEvent.value = endSessionUri
					} else {
						model.stateMachine.trigger(SessionViewModel.LogOutEvent())
					}
				}
				.subscribe(
					{ success -> SessionViewModel.logger.d("clearSessionData success=$success elapsed=${SystemClock.elapsedRealtime() - start}ms") },
					{ error -> SessionViewModel.logger.w("clearSessionData error", error) }
				)
		)
	}
}
