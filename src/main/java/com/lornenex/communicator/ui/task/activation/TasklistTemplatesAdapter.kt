/*
 * Feeds one RecyclerView list in which folders come first and templates follow, all drawn with the
 * same item layout. Positions below the folder count map to folders, and the rest are offset by
 * that count into the template list. For example, with 2 folders and 3 templates, position 4 binds
 * templates[2]. Each bound row stores its folder or template in the view's tag, and one shared
 * click listener reads that tag to call the matching listener method. setItems replaces both lists
 * together.
 */
package com.lornenex.communicator.ui.task.activation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.databinding.ItemTemplateBinding
import com.lornenex.communicator.domain.task.TasklistFolder
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.model.TasklistV21

/**
 * A list view adapter for tasklist [TasklistFolder]s and [TasklistV21]s.
 */
class TasklistTemplatesAdapter(context: Context, private val listener: OnItemClickListener?)
    : RecyclerView.Adapter<TasklistTemplatesAdapter.ViewHolder>() {

    // dispatches clicks to the listener based on the tag of the clicked view
    private val onClickListener = View.OnClickListener { view ->
        when (val tag = view.tag) {
            is TasklistFolder -> listener?.onFolderClick(tag)
            is TasklistV21 -> listener?.onTemplateClick(tag)
        }
    }

    /**
     * Theme and drawables are resolved against the application context during binding.
     */
    private val appContext = context.applicationContext
    private val inflater = LayoutInflater.from(context)
    /**
     * Both lists are replaced only by setItems; they start empty, so the list begins with zero
     * rows.
     */
    private var folders: List<TasklistFolder> = emptyList()
    private var templates: List<TasklistV21> = emptyList()

    /**
     * A callback interface to receive on-click events.
     */
    interface OnItemClickListener {
        fun onFolderClick(folder: TasklistFolder)
        fun onTemplateClick(template: TasklistV21)
    }

    /**
     * A view holder for a list item.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is made once per holder, and its views are kept as fields so that binding a
         * row needs no lookups.
         */
        private val binding = ItemTemplateBinding.bind(view)
        val iconView = binding.icon
        val titleView = binding.title
        val descriptionView = binding.description
        val chevronView = binding.chevron

        /**
         * Adds the title text so a holder can be told apart in logs.
         */
        override fun toString() = "${super.toString()} '${titleView.text}'"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_template, parent, false)
        // The listener is attached once per created view; the row it acts on is known only through
        // the tag set in onBindViewHolder.
        view.setOnClickListener(onClickListener)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val theme = ThemeManager.get(appContext)
        if (position < folders.size) {
            val folder = folders[position]
            holder.view.tag = folder
            holder.titleView.text = folder.name
            // Folders have no description, and clearing it stops a recycled template row from
            // keeping its old text.
            holder.descriptionView.text = null
            holder.iconView.setImageDrawable(ImageUtil.tintDrawable(
                ContextCompat.getDrawable(appContext, R.drawable.ic_folder_black_24dp), theme.colorPrimary))
            ViewUtil.setTextViewVisibility(holder.descriptionView)
            // Only folder rows show the chevron, marking that they lead to a deeper level.
            ViewUtil.setVisibility(holder.chevronView, true)
        } else if (position - folders.size < templates.size) {
            val template = templates[position - folders.size]
            holder.view.tag = template
            holder.titleView.text = template.title
            holder.descriptionView.text = template.description
            holder.iconView.setImageDrawable(ImageUtil.tintDrawable(
                ContextCompat.getDrawable(appContext, R.drawable.ic_circle_check_white), theme.colorPrimary))
            ViewUtil.setTextViewVisibility(holder.descriptionView)
            ViewUtil.setVisibility(holder.chevronView, false)
        } else {
            logger.w("invalid adapter position=$position")
        }
    }

    override fun getItemCount() = folders.size + templates.size

    fun setItems(folders: List<TasklistFolder>, templates: List<TasklistV21>) {
        this.folders = folders
        this.templates = templates
        // Both lists are swapped at once, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    companion object {
        private val logger = AppLogger.get(TasklistTemplatesAdapter::class.java)
    }
}
