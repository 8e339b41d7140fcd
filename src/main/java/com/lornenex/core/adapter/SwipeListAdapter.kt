/*
 * Provides a RecyclerView ListAdapter base with swipe-to-reveal rows, forwarding every
 * swipe-manager call to one lazily created SwipeItemMangerImpl that receives each row's itemView
 * in onBindViewHolder. Subclasses supply a ViewHolder that exposes its SwipeLayout and a flag that
 * allows or blocks swiping, which the denier applies to touch events. A subclass that overrides
 * onBindViewHolder has to call super so the manager still tracks each position.
 */
package com.lornenex.core.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implementation.SwipeItemMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes

abstract class SwipeListAdapter<T, VH : SwipeListAdapter.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, VH>(diffCallback), SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * Lazy, so the manager is created on first use after the adapter is constructed; it holds the
     * open-item state for all rows.
     */
    protected val itemManager: SwipeItemMangerImpl by lazy { SwipeItemMangerImpl(this) }

    // region Adapter Overrides

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun swipeLayout(): SwipeLayout?

        abstract fun isSwipeEnabled(): Boolean

        /**
         * True for any status other than Close, so a layout that is partly open also counts; false
         * when there is no SwipeLayout.
         */
        open val isOpen: Boolean
            get() = swipeLayout()?.openStatus?.let { openStatus -> openStatus != SwipeLayout.Status.Close } ?: false

        open fun close(smooth: Boolean = true) = swipeLayout()?.close(smooth)

        /**
         * The denier reads isSwipeEnabled on each touch event, so later changes to that flag apply
         * without adding it again; each call adds one more denier.
         */
        open fun setupSwipeDenier() {
            swipeLayout()?.addSwipeDenier(object : SwipeLayout.SwipeDenier {
                override fun shouldDenySwipe(ev: MotionEvent): Boolean = !isSwipeEnabled()
            })
        }

    }

    /**
     * Refreshes every bound row through the plain RecyclerView notification, without submitting a
     * new list.
     */
    override fun adapterNotifyDataSetChanged() {
        super.notifyDataSetChanged()
    }

    /**
     * Binds no item data, so subclasses bind their content and call super to keep the manager in
     * step with this position.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        itemManager.bind(holder.itemView, position)
    }

    // endregion

    // region SwipeItemMangerInterface Members

    override fun openItem(position: Int) = itemManager.openItem(position)

    override fun closeItem(position: Int) = itemManager.closeItem(position)

    override fun closeAllExcept(layout: SwipeLayout) = itemManager.closeAllExcept(layout)

    override fun closeAllItems() = itemManager.closeAllItems()

    override fun removeShownLayouts(layout: SwipeLayout) = itemManager.removeShownLayouts(layout)

    override fun isOpen(position: Int): Boolean = itemManager.isOpen(position)

    /**
     * Returns the collection currently reported by the manager.
     */
    override fun getOpenItems(): List<Int> = itemManager.openItems

    override fun getOpenLayouts(): List<SwipeLayout> = itemManager.openLayouts

    override fun getMode(): Attributes.Mode = itemManager.mode

    override fun setMode(value: Attributes.Mode) {
        itemManager.mode = value
    }

    // endregion
}
