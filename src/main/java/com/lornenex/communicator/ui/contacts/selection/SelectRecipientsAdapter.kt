/*
 * A RecyclerView adapter shows paged recipient rows of header, data, empty, footer and loading
 * kinds, and picks a view holder from the ordinal of each item's ItemType. Data rows bind a
 * SelectableItem to a name, subtitle, avatar, checkbox and disclosure icon, and report clicks
 * through ItemClickListener. Checkbox changes go through updateCheckedState, which writes the
 * checked state back into the item unless clicks are paused or the item is disabled. When a row is
 * bound within PREFETCH positions of the end, the last item is passed to the boundary callback so
 * more data can be requested.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.FooterViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.view.setVisible

class SelectRecipientsAdapter(context: Context, val listMode: SelectableItem.ListMode) :
    ListAdapter<PagedListItem<SelectableItem>, RecyclerView.ViewHolder>(diffCallback) {

    var itemClickListener: ItemClickListener? = null
    var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<SelectableItem>>? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val appContext: Context = context.applicationContext

    /**
     * When true, updateCheckedState reverses the toggle that has just happened, so a tap leaves
     * both the checkbox and the item unchanged.
     */
    var clicksPaused = false

    override fun getItemViewType(position: Int): Int {
        // Positions past the current count, and null items, render as a loading row; for example,
        // with 5 items, position 5 gets LOADING.
        return if (itemCount > position) (getItem(position)?.itemType ?: ItemType.LOADING).ordinal
        else ItemType.LOADING.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The keys match the ordinals from getItemViewType, and any type not listed here,
        // including LOADING, falls back to a loading holder.
        return when (viewType) {
            ItemType.HEADER.ordinal -> HeaderViewHolder(HeaderView(inflater.context), null, false)
            ItemType.DATA.ordinal -> ItemViewHolder(inflater.inflate(R.layout.item_recipient, parent, false), itemClickListener)
            ItemType.EMPTY.ordinal -> EmptyViewHolder(inflater.inflate(R.layout.item_empty, parent, false))
            ItemType.FOOTER.ordinal -> FooterViewHolder(inflater.inflate(R.layout.item_last, parent, false), null)
            else -> LoadingViewHolder(inflater.inflate(R.layout.item_loading_recipients, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This uses the same bounds check as getItemViewType, so a position past the end is bound
        // with null.
        val item = if (itemCount > position) getItem(position) else null

        when (holder) {
            is ItemViewHolder -> {
                holder.bind(item?.data, appContext)
            }
            is HeaderViewHolder -> {
                holder.bind(item?.header)
            }
            is EmptyViewHolder -> {
                holder.bind(item?.empty)
            }
            is FooterViewHolder -> {
                holder.bind(item?.footer)
            }
            is LoadingViewHolder -> {
                holder.bind(item?.loading)
            }
        }

        // With 50 items and PREFETCH 10, binding each position from 40 through 49 reports the item
        // at 49, so the callback can receive the same end item several times.
        if (item != null && boundaryCallback != null && position >= itemCount - PREFETCH) {
            getItem(itemCount - 1)?.let { boundaryCallback?.onItemAtEndLoaded(it) }
        }
    }

    private fun updateCheckedState(view: View, item: SelectableItem?) {
        val checkbox = view as CheckBox
        // This runs after the checkbox has already been flipped, either by toggleCheck or by the
        // tap itself, so flipping it again restores the previous state.
        if (clicksPaused) {
            checkbox.isChecked = !checkbox.isChecked
        } else if (item != null && !item.isEnabled) {
            // Disabled items stay checked, as bind shows them, and the listener is told instead of
            // the selection changing.
            checkbox.isChecked = true
            itemClickListener?.onDisabled(item)
        } else {
            // The new checkbox state is copied into the item so that a later bind shows it. The
            // animation is cleared first so a quick second toggle restarts the flip.
            item?.isSelected = checkbox.isChecked
            val flipAnimation = AnimationUtils.loadAnimation(view.context, R.anim.flip_anim)
            checkbox.clearAnimation()
            checkbox.startAnimation(flipAnimation)
            itemClickListener?.onSelected(item)
        }
    }

    /**
     * The box is flipped in code and then sent down the same path as a direct tap, so the paused
     * and disabled handling still applies.
     */
    fun toggleCheck(holder: ItemViewHolder, item: SelectableItem?) {
        holder.checkbox.isChecked = !holder.checkbox.isChecked
        updateCheckedState(holder.checkbox, item)
    }

    inner class ItemViewHolder(view: View, val listener: ItemClickListener?) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.recipient_name)
        val subtitle: TextView = view.findViewById(R.id.subtitle_text)
        val avatar: ImageView = view.findViewById(R.id.avatar)
        val checkbox: CheckBox = view.findViewById(R.id.checkbox)
        val disclosure: ImageView = view.findViewById(R.id.disclosure_icon)
        var selectableItem: SelectableItem? = null

        init {
            // The tag lets code that holds only the row view get back this holder.
            view.tag = this
            // Both listeners read selectableItem when the click happens, so they see the item from
            // the latest bind rather than from when the holder was created.
            view.setOnClickListener { listener?.onClick(this, selectableItem) }
            disclosure.setOnClickListener { listener?.onDisclosureClick(selectableItem) }
            ViewUtil.setVisibility(avatar, false, true)
            ViewUtil.setVisibility(checkbox, true)
        }

        fun bind(item: SelectableItem?, appContext: Context) {
            selectableItem = item
            name.text = item?.name
            subtitle.text = item?.subtitle

            ViewUtil.setTextViewVisibility(subtitle)
            // The checkbox starts each bind not clickable; only clickable items in a non-browsable
            // mode get a click listener below.
            checkbox.isClickable = false
            checkbox.setButtonDrawable(item?.getButtonDrawable(appContext))
            // Disabled items show as checked whatever their isSelected value is.
            checkbox.isChecked = (item?.isSelected == true) || (item?.isEnabled == false)
            disclosure.setImageDrawable(item?.getDisclosureDrawable(appContext))
            disclosure.setVisible(listener?.showDisclosure(item) == true)

            if (item?.isEnabled == false) {
                checkbox.setButtonDrawable(ContextCompat.getDrawable(appContext, R.drawable.checkbox_readonly))
            }
            // Setting a click listener makes the checkbox clickable again, which overrides the
            // false set earlier in this bind.
            if (item?.isClickable == true && !listMode.isBrowsable) {
                checkbox.setOnClickListener { v -> updateCheckedState(v, item) }
            }
        }
    }

    interface ItemClickListener {
        fun onClick(holder: ItemViewHolder, item: SelectableItem?)
        fun onSelected(item: SelectableItem?)
        fun onDisabled(item: SelectableItem?)
        fun showDisclosure(item: SelectableItem?): Boolean
        fun onDisclosureClick(item: SelectableItem?)
    }

    companion object {
        const val PREFETCH = 10
        /**
         * Two items count as the same entry only when both their id and their tag match.
         */
        val diffCallback: DiffUtil.ItemCallback<PagedListItem<SelectableItem>> =
            PagedListItem.diffCallback<SelectableItem> { oldItem, newItem ->
                oldItem?.id == newItem?.id && oldItem?.tag == newItem?.tag
            }
    }
}
