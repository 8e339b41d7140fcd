/*
 * Shows chat participants as swipeable RecyclerView rows. Lists given to submitList are copied and
 * diffed by ListDiffer through diffCallback, and that differ backs getItemCount and getItem. Each
 * bind fills a ChildViewHolder, registers the row with the swipe item manager and then allows or
 * blocks swiping. Row taps and action buttons go to ItemClickListener. clickListener and viewMode
 * are read only at bind time, so changing them affects only rows bound afterwards.
 */
package com.lornenex.communicator.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.core.SelectableContact
import com.lornenex.communicator.util.ViewMode
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.view.ListDiffer
import com.lornenex.core.view.setVisible
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.implementation.SwipeItemMangerImpl
import com.daimajia.swipe.util.Attributes

class ChatParticipantsAdapter(context: Context) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    private val appContext: Context
    private val inflater = LayoutInflater.from(context)
    private val errorMessage: String = context.getString(R.string.paging_more_items_error)
    /**
     * Lazy, so the differ is created on first use rather than while the adapter is still being
     * constructed.
     */
    private val listDiffer by lazy { ListDiffer(this, diffCallback) }
    /**
     * Calls getSwipeItemManger on every access instead of caching the result.
     */
    private val itemManager: SwipeItemMangerImpl get() = getSwipeItemManger()
    val dataSize get() = listDiffer.itemCount

    var clickListener: ItemClickListener? = null
    var viewMode: ViewMode? = null

    init {
        // Rows are bound with the application context rather than the context passed in.
        appContext = context.applicationContext
        // Set only one swipeable item open at a time
        itemManager.mode = Attributes.Mode.Single
    }

    fun submitList(list: List<SelectableContact>?) {
        // toList copies the list, so later changes to the caller's list do not alter what the
        // differ compares; null passes through unchanged.
        listDiffer.submitList(list?.toList())
    }

    override fun getItemCount(): Int {
        return dataSize
    }

    fun getItem(position: Int): SelectableContact? {
        return listDiffer.getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        val view = inflater.inflate(viewType, parent, false)
        return ChildViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val model = viewHolder as ChildViewHolder
        // item may be null; bindModel then sets null text and a null drawable, clearing the
        // recycled row.
        model.bindModel(item, appContext, clickListener)
        // Registers this view and position with the swipe manager, which tracks open rows; in
        // Single mode, opening one row closes the others.
        itemManager.bind(viewHolder.itemView, position)

        // Swipeable only in EDIT ViewMode and for enabled items
        if (viewMode == ViewMode.EDIT && item?.isEnabled == true) {
            // Holders are recycled, so this clears any denier added when the same view was bound
            // in a non-swipeable state.
            model.swipeLayout.removeAllSwipeDeniers()
        } else {
            model.swipeLayout.addSwipeDenier(object : SwipeLayout.SwipeDenier {
                override fun shouldDenySwipe(ev: MotionEvent): Boolean { return true }
            })
        }
    }

    /**
     * Every row uses the same layout, so there is only one view type.
     */
    override fun getItemViewType(position: Int) = R.layout.item_recipient_swipe

    // returns the resource Id of SwipeLayout defined in this item's XML layout
    override fun getSwipeLayoutResourceId(position: Int) = R.id.swipe

    //-------------------------------------------------------------------------------------------------
    //  ChildViewHolder
    //-------------------------------------------------------------------------------------------------
    class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val name: TextView = view.findViewById(R.id.recipient_name)
        val avatar: ImageView = view.findViewById(R.id.avatar)
        val subtitle: TextView = view.findViewById(R.id.subtitle_text)
        var statusText: TextView = view.findViewById(R.id.status_text)
        val disclosure: View = view.findViewById(R.id.disclosure_icon)

        var swipeLayout: SwipeLayout = view.findViewById(R.id.swipe)
        var surfaceLayout: View = view.findViewById(R.id.surface)
        var deleteButton: TextView = view.findViewById(R.id.delete_button)
        var removeButton: TextView = view.findViewById(R.id.remove_button)
        var requiredButton: TextView = view.findViewById(R.id.required_button)

        var item: SelectableContact? = null

        /**
         * Lets code that holds only the row view get its holder back.
         */
        init { view.tag = this }

        /**
         * Called on every bind. The lambdas read the item field when clicked, not when set, so
         * they report whatever item is bound at that moment.
         */
        fun setClickListener(listener: ItemClickListener?) {
            surfaceLayout.setOnClickListener { listener?.onClick(item) }
            disclosure.setOnClickListener { listener?.onDisclosureClick(item) }
            deleteButton.setOnClickListener { listener?.onDelete(item) }
            removeButton.setOnClickListener { listener?.onRemove(item) }
            requiredButton.setOnClickListener { listener?.onRequired(item) }

            // The disclosure icon shows only when a listener exists and its showDisclosure returns
            // true for this item.
            disclosure.setVisible(listener != null && listener.showDisclosure(item))
        }

        fun bindModel(item: SelectableContact?, appContext: Context, clickListener: ItemClickListener?) {
            this.item = item
            name.text = item?.name
            subtitle.text = item?.subtitle

            avatar.setImageDrawable(item?.getButtonDrawable(appContext))

            statusText.text = item?.getLastSeenText(appContext)
            // Green only when isActive is exactly true; false, or a null item, uses fontLight.
            statusText.setTextColor(
                if (item?.isActive == true) ContextCompat.getColor(appContext, R.color.as_green_500)
                else ContextCompat.getColor(appContext, R.color.fontLight)
            )
            ViewUtil.setTextViewVisibility(subtitle)
            ViewUtil.setTextViewVisibility(statusText)

            // Runs after item is assigned, because showDisclosure receives the current item.
            setClickListener(clickListener)

            // always hide for Chat participants
            deleteButton.visibility = View.GONE
            // always show for Chat participants
            removeButton.visibility = View.VISIBLE
        }
    }

    interface ItemClickListener {
        fun onClick(item: SelectableContact?)
        fun onDisclosureClick(item: SelectableContact?)
        fun onDelete(item: SelectableContact?)
        fun onRemove(item: SelectableContact?)
        fun onRequired(item: SelectableContact?)
        fun showDisclosure(item: SelectableContact?): Boolean
    }

    companion object {
        private val logger = AppLogger.get(this)

        /**
         * Identity is based on the contact's identifierEquals. If the old item's contact is null,
         * the result is false, so such rows are never matched and are treated as removed and
         * re-inserted.
         */
        val diffCallback = object : DiffUtil.ItemCallback<SelectableContact>() {
            override fun areItemsTheSame(oldItem: SelectableContact, newItem: SelectableContact): Boolean {
                return oldItem.contact?.identifierEquals(newItem.contact) ?: false
            }
            // isActive and the avatar drawable are also left out of this comparison.
            override fun areContentsTheSame(oldItem: SelectableContact, newItem: SelectableContact): Boolean {
                // Only name, selection, lastSeen and isEnabled are compared, so a change to only
                // subtitle does not cause a rebind.
                return areItemsTheSame(oldItem, newItem)
                        && oldItem.name == newItem.name
                        && oldItem.isSelected == newItem.isSelected
                        && oldItem.lastSeen == newItem.lastSeen
                        && oldItem.isEnabled == newItem.isEnabled
            }
        }
    }
}
