/*
 * Holds a list footer row that shows a title and reports taps to an optional listener. Swiping is
 * disabled for this row and taps that count as double clicks are ignored. bind stores the model so
 * the listener can read it from the holder it receives.
 */
package com.lornenex.communicator.ui.core

import android.view.View
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.core.adapter.SwipeListAdapter
import com.lornenex.core.view.ViewHelper
import com.daimajia.swipe.SwipeLayout

@Suppress("EXPERIMENTAL_API_USAGE")
class FooterViewHolder(itemView: View, listener: Listener?) : SwipeListAdapter.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.message)
    var model: FooterModel? = null

    init {
        setupSwipeDenier()
        // With no listener, no click handler is set on the row.
        listener?.let { clickListener ->
            itemView.setOnClickListener {
                if (ViewHelper.isDoubleClick()) return@setOnClickListener
                clickListener.onClick(this)
            }
        }
    }

    fun bind(model: FooterModel?) {
        this.model = model
        // A null model clears the title.
        title.text = model?.title
    }

    override fun swipeLayout(): SwipeLayout? = null

    override fun isSwipeEnabled(): Boolean = false

    interface Listener {
        fun onClick(holder: FooterViewHolder)
    }
}
