/*
 * Finishes sign-in by authenticating the chat provider headlessly, logging how long that took and
 * enabling app shortcuts from the current policy. It then marks the view state ready and no longer
 * loading, and fires the show-home event.
 */
package com.lornenex.communicator.ui.login

import android.app.Application
import android.os.SystemClock
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.util.AppShortcutsManager
import com.lornenex.core.state.State

class ReadyAction(private val model: SessionViewModel, private val application: Application): (State) -> Unit by({
    // Time the chat authentication so its duration can be logged.
    val startMs = SystemClock.elapsedRealtime()

    (model.sendBirdProvider.get() as SendBirdChatProvider).authenticateHeadless()

    /**
     * elapsedRealtime is monotonic, so wall-clock changes cannot skew this duration.
     */
    SessionViewModel.logger.d("chat auth elapsed = ${SystemClock.elapsedRealtime() - startMs}ms")

    AppShortcutsManager.get(application).enableShortcuts(model.policy.get())

    model.viewState = model.viewState.copy(loading = false, status = SessionStatus.READY)

    model.showHomeEvent.call()
})
