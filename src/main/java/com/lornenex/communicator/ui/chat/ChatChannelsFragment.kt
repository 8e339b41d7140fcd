/*
 * Shows the user's chat channels in a RecyclerView, with a debounced search filter, a
 * permission-gated new-chat button, an empty-state panel and automatic scrolling to the top when
 * the top channel changes. The channels view model feeds list, network, refresh, empty and busy
 * LiveData into the adapter and views. The shared view model reports SendBird connection changes,
 * which trigger refreshes, and channel removals. A main-thread Handler owns the delayed work:
 * showing network errors after a connection timeout, and a debounced scroll to the top. onAttach
 * must supply the view models and handler before onViewCreated builds the adapter and subscribes
 * to them.
 */
package com.lornenex.communicator.ui.chat

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import com.lornenex.communicator.R
import com.lornenex.communicator.data.NetworkState
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.groupChannel
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.securables.SecuredFloatingAction
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.chat.SendBirdConnection
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.recyclerview.HideOnScroll
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.view.ScrollingLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatChannelsFragment : BaseFragment() {

    // Data from shared ViewModel shared by sibling fragments and parent activity.
    lateinit var sharedViewModel: ChatSharedViewModel

    // Data from ViewModel on this fragment.
    lateinit var viewModel: ChatChannelsViewModel

    @Inject
    lateinit var chatProvider: SendBirdChatProvider

    @Inject
    lateinit var translateHelper: ListViewTranslationHelper

    // Widgets
    lateinit var searchBar: SearchView

    lateinit var fabNewChat: FloatingActionButton
    lateinit var emptyInstructions: View

    lateinit var listView: RecyclerView
    lateinit var progressView: View
    lateinit var progressBar: ProgressBar
    lateinit var emptyView: View
    lateinit var emptyMessage: TextView
    lateinit var emptyImage: ImageView

    // Adapters and helpers
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: ChatChannelsAdapter
    private lateinit var dataObserver: RecyclerView.AdapterDataObserver
    private lateinit var handler: Handler
    /**
     * Stays true from onPause until onResume finds the provider connected or an OPEN status
     * arrives; while true, onNetworkState drops error states so the list does not flash errors
     * before the chat connection exists.
     */
    private var waitingForConnection = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        sharedViewModel = getViewModel(ChatSharedViewModel::class.java, true)
        viewModel = getViewModel(ChatChannelsViewModel::class.java, false)

        // Bound to the main looper so both posted runnables touch views and the adapter on the UI
        // thread.
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chat_channels, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            listView = findViewById(R.id.channels_list)
            fabNewChat = findViewById(R.id.fab_new_chat)
            searchBar = findViewById(R.id.search_widget)
            progressView = findViewById(R.id.horizontal_progress)
            progressBar = findViewById(R.id.horizontal_progress_bar)
            emptyView = findViewById(R.id.empty_view)
            emptyImage = findViewById(R.id.empty_image)
            emptyMessage = findViewById(R.id.empty_message)
            emptyInstructions = findViewById(R.id.empty_instructions)
        }

        // setupListView must run before the observers below, because their callbacks call adapter
        // methods and the adapter is lateinit.
        setupNewChatMenu()
        setupSearchBar()
        setupListView()

        // Observers use viewLifecycleOwner, so they stop at onDestroyView and are registered again
        // each time the view is recreated.
        sharedViewModel.chatConnection.observe(viewLifecycleOwner) { onChatConnection(it) }
        sharedViewModel.channelRemovedLive.observe(viewLifecycleOwner) { onChannelRemoved(it) }

        viewModel.inMemoryChannels.observe(viewLifecycleOwner) { onListData(it) }
        viewModel.refreshState.observe(viewLifecycleOwner) { onRefreshState(it) }
        viewModel.networkState.observe(viewLifecycleOwner) { onNetworkState(it) }
        viewModel.emptyState.observe(viewLifecycleOwner) { onEmptyState(it) }
        viewModel.isBusyLive.observe(viewLifecycleOwner) {
            // A null busy value counts as not busy and hides the progress bar.
            ViewUtil.setVisibility(progressView, it == true)
        }
    }

    override fun onResume() {
        super.onResume()

        // If the provider is not connected yet, connectionRunnable runs after 5000 ms and pushes
        // the current network state into the adapter, so any error that onNetworkState dropped
        // during the wait is shown then.
        waitingForConnection = !chatProvider.isConnected
        if (waitingForConnection) {
            handler.postDelayed(connectionRunnable, 5000)
        }

        // Listening starts before any refresh below, so a fetch triggered in this method is not
        // missed.
        viewModel.startListening()

        val title = getString(R.string.chat_title)
        sharedViewModel.updateTitle(title)

        if (sharedViewModel.isConnected || viewModel.isEmpty) {
            // Fetch when connected or when there is nothing to show yet
            refresh()
        }
    }

    override fun onPause() {
        super.onPause()

        // Errors are suppressed again while paused; onResume recomputes the flag from the
        // provider.
        waitingForConnection = true
        handler.removeCallbacks(connectionRunnable)
    }

    override fun onDestroyView() {
        // Clears both pending runnables and detaches the observer, because the adapter field
        // outlives the view and its callbacks would otherwise schedule scrolls against a destroyed
        // list.
        handler.removeCallbacksAndMessages(null)
        adapter.unregisterAdapterDataObserver(dataObserver)

        super.onDestroyView()
    }

    private fun refresh() {
        viewModel.fetch(refresh = true)
    }

    /**
     * Does not clear waitingForConnection, so later error states are still filtered until the
     * connection opens or onResume finds it connected.
     */
    private val connectionRunnable = Runnable {
        adapter.setNetworkState(viewModel.networkState.value)
    }

    private fun onChatConnection(status: SendBirdConnection.Status?) {
        // Called if SendBird connection changes
        if (status == null) return

        // Only OPEN matters: it cancels the pending timeout, lifts error suppression and fetches
        // fresh data. Other statuses leave the timeout running.
        if (status == SendBirdConnection.Status.OPEN) {
            handler.removeCallbacks(connectionRunnable)
            waitingForConnection = false
            refresh()
        }
    }

    private fun onChannelRemoved(channelId: String?) {
        if (channelId == null) return
        viewModel.onChannelDeleted(channelId)
    }

    private fun onListData(list: List<ChannelModel>?) {
        // The list is submitted even when the last refresh failed, but the FAB is only shown for a
        // non-empty list with no refresh error.
        adapter.submitList(list)

        val error = viewModel.refreshState.value?.error
        if (error != null) return

        val isEmpty = viewModel.emptyState.value ?: false
        if (isEmpty) return

        showNewChatMenu(true)
    }

    private fun onRefreshState(state: NetworkState?) {
        // Only logs; errors reach the UI through onNetworkState and the adapter instead.
        if (state?.error == null) return
        logger.d("onRefreshState: status=${state.status.name}; " +
            "error=${state.error.message}")
    }

    private fun onNetworkState(state: NetworkState?) {
        // Errors are not shown while still waiting for the chat connection
        if (!waitingForConnection || state?.error == null) {
            adapter.setNetworkState(state)
        }
    }

    private fun onEmptyState(empty: Boolean?) {
        val error = viewModel.refreshState.value?.error
        if (error != null) return

        // Shown empty only when the LiveData says empty and the view model agrees, e.g. emptyState
        // true with cached channels still present gives false.
        val isEmpty = (empty == true) && viewModel.isEmpty
        showNewChatMenu(true)
        showEmpty(isEmpty)
    }

    /**
     * New Chat menu
     */

    private fun isNewChatPermitted(): Boolean {
        // Permission is checked against the FAB itself through the policy inherited from
        // BaseFragment.
        return policy.isPermitted(SecuredFloatingAction(fabNewChat), Action.VISIBLE)
    }

    private fun setupNewChatMenu() {
        // Setting up fab button for new chat button
        HideOnScroll.addListener(listView, fabNewChat, policy)
        // Tapping the FAB asks the shared view model to open the create-chat screen.
        fabNewChat.setOnClickListener {
            sharedViewModel.pushCreateChatFragment(requireActivity())
        }
    }

    private fun setupSearchBar() {
        // The query listener is only attached when this Observable is subscribed, which happens in
        // the disposables.add call below.
        val publisher = Observable.create<String> { emitter ->
            searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Emits for a cleared field and for 3 or more characters. Typing "ab" emits
                    // nothing, "abc" emits, and deleting back to "ab" emits nothing, so the "abc"
                    // filter stays until the field is emptied.
                    if (newText.isNullOrEmpty() || newText.length >= 3) { // Query displays on third letter
                        // A null text is sent as an empty string so the filter is cleared.
                        emitter.onNext(newText ?: "")
                    }
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }
            })
        }

        // Debounce keeps only the last query after 500 ms of quiet, so typing "abcd" quickly
        // filters once with "abcd". With no observeOn, filter runs on RxJava's computation
        // scheduler, and the subscription is disposed through the fragment's disposables.
        disposables.add(publisher
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe({
                viewModel.filter(it)
            }, {
                logger.w("unable to filter conversations", it)
            }))
    }

    /**
     * Initialize and hook adapter data observer to scroll listener
     */
    private fun setupListView() {
        layoutManager = ScrollingLayoutManager(requireActivity(), false, 200f)
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            // Hash of the last seen top item; null before the first check or when the list was
            // empty.
            var firstItemId: String? = null

            /**
             * Returns true if the item at position [firstInRange] is the top item,
             * that position is zero, and it's not the same as the previous top item
             *
             * @param firstInRange item position, in this case we check for zero
             * @return true if top item changed
             */
            fun maybeScrollOnChanged(firstInRange: Int): Boolean {

                // Determine if top item changed.
                val topItemChanged = if (firstInRange != 0) {
                    // Not the top item. Ignored.
                    false
                } else {
                    // Get the last message or event in the channel
                    val item = adapter.getItem(0)
                    // Hashing the id together with lastMessage makes a new message in the same top
                    // channel count as a change, not only a different channel reaching the top.
                    val id = item?.run { AppLogger.getHashCode(id.toString() + lastMessage) }

                    // Topmost item has changed if the id is not equal to the previous id.
                    (firstItemId != id).also { firstItemId = id }
                }

                // The first non-empty check moves firstItemId from null to a hash and returns
                // true, so the initial load scrolls to the top. An empty adapter yields null and
                // null equals null, so no scroll.
                logger.d("maybeScrollOnChanged topItemChanged=$topItemChanged " +
                    "firstItemId=$firstItemId")
                if (topItemChanged) {
                    smoothScrollToTopDelayed()
                }
                return topItemChanged
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Only inserts that start at position 0 can count as a top change.
                maybeScrollOnChanged(positionStart)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                // The destination is checked, so a channel moved up to position 0 by a new message
                // triggers the check.
                maybeScrollOnChanged(toPosition)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                maybeScrollOnChanged(positionStart)
            }
        }

        // The boundary callback from the view model is handed to the adapter, which can use it to
        // request more pages at the list's edges.
        adapter = ChatChannelsAdapter(requireActivity(), policy, translateHelper,
            viewModel.boundaryCallback)
        adapter.registerAdapterDataObserver(dataObserver) // see maybeScrollOnChanged
        // The retry control in the adapter's network-state row delegates to the view model.
        adapter.retryListener = View.OnClickListener { viewModel.retryAction() }
        adapter.clickListener = (object : ChatChannelsAdapter.OnItemClickListener {
            override fun onClick(model: ChannelModel?) {
                // Taps on a null model are ignored; otherwise the shared view model opens that
                // channel's messages.
                if (model != null) {
                    sharedViewModel.pushMessageFragment(requireActivity(), model)
                }
            }
            override fun onHide(model: ChannelModel?) {
                // Only channels that expose a groupChannel can be hidden; for others nothing
                // happens.
                val groupChannel = model?.run { this.groupChannel }
                if (groupChannel != null) {
                    // Returns if the fragment is no longer attached, since the dialog needs an
                    // activity context.
                    activity?:return
                    DialogUtil.create(activity as Context,
                        title = R.string.chat_hide_title,
                        message = R.string.chat_hide_message,
                        DialogUtil.DialogType.OkCancel) { _, button ->
                        if (button == DialogInterface.BUTTON_POSITIVE) {
                            // Runs only on OK. isBusyLive, whose observer in onViewCreated toggles
                            // the progress bar, is passed along with the channel.
                            sharedViewModel.hideChannel(groupChannel, viewModel.isBusyLive)
                        }
                    }.show()
                }
            }

            override fun onLeave(model: ChannelModel?) {
                val groupChannel = model?.run { this.groupChannel }
                if (groupChannel != null) {
                    activity?:return
                    DialogUtil.create(activity as Context,
                        title = R.string.chat_leave_title,
                        message = R.string.chat_leave_message,
                        DialogUtil.DialogType.OkCancel) { _, button ->
                        if (button == DialogInterface.BUTTON_POSITIVE) {
                            // Same OK-only confirmation flow as hiding, but for leaving the
                            // channel.
                            sharedViewModel.leaveChannel(groupChannel, viewModel.isBusyLive)
                        }
                    }.show()
                }
            }

            override fun onDelete(model: ChannelModel?) {
                val groupChannel = model?.run { this.groupChannel }
                if (groupChannel != null) {
                    activity?:return
                    DialogUtil.create(activity as Context,
                        title = R.string.chat_delete_title,
                        message = R.string.chat_delete_message,
                        DialogUtil.DialogType.OkCancel) { _, button ->
                        if (button == DialogInterface.BUTTON_POSITIVE) {
                            // Same OK-only confirmation flow again, for deleting the channel.
                            sharedViewModel.deleteChannel(groupChannel, viewModel.isBusyLive)
                        }
                    }.show()
                }
            }
        })

        listView.layoutManager = layoutManager
        listView.addItemDecoration(DividerItemDecoration(activity as Context,
            DividerItemDecoration.VERTICAL))
        listView.adapter = adapter
        // Focus goes to the list rather than the search field when the view opens.
        listView.requestFocus()
    }

    private fun showNewChatMenu(isVisible: Boolean) {
        // The FAB is shown only when both the caller asks for it and the policy allows it.
        ViewUtil.setVisibility(fabNewChat, isVisible && isNewChatPermitted())
    }

    private fun showEmpty(isVisible: Boolean) {
        // A filtered list that is empty means no search matches, so it gets the search-specific
        // text and image instead of the no-chats ones.
        val message = if (viewModel.isFiltered()) {
            R.string.search_results_empty
        } else {
            R.string.chat_list_empty_message
        }
        emptyMessage.setText(message)

        val drawable = if (viewModel.isFiltered()) {
            R.drawable.ic_nosearch
        } else {
            R.drawable.ic_empty_chats
        }
        emptyImage.setImageResource(drawable)

        // New-chat instructions appear only when starting a chat is permitted and no search filter
        // is active.
        ViewUtil.setVisibility(emptyInstructions, isNewChatPermitted() && !viewModel.isFiltered(),
            true)

        ViewUtil.setVisibility(emptyView, isVisible)
    }

    private fun smoothScrollToTopDelayed() {
        // Remove any scheduled call. This limits to one call maximum.
        handler.removeCallbacks(scrollToTopRunnable)
        // Posting after removal keeps at most one pending scroll, so changes that arrive within
        // 500 ms of each other, such as an insert followed by a change, produce a single scroll.
        handler.postDelayed(scrollToTopRunnable, 500L)
    }

    /**
     * Scrolls to top if the first visible item is at most two positions from top.
     */
    private val scrollToTopRunnable = Runnable {
        // Scrolls only when the user is already near the top, e.g. first visible position 1
        // scrolls but position 10 stays put, so reading further down is not interrupted.
        val position = layoutManager.findFirstVisibleItemPosition()
        if (position <= 2) {
            layoutManager.smoothScrollToPosition(listView, RecyclerView.State(), 0)
        }
    }

    companion object {
        /**
         * Initialize fragment
         */
        fun newInstance() = ChatChannelsFragment().apply {
            // Fade is used for both entering and leaving this screen.
            enterTransition = Fade()
            exitTransition = Fade()
        }
    }
}
