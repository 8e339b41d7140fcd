/*
 * Takes a fetched channel list, logs its size and the time since start, publishes it to the view
 * model, then starts the model's deleted-channel check.
 */
package com.lornenex.communicator.ui.chat

import android.os.SystemClock
import com.lornenex.communicator.domain.chat.ChannelModel
import io.reactivex.functions.Consumer

internal class FetchResultConsumer(
    private val start: Long,
    private val refresh: Boolean,
    private val model: ChatChannelsViewModel
) : Consumer<List<ChannelModel>> {
    override fun accept(result: List<ChannelModel>) {
        ChatChannelsViewModel.logger.d("fetched: ${result.size}; "
                + "elapsed=${SystemClock.elapsedRealtime() - start}ms")
        // An empty result reaches the boundary callback only on a refresh, not on other fetches.
        if (refresh && result.isEmpty()) {
            model.boundaryCallback.onZeroItemsLoaded()
        }
        model.inMemoryChannels.value = result
        model.checkForDeletedChannels()
    }
}
