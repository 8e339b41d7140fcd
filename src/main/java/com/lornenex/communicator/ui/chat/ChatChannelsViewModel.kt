package com.lornenex.communicator.ui.chat

import android.app.Application
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.lornenex.communicator.data.ChannelsDataSource
import com.lornenex.communicator.data.NetworkState
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.User

import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * Depends on AppViewModel for busy state, scheduler, analytics and the disposables that chat
 * subscriptions are added to.
 */
class ChatChannelsViewModel @Inject constructor(
		application: Application,
		scheduler: RxScheduler,
		analytics: AnalyticsManager,
		private val dataSource: ChannelsDataSource,
		private val chatProvider: SendBirdChatProvider)
	: AppViewModel(application, scheduler, analytics) {

	companion object {
		@JvmStatic internal val logger = AppLogger.get(this)
	}

	val networkState: MutableLiveData<NetworkState> = dataSource.networkState
	val refreshState: MutableLiveData<NetworkState> = dataSource.initialLoad
	val emptyState = MutableLiveData<Boolean>()
	/**
	 * Defaults to a refresh; each started fetch replaces it with one that repeats that fetch's
	 * refresh flag.
	 */
	var retryAction: () -> Unit = { fetch(true) }

	val inMemoryChannels = MutableLiveData<List<ChannelModel>>()
	private val queryInProgress: AtomicBoolean = AtomicBoolean(false)
	private val didCheckForDeleted: AtomicBoolean = AtomicBoolean(false)
	var currentFetchOperation: Disposable? = null

	/**
	 * Tracks the empty state and loads the next page when the end of the list is reached
	 */
	val boundaryCallback = object : PagedList.BoundaryCallback<Any>() {
		override fun onZeroItemsLoaded() {
			super.onZeroItemsLoaded()
			emptyState.value = true
		}

		override fun onItemAtFrontLoaded(itemAtFront: Any) {
			super.onItemAtFrontLoaded(itemAtFront)
			emptyState.value = false
		}

		override fun onItemAtEndLoaded(itemAtEnd: Any) {
			super.onItemAtEndLoaded(itemAtEnd)
			// Paging onward happens only here, and only while the data source reports more pages.
			if (dataSource.hasMore()) {
				fetch(false)
			}
		}
	}

	/**
	 * Called in response to events from SendBird. Updates the in-memory channel list and reports
	 * whether there is an active observer for it
	 */
	private val eventListener = object : SendBirdChatProvider.EventListener {
		override fun onMessageReceived(channel: GroupChannel, baseMessage: BaseMessage): Boolean {
			updateChannel(channel, baseMessage)
			// Tells the provider whether a screen is currently observing the channel list.
			return inMemoryChannels.hasActiveObservers()
		}

		override fun onChannelHidden(channel: GroupChannel) {
			// A hidden channel is removed from the list the same way as a deleted one.
			this@ChatChannelsViewModel.onChannelDeleted(channel.url)
		}

		override fun onChannelDeleted(channelUrl: String) {
			this@ChatChannelsViewModel.onChannelDeleted(channelUrl)
		}

		override fun onChannelChanged(channel: GroupChannel) {
			updateChannel(channel)
		}

		override fun onUserJoined(channel: GroupChannel, user: User) {
			updateChannel(channel)
		}

		override fun onUserLeft(channel: GroupChannel, user: User) { }
		override fun onTypingStatusUpdated(channel: GroupChannel) { }
		override fun onReadReceiptUpdated(channel: GroupChannel) { }
	}

	val isEmpty: Boolean
		get() = inMemoryChannels.value.isNullOrEmpty()

	fun isFiltered(): Boolean {
		// An empty filter string counts as unfiltered.
		return dataSource.filter.length > 0
	}

	/*
	 * Even though our view model is already scoped to an activity or fragment, meaning it remains
	 * available for as long as the activity or fragment, this method will be called when the bound
	 * activity/fragment no longer exists.
	 */
	override fun onCleared() {
		// Unregister first so SendBird events stop changing the list while it is being saved.
		chatProvider.unregister(eventListener)
		saveToCache()
		super.onCleared()
	}

	fun filter(search: String) {
		val hasChanged = dataSource.filter != search
		if (hasChanged) {
			dataSource.filter = search
			dataSource.resetQuery()
			currentFetchOperation?.dispose()
			// Disposing does not terminate the stream, so doAfterTerminate never clears the flag;
			// without this the new search would be skipped.
			queryInProgress.set(false)
		}
		fetch(hasChanged)
	}

	fun fetch(refresh: Boolean = false) {
		if (dataSource.inProgress()) {
			return
		}

		// Only one fetch runs at a time; the flag is cleared in doAfterTerminate or when the
		// filter changes.
		if (queryInProgress.compareAndSet(false, true)) {
			retryAction = { fetch(refresh) }
			val before = SystemClock.elapsedRealtime()
			val operation = dataSource.fetch(refresh)
					.compose(scheduler.observableIo())
					.doOnSubscribe { isBusyLive.postValue(true) }
					.doAfterTerminate {
						isBusyLive.postValue(false)
						queryInProgress.set(false)
						currentFetchOperation = null
					}
					.subscribe({ data ->
						val elapsed = SystemClock.elapsedRealtime()
						// elapsed is measured from when fetch was called, e.g. 1200 - 950 = 250ms.
						logger.d("fetched: ${data.size}; elapsed=${elapsed - before}ms")
						// An empty refresh is reported here so emptyState becomes true.
						if (refresh && data.isEmpty()) {
							boundaryCallback.onZeroItemsLoaded()
						}

						// Replace the in-memory list so filter changes and refreshes are reflected.
						inMemoryChannels.value = data

						// perform the local deleted room check the first time data is loaded
						checkForDeletedChannels()
					}, { err ->
						chatProvider.handleConnectionError(err)
						analytics.recordError(logger.tag, "fetch error", err)
					})
			currentFetchOperation = operation
			disposables.add(operation)
		}
	}

	fun updateChannel(channel: GroupChannel, message: BaseMessage? = null) {
		logger.d("updateChannel: channel=${channel.url}; message=${message?.messageId}; super=${channel.isSuper}")

		disposables.add(dataSource.updateChannel(channel, message)
				.compose(scheduler.singleIo())
				.subscribe({ channels ->
					inMemoryChannels.value = channels
				}, { err ->
					if (err is RuntimeException) {
						// runtime errors are not treated as connection errors
						logger.w("updateChannel error", err)
						return@subscribe
					}
					chatProvider.handleConnectionError(err)
					logger.w("updateChannel error", err)
				}))
	}

	fun onChannelDeleted(channelId: String) {
		disposables.add(dataSource.onChannelDeleted(channelId)
				.compose(scheduler.singleIo())
				.subscribe({ channels ->
					inMemoryChannels.value = channels
				}, { err ->
					logger.w("onChannelDeleted error", err)
				}))
	}

	/**
	 * Fetches the ids of deleted channels once and removes each of them from the in-memory list.
	 */
	fun checkForDeletedChannels(force: Boolean = false) {
		// compareAndSet lets this fetch start at most once per view model unless forced.
		if (force || didCheckForDeleted.compareAndSet(false, true)) {
			disposables.add(dataSource.fetchDeletedChannelIds()
					.compose(scheduler.singleIo())
					.subscribe({ ids ->
						ids.forEach { onChannelDeleted(it) }
					}, { err ->
						logger.w("checkForDeletedChannels error: ${err.message}")
					}))
		}
	}

	fun startListening() {
		chatProvider.register(eventListener)
	}

	fun saveToCache() {
		// save to cache
		val list = inMemoryChannels.value ?: return
		// Not added to disposables, so this subscription is not tied to the view model's lifetime.
		dataSource.save(list)
				.compose(scheduler.completableIo())
				.subscribe({
					logger.d("save complete")
				}, { err ->
					logger.w("saveToCache error", err)
				})
	}

}
