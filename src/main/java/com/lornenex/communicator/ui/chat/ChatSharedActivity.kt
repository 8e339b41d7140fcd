/*
 * Hosts the chat screens inside a navigation host and sets up the toolbar, the connection banner
 * and the drawer around them. onCreate gets both view models first, then, only on a fresh start,
 * setupNavigation may jump straight to chat creation or to a channel's messages. Before that jump,
 * updateNavOptions rewrites the chosen action so the channels fragment leaves the back stack. The
 * toolbar subtitle depends on both network and chat state, and three observers recompute it. Args
 * carries these launch options through Intent extras and back.
 */
package com.lornenex.communicator.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.lornenex.communicator.R
import com.lornenex.communicator.service.chat.SendBirdConnection
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.ConnectionFragment
import java.io.Serializable
import javax.inject.Inject

class ChatSharedActivity : BaseAuthenticatedActivity() {

    /**
     * Lazy, so the extras are read on first use, which is in setupNavigation during onCreate.
     */
    private val args: Args by lazy { Args.deserializeFrom(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_shared)

        viewModel = getViewModel(ChatSharedViewModel::class.java)
        networkViewModel = getViewModel(ConnectionFragment.ConnectionViewModel::class.java)

        toolbar = ToolbarBuilder()
            .title(R.string.chat_title)
            .build(this)
        ConnectionFragment.Builder(R.id.coordinator_layout).build(this)

        val drawer = DrawerMenuFragment.Builder().build(this)
        navController(this).addOnDestinationChangedListener { controller, destination, _ ->
            logger.d("onDestinationChanged: ${destination.label}")
            // enable drawer on base chat fragments
            val isBaseFragment = controller.currentDestination?.id == R.id.chatChannelsFragment
            // The drawer opens only on the channels fragment, and only when this launch did not
            // jump to a sub-screen; on any other destination it is always disabled.
            drawer.setEnabled(if (isBaseFragment) !viewModel.popInclusive else false)
        }
        // After recreation the NavController restores its own back stack, so navigating again here
        // would push the target screen a second time.
        if (savedInstanceState == null) {
            setupNavigation(drawer)
        }

        // update UI
        viewModel.titleLive.observe(this) {
            toolbar.title = it ?: getString(R.string.chat_title)
        }
        viewModel.subtitleLive.observe(this) {
            updateToolbarSubtitle()
        }
        viewModel.toastLive.observe(this) {
            // A toast shows only when ifNotHandled yields a value; showToast also drops a null
            // message.
            it.ifNotHandled?.let(::showToast)
        }

        // manage chat connection
        viewModel.chatConnection.observe(this, ::onChatConnection)
        networkViewModel.connectionLive.observe(this) { updateToolbarSubtitle() }
        // Tapping the toolbar lets the user trigger a reconnect by hand, for example while the
        // subtitle reads "connecting".
        toolbar.setOnClickListener {
            logger.d("toolbar clicked: connected=${viewModel.isConnected}")
            viewModel.connectIfNeeded()
        }
        viewModel.connectIfNeeded()

        // handle menu intent
        drawerManager.processIntent(this, intent)
    }

    private fun setupNavigation(drawer: DrawerMenuFragment) {
        val channelUrl = args.channelId
        val nav = navController(this)

        // launch chat action
        if (args.createChat) {
            // Marks that the channels fragment is popped on the jump; the destination listener
            // reads this flag to keep the drawer disabled.
            viewModel.popInclusive = true
            ViewUtil.setForwardNavigation(this)
            // The action's NavOptions must be rewritten before navigate, because navigate reads
            // them from the graph action at that moment.
            updateNavOptions(R.id.chatChannelsToCreateFragment)
            nav.navigate(R.id.chatChannelsToCreateFragment)
        } else if (!channelUrl.isNullOrEmpty()) {
            viewModel.popInclusive = true
            // Directions takes the message id as a string; with no id this stays null.
            val initialMessageId = args.messageId?.toString()
            ViewUtil.setForwardNavigation(this)
            updateNavOptions(R.id.chatChannelsToMessagesFragment)
            nav.navigate(
                ChatMessagesFragment.Directions(
                    actionId = R.id.chatChannelsToMessagesFragment,
                    channelId = channelUrl,
                    messageId = initialMessageId
                )
            )
        }
    }

    private fun onChatConnection(status: SendBirdConnection.Status?) {
        updateToolbarSubtitle()
        // Only a failed status triggers a retry, and only while the network is up; otherwise just
        // the subtitle changes.
        if (status != null && status.error != null) {
            if (networkViewModel.isConnected) viewModel.chatConnection.retryConnect()
        }
    }

    private fun updateToolbarSubtitle() {
        toolbar.subtitle = when {
            // Network up but chat not connected shows "connecting"; every other case, including
            // network down, shows subtitleLive's value, and a null value clears the subtitle.
            networkViewModel.isConnected && !viewModel.isConnected -> getString(R.string.connecting)
            else -> viewModel.subtitleLive.value
        }
    }

    private fun showToast(message: String?) {
        if (message == null) return
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    // keeps the action's animations and pops back to the channels fragment inclusively
    private fun updateNavOptions(dest: Int) {
        navController(this).graph.run {
            val destination = findNode(R.id.chatChannelsFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.chatChannelsFragment} was found in $this")
            // If the channels fragment has no action with this id, the graph is left unchanged.
            val action = destination.getAction(dest) ?: return
            // Each animation keeps its existing id, or becomes -1 (none) when the action had no
            // options. The pop-up-to flag set to true also removes the channels fragment itself.
            action.navOptions = NavOptions.Builder()
                .setEnterAnim(action.navOptions?.enterAnim ?: -1)
                .setExitAnim(action.navOptions?.exitAnim ?: -1)
                .setPopEnterAnim(action.navOptions?.popEnterAnim ?: -1)
                .setPopExitAnim(action.navOptions?.popExitAnim ?: -1)
                .setPopUpTo(R.id.chatChannelsFragment, true)
                .build()
        }
    }

    data class Args(
        val createChat: Boolean = false,
        val channelId: String? = null,
        val messageId: Long? = null
    ) : ActivityArgs {

        /**
         * Keys must match those in deserializeFrom. A boxed Long is Serializable, so a set
         * messageId survives; a null id is stored as a null extra.
         */
        override fun intent(activity: Context): Intent {
            return Intent(activity, ChatSharedActivity::class.java)
                .putExtra(CREATE_CHAT, createChat)
                .putExtra(CHANNEL_ID, channelId)
                .putExtra(MESSAGE_ID, messageId as? Serializable)
        }

        companion object {
            private const val CREATE_CHAT = "CREATE_CHAT_KEY"
            private const val CHANNEL_ID = "CHANNEL_URL"
            private const val MESSAGE_ID = "MESSAGE_ID"
            /**
             * An absent or null MESSAGE_ID extra reads back as null, so no message id is passed on.
             */
            @JvmStatic
            fun deserializeFrom(intent: Intent) = Args(
                createChat = intent.getBooleanExtra(CREATE_CHAT, false),
                channelId = intent.getStringExtra(CHANNEL_ID),
                messageId = intent.getSerializableExtra(MESSAGE_ID) as? Long
            )
        }
    }

    /**
     * Injected before use; onCreate hands it the launch intent as its final step.
     */
    @Inject lateinit var drawerManager: DrawerMenuManager

    lateinit var viewModel: ChatSharedViewModel
    lateinit var networkViewModel: ConnectionFragment.ConnectionViewModel
    lateinit var toolbar: Toolbar

    companion object {
        /**
         * Id of the container that holds the navigation host; navController looks it up from the
         * activity's views.
         */
        const val FRAGMENT_ID: Int = R.id.fragment_container

        /**
         * Returns the [NavController] for the current content
         */
        fun navController(activity: Activity): NavController {
            return activity.findNavController(FRAGMENT_ID)
        }
    }
}
