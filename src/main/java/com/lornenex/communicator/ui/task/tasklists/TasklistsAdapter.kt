/*
 * Shows task lists in a RecyclerView, mixing task list rows with empty and loading placeholder
 * rows chosen by each item's type. A task list row fills in its title, completion count, date,
 * assignee or owner and a progress bar. It then lets the translation helper supply the title and
 * description, and sends long presses to that helper. Taps go to the click listener the adapter
 * holds when each row holder is created. Binding a row near the end of the list tells the optional
 * boundary callback to load more.
 */
package com.lornenex.communicator.ui.task.tasklists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.task.completedTasks
import com.lornenex.communicator.domain.task.percentageComplete
import com.lornenex.communicator.domain.task.totalTasks
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.ui.widget.TasklistProgressBar
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.view.ViewHelper
import com.lornenex.tamarack.model.TasklistV21
import java.util.Locale

class TasklistsAdapter(
    context: Context,
    private val translateHelper: ListViewTranslationHelper
) : ListAdapter<PagedListItem<TasklistV21>, RecyclerView.ViewHolder>(diffCallback) {
    interface ItemClickListener {
        fun onItemClick(item: TasklistV21?)
    }

    /**
     * The click listener is captured once, here, so a listener assigned to the adapter later only
     * reaches holders created after that assignment.
     */
    class ItemViewHolder(
        view: View,
        listener: ItemClickListener?
    ) : RecyclerView.ViewHolder(view), TranslationViewHolder {

        val details: View = itemView.findViewById(R.id.tasklist_details)
        val title: TextView = itemView.findViewById(R.id.title)
        val count: TextView = itemView.findViewById(R.id.count)
        val description: TextView = itemView.findViewById(R.id.description)
        val modifiedOn: TextView = itemView.findViewById(R.id.modified_on)
        val assignedTo: TextView = itemView.findViewById(R.id.assigned_to)
        val assignedToLabel: TextView = itemView.findViewById(R.id.assigned_to_label)
        val taskProgressView: TasklistProgressBar = itemView.findViewById(R.id.task_progress_bar)

        /**
         * The translation progress spinner is themed once, when the holder is built, not on each
         * bind.
         */
        override val progressView: View = view.findViewById<ProgressBar>(R.id.translation_progress_bar).apply {
            ThemeManager.get(this.context).applyTo(this)
        }

        /**
         * Derived from whatever tasklist is currently bound; before the first bind it is the empty
         * translatable.
         */
        override val model: Translatable
            get() = tasklist?.let{ Translatable.from(it) } ?: Translatable.empty()

        override val menuAnchor: View = view.findViewById(R.id.tasklist_details)
        override val attributionView: View = view.findViewById(R.id.translation_attribution)

        init {
            itemView.setOnClickListener {
                // Taps that ViewHelper reports as a double click are dropped, so the listener
                // fires once per real tap.
                if (ViewHelper.isDoubleClick()) return@setOnClickListener
                listener?.onItemClick(tasklist)
            }
        }

        /**
         * Set only by bind; the click listener and the model getter read it at call time, so they
         * always see the row's current item.
         */
        var tasklist: TasklistV21? = null

        /**
         * Both fields use one translation key built from the current model, so bind must set
         * tasklist before calling this.
         */
        override fun bindTranslatable(helper: TranslationHelper, animate: Boolean) {
            with(model.buildTranslationKey()) {
                title.text = helper.getTranslatableValue(this, tasklist?.title)
                description.text = helper.getTranslatableValue(this, tasklist?.description)
            }
            helper.updateViewHolder(this, false)
        }

        /**
         * checkCache runs before tasklist is replaced, so it receives the model of the previously
         * bound tasklist (the empty one on a fresh holder).
         */
        fun bind(item: TasklistV21?, helper: ListViewTranslationHelper) {
            helper.checkCache(model)
            tasklist = item

            title.text = item?.title
            // For example, 3 completed of 8 total gives "3/8"; Locale.US keeps the digits ASCII.
            count.text = String.format(Locale.US, "%1\$d/%2\$d", tasklist?.completedTasks, tasklist?.totalTasks)
            description.text = tasklist?.description
            // Requires a non-null item with modifiedOn or createdOn set; a null item throws here.
            modifiedOn.text = DateHelper.formatAbsoluteDateTime(
                (tasklist?.modifiedOn ?: tasklist?.createdOn)!!,
                R.string.before_yesterday_pattern_inline,
                itemView.context)
            // A non-empty assignee shows "assigned to" with the assignee; otherwise the row shows
            // "assigned by" with the owner label.
            if (!tasklist?.assigneeLabel.isNullOrEmpty()) {
                assignedToLabel.setText(R.string.assigned_to_colon)
                assignedTo.text = tasklist?.assigneeLabel
            } else {
                assignedToLabel.setText(R.string.assigned_by)
                assignedTo.text = tasklist?.ownerLabel
            }

            ViewUtil.setVisibility(taskProgressView, true)
            taskProgressView.setPriority(tasklist?.priority)
            // Missing values fall back to zero so the bar always receives numbers.
            taskProgressView.setPercentageComplete(tasklist?.percentageComplete ?: 0.0)
            taskProgressView.setCompletedCount(tasklist?.completedTasks ?: 0)
            taskProgressView.setTotalCount(tasklist?.totalTasks ?: 0)

            bindTranslatable(helper, false)

            // Returning true consumes the long press.
            itemView.setOnLongClickListener {
                helper.onLongClick(this)
                return@setOnLongClickListener true
            }
        }
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var itemClickListener: ItemClickListener? = null
    var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<TasklistV21>>? = null

    /**
     * Positions at or past itemCount, and items with no type, are reported as LOADING.
     */
    override fun getItemViewType(position: Int): Int = with(
        if (itemCount > position) getItem(position) else null
    ) { (this?.itemType ?: ItemType.LOADING).ordinal }

    /**
     * Any ordinal other than DATA or EMPTY, LOADING included, inflates the loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ItemType.DATA.ordinal -> inflater.inflate(R.layout.item_tasklist, parent, false)
                .let { ItemViewHolder(it, itemClickListener) }
            ItemType.EMPTY.ordinal -> inflater.inflate(R.layout.item_empty, parent, false)
                .let { EmptyViewHolder(it) }
            else -> inflater.inflate(R.layout.item_loading, parent, false)
                .let { LoadingViewHolder(it) }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same bounds guard as getItemViewType, so an out-of-range position binds with a
        // null item.
        val item = if (itemCount > position) getItem(position) else null

        // Each holder receives only the part of the item that matches its kind.
        when (holder) {
            is ItemViewHolder -> holder.bind(item?.data, translateHelper)
            is HeaderViewHolder -> holder.bind(item?.header)
            is EmptyViewHolder -> holder.bind(item?.empty)
            is LoadingViewHolder -> holder.bind(item?.loading)
        }

        // Ask for more data once binding gets within PREFETCH items of the end
        boundaryCallback?.also {if (item != null && position >= itemCount - PREFETCH) it.onItemAtEndLoaded(item)}
    }

    companion object {
        /**
         * With 50 items, binding any position from 40 to 49 calls onItemAtEndLoaded, so it can
         * fire once per such bind.
         */
        const val PREFETCH = 10

        /**
         * The lambda treats two tasklists as equal only when id, title, modifiedOn and both task
         * counts match; description and assignee are not compared.
         */
        private val diffCallback: DiffUtil.ItemCallback<PagedListItem<TasklistV21>> =
            PagedListItem.diffCallback { l, r -> l?.id == r?.id && l?.title == r?.title &&
                    l?.modifiedOn == r?.modifiedOn && l?.totalTasks == r?.totalTasks &&
                    l?.completedTasks == r?.completedTasks }
    }
}
