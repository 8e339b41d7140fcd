/*
 * Holds a section header row whose title and expand or collapse icon come from a HeaderModel. Only
 * collapsible headers get a click handler, which forwards taps (ignoring double clicks) to the
 * listener. Non-collapsible headers hide the icon on bind. Swiping is disabled for this row.
 */
package com.lornenex.communicator.ui.core

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.core.adapter.SwipeListAdapter
import com.lornenex.core.view.ViewHelper
import com.daimajia.swipe.SwipeLayout

@Suppress("EXPERIMENTAL_API_USAGE")
class HeaderViewHolder(itemView: HeaderView, listener: Listener?, collapsible: Boolean) : SwipeListAdapter.ViewHolder(itemView) {
    val headerView: HeaderView = itemView
    val icon: ImageView = itemView.findViewById(R.id.header_icon)
    val title: TextView = itemView.findViewById(R.id.header_text)
    var model: HeaderModel? = null

    init {
        setupSwipeDenier()
        // Collapsibility is set on the view before it is checked, so the click handler is attached
        // only to collapsible headers.
        itemView.isCollapsible = collapsible
        if (itemView.isCollapsible) {
            itemView.setOnClickListener {
                if (ViewHelper.isDoubleClick()) return@setOnClickListener
                listener?.onClick(this)
            }
        }
    }

    override fun swipeLayout(): SwipeLayout? = null

    override fun isSwipeEnabled(): Boolean = false

    fun bind(model: HeaderModel?) {
        this.model = model
        title.text = model?.title
        if (headerView.isCollapsible) {
            icon.setImageResource(
                when (model?.collapsed == true) {
                    true -> R.drawable.ic_section_expand
                    false -> R.drawable.ic_section_collapse
                }
            )
        } else {
            // Non-collapsible headers show no icon at all.
            icon.visibility = View.GONE
        }
    }

    interface Listener {
        fun onClick(holder: HeaderViewHolder)
    }
}
