/*
 * Lists the tasklist templates for an incident and lets the user select them, edit them in a form
 * screen, and activate the selected ones after one confirmation. All state lives in
 * TasklistActivationViewModel. The activity observes its live values for busy state, templates and
 * activation results, and sends user actions back to it: refresh, icon taps, row taps and the
 * activate menu item. Each view holder reads the view model's selected and activated maps on every
 * bind to pick its icon, title color and click handlers. The view model must be assigned in
 * onCreate before the incident getter, the observers or updateMenu read it.
 */
package com.lornenex.communicator.ui.task.activation

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.alert.bestName
import com.lornenex.communicator.domain.incident.iconId
import com.lornenex.communicator.domain.task.isReadyToActivate
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.DataItemView
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.IncidentEvent
import com.lornenex.tamarack.model.TasklistV21
import javax.inject.Inject

/**
 * Screen for activating tasklists.
 */
class TasklistActivationActivity : BaseAuthenticatedActivity() {
    /**
     * Every lateinit view here is assigned in onCreate, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TasklistActivationViewModel
    private lateinit var headerView: HeaderView
    private lateinit var incidentView: DataItemView
    private lateinit var listView: RecyclerView
    private lateinit var refreshView: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: View
    private lateinit var blockingProgressView: View
    private lateinit var blockingProgressBar: ProgressBar
    private lateinit var adapter: Adapter

    /**
     * Kept so that updateMenu can re-enable the activate item later. It stays null until
     * onCreateOptionsMenu runs, and updateMenu does nothing while it is null.
     */
    private var menu: Menu? = null

    /**
     * Read from the view model on every access, so it always reflects the view model's current
     * incident.
     */
    private val incident: IncidentEvent? get() = viewModel.incidentEvent

    /**
     * Registered when the activity is constructed, because the Activity Result API requires
     * registration before the activity starts. The form screen's result code and data go to the
     * view model under REQUEST_UPDATE_TASKLIST.
     */
    private val resultUpdateTasklist = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ViewUtil.hideSoftKeyboard(this)
        viewModel.onActivityResult(REQUEST_UPDATE_TASKLIST, it.resultCode, it.data)
    }

    /**
     * Looked up with findViewById on every access rather than cached.
     */
    override val coordinator: ViewGroup get() = findViewById(R.id.coordinator_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tasklist_activation)
        ToolbarBuilder()
            .title(R.string.activate_tasklists)
            .build(this)

        // onCreate(this) returns the view model. It has to run here, because the incident lines
        // below read incident through it.
        viewModel = getViewModel(TasklistActivationViewModel::class.java).onCreate(this)

        refreshView = findViewById(R.id.refresh_container)
        // The swipe spinner is cleared at once, and loading is then shown by progressBar through
        // isBusyLive.
        refreshView.setOnRefreshListener {
            refreshView.isRefreshing = false
            onRefresh()
        }

        progressBar = findViewById(R.id.progress_bar)
        blockingProgressView = findViewById(R.id.blocking_progress_view)
        blockingProgressBar = findViewById(R.id.blocking_progress_bar)

        incidentView = findViewById(R.id.incident_item)
        // Hidden when there is no incident. With a null incident the icon falls back to resource
        // 0.
        incidentView.setVisible(incident != null)
        incidentView.setText(bundleResources.getString(incident?.bestName))
        incidentView.setIcon(incident?.iconId() ?: 0)

        headerView = findViewById(R.id.tasklists_header)
        headerView.setText(getString(R.string.task_lists))
        adapter = Adapter(this)
        listView = findViewById(R.id.list_view)
        listView.addItemDecoration(DividerItemDecoration(listView.context, DividerItemDecoration.VERTICAL))
        listView.adapter = adapter
        emptyView = findViewById(R.id.empty_view)

        // Each observer uses this activity as its lifecycle owner, so updates stop when the
        // activity is destroyed.
        viewModel.retryLive.observe(this) {
            retry(
                it
            )
        }
        viewModel.isBusyLive.observe(this) { busy: Boolean? ->
            ViewUtil.setVisibility(
                progressBar, busy == true
            )
        }
        viewModel.templatesLive.observe(this) { tasklists: List<TasklistV21>? ->
            onTemplatesUpdated(
                tasklists
            )
        }
        // Shows or hides the full-screen overlay while an activation blocks the screen; null
        // counts as not busy.
        viewModel.blockingBusy.observe(this) { busy: Boolean? -> blockingProgressView.setVisible(busy == true) }
        viewModel.activateSingleComplete.observe(this) { tasklistId: String? ->
            onActivateSingleComplete(
                tasklistId
            )
        }
        viewModel.activateAllComplete.observe(this) { success: Boolean? ->
            onActivateAllComplete(
                success
            )
        }

        // Runs after every observer is registered, so the fetched templates reach
        // onTemplatesUpdated.
        viewModel.fetchTasklistTemplates()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        this.menu = menu
        menuInflater.inflate(R.menu.tasklist_incident_menu, menu)
        updateMenu()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A fast repeat tap is consumed by returning true, so it can't open a second confirmation
        // dialog.
        if (ViewHelper.isDoubleClick()) return true

        val itemId = item.itemId
        return if (itemId == R.id.activate) {
            onActivateAll()
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Enables activate only when isFormComplete is true. It runs after menu creation, after each
     * template update and after each selection toggle.
     */
    private fun updateMenu() {
        if (menu != null) {
            val activateMenuItem = menu!!.findItem(R.id.activate)
            activateMenuItem?.isEnabled = viewModel.isFormComplete()
        }
    }

    /**
     * The count in the message is the selection size when the dialog is built; with 3 selected
     * tasklists it is formatted with 3. Only Confirm calls activateSelected. The method returns
     * true so that onOptionsItemSelected can return its result directly.
     */
    fun onActivateAll(): Boolean {
        val messageText = resources.getString(
            R.string.confirm_tasklist_activate_all,
            viewModel.selectedTasklists().size
        )
        AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
            .setMessage(messageText)
            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.activateSelected() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
        return true
    }

    fun onRefresh() {
        // When the view model reports that templates were updated, the refetch waits for a
        // confirmation. Otherwise it fetches straight away.
        if (viewModel.updated) {
            AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setMessage(R.string.confirm_tasklist_refresh)
                .setPositiveButton(R.string.menu_refresh) { _, _ -> viewModel.fetchTasklistTemplates() }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
        } else viewModel.fetchTasklistTemplates()
    }

    fun onTemplatesUpdated(tasklists: List<TasklistV21>?) {
        // A null list and an empty list both show the empty view and hide the list.
        val empty = tasklists == null || tasklists.isEmpty()
        emptyView.setVisible(empty)
        listView.setVisible(!empty)
        adapter.submitList(tasklists)
        updateMenu()

        // While shouldAutoActivate is true, every template update opens the activate-all
        // confirmation.
        if (viewModel.shouldAutoActivate()) onActivateAll()
    }

    fun onActivateSingleComplete(tasklistId: String?) {
        logger.d("onActivateSingleComplete: tasklistId=$tasklistId")
        // Rebinds every row, so each icon reads the activated map again.
        adapter.notifyDataSetChanged()
    }

    fun onActivateAllComplete(success: Boolean?) {
        logger.d("onActivateAllComplete: success=$success")
        // A null or false result returns without showing a dialog.
        if (success != true) return
        blockingProgressView.background = null
        // The dialog can't be cancelled, so the only way out is OK, which sets RESULT_OK and
        // closes the screen.
        AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
            .setMessage(R.string.activation_success)
            .setPositiveButton(R.string.ok) { _, _ ->
                setResult(RESULT_OK)
                finish()
            }
            .setCancelable(false)
            .show()
    }

    interface OnItemClickListener {
        fun onIconClick(holder: TasklistViewHolder?)
        fun onTemplateClick(template: TasklistV21?)
    }

    /**
     * Both handlers do nothing unless canModifyTemplates is true, and both refuse tasklists marked
     * true in the activated map.
     */
    val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onIconClick(holder: TasklistViewHolder?) {
            // A holder without a bound tasklist, or a tasklist without an id, is ignored.
            val id = holder?.tasklist?.id ?: return

            // Prevent double activation
            if (!viewModel.canModifyTemplates()) return
            // Only true counts as activated, so a tasklist marked false or with no entry can still
            // be toggled.
            if (viewModel.activated[id] == true) {
                Toast.makeText(this@TasklistActivationActivity, R.string.task_list_already_activated, Toast.LENGTH_SHORT).show()
                return
            }

            viewModel.toggleTasklistSelected(id)
            // Rebinding this one holder refreshes its icon, its title color and its required
            // marker.
            holder.bind(holder.tasklist)
            updateMenu()
        }

        override fun onTemplateClick(template: TasklistV21?) {
            if (template == null) return
            if (!viewModel.canModifyTemplates()) return
            if (viewModel.activated[template.id] == true) {
                Toast.makeText(this@TasklistActivationActivity, R.string.task_list_already_activated, Toast.LENGTH_SHORT).show()
            } else {
                // Sends the template as JSON with is_update set to true. The result comes back
                // through resultUpdateTasklist.
                val intent = Intent(this@TasklistActivationActivity, TasklistFormActivity::class.java)
                    .putExtra("tasklist", template.toJson(true))
                    .putExtra("is_update", true)
                resultUpdateTasklist.launch(intent)
            }
        }
    }

    /**
     * Declared inner so that the view holders it creates can reach viewModel and
     * itemClickListener.
     */
    private inner class Adapter(context: Context) : ListAdapter<TasklistV21, TasklistViewHolder>(diffCallback) {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasklistViewHolder {
            // viewType is a layout resource id from getItemViewType, so every row inflates
            // item_tasklist_activate.
            val view = inflater.inflate(viewType, parent, false)
            return TasklistViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: TasklistViewHolder, position: Int) {
            viewHolder.bind(getItem(position))
        }

        override fun getItemViewType(position: Int) = R.layout.item_tasklist_activate
    }

    /**
     * Inner so that bind and iconForTasklist can read the view model's maps and call the shared
     * click listener.
     */
    inner class TasklistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tasklist: TasklistV21? = null

        val required: View = view.findViewById(R.id.required)
        val iconView: ImageView = view.findViewById(R.id.icon)
        val disclosureView: ImageView = view.findViewById(R.id.ic_next)
        val titleView: TextView = view.findViewById(R.id.title)
        val descriptionView: TextView = view.findViewById(R.id.description)

        init {
            // Stores the holder on its view, so code that holds only the view can get the holder
            // back.
            view.tag = this
        }

        fun bind(item: TasklistV21?) {
            tasklist = item

            // A null id or a missing entry counts as not selected.
            val isSelected = viewModel.selected[tasklist?.id] == true
            // The required marker shows only on a selected tasklist that isReadyToActivate does
            // not report as ready.
            required.setVisible(isSelected && item?.isReadyToActivate() != true)
            iconView.setImageDrawable(iconForTasklist(this@TasklistActivationActivity))
            titleView.text = tasklist?.title
            // An unselected tasklist that can still be modified is shown light. A selected one, or
            // any tasklist when templates can't be modified, uses the normal color.
            val color = when {
                isSelected -> R.color.fontNormal
                viewModel.canModifyTemplates() -> R.color.fontLight
                else -> R.color.fontNormal
            }
            titleView.setTextColor(ContextCompat.getColor(this@TasklistActivationActivity, color))
            descriptionView.text = tasklist?.description
            ViewUtil.setTextViewVisibility(descriptionView)
            // Listeners are set or cleared on every bind because holders are recycled, and a
            // recycled holder would otherwise keep the previous row's handlers.
            if (viewModel.canModifyTemplates()) {
                iconView.setOnClickListener { itemClickListener.onIconClick(this@TasklistViewHolder) }
                itemView.setOnClickListener { itemClickListener.onTemplateClick(tasklist) }
                disclosureView.setImageResource(R.drawable.ic_chevron_right_24dp)
            } else {
                iconView.setOnClickListener(null)
                itemView.setOnClickListener(null)
                disclosureView.setImageDrawable(null)
            }
        }

        /**
         * The activated map has three states: true means activated, false means error, and a
         * missing entry means neither yet. The checks run in this order: activated, error, then a
         * selection checkbox if templates can be modified, else no icon. For example, a selected
         * id with no activated entry and canModify true gets the untinted checked circle.
         */
        fun iconForTasklist(context: Context): Drawable? {
            val canModify = viewModel.canModifyTemplates()
            val isSelected = viewModel.selected[tasklist?.id] == true
            val isActivated = viewModel.activated[tasklist?.id] == true
            val isError = viewModel.activated[tasklist?.id] == false
            // isLoading is only logged and does not affect which icon is chosen.
            val isLoading = viewModel.activated[tasklist?.id] == null

            logger.d("icon for ${tasklist?.id}: $isActivated $isError $isLoading")

            return when {
                isActivated -> ImageUtil.tintDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_checkbox_circle_checked_24dp),
                    ContextCompat.getColor(context, R.color.dark_green)
                )
                isError -> ImageUtil.tintDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_error_outline_24dp),
                    ContextCompat.getColor(context, R.color.colorDanger)
                )
                canModify -> ContextCompat.getDrawable(
                    context,
                    if (isSelected) R.drawable.ic_checkbox_circle_checked_24dp
                    else R.drawable.ic_checkbox_circle_unchecked_24dp
                )
                else -> null
            }
        }
    }

    companion object {
        const val EXTRA_FACILITIES = "facilities"
        /**
         * Passed to the view model's onActivityResult along with the form screen's result.
         */
        const val REQUEST_UPDATE_TASKLIST = 300
        const val EXTRA_INCIDENT = "incidentEvent"

        /**
         * areContentsTheSame always returns false, so every item whose id still matches is rebound
         * on each submitList. That keeps selection and activation state current, since that state
         * lives in the view model and not in the items.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<TasklistV21>() {
            override fun areItemsTheSame(oldItem: TasklistV21, newItem: TasklistV21): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TasklistV21, newItem: TasklistV21): Boolean {
                return false
            }
        }
    }

    /**
     * Supplies the incident's display string in onCreate, so it has to be injected before that
     * line runs.
     */
    @Inject
    lateinit var bundleResources: BundleResources
}
