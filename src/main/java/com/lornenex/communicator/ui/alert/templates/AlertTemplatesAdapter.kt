/*
 * Shows template folders first and templates after them in one RecyclerView list. setItems
 * replaces both lists and rebinds every row, and onBindViewHolder maps each position to a folder
 * or a template and stores that object in the row view's tag. The single click listener attached
 * at creation reads the tag back to decide whether to call onFolderClick or onTemplateClick on the
 * optional listener.
 */
package com.lornenex.communicator.ui.alert.templates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.databinding.ItemTemplateBinding
import com.lornenex.communicator.domain.navigation.getIconDrawable
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.model.Template
import com.lornenex.tamarack.model.TemplateFolder

/**
 * Keeps the list references passed to setItems rather than copies; when listener is null, clicks
 * do nothing.
 */
class AlertTemplatesAdapter(context: Context, private val listener: OnItemClickListener?) : RecyclerView.Adapter<AlertTemplatesAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private val appContext = context.applicationContext
    private var folders = emptyList<TemplateFolder>()
    private var templates = emptyList<Template>()

    /**
     * Every row gets the same listener, and the item it acts on comes from the tag set at bind
     * time, so recycled views report their current item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_template, parent, false)
        view.setOnClickListener(onClickListener)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val theme = ThemeManager.get(appContext)
        val color = theme.colorPrimary

        // Folders fill positions 0 until folders.size and templates follow, e.g. 2 folders and 3
        // templates give 5 rows, and position 3 maps to templates[1].
        if (position < folders.size) {
            val folder = folders[position]
            holder.view.tag = folder
            holder.titleView.text = folder.name
            holder.descriptionView.text = null
            val icon = ContextCompat.getDrawable(appContext, R.drawable.ic_folder_black_24dp)
            holder.iconView.setImageDrawable(ImageUtil.tintDrawable(icon, color))
            ViewUtil.setTextViewVisibility(holder.descriptionView)
            // Folder rows pass true for the chevron and template rows pass false.
            ViewUtil.setVisibility(holder.chevronView, true)
        } else if (position - folders.size < templates.size) {
            val template = templates[position - folders.size]
            holder.view.tag = template
            holder.titleView.text = template.name
            holder.descriptionView.text = null
            // only the fallback icon is tinted; the template's own icon is used as returned
            val icon = template.getIcon()?.getIconDrawable(appContext, color, "#000000")
                    ?: ImageUtil.tintDrawable(ContextCompat.getDrawable(appContext, R.drawable.ic_template_icon_30dp), color)
            holder.iconView.setImageDrawable(icon)
            ViewUtil.setTextViewVisibility(holder.descriptionView)
            ViewUtil.setVisibility(holder.chevronView, false)
        } else {
            // No field is reset here, so the row keeps whatever tag and content it had before.
            logger.w("invalid adapter position=$position")
        }
    }

    override fun getItemCount() = folders.size + templates.size

    /**
     * Both lists are swapped together and every row is rebound, because no per-item change
     * tracking is done.
     */
    fun setItems(folders: List<TemplateFolder>, templates: List<Template>) {
        this.folders = folders
        this.templates = templates
        notifyDataSetChanged()
    }

    /**
     * Caches the bound child views so each bind skips looking them up again.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemTemplateBinding.bind(view)
        val iconView: ImageView = binding.icon
        val titleView: TextView = binding.title
        val descriptionView: TextView = binding.description
        val chevronView: ImageView = binding.chevron

        override fun toString(): String {
            return super.toString() + " '" + titleView.text + "'"
        }
    }

    interface OnItemClickListener {
        fun onTemplateClick(template: Template)

        fun onFolderClick(folder: TemplateFolder)
    }

    /**
     * A tag that is neither type, such as the null tag of a row never bound to a valid position,
     * is ignored.
     */
    private val onClickListener = View.OnClickListener { v ->
        val item = v.tag
        if (item is TemplateFolder) {
            listener?.onFolderClick(item)
        } else if (item is Template) {
            listener?.onTemplateClick(item)
        }
    }

    companion object {
        private val logger = AppLogger.get(AlertTemplatesAdapter::class.java)
    }
}
