/*
 * Binds the children of one CmsMenuModel to list rows, one row per child, and reports a row tap to
 * an OnMenuItemClickListener along with the row's position. Both the item count and the binding
 * read menu.children directly, so the owner must call notifyDataSetChanged after replacing menu.
 */
package com.lornenex.communicator.ui.content.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.content.CmsMenuModel

class CmsMenuAdapter(
        var menu: CmsMenuModel,
        private val listener: OnMenuItemClickListener)
    : RecyclerView.Adapter<CmsMenuAdapter.ViewHolder>() {

    override fun getItemCount(): Int = menu.children.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewId = R.layout.cms_menu_item
        val view = LayoutInflater.from(parent.context).inflate(viewId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(menu.children[position], position, listener)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.title)
        private val text: TextView = view.findViewById(R.id.item_text)
        private val chevron: ImageView = view.findViewById(R.id.chevron)

        /**
         * Rows are recycled, so every bind resets the listener, clickability and chevron instead
         * of keeping the last row's state. setOnClickListener(null) still marks the view
         * clickable, which is why isClickable is cleared after it. For example, a child with an
         * empty url but two children gets a listener and a chevron.
         */
        fun bind(model: CmsMenuModel, position: Int, listener: OnMenuItemClickListener) {
            title.text = model.title
            text.text = model.text
            title.visibility = if (model.title.isEmpty()) View.GONE else View.VISIBLE
            // Only items leading to a page or a submenu are clickable
            when {
                !model.url.isEmpty() || !model.children.isEmpty() -> {
                    itemView.setOnClickListener { listener.onMenuItemClick(model, position) }
                    chevron.visibility = View.VISIBLE
                }
                else -> {
                    itemView.setOnClickListener(null)
                    itemView.isClickable = false
                    chevron.visibility = View.GONE
                }
            }
        }
    }
}
