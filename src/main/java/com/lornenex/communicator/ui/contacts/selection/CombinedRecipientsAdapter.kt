/*
 * Serves a paged recipient list whose rows may be data, header, empty, footer or loading rows, and
 * each row's view type is its itemType ordinal. Data rows are swipeable cards. Their taps,
 * disclosure, delete, remove and required actions are forwarded to an ItemClickListener. Group
 * recipients whose id is in requiredGroupIds show a read-only checkbox and a "required" action
 * where the delete action would be. The diff callback matches rows by recipient identity, and
 * binding a row near the end of the list notifies the boundary callback so that more pages can
 * load.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.FooterViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.util.ViewMode
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.adapter.SwipeListAdapter
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.util.Attributes

/**
 * A null requiredGroupIds becomes an empty list, and swipe actions are enabled only when viewMode
 * is EDIT.
 */
class CombinedRecipientsAdapter(context: Context, requiredGroupIds: ArrayList<Int>?, val viewMode: ViewMode) :
        SwipeListAdapter<PagedListItem<SelectableItem>, SwipeListAdapter.ViewHolder>(diffCallback) {

    interface ItemClickListener {
        fun onClick(item: SelectableItem?)

        fun showDisclosure(item: SelectableItem?): Boolean

        fun onDisclosureClick(item: SelectableItem?)

        fun onDelete(item: SelectableItem?)

        fun onRemove(item: SelectableItem?)

        fun onRequired(item: SelectableItem?)
    }

    companion object {
        val diffCallback = PagedListItem.diffCallback<SelectableItem> (
            dataIsSame = { oldItem: SelectableItem?, newItem: SelectableItem? ->
                val oldData = oldItem?.tag
                val newData = newItem?.tag
                if (oldData is SearchRecipient && newData is SearchRecipient) {
                    oldData.identifierEquals(newData)
                } else if (oldData is GroupRecipient && newData is GroupRecipient) {
                    oldData.identifierEquals(newData)
                } else if (oldData is ContactRecipient && newData is ContactRecipient) {
                    oldData.identifierEquals(newData)
                } else {
                    oldItem?.id == newItem?.id
                }
            }
        )

        /**
         * This is how many rows from the end the boundary callback starts firing; with 50 items,
         * binding any position from 40 to 49 triggers it.
         */
        const val PREFETCH = 10
    }

    private val appContext: Context = context.applicationContext

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val requiredGroupIds: ArrayList<Int> = requiredGroupIds ?: ArrayList()

    var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<SelectableItem>>? = null

    /**
     * ItemViewHolder captures this listener when it is created, so set it before the first rows
     * are built; holders that already exist keep the old one.
     */
    var itemClickListener: ItemClickListener? = null

    /**
     * Like itemClickListener, this is passed to FooterViewHolder only when the holder is created.
     */
    var footerClickListener: FooterViewHolder.Listener? = null

    init {
        // Single mode lets only one row's swipe menu be open at a time.
        setMode(Attributes.Mode.Single)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past itemCount, and null paged placeholders, are treated as LOADING rows.
        val item = if (itemCount > position) getItem(position) else null
        return (item?.itemType ?: ItemType.LOADING).ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == ItemType.DATA.ordinal) {
            val view = inflater.inflate(R.layout.item_recipient_swipe, parent, false)
            ItemViewHolder(view, itemClickListener)
        } else if (viewType == ItemType.HEADER.ordinal) {
            val headerView = HeaderView(inflater.context)
            HeaderViewHolder(headerView, listener = null, collapsible = false)
        } else if (viewType == ItemType.EMPTY.ordinal) {
            val view = inflater.inflate(R.layout.item_empty, parent, false)
            EmptyViewHolder(view)
        } else if (viewType == ItemType.FOOTER.ordinal) {
            val view = inflater.inflate(R.layout.item_add, parent, false)
            FooterViewHolder(view, footerClickListener)
        } else {
            val view = inflater.inflate(R.layout.item_loading_recipients, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = if (itemCount > position) getItem(position) else null
        if (holder is ItemViewHolder) {
            // Only data rows go through the base class binding, which handles the swipe layout.
            super.onBindViewHolder(holder, position)
            // With no listener set, the disclosure icon stays hidden.
            val showDisclosure = itemClickListener?.showDisclosure(item?.data) ?: false
            holder.bind(item?.data, appContext, requiredGroupIds, viewMode == ViewMode.EDIT, showDisclosure)
        } else if (holder is HeaderViewHolder) {
            holder.bind(item?.header)
        } else if (holder is EmptyViewHolder) {
            holder.bind(item?.empty)
        } else if (holder is FooterViewHolder) {
            holder.bind(item?.footer)
        } else if (holder is LoadingViewHolder) {
            holder.bind(item?.loading)
        }

        // Placeholders are skipped; otherwise a row inside the last PREFETCH positions reports
        // itself as the loaded end item, and this can happen again on every rebind.
        boundaryCallback?.takeIf { item != null && position >= itemCount - PREFETCH }?.onItemAtEndLoaded(item!!)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        // Every row uses the same swipe container id.
        return R.id.swipe
    }

    private class ItemViewHolder(view: View, listener: ItemClickListener?)
        : ViewHolder(view) {

        val disclosure: ImageView = view.findViewById(R.id.disclosure_icon)

        val name: TextView = view.findViewById(R.id.recipient_name)

        val subtitle: TextView = view.findViewById(R.id.subtitle_text)

        val avatar: ImageView = view.findViewById(R.id.avatar)

        val swipeLayout: SwipeLayout = view.findViewById(R.id.swipe)

        val surfaceLayout: View = view.findViewById(R.id.surface)

        val deleteButton: TextView = view.findViewById(R.id.delete_button)

        val removeButton: TextView = view.findViewById(R.id.remove_button)

        val requiredButton: TextView = view.findViewById(R.id.required_button)

        var selectableItem: SelectableItem? = null

        init {
            // Store a reference to the ViewHolder on the View's "tag" variable
            view.tag = this

            // Each handler closes an open swipe and then forwards selectableItem as it is at click
            // time, so the item from the latest bind is the one passed.
            surfaceLayout.setOnClickListener {
                if (swipeLayout.isSwipeEnabled) {
                    swipeLayout.close()
                }
                listener?.onClick(selectableItem)
            }

            disclosure.setOnClickListener {
                if (swipeLayout.isSwipeEnabled) {
                    swipeLayout.close()
                }
                listener?.onDisclosureClick(selectableItem)
            }

            deleteButton.setOnClickListener {
                if (swipeLayout.isSwipeEnabled) {
                    swipeLayout.close()
                }
                listener?.onDelete(selectableItem)
            }

            removeButton.setOnClickListener {
                if (swipeLayout.isSwipeEnabled) {
                    swipeLayout.close()
                }
                listener?.onRemove(selectableItem)
            }
            // Unlike the other actions, tapping "required" leaves the swipe menu open.
            requiredButton.setOnClickListener {
                listener?.onRequired(selectableItem)
            }
        }

        override fun swipeLayout(): SwipeLayout? {
            return swipeLayout
        }

        override fun isSwipeEnabled(): Boolean {
            return true
        }

        fun bind(item: SelectableItem?, appContext: Context, requiredGroupIds: ArrayList<Int>, swipeEnabled: Boolean, showDisclosure: Boolean) {
            // The item is stored first so that the click handlers set up in init forward the row
            // that is bound now.
            selectableItem = item

            name.text = item?.name
            subtitle.text = item?.subtitle
            ViewUtil.setTextViewVisibility(subtitle)

            ViewUtil.setVisibility(disclosure, showDisclosure)
            disclosure.setImageDrawable(item?.getDisclosureDrawable(appContext))

            // Determine if this is a required recipient with a swipe option we need to change
            if (item?.tag is GroupRecipient && requiredGroupIds.contains(item.intId)) {
                // A required group gets the read-only checkbox instead of its own button drawable,
                // and its delete action is replaced by "required".
                avatar.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.checkbox_readonly))
                requiredButton.visibility = View.VISIBLE
                deleteButton.visibility = View.GONE
            } else {
                avatar.setImageDrawable(item?.getButtonDrawable(appContext))
                requiredButton.visibility = View.GONE
                deleteButton.visibility = View.VISIBLE
            }

            // Configure swipe for this item
            swipeLayout.isSwipeEnabled = swipeEnabled
            setupSwipeDenier()

            // A row with a null or empty name hides its whole swipe layout.
            ViewUtil.setVisibility(swipeLayout, !item?.name.isNullOrEmpty())
        }
    }
}
