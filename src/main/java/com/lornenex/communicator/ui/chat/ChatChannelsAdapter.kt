/*
 * Shows a pageable list of chat channels as swipeable rows, with an optional trailing row that
 * shows paging network state. Pages of ChannelModel go through submitList into a ListDiffer, whose
 * item count gives dataSize; getItemCount adds one footer row whenever hasExtraRow is true. Each
 * data row is bound by ViewHolder.bindModel, which fills text, sets the translation state, applies
 * permission-based button visibility and routes clicks to an OnItemClickListener. setNetworkState
 * compares the old and new footer state and sends the matching insert, remove or change
 * notification. The swipe item manager runs in single mode and is bound only for data rows.
 */
package com.lornenex.communicator.ui.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.data.NetworkState
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.hasUnreadMessages
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.Securable
import com.lornenex.communicator.ui.core.LongClickSwipeLayout
import com.lornenex.communicator.ui.core.NetworkStateItemViewHolder
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.view.ListDiffer
import com.lornenex.core.view.setVisible
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.implementation.SwipeItemMangerImpl
import com.daimajia.swipe.util.Attributes

class ChatChannelsAdapter(
    context: Context,
    private val policy: PolicyManager,
    private val translateHelper: ListViewTranslationHelper,
    private val boundaryCallback: PagedList.BoundaryCallback<Any>
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    // region Adapter State
    private var networkState: NetworkState? = null
    /**
     * Passed to each network-state holder when it is created, so it must be assigned before that
     * row is first created.
     */
    var retryListener: View.OnClickListener? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var clickListener: OnItemClickListener? = null
    private val errorMessage: String = context.getString(R.string.paging_more_items_error)
    private var loadingMessage: String? = null
    /**
     * Built on first access and given this adapter, the companion's diffCallback and the
     * boundaryCallback.
     */
    private val listDiffer: ListDiffer<ChannelModel> by lazy {
        ListDiffer(this, diffCallback, boundaryCallback)
    }
    /**
     * Alias for the swipe manager inherited from RecyclerSwipeAdapter.
     */
    private val itemManager: SwipeItemMangerImpl
        get() = swipeItemManger

    /**
     * hadExtraRow must be read before networkState is replaced. For example, with 20 channels,
     * going from null to a loading state inserts position 20. Going from one non-LOADED state to a
     * different one changes position 20 (itemCount - 1).
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(dataSize)
            } else {
                notifyItemInserted(dataSize)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Counts only channel rows and never includes the footer.
     */
    val dataSize: Int
        get() = listDiffer.itemCount

    fun submitList(list: List<ChannelModel>?) {
        listDiffer.submitList(list)
    }

    /**
     * For example, 20 channels with an error state gives 21; with LOADED or null it gives 20.
     */
    override fun getItemCount(): Int = dataSize + if (hasExtraRow()) 1 else 0

    fun getItem(position: Int): ChannelModel? = listDiffer.getItem(position)

    /**
     * Returns null for the network-state holder or for a row showing the loading placeholder.
     */
    fun getItem(viewHolder: RecyclerView.ViewHolder): ChannelModel? {
        return (viewHolder as? ViewHolder)?.channelModel
    }

    /**
     * Layout IDs double as view types. Any position at or past dataSize is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < dataSize) {
            R.layout.item_chat_channel_swipe
        } else R.layout.item_network_state
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_chat_channel_swipe) {
            val view = inflater.inflate(viewType, parent, false)
            ViewHolder(view)
        } else {
            NetworkStateItemViewHolder.create(parent, inflater, retryListener)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_chat_channel_swipe -> (viewHolder as ViewHolder).bindModel(
                getItem(position),
                translateHelper,
                policy,
                clickListener
            )
            R.layout.item_network_state -> (viewHolder as NetworkStateItemViewHolder).bindTo(
                networkState,
                errorMessage,
                loadingMessage
            )
        }
        // The footer has no swipe layout, so only channel positions are handed to the swipe
        // manager.
        if (isSwipeable(position)) {
            itemManager.bind(viewHolder.itemView, position)
        }
    }

    private fun isSwipeable(position: Int): Boolean {
        return position < dataSize
    }

    /**
     * Only a non-null state other than LOADED shows the footer.
     */
    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

    /**
     * Every channel row uses the same swipe container ID that ViewHolder looks up.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }
    // endregion

    // region Item View Holder
    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), TranslationViewHolder {
        /**
         * Only valid while a channel is bound; it throws after showLoading has cleared
         * channelModel.
         */
        override val model: Translatable
            get() = channelModel!!

        val titleView: TextView
        val messageView: TextView
        val timeView: TextView
        val swipeLayout: LongClickSwipeLayout
        val surfaceLayout: View
        val deleteButton: TextView
        val leaveButton: TextView
        val hideButton: TextView
        override val menuAnchor: View
        override val attributionView: View
        override val progressView: View
        var channelModel: ChannelModel? = null

        /**
         * Both colors are resolved once per holder and reused on every bind.
         */
        private val textNormalColor: Int = ContextCompat.getColor(itemView.context, R.color.fontNormal)
        private val textLightColor: Int = ContextCompat.getColor(itemView.context, R.color.fontLight)

        init {
            titleView = itemView.findViewById(R.id.title)
            messageView = itemView.findViewById(R.id.last_message)
            timeView = itemView.findViewById(R.id.time)
            swipeLayout = itemView.findViewById(R.id.swipe)
            surfaceLayout = itemView.findViewById(R.id.surface)
            deleteButton = itemView.findViewById(R.id.delete_button)
            leaveButton = itemView.findViewById(R.id.leave_button)
            hideButton = itemView.findViewById(R.id.hide_button)
            menuAnchor = itemView.findViewById(R.id.menu_anchor)
            attributionView = itemView.findViewById(R.id.translation_attribution)
            // Tint the progress bar with the current theme.
            progressView = itemView.findViewById<ProgressBar>(R.id.progress_bar)
                .apply { ThemeManager.get(context).applyTo(this) }
        }

        /**
         * A null model means the paged item is not loaded yet, so a placeholder is shown.
         * channelModel must be set before bindTranslatable, which reads it. The progress view is
         * hidden here because showLoading may have shown it on a recycled holder.
         */
        @SuppressLint("ClickableViewAccessibility")
        fun bindModel(
            model: ChannelModel?,
            translation: ListViewTranslationHelper,
            security: PolicyManager,
            listener: OnItemClickListener?
        ) {
            if (model == null) {
                showLoading()
                return
            }

            // Called with the new model before the holder's own reference switches to it.
            translation.checkCache(model)
            channelModel = model

            progressView.setVisible(false)
            setConversationListener(listener)

            // Bind static data to views.
            titleView.text = model.title
            messageView.text = model.getLastMessageForList()
            timeView.text = model.lastMessageReceivedAt
                ?.let { DateHelper.formatRelativeTime(it, itemView.context) }
            bindTranslatable(translation, false)

            // Apply listeners & actions to views.
            swipeLayout.setOnLongClickListener {
                translation.onLongClick(this)
                true
            }
            (model as Securable).run {
                ViewUtil.setVisibility(leaveButton, security.isPermitted(this, Action.LEAVE))
                ViewUtil.setVisibility(hideButton, security.isPermitted(this, Action.HIDE))
                ViewUtil.setVisibility(deleteButton, security.isPermitted(this, Action.DELETE))
            }
            applyStyle(model.hasUnreadMessages())
        }

        /**
         * Reads channelModel rather than a parameter, so it also works when the translation helper
         * calls it later to refresh text. The helper then updates the attribution and progress
         * views.
         */
        override fun bindTranslatable(
            helper: TranslationHelper,
            animate: Boolean
        ) {
            titleView.text = channelModel?.title
            messageView.text = channelModel?.getLastMessageForList()
            helper.updateViewHolder(this, animate)
        }

        /**
         * Closes the swipe layout.
         */
        fun closeSwipeLayout() {
            swipeLayout.close()
        }

        /**
         * Click listeners from an earlier bind stay attached, but they read channelModel at click
         * time and so would pass null.
         */
        private fun showLoading() {
            // Unbind data from views so their values do not persist.
            channelModel = null
            titleView.text = null
            messageView.text = null
            timeView.text = null
            swipeLayout.setOnLongClickListener(null)

            // Show and hide views.
            ViewUtil.setVisibility(attributionView, false)
            ViewUtil.setVisibility(progressView, true)
        }

        /**
         * Title color is the same in both branches; only bold versus normal weight marks an unread
         * channel.
         */
        private fun applyStyle(isUnread: Boolean) {
            if (isUnread) {
                titleView.setTextColor(textNormalColor)
                titleView.setTypeface(null, Typeface.BOLD)
            } else {
                titleView.setTextColor(textNormalColor)
                titleView.setTypeface(null, Typeface.NORMAL)
            }
            timeView.setTextColor(textLightColor)
            messageView.setTextColor(textLightColor)
        }

        /**
         * Each handler closes the swipe layout first and then reports the model bound at click
         * time, not at bind time.
         */
        private fun setConversationListener(listener: OnItemClickListener?): ViewHolder {
            surfaceLayout.setOnClickListener {
                closeSwipeLayout()
                listener?.onClick(channelModel)
            }
            deleteButton.setOnClickListener {
                closeSwipeLayout()
                listener?.onDelete(channelModel)
            }
            leaveButton.setOnClickListener {
                closeSwipeLayout()
                listener?.onLeave(channelModel)
            }
            hideButton.setOnClickListener {
                closeSwipeLayout()
                listener?.onHide(channelModel)
            }
            return this
        }
    }


    /**
     * Single mode lets only one row stay swiped open at a time.
     */
    init {
        itemManager.setMode(Attributes.Mode.Single)
    }

    /**
     * Every callback receives a nullable model because handlers read the holder's current
     * channelModel.
     */
    interface OnItemClickListener {
        fun onClick(model: ChannelModel?)
        fun onDelete(model: ChannelModel?)
        fun onLeave(model: ChannelModel?)
        fun onHide(model: ChannelModel?)
    }
    // endregion

    companion object {
        private val logger = AppLogger.get(this)

        /**
         * Rows keep their identity by id. A content change is detected only through title,
         * lastMessage, lastMessageReceivedAt or isUnread, so edits to other fields do not rebind
         * the row.
         */
        val diffCallback: DiffUtil.ItemCallback<ChannelModel> = object : DiffUtil.ItemCallback<ChannelModel>() {
            override fun areItemsTheSame(oldItem: ChannelModel, newItem: ChannelModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ChannelModel, newItem: ChannelModel): Boolean =
                areItemsTheSame(oldItem, newItem) &&
                        oldItem.title == newItem.title &&
                        oldItem.lastMessage == newItem.lastMessage &&
                        oldItem.lastMessageReceivedAt == newItem.lastMessageReceivedAt &&
                        oldItem.isUnread == newItem.isUnread
        }
    }
}
