/*
 * Holds the chat state shared by the channel list, message and detail screens, and runs the
 * delete, leave and hide requests and the navigation between those screens. A removal request
 * records the channel id in processedChannelId, runs through dataSource on the scheduler, and on
 * success calls notifyChannelRemovedByUser, which posts the id to channelRemovedLive and schedules
 * clearChannelRemoved one second later. processedChannelId is guarded by the companion lock so
 * notifyChannelNotAvailable reports a given channel only once. Selecting a new channel or setting
 * popInclusive resets that removal state.
 */
package com.lornenex.communicator.ui.chat

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.SendBirdDataSource
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.chat.SendBirdConnection
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Shared by all the chats-related fragments. This viewModel is a holder for shared data as well as
 * common code used by all the chat views.
 */
class ChatSharedViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val chatProvider: SendBirdChatProvider,
    private val dataSource: SendBirdDataSource,
    private val prefManager: SharedPrefManager,
    private val network: NetworkManager
) : AppViewModel(application, scheduler, analytics) {

    val chatConnection: SendBirdConnection = chatProvider.connection
    /**
     * Assigning any channel, including null, first clears the pending removal state, so a stale
     * removal event cannot apply to the newly selected channel.
     */
    var selectedChannel = null as ChannelModel? //selected channel, used by both list and messages
        set(value) {
            clearChannelRemoved()
            field = value
        }

    /**
     * Prevent processing the same channelId when no removal is taking place. Set to null when
     * done processing.
     */
    var processedChannelId: String? = null
        set(value) {
            // Locks on the same companion lock as notifyChannelNotAvailable, so its check of this
            // field is not interleaved with a write.
            synchronized(lock) {
                field = value
            }
        }

    val channelRemovedLive = MutableLiveData<String>()
    val channelNotAvailableLive = MutableLiveData<String>()

    val handler = Handler(Looper.getMainLooper())
    var popInclusive = false
        set(value) {
            // Setting it to true also clears selectedChannel, which through that setter clears the
            // removal state; setting it to false leaves both alone.
            if (value) {
                selectedChannel = null
            }
            field = value
        }

    init {
        // Paired with the false call in onCleared, so the provider knows a chat view is active for
        // exactly this view model's lifetime.
        chatProvider.onChatViewActiveChanged(true)
    }

    override fun onCleared() {
        chatProvider.onChatViewActiveChanged(false)
        // Drops a pending delayed clearChannelRemoved so it cannot run after the view model is
        // cleared.
        handler.removeCallbacksAndMessages(null)
        disposables.clear()
        super.onCleared()
    }

    val isConnected get() = chatProvider.isConnected
    val isConnecting get() = chatProvider.isConnecting
    val isDisconnected get() = chatProvider.isDisconnected

    fun retry(action: () -> Any?) {
        // When disconnected, this only starts a connection and does not run action; the caller
        // must call retry again once connected.
        if (!isConnected) {
            //attempt connect
            chatProvider.connect()
        } else {
            action()
        }
    }

    fun connectIfNeeded() {
        chatProvider.connectIfNeeded()
    }

    fun deleteChannel(channel: GroupChannel?, isBusyLive: MutableLiveData<Boolean>?) {
        if (!network.isConnected) {
            //display error
            toastLive.postValue(Event(getString(R.string.no_network_connection)))
        } else if (channel != null) {
            val channelId = channel.url
            // Recorded before the request starts, so a not-available notice for the same channel
            // arriving meanwhile is ignored by notifyChannelNotAvailable.
            processedChannelId = channelId
            disposables.add(dataSource.deleteChannel(channelId)
                    .compose(scheduler.completableIo())
                    .doOnSubscribe { isBusyLive?.value = true }
                    .doAfterTerminate { isBusyLive?.value = false }
                    .onErrorResumeNext { handleRemoveError(it) }
                    .subscribe({
                        logger.d("deleteChannel complete: $channelId")
                        notifyChannelRemovedByUser(channelId, getString(R.string.chat_remove_success))
                    }, {
                        // Cleared on failure so later notices for this channel are reported again.
                        processedChannelId = null
                        chatProvider.handleConnectionError(it)
                        toastLive.postValue(Event(getString(R.string.chat_delete_error)))
                        logger.w("deleteChannel error: $channelId", it)
                    }))

        }
    }

    fun leaveChannel(channel: GroupChannel?, isBusyLive: MutableLiveData<Boolean>?) {
        if (!network.isConnected) {
            toastLive.postValue(Event(getString(R.string.no_network_connection)))
        } else if (channel != null) {
            val channelId = channel.url
            processedChannelId = channelId
            // Follows the same flow as deleteChannel but leaves the channel, with its own error
            // message.
            disposables.add(dataSource.leaveChannel(channel)
                    .compose(scheduler.completableIo())
                    .doOnSubscribe { isBusyLive?.value = true }
                    .doAfterTerminate { isBusyLive?.value = false }
                    .onErrorResumeNext { handleRemoveError(it) }
                    .subscribe({
                        logger.d("leaveChannel complete: $channelId")
                        notifyChannelRemovedByUser(channelId, getString(R.string.chat_remove_success))
                    }, {
                        processedChannelId = null
                        chatProvider.handleConnectionError(it)
                        toastLive.postValue(Event(getString(R.string.chat_leave_error)))
                        logger.w("leaveChannel error: $channelId", it)
                    }))
        }
    }

    fun hideChannel(channel: GroupChannel?, isBusyLive: MutableLiveData<Boolean>?) {
        if (!network.isConnected) {
            toastLive.postValue(Event(getString(R.string.no_network_connection)))
        } else if (channel != null) {
            val channelId = channel.url
            processedChannelId = channelId
            // Follows the same flow as deleteChannel, but a failure is only logged and shows no
            // toast.
            disposables.add(dataSource.hideChannel(channel)
                    .compose(scheduler.completableIo())
                    .doOnSubscribe { isBusyLive?.value = true }
                    .doAfterTerminate { isBusyLive?.value = false }
                    .onErrorResumeNext { handleRemoveError(it) }
                    .subscribe({
                        logger.d("hideChannel complete: $channelId")
                        notifyChannelRemovedByUser(channelId, getString(R.string.chat_hide_success))
                    }, {
                        processedChannelId = null
                        chatProvider.handleConnectionError(it)
                        logger.w("hideChannel error: $channelId", it)
                    }))
        }
    }

    private fun handleRemoveError(throwable: Throwable): Completable {
        //these error codes are treated as a successful removal
        return when ((throwable as? SendBirdException)?.code) {
            400760,
            400201,
            400108 -> Completable.complete()
            else -> Completable.error(throwable)
        }
    }

    /**
     * User confirmed through the screen that this channel has been removed.
     */
    fun notifyChannelRemovedByUser(channelId: String, message: String) {
        // Set again here because callers other than the removal requests may call this directly.
        processedChannelId = channelId
        toastLive.postValue(Event(message))
        notifyChannelRemoved(channelId)
    }

    fun notifyChannelNotAvailable(channelId: String) {
        synchronized(lock) {
            // Duplicate notices for the channel already being processed are dropped; e.g. after
            // deleteChannel sets "abc", a notice for "abc" posts nothing.
            if (processedChannelId == channelId) {
                return //already processed
            }
            channelNotAvailableLive.postValue(channelId)
        }
        // Assigned outside the synchronized block through the setter, which takes the lock again
        // itself.
        processedChannelId = channelId
    }

    fun notifyChannelRemoved(channelId: String) {
        channelRemovedLive.postValue(channelId)
        // Stored in the companion, so a view model created later can still read the last confirmed
        // id.
        channelRemoveConfirmed = channelId
        // Clears the removal state after 1000 ms, so observers see the id only briefly and then
        // null; onCleared cancels this if it is still pending.
        handler.postDelayed({ clearChannelRemoved() }, 1000)
    }

    fun clearChannelRemoved() {
        // Posts null to both LiveData so observers can tell that the event is over.
        processedChannelId = null
        channelRemovedLive.postValue(null)
        channelNotAvailableLive.postValue(null)
        channelRemoveConfirmed = null
    }

    fun popToChannels(fragment: Fragment) {
        try {
            //Pop back to the channels screen, also removing it when popInclusive is set.
            fragment.findNavController().popBackStack(R.id.chatChannelsFragment, popInclusive)
        } catch (e: Exception) {
            //the nav controller may be in a state where navigating fails
            analytics.recordError(logger.tag, "Chat navigation popToChannels error", e)
        }
    }

    /**
     * Pushes the messages fragment onto the backstack.
     *
     * @param activity Activity instance.
     * @param model The selected channel instance.
     * @param modelId Optional different id to use to look up the channel.
     * @param created True when navigating from the create chat screen.
     */
    fun pushMessageFragment(activity: FragmentActivity, model: ChannelModel?,
                            modelId: String? = model?.id, created: Boolean = false) {
        // With no explicit id, the model's id is used; if both are null the call does nothing and
        // selectedChannel is left unchanged.
        modelId ?: return
        selectedChannel = model
        ViewUtil.setForwardNavigation(activity)
        // created picks the action: true navigates from the create screen, false from the channel
        // list, both carrying modelId.
        ChatSharedActivity.navController(activity).navigate(
            ChatMessagesFragment.Directions(
            if (created) R.id.chatCreateToMessagesFragment
            else R.id.chatChannelsToMessagesFragment, modelId))
    }

    fun pushCreateChatFragment(activity: FragmentActivity) {
        ViewUtil.setForwardNavigation(activity)
        ChatSharedActivity.navController(activity).navigate(R.id.chatChannelsToCreateFragment)
    }

    fun pushDetailsFragment(activity: FragmentActivity, model: ChannelModel?,
                            modelId: String? = model?.id) {
        // Same rule as pushMessageFragment: a null id means no selection and no navigation.
        modelId ?: return
        selectedChannel = model
        ViewUtil.setForwardNavigation(activity)
        ChatSharedActivity.navController(activity).navigate(ChatDetailsFragment.Directions(modelId))
    }

    fun updateTitle(title: String, subtitle: String? = null) {
        // postValue lets this be called from any thread; leaving subtitle out posts null and
        // clears it.
        titleLive.postValue(title)
        subtitleLive.postValue(subtitle)
    }

    companion object {
        private val logger = AppLogger[this]
        /**
         * Shared by every instance of this class, so processedChannelId updates are serialized
         * across all of them.
         */
        private val lock = Any()

        /**
         * Id of the channel whose removal was last confirmed; kept outside of the view-model instance.
         */
        var channelRemoveConfirmed: String? = null
            private set
    }
}
