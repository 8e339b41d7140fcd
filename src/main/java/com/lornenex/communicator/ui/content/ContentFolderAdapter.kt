package com.lornenex.communicator.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.R
import com.lornenex.communicator.database.content.RootNode
import com.lornenex.communicator.databinding.ItemContentBucketBinding
import com.lornenex.communicator.util.ContentHelper
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger

class ContentFolderAdapter(private val listener: OnItemClickListener?) :
    PagedListAdapter<RootNode, ContentFolderAdapter.ViewHolder>(diffCallback) {

    private var textColorNormal: Int =
        ContextCompat.getColor(LorneNexApp.appContext, R.color.fontNormal)
    private var textColorLight: Int =
        ContextCompat.getColor(LorneNexApp.appContext, R.color.fontLight)
    private val onClickListener = View.OnClickListener { view ->
        listener?.let {
            // A missing tag, or one that is not a RootNode, is passed on as null.
            it.onClick(view.tag as? RootNode)
        }
    }

    /**
     * Create new views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val layoutId = R.layout.item_content_bucket
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)

        // One listener serves every row and reads the tag at click time, so a recycled view needs
        // no new listener when rebound.
        view.setOnClickListener(onClickListener)

        return ViewHolder(view)
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        val item = getItem(position)
        // The shared click listener reads the node back from the tag. The item is null for a
        // placeholder row, so a click there reports null.
        holder.view.tag = item
        // A null title or content becomes empty text, and newlines become spaces so a multi-line
        // body fits on one line.
        holder.titleView.text = processHtml(item?.title)
        holder.contentView.text = processHtml(item?.content)
        holder.contentView.setTextColor(textColorNormal)
        ViewUtil.setTextViewVisibility(holder.titleView)
    }

    /**
     * Convert HTML to plain-text, then merge its lines into a single line
     * for display.
     */
    private fun processHtml(text: String?) =
        ContentHelper.fromHtml(text ?: "").toString().replace('\n', ' ').trim()

    /**
     * Provide a reference to the views for each data item
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemContentBucketBinding.bind(view)
        val titleView: TextView = binding.title
        val contentView: TextView = binding.content

        override fun toString(): String = super.toString() + " '${contentView.text}'"
    }

    /**
     * This interface allows clients to set an OnClick function.
     */
    interface OnItemClickListener {
        fun onClick(node: RootNode?)
    }

    companion object {
        private val logger = AppLogger.get(ContentFolderAdapter::class.java)

        private val diffCallback = object : DiffUtil.ItemCallback<RootNode>() {
            override fun areItemsTheSame(oldItem: RootNode, newItem: RootNode): Boolean {
                // Rows with an empty rootNodeId have no usable id, so identity falls back to equal
                // content. Only the old item's id is checked.
                return if (oldItem.rootNodeId.isEmpty())
                    oldItem.content == newItem.content
                else
                    oldItem.rootNodeId == newItem.rootNodeId
            }

            override fun areContentsTheSame(oldItem: RootNode, newItem: RootNode): Boolean {
                // Same identity plus equal title and content counts as unchanged, so changes in
                // other fields do not redraw the row.
                return areItemsTheSame(oldItem, newItem) &&
                        oldItem.title == newItem.title &&
                        oldItem.content == newItem.content
            }
        }
    }
}
