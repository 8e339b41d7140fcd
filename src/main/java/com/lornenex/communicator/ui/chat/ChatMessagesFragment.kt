/*
 * Runs the screen for one chat channel: a message list, a typing indicator and a compose bar with
 * attachments. A shared view model and a view model for this screen feed LiveData into a
 * RecyclerView adapter, and the fragment forwards user actions back to them. onAttach passes the
 * channel id and notification flag to the screen view model; onViewCreated builds the data
 * observer, then the adapter, the list and the compose menu, and only then subscribes. The data
 * observer decides whether to scroll to position 0 or to a message id given in the arguments.
 * Every delayed scroll and connection check runs on one main-thread Handler, which onDestroyView
 * clears.
 */
package com.lornenex.communicator.ui.chat

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.data.NetworkState
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.baseMessage
import com.lornenex.communicator.domain.chat.getMemberInfo
import com.lornenex.communicator.domain.chat.isImageType
import com.lornenex.communicator.domain.chat.isLocationType
import com.lornenex.communicator.domain.chat.isTempMessage
import com.lornenex.communicator.domain.chat.isVideoType
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.service.AppServiceAvailability
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.chat.SendBirdConnection
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.service.location.AppMapProvider
import com.lornenex.communicator.service.translation.TranslationCache
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.chat.messagetypes.AdminMessageHolder
import com.lornenex.communicator.ui.chat.messagetypes.AttachmentHelper
import com.lornenex.communicator.ui.chat.messagetypes.CameraHelper
import com.lornenex.communicator.ui.chat.messagetypes.GalleryHelper
import com.lornenex.communicator.ui.chat.messagetypes.LocationHelper
import com.lornenex.communicator.ui.chat.messagetypes.MessageViewHolder
import com.lornenex.communicator.ui.chat.messagetypes.OnMessageItemClickListener
import com.lornenex.communicator.ui.chat.messagetypes.OtherUserMessageHolder
import com.lornenex.communicator.ui.core.ImageViewerActivity
import com.lornenex.communicator.ui.map.MapActivity
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.view.ScrollingLayoutManager
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.User
import com.sendbird.android.UserMessage

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import org.joda.time.DateTime

class ChatMessagesFragment : BaseFragment() {

    /**
     * Typed view of the navigation Bundle with fallbacks: a missing channel id reads as
     * "unknown_channel_id", a missing message id as null, and a missing flag as false.
     */
    class Args(val bundle: Bundle) {
        val channelId: String = bundle.getString(CHANNEL_ID) ?: "unknown_channel_id"
        val messageId: String? = bundle.getString(MESSAGE_ID, null)
        val fromNotification: Boolean = bundle.getBoolean(FROM_NOTIFICATION, false)

        /**
         * Builds the Bundle from plain values. A null messageId is stored as a null entry, so it
         * reads back as null through the primary constructor.
         */
        constructor(channelId: String,
                    messageId: String? = null,
                    fromNotification: Boolean = false) :
            this(Bundle().apply {
                putString(CHANNEL_ID, channelId)
                putString(MESSAGE_ID, messageId)
                putBoolean(FROM_NOTIFICATION, fromNotification)
            })

        companion object {
            const val CHANNEL_ID = "channelId"
            const val MESSAGE_ID = "messageId"
            const val FROM_NOTIFICATION = "fromNotification"
        }
    }

    /**
     * Gives the navigation component an action id plus the Args bundle, so callers navigate here
     * with typed values instead of raw keys.
     */
    class Directions
    constructor(private val navActionId: Int,
                private val args: Args) : NavDirections {

        constructor(actionId: Int,
                    channelId: String,
                    messageId: String? = null,
                    fromNotification: Boolean = false) :
            this(actionId, Args(channelId, messageId, fromNotification))

        override val actionId: Int get() = navActionId
        override val arguments: Bundle get() = args.bundle
    }

    /**
     * Lazy, so the arguments are read on first use rather than at construction. A fragment with no
     * arguments gets an empty Bundle, and its channel id becomes "unknown_channel_id".
     */
    val args: Args by lazy { Args(arguments ?: Bundle()) }

    lateinit var sharedViewModel: ChatSharedViewModel
    lateinit var viewModel: ChatMessagesViewModel
    private lateinit var adapter: ChatMessagesAdapter

    private lateinit var handler: Handler
    private lateinit var layoutManager: ScrollingLayoutManager
    private lateinit var dataObserver: DataObserver

    /**
     * Set in onPause and cleared by the compareAndSet in refresh, so only the first fetch after a
     * resume is forced.
     */
    private val forceRefresh = AtomicBoolean(false)

    /**
     * True only until the first onAttach of this instance, so the message id argument is used as a
     * scroll target at most once.
     */
    private var checkMessageIdArg = true
    /**
     * Message the list should scroll to once the adapter contains it. DataObserver clears it after
     * a successful lookup, and while it is set, automatic scrolling to position 0 is suppressed.
     */
    private var pendingScrollToMessageId: String? = null

    /**
     * While true, onNetworkState drops states that carry an error. The adapter then shows an error
     * only after the connection timeout runnable fires.
     */
    private var waitingForConnection = true
    /**
     * Makes the first automatic scroll to position 0 forced. After each such scroll it stays true
     * only while the view model is still fetching.
     */
    private var shouldAutoScrollToTop = true

    override val breadcrumbAttributes: HashMap<String, Any?>
        get() = hashMapOf("channel_id" to args.channelId)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedViewModel = getViewModel(ChatSharedViewModel::class.java, true)
        viewModel = getViewModel(ChatMessagesViewModel::class.java, false)

        val channelId = args.channelId
        val fromNotification = args.fromNotification

        // The literal string "null" is treated the same as a missing id, so no scroll target is
        // set for it.
        pendingScrollToMessageId = if (checkMessageIdArg && args.messageId != "null") {
            args.messageId // On screen create, check for passed message id arg
        } else {
            null
        }
        checkMessageIdArg = false
        // Must run before onViewCreated subscribes to the view model's LiveData and before
        // setupAdapter reads its boundaryCallback.
        viewModel.onCreate(sharedViewModel, channelId, fromNotification)

        // Every delayed runnable in this class is posted here, so onDestroyView can cancel them
        // all with a single call.
        handler = Handler(Looper.getMainLooper())
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_chat_messages, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.messages_list)
        attachButton = view.findViewById(R.id.chat_attachment)
        messageEdit = view.findViewById(R.id.chat_message)
        sendButton = view.findViewById(R.id.chat_send)
        chatEvent = view.findViewById(R.id.chat_event)

        setupListView()
        setupComposeView()

        with(sharedViewModel) {
            chatConnection.observe(viewLifecycleOwner, this@ChatMessagesFragment::onChatConnection)
            channelRemovedLive.observe(viewLifecycleOwner, this@ChatMessagesFragment::onChannelRemoved)
            channelNotAvailableLive.observe(viewLifecycleOwner, this@ChatMessagesFragment::onChannelNotAvailable)
        }
        with(viewModel) {
            channelModel.observe(viewLifecycleOwner, this@ChatMessagesFragment::onChannelModel)
            inMemoryMessages.observe(viewLifecycleOwner, this@ChatMessagesFragment::onListData)
            typingUsers.observe(viewLifecycleOwner, this@ChatMessagesFragment::onTypingUsers)
            // A true value forces a full rebind of the adapter, on top of the diffed updates from
            // submitList.
            dataSetChanged.observe(viewLifecycleOwner) {
                if (it == true) {
                    adapter.notifyDataSetChanged()
                }
            }
            closeKeyboard.observe(viewLifecycleOwner) {
                if (it == true) {
                    ViewUtil.hideSoftKeyboard(activity)
                }
            }
            refreshState.observe(viewLifecycleOwner, this@ChatMessagesFragment::onRefreshState)
            networkState.observe(viewLifecycleOwner, this@ChatMessagesFragment::onNetworkState)
            emptyState.observe(viewLifecycleOwner, this@ChatMessagesFragment::onEmptyState)
            toastResLive.observe(viewLifecycleOwner, this@ChatMessagesFragment::showToast)
        }
    }

    override fun onResume() {
        super.onResume()

        // When removal of this channel was already confirmed, closing is posted 100 ms later and
        // the rest of resume is skipped. In that case listening does not start and no fetch is
        // made.
        val channelRemovedId = ChatSharedViewModel.channelRemoveConfirmed
        if (channelRemovedId != null && channelRemovedId == viewModel.channelId) {
            handler.postDelayed({
                onChannelRemoved(channelRemovedId)
            }, 100)
            return // Skip all onResume state when channel removal was confirmed
        }

        // If the chat is not yet connected, connectionRunnable pushes the current network state to
        // the adapter after 5 seconds, errors included. An OPEN status cancels it first.
        waitingForConnection = !chatProvider.isConnected
        if (waitingForConnection) {
            handler.postDelayed(connectionRunnable, 5000)
        }
        viewModel.startListening()

        // Re-reads the channel model from the shared selection each resume. Fetching happens only
        // when connected, or when nothing is in memory yet to show.
        viewModel.setChannelModel(sharedViewModel.selectedChannel, viewModel.channelId)
        if (sharedViewModel.isConnected || viewModel.isEmpty) {
            refresh()
        }
    }

    /**
     * Stops the typing indicator, marks the next fetch as forced and suppresses errors again until
     * the connection is confirmed.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sendTypingStatus(false)
        forceRefresh.set(true)
        waitingForConnection = true
        handler.removeCallbacks(connectionRunnable)
    }

    /**
     * Removes every pending callback, including scrolls. The observer is unregistered because the
     * next onViewCreated creates a new adapter and observer.
     */
    override fun onDestroyView() {
        ViewUtil.hideSoftKeyboard(activity)
        handler.removeCallbacksAndMessages(null)
        adapter.unregisterAdapterDataObserver(dataObserver)
        composeMenu.clear()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.chat_messages_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_chat_details -> {
                sharedViewModel.pushDetailsFragment(requireActivity(), viewModel.channelModel.value)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Timeout path for a slow connection: it shows whatever network state the view model holds,
     * even an error that onNetworkState dropped earlier.
     */
    private val connectionRunnable = Runnable {
        adapter.setNetworkState(viewModel.networkState.value)
    }

    /**
     * One reusable instance whose target is rewritten before each post. It scrolls only when
     * forced, or when the first visible item is 0 or 1 and checkCurrentItemVisibility agrees. For
     * example, with the first visible item at 5, an unforced scroll is skipped. A scroll to 0 also
     * marks the channel read.
     */
    inner class ScrollRunnable(var position: Int, var force: Boolean = false) : Runnable {

        override fun run() {
            // Drops any duplicate post of this same runnable that is still queued.
            handler.removeCallbacks(scrollRunnable)
            val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (force || firstItemPosition <= 1 && checkCurrentItemVisibility()) {
                logger.d("smoothScrollToPosition: current=$firstItemPosition target=$position")
                layoutManager.smoothScrollToPosition(position)
                if (position == 0) {
                    viewModel.markRead(true)
                }
            } else {
                logger.d("NOT SCROLLING")
            }
            // Clears the target and force after each run, so a spent forced request cannot block
            // later unforced ones in smoothScrollDelayed.
            reset()
        }

        fun reset() {
            position = 0
            force = false
        }
    }
    private val scrollRunnable: ScrollRunnable = ScrollRunnable(0, false)

    /**
     * compareAndSet returns true only once after a pause, so at most one fetch per resume cycle
     * asks for a forced refresh.
     */
    private fun refresh() {
        viewModel.fetch(true, forceRefresh.compareAndSet(true, false))
    }

    private fun onChatConnection(status: SendBirdConnection.Status?) {
        if (status == null) {
            return
        }
        // Statuses other than OPEN are ignored. The connection timeout keeps running for them.
        if (status == SendBirdConnection.Status.OPEN) {
            handler.removeCallbacks(connectionRunnable)
            waitingForConnection = false
            refresh()
        }
    }

    /**
     * Translation state is checked before the model reaches the adapter. A null model clears the
     * adapter's channel and sets an empty title with null member info.
     */
    private fun onChannelModel(model: ChannelModel?) {
        if (model != null) {
            translationCache.checkIsTranslated(model)
            model.cacheTranslatableChild()
        }
        adapter.channelModel = model
        val info = model?.let { it.getMemberInfo(requireContext(), chatProvider.currentUserId) }
        val title = model?.title ?: ""
        sharedViewModel.updateTitle(title, info)
    }


    private fun onListData(list: List<MessageModel>?) {
        adapter.submitList(list)
    }

    /**
     * The text depends on the count: 0 gives an empty string, 1 and 2 name the users by nickname,
     * and 3 or more show only the number. The start compound drawable animates only while someone
     * is typing, if it is an AnimationDrawable.
     */
    private fun onTypingUsers(typingUsers: List<User>?) {
        val size = typingUsers?.size ?: 0
        val text = when (size) {
            0 -> ""
            1 -> getString(R.string.chat_1_is_typing, typingUsers?.get(0)?.nickname)
            2 -> getString(R.string.chat_2_are_typing, typingUsers?.get(0)?.nickname, typingUsers?.get(1)?.nickname)
            else -> getString(R.string.chat_more_typing, size)
        }
        chatEvent.text = text
        ViewUtil.setTextViewVisibility(chatEvent, true)
        val anim = chatEvent.compoundDrawablesRelative.getOrNull(0) as? AnimationDrawable
        if (size == 0) {
            anim?.stop()
        } else {
            anim?.start()
        }
    }

    /**
     * Only logs; refresh results reach the screen through the other observers.
     */
    private fun onRefreshState(state: NetworkState?) {
        logger.d("onRefreshState: status=${state?.status?.name}; error=${state?.error?.message}")
    }

    private fun onNetworkState(state: NetworkState?) {
        // Non-error states always pass. Error states pass only once the connection wait is over,
        // either after OPEN or after the 5-second timeout.
        if (!waitingForConnection || state?.error == null) {
            adapter.setNetworkState(state)
        }
    }

    /**
     * Only logs, and only when the list is empty and the last refresh ended without an error.
     */
    private fun onEmptyState(empty: Boolean?) {
        val networkState = viewModel.refreshState.value
        if (networkState?.error != null) {
            return
        }
        if (empty == true) {
            logger.d("onEmptyState: empty=$empty")
        }
    }

    private fun finish() {
        sharedViewModel.popToChannels(this)
    }

    /**
     * Remembers the id of the item at position 0 so that changes reported to the adapter can tell
     * a new top item from other inserts and moves.
     */
    private inner class DataObserver : RecyclerView.AdapterDataObserver() {

        private var firstItemId: String? = null

        /**
         * Only a change starting at position 0 can count as topChanged, and the check also records
         * the new top id. Example: a new message inserted at 0 with no pending target gives a
         * scroll to 0, forced while shouldAutoScrollToTop is true. An insert at position 3 leaves
         * topChanged false. With a pending id, its index is looked up and a forced scroll is
         * queued only if the index is 0 or more, which also clears the target. Otherwise the
         * target stays for a later change.
         */
        private fun maybeScrollOnChanged(firstInRange: Int): Boolean {
            val topChanged = if (firstInRange == 0) {
                val topItem = adapter.getItem(0)
                val topId = topItem?.id
                (firstItemId != topId).also { firstItemId = topId }
            } else {
                false
            }

            logger.d("maybeScrollOnChanged topChanged=$topChanged topItem=$firstItemId pending=$pendingScrollToMessageId autoScroll=$shouldAutoScrollToTop")

            if (pendingScrollToMessageId == null && topChanged) {
                smoothScrollDelayed(0, shouldAutoScrollToTop)
                shouldAutoScrollToTop = shouldAutoScrollToTop && viewModel.isFetching
                return true
            } else
                pendingScrollToMessageId?.let { messageId ->
                    val messagePos = adapter.getItemIndexForModelId(messageId)
                    return if (messagePos >= 0) {
                        smoothScrollDelayed(messagePos, true)
                        pendingScrollToMessageId = null
                        true
                    } else {
                        false
                    }
                }
            return false
        }

        /**
         * Inserts are checked from their start position, so only inserts that begin at 0 can move
         * the top.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            logger.d("onItemRangeInserted start=$positionStart count=$itemCount")
            maybeScrollOnChanged(positionStart)
        }

        /**
         * Moves are checked at their destination, so an item moved to position 0 counts as a new
         * top.
         */
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            logger.d("onItemRangeMoved from=$fromPosition to=$toPosition count=$itemCount")
            maybeScrollOnChanged(toPosition)
        }
    }

    /**
     * Must run before setupAdapter, which registers this lateinit observer on the new adapter.
     */
    private fun setupDataObserver() {
        dataObserver = DataObserver()
    }

    /**
     * Builds the adapter with the view model's boundary callback, so paging requests go to the
     * view model. The retry button reruns the view model's last failed fetch.
     */
    private fun setupAdapter() {
        val boundaryCallback = viewModel.boundaryCallback
        adapter = ChatMessagesAdapter(requireActivity(), chatProvider, mapProvider, translateHelper, boundaryCallback)
            .also {
                it.registerAdapterDataObserver(dataObserver)
                it.channelModel = viewModel.channelModel.value
                it.retryListener = View.OnClickListener {
                    viewModel.retryFetchAction.invoke()
                }
                // Admin messages toggle collapse, and temporary messages open the retry dialog.
                // Location is tested before UserMessage because onLocationClick accepts only
                // UserMessage; reversing the order would leave location taps only logged.
                it.itemClickListener = (object : OnMessageItemClickListener {
                    override fun onClick(holder: MessageViewHolder) {
                        if (holder is AdminMessageHolder) {
                            holder.toggleCollapsed(!holder.isCollapsed)
                        } else {
                            holder.messageModel
                                .baseMessage?.let { msg ->
                                if (msg.isTempMessage) {
                                    onFailedClick(holder.messageModel)
                                } else {
                                    when {
                                        msg.isLocationType -> onLocationClick(msg)

                                        msg is UserMessage -> onUserMessageClick(msg)
                                        msg is FileMessage -> onFileMessageClick(msg)
                                    }
                                }
                            }
                        }
                    }

                    // Messages without retry parameters do nothing. Otherwise the dialog offers
                    // retry, discard, or cancel, which leaves the message as it is.
                    private fun onFailedClick(model: MessageModel) {
                        if (model.retryParams == null) {
                            return
                        }
                        context?.let {
                            AlertDialog.Builder(it, R.style.AppTheme_AlertDialog)
                                .setTitle(R.string.not_delivered)
                                .setMessage(R.string.chat_retry_sending_message)
                                .setPositiveButton(R.string.retry) { _, _ ->
                                    viewModel.retrySendMessage(model)
                                }
                                .setNegativeButton(R.string.discard) { _, _ ->
                                    viewModel.discardFailedMessage(model)
                                }
                                .setNeutralButton(R.string.cancel, null)
                                .create().show()
                        }
                    }

                    private fun onLocationClick(message: BaseMessage) {
                        if (message !is UserMessage) {
                            return
                        }
                        logger.d("onLocationMessageItemClick: ${message.data}")
                        // Returns silently when the message data does not parse as a location or
                        // the fragment is detached.
                        val location: Location = LocationHelper.parseLocation(message.data) ?: return
                        val activity = activity ?: return
                        val displayDate = DateHelper.getDisplayDate(
                            DateTime(message.createdAt), requireContext()
                        )
                        // The map screen gets the location as JSON together with the sender's
                        // nickname and a display-formatted send time.
                        val intent = Intent(activity, MapActivity::class.java).apply {
                            putExtra("LOCATION", LocationModel.from(location).toJson())
                            putExtra("FROM_CHAT", true)
                            putExtra("USER_NAME", message.sender.nickname)
                            putExtra("TIME_SENT_AT", displayDate)
                        }
                        activity.startActivity(intent)
                    }

                    private fun onUserMessageClick(message: UserMessage) {
                        logger.d("onUserMessageItemClick: ${message.message}")
                    }

                    private fun onFileMessageClick(message: FileMessage) {
                        logger.d("onFileMessageItemClick: ${message.url}")
                        val activity = activity ?: return

                        // Video is checked before image. File messages of other types do nothing
                        // on tap.
                        when {
                            message.isVideoType -> MediaPlayerActivity.Args(message.url, 0).launch(activity)
                            message.isImageType -> ImageViewerActivity.Args(message.url).launch(activity)
                        }
                    }

                    // Only messages from other users are translated on long click. Returning true
                    // consumes the gesture, and false lets other holders use the default handling.
                    override fun onLongClick(holder: MessageViewHolder): Boolean {
                        return if (holder is OtherUserMessageHolder) {
                            // Messages from other users can be translated on long click
                            translateHelper.onLongClick(holder) {
                                holder.bindTranslatable(translateHelper, true)
                            }
                            true
                        } else {
                            false
                        }
                    }
                })
            }
    }

    /**
     * The observer and adapter are created before they are attached to the list, and the list
     * takes focus once set up.
     */
    private fun setupListView() {
        setupDataObserver()
        setupAdapter()
        layoutManager = ScrollingLayoutManager(requireActivity(), true, 50f, LinearLayout.VERTICAL)
        listView.also {
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.requestFocus()
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The soft keyboard closes as soon as the user starts dragging the list.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        ViewUtil.hideSoftKeyboard(activity)
                    }
                }
            })
        }
    }

    /**
     * One Toast is reused, so a new message replaces the text shown instead of queueing another
     * toast.
     */
    private var toast: Toast? = null
    private lateinit var composeMenu: ChatComposeMenu
    lateinit var listView: RecyclerView
    lateinit var attachButton: ImageButton
    lateinit var messageEdit: EditText
    lateinit var sendButton: Button
    lateinit var chatEvent: TextView

    /**
     * Each helper gets this fragment and the view model, so camera, gallery and location results
     * reach the view model. The attach button only opens the menu.
     */
    private fun setupComposeView() {
        val fragment = this
        composeMenu = ChatComposeMenu(attachButton)

        composeMenu.addHelper(
            CameraHelper(fragment, viewModel, AttachmentHelper.CAMERA_IMAGE_ID),
            R.string.chat_attachment_menu_camera,
            R.drawable.ic_photo_camera_black_24dp
        )

        composeMenu.addHelper(
            CameraHelper(fragment, viewModel, AttachmentHelper.CAMERA_VIDEO_ID),
            R.string.chat_attachment_menu_video,
            R.drawable.ic_videocam_black_24dp
        )

        composeMenu.addHelper(
            GalleryHelper(fragment, viewModel),
            R.string.chat_attachment_menu_gallery,
            R.drawable.ic_photo_library_black_24dp
        )

        composeMenu.addHelper(
            LocationHelper(fragment, viewModel, locationProvider, apiAvailability),
            R.string.chat_attachment_menu_location,
            R.drawable.ic_location_on_black_24dp
        )

        attachButton.setOnClickListener { composeMenu.show() }

        // Lets the edit field accept content of the listed image MIME types through ViewCompat and
        // routes it to the view model's listener.
        ViewCompat.setOnReceiveContentListener(
            /* view = */ messageEdit,
            /* mimeTypes = */ ChatMessagesViewModel.IMAGE_TYPES,
            /* listener = */ viewModel.receiveContentListener
        )

        // Each edit enables the send button only for non-empty text and reports typing to match.
        // Clearing the field after a send therefore disables the button and sends a stopped-typing
        // status.
        messageEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val status = s.isNotEmpty()
                sendButton.isEnabled = status
                viewModel.sendTypingStatus(status)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })

        sendButton.isEnabled = false
        // Empty text is ignored. After sending, the field is cleared so the same text is not sent
        // twice.
        sendButton.setOnClickListener {
            val message = messageEdit.text?.toString() ?: ""
            if (message.isEmpty()) {
                return@setOnClickListener
            }
            viewModel.sendUserMessage(message)
            messageEdit.text?.clear()
        }
    }

    /**
     * Set by the first unavailable-channel dialog. Nothing in this class sets it back to false, so
     * each fragment instance shows that dialog at most once.
     */
    private val showingUnavailableDialog = AtomicBoolean(false)

    /**
     * Any non-null id closes this screen and returns to the channel list.
     */
    private fun onChannelRemoved(channelId: String?) {
        channelId ?: return
        finish()
    }

    /**
     * Shown only while attached and resumed. Pressing OK reports the removal through the shared
     * view model instead of closing here.
     */
    private fun onChannelNotAvailable(channelId: String?) {
        channelId ?: return
        val ctx = context ?: return
        if (!isResumed) return
        if (showingUnavailableDialog.compareAndSet(false, true)) {
            logger.d("onChannelNotAvailable channel=$channelId this=${AppLogger.getHashCode(this)}")
            DialogUtil.createAndShowOKDialog(ctx, getString(R.string.chat_no_longer_available)) { _, _ ->
                sharedViewModel.notifyChannelRemoved(channelId)
            }
        }
    }

    /**
     * Setting the value to null consumes the message so it is not shown again. That makes the
     * observer fire again with null, which returns at the first check.
     */
    private fun showToast(@StringRes messageId: Int?) {
        messageId ?: return
        viewModel.toastResLive.value = null // Consume the value so it is not shown again
        val ctx = context ?: return
        val toast = this.toast ?: Toast.makeText(ctx, messageId, Toast.LENGTH_LONG).also { this.toast = it }
        toast.setText(messageId)
        toast.show()
    }

    /**
     * Checks the view at position 1, and returns true if it is not laid out. An item taller than
     * the list passes only if its bottom is at most 1.25 list heights. For a 1000 px list, a
     * bottom at 1200 passes and one at 1300 does not.
     */
    private fun checkCurrentItemVisibility(): Boolean {
        val firstItemView = layoutManager.findViewByPosition(1) ?: return true

        return when {
            firstItemView.bottom-firstItemView.top > listView.height -> {
                firstItemView.bottom <= listView.height * 1.25f
            }
            else ->
                true
        }
    }

    /**
     * An unforced request is dropped while a forced scroll is still pending. Any other request
     * replaces the pending target and restarts the delay, 100 ms by default.
     */
    private fun smoothScrollDelayed(position: Int, force: Boolean = false, delay: Long = 100) {
        if (force || !scrollRunnable.force) {
            handler.removeCallbacks(scrollRunnable)
            scrollRunnable.apply {
                this.force = force
                this.position = position
            }
            handler.postDelayed(scrollRunnable, delay)
        }
    }

    /**
     * Must be injected before onViewCreated, since setupAdapter, setupComposeView and onResume
     * read these fields.
     */
    @Inject lateinit var chatProvider: SendBirdChatProvider
    @Inject lateinit var apiAvailability: AppServiceAvailability
    @Inject lateinit var mapProvider: AppMapProvider
    @Inject lateinit var locationProvider: AppLocationProvider
    @Inject lateinit var translationCache: TranslationCache
    @Inject lateinit var translateHelper: ListViewTranslationHelper
    @Inject lateinit var session: Session

}
