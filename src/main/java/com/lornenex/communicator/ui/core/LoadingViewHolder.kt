/*
 * Holder for a loading row in a SwipeListAdapter list; it stores its LoadingModel, and swiping is
 * turned off both in init and through its overrides.
 */
package com.lornenex.communicator.ui.core

import android.view.View
import com.lornenex.core.adapter.SwipeListAdapter
import com.daimajia.swipe.SwipeLayout

class LoadingViewHolder(itemView: View)
    : SwipeListAdapter.ViewHolder(itemView) {

    init {
        setupSwipeDenier()
    }

    var model: LoadingModel? = null

    override fun swipeLayout(): SwipeLayout?
            = null

    override fun isSwipeEnabled(): Boolean
            = false

    fun bind(model: LoadingModel?) {
        this.model = model
    }
}
