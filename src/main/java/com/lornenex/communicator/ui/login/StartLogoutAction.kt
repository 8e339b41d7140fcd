package com.lornenex.communicator.ui.login

import android.net.Uri
import android.os.SystemClock
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function0

/**
     * Runs once the logout services are done and clears the active session data.
     * When clearing terminates, a remote logout is shown if the user had been authorized via OAuth;
     * otherwise the machine transitions to the Logged Out State.
     */
    internal class StartLogoutAction(
        private val start: Long,
        private val model: SessionViewModel,
        private val wasOAuthorized: Boolean,
        private val endSessionUri: Uri
    ) : Function0<Unit> {

        override fun invoke() {
            // start is taken before the logout services ran, so both logged times include them,
            // not just the clearing.
            SessionViewModel.logger.d("logoutServices elapsed: ${SystemClock.elapsedRealtime() - start}ms")
            model.disposables.add(model.sessionManager
                .clearSessionData(false)
                .compose(model.scheduler.singleIo())
                .doAfterTerminate { onTerminate(wasOAuthorized, model, endSessionUri) }
                .subscribe(Consumer { onSuccess(start, it) }, Consumer { onError(it) }))
        }

        private fun onTerminate(
            wasOAuthorized: Boolean,
            model: SessionViewModel,
            endSessionUri: Uri
        ) {
            // The end-session URI is shown only to OAuth users; everyone else goes straight to the
            // Logged Out state.
            if (wasOAuthorized) model.showLogoutEvent.value = endSessionUri
            else model.stateMachine.trigger(SessionViewModel.LogOutEvent())
        }

        private fun onSuccess(start: Long, success: Boolean) {
            SessionViewModel.logger.d("clearSessionData success=$success elapsed=${SystemClock.elapsedRealtime() - start}ms")
        }

        private fun onError(e: Throwable) {
            SessionViewModel.logger.w("clearSessionData error", e)
        }
    }
