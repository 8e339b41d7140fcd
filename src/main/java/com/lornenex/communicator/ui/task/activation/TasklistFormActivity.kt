/*
 * Runs a form for building a new task list or editing an existing one, shown as one RecyclerView
 * whose first row is a details form and whose other rows are swipeable task rows. Field edits
 * write straight into the task list held by the view model, and every picker screen sends its
 * result back through a launcher that passes a request code to the view model's onActivityResult.
 * View-model LiveData drives the refresh of the list and menu, the busy overlay and the end of
 * activation. The menu shows either Activate, which asks for confirmation and then calls
 * viewModel.activate, or Update, which returns the task list as JSON to the caller and finishes.
 */
package com.lornenex.communicator.ui.task.activation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.bestName
import com.lornenex.communicator.domain.task.TasklistRole
import com.lornenex.communicator.domain.task.getRoleListForDisplay
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity
import com.lornenex.communicator.ui.widget.DataItemView
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.recyclerview.HideOnScroll
import com.lornenex.communicator.util.recyclerview.ItemTouchHelperAdapter
import com.lornenex.communicator.util.recyclerview.ItemTouchHelperViewHolder
import com.lornenex.communicator.util.recyclerview.SimpleItemTouchHelperCallback
import com.lornenex.core.adapter.SwipeListAdapter
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.PriorityEnum
import com.lornenex.tamarack.model.Task
import com.lornenex.tamarack.model.TasklistV21
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.util.Attributes
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.util.Collections
import javax.inject.Inject

/**
 * Hosts the form; the adapter and both view-holder types are inner classes because they read and
 * change the activity's tasklist and call its handlers.
 */
class TasklistFormActivity : BaseAuthenticatedActivity() {

    private lateinit var viewModel: TasklistFormViewModel
    private lateinit var adapter: Adapter

    private lateinit var listView: RecyclerView
    private lateinit var addTaskButton: ExtendedFloatingActionButton

    private lateinit var progressBar: ProgressBar
    private lateinit var progressView: View
    /**
     * Stays null until onCreateOptionsMenu runs, so updateMenu calls made before then do nothing.
     */
    private var menu: Menu? = null

    @Inject
    lateinit var bundleResources: BundleResources

    override val coordinator: ViewGroup get() = findViewById(R.id.coordinator_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tasklist_form)

        // The view model is set up before the adapter, because the adapter and holders read
        // tasklist through it as soon as the list binds.
        viewModel = getViewModel(TasklistFormViewModel::class.java).onCreate(this)

        ToolbarBuilder()
            .title(R.string.task_list)
            .build(this)

        adapter = Adapter(this)
        listView = findViewById(R.id.list_view)
        listView.addItemDecoration(DividerItemDecoration(listView.context, DividerItemDecoration.VERTICAL))
        listView.adapter = adapter

        // The touch helper asks the adapter through ItemTouchHelperAdapter, so a move reorders the
        // task list in onItemMove.
        val callback = SimpleItemTouchHelperCallback(adapter)
        val dragHelper = ItemTouchHelper(callback)
        dragHelper.attachToRecyclerView(listView)

        addTaskButton = findViewById(R.id.fab_add_task)
        addTaskButton.setOnClickListener { onTaskClicked(null) }
        HideOnScroll.addListener(listView, addTaskButton)

        progressBar = findViewById(R.id.progress_bar)
        progressView = findViewById(R.id.progress_view)
        // Consuming clicks on the overlay keeps taps from reaching the form underneath while it is
        // shown.
        progressView.setOnClickListener { logger.d("progress view click intercepted") }

        // Retry prompts and the busy overlay follow view-model state, and the overlay shows only
        // when isBusyLive is exactly true.
        viewModel.retryLive.observe(this) { retry(it) }
        viewModel.isBusyLive.observe(this) { ViewUtil.setVisibility(progressView, it == true) }

        viewModel.dataUpdated.observe(this) { updateView() }
        viewModel.activateComplete.observe(this) { onActivateComplete(it) }

        // Incident details load in the background, and their arrival reaches the screen through
        // dataUpdated.
        viewModel.fetchIncidentDetails()

        // Binds the list once straight away so the form appears before any fetched data comes in.
        updateView()
    }

    override fun onResume() {
        super.onResume()

        // Takes focus away from whichever form field held it when the screen comes back to the
        // front.
        listView.clearFocus()
    }

    /**
     * Launchers are registered as property initializers, which happens before the activity starts,
     * as the Activity Result API needs; each one tags its result with a fixed request code.
     */
    private val resultTask = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(
        REQUEST_TASK, it) }
    // Request codes for the incident selection results
    private val resultImv1 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(
        101, it) }
    private val resultImv2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(
        102, it) }
    private val resultWatchers = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(
        REQUEST_WATCHERS, it) }
    private val resultAssignees = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(
        REQUEST_ASSIGNEES, it) }

    /**
     * Every picker result goes through here, so the keyboard is hidden before the view model works
     * out which picker answered from the request code.
     */
    private fun onActivityResult(requestCode: Int, result: ActivityResult) {
        ViewUtil.hideSoftKeyboard(this)
        viewModel.onActivityResult(requestCode, result.resultCode, result.data)
    }

    /**
     * Rebinds every row, including the details row, and refreshes the menu, because completeness
     * can change after any data update.
     */
    private fun updateView() {
        adapter.notifyDataSetChanged()
        updateMenu()
    }

    /**
     * Read from the view model on each access, so holders and the adapter always see the view
     * model's current task list.
     */
    internal val tasklist: TasklistV21
        get() = viewModel.tasklist

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        this.menu = menu
        menuInflater.inflate(R.menu.tasklist_form_menu, menu)
        updateMenu()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true on a double tap so the second tap is consumed and cannot trigger activate
        // or update twice.
        if (ViewHelper.isDoubleClick()) return true

        return when (item.itemId) {
            R.id.activate -> onActivate()
            R.id.update -> onUpdate()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // While activation is running, Back only shows a toast, so the screen cannot close before
        // the result dialog.
        if (viewModel.activateInProgress.get()) {
            Toast.makeText(this, R.string.activation_in_progress, Toast.LENGTH_SHORT).show()
            return
        }

        super.onBackPressed()
    }

    /**
     * Activate shows only for a new list and Update only when editing, and each is enabled only
     * while viewModel.isFormComplete() holds.
     */
    internal fun updateMenu() {
        menu?.run {
            findItem(R.id.activate)?.run {
                isVisible = !viewModel.isUpdate
                setEnabled(viewModel.isFormComplete())
            }

            findItem(R.id.update)?.run {
                isVisible = viewModel.isUpdate
                setEnabled(viewModel.isFormComplete())
            }
        }
    }

    /**
     * Index -1 with a null task opens an empty task form; otherwise indexOf gives the first task
     * equal to the given one, and its position comes back with the result.
     */
    private fun onTaskClicked(task: Task?) {
        ViewUtil.hideSoftKeyboard(this)
        val index = task?.let { tasklist.tasks?.indexOf(it) } ?: -1
        val intent: Intent = Intent(this, TaskFormActivity::class.java)
            .putExtra("index", index)
            .putExtra("task", task?.toJson())
        resultTask.launch(intent)
    }

    /**
     * Adapter position is index + 1 because row 0 is the details form; for example, removing task
     * index 0 notifies position 1.
     */
    private fun onTaskRemoved(task: Task?) {
        val tasks = tasklist.tasks ?: return
        val index = tasks.indexOf(task)

        // Builds a new list without the task and assigns it back, rather than removing from the
        // list already held.
        val newTasks = tasklist.tasks?.toMutableList()?.apply { removeAt(index) }
        tasklist.tasks = newTasks
        updateMenu()
        adapter.closeAllItems()
        adapter.notifyItemRemoved(index + 1)

        // When no tasks remain, row 0 is rebound so the details form shows its empty-tasks prompt.
        if (newTasks.isNullOrEmpty())
          adapter.notifyItemRangeChanged(0, 1)

        // Shows the add button again, since scrolling may have hidden it.
        addTaskButton.show()
    }

    /**
     * Returns true to consume the menu event; activation starts only from the dialog's confirm
     * button.
     */
    private fun onActivate(): Boolean {
        ViewUtil.hideSoftKeyboard(this)

        AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
            .setMessage(R.string.confirm_tasklist_activate)
            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.activate() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()

        return true
    }

    private fun onUpdate(): Boolean {
        ViewUtil.hideSoftKeyboard(this)

        // Hands the whole edited task list back under EXTRA_TASKLIST and finishes without
        // activating anything here.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_TASKLIST, viewModel.tasklist.toJson(true)))
        finish()

        return true
    }

    /**
     * Ignores null and false values, so only a finished activation reaches the dialog.
     */
    private fun onActivateComplete(complete: Boolean?) {
        if (complete != true) return

        progressBar.setVisible(false)
        // Removing the overlay background clears the dimming while the overlay still sits under
        // the success dialog.
        progressView.background = null

        // The dialog cannot be cancelled, so the only way out is OK, which returns RESULT_OK and
        // finishes.
        AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
            .setMessage(R.string.activation_success)
            .setPositiveButton(R.string.ok) { _, _ ->
                setResult(RESULT_OK)
                finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Binds row 0 of the list, where the task list's own fields, incident, watchers, assignees and
     * the empty-tasks prompt live.
     */
    inner class DetailsViewHolder(view: View) : SwipeListAdapter.ViewHolder(view), ItemTouchHelperViewHolder {
        val titleView: DataItemView = view.findViewById(R.id.title)
        val descriptionView: DataItemView = view.findViewById(R.id.description)
        val incidentV1View: DataItemView = view.findViewById(R.id.select_incident_v1)
        val incidentV2View: DataItemView = view.findViewById(R.id.select_incident_v2)
        val watchersView: DataItemView = view.findViewById(R.id.select_watchers)
        val assigneesView: DataItemView = view.findViewById(R.id.select_assignees)
        val emptyTasksView: DataItemView = view.findViewById(R.id.empty_tasks_view)

        init {
            titleView.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT.toInt()
            titleView.editTextView.setOnEditorActionListener { _, actionId, _ ->
                // Move on to the description field when the keyboard's next action is pressed on the title
                actionId == EditorInfo.IME_ACTION_NEXT && descriptionView.editTextView.requestFocus()
            }
            titleView.editTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Shows the required-field mark while the title is empty.
                    ViewUtil.setVisibility(titleView.requiredFieldIndicatorView, TextUtils.isEmpty(s.toString()), true)

                    // Writes the title straight into the task list, then refreshes the menu
                    // because completeness may have changed.
                    tasklist.title = s.toString()
                    updateMenu()
                }
            })

            descriptionView.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT.toInt()
            // When the description loses focus, focus moves to the IMV2 incident row.
            descriptionView.editTextView.setOnFocusChangeListener { _, hasFocus ->
                // Move on to the IMV2 selection when the description loses focus
                if (!hasFocus) incidentV2View.requestFocus()
            }
            descriptionView.editTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    tasklist.description = s.toString()
                }
            })

            // Works as a tap target that opens the IMV1 incident list; the caller's class name
            // goes along so that screen knows who started it.
            incidentV1View.hideEditText()
            incidentV1View.setViewOnClickListener {
                ViewUtil.hideSoftKeyboard(this@TasklistFormActivity)

                val intent = Intent(incidentV1View.context, IncidentsV1Activity::class.java)
                intent.putExtra("EXTRA_STARTED_BY", TasklistFormActivity::class.java.canonicalName)
                resultImv1.launch(intent)
            }

            // This icon shows a chevron when no incident is set, so the early return makes tapping
            // it do nothing in that state.
            incidentV1View.clickImageView.setOnClickListener {
                // Nothing to clear without a selected IMV1 incident
                if (viewModel.incidentV1 == null) return@setOnClickListener

                // Confirm they really want to clear the incident
                AlertDialog.Builder(this@TasklistFormActivity, R.style.AppTheme_AlertDialog)
                    .setTitle(R.string.confirm_clear_incident)
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        viewModel.clearIncident()
                        updateView()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
            }

            // Opens incident selection for IMV2, and its result comes back under request code 102.
            incidentV2View.hideEditText()
            incidentV2View.setViewOnClickListener {
                ViewUtil.hideSoftKeyboard(this@TasklistFormActivity)

                val intent = Intent(this@TasklistFormActivity, IncidentSelectionActivity::class.java)
                intent.putExtra("EXTRA_STARTED_BY", TasklistFormActivity::class.java.canonicalName)
                resultImv2.launch(intent)
            }

            incidentV2View.clickImageView.setOnClickListener {
                // Nothing to clear without a selected IMV2 incident
                if (viewModel.incidentV2 == null) return@setOnClickListener

                // Confirm they really want to clear the incident
                AlertDialog.Builder(this@TasklistFormActivity, R.style.AppTheme_AlertDialog)
                    .setTitle(R.string.confirm_clear_incident)
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        viewModel.clearIncident()
                        updateView()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
            }

            watchersView.hideEditText()
            watchersView.setViewOnClickListener {
                ViewUtil.hideSoftKeyboard(this@TasklistFormActivity)

                // The picker gets the whole current task list and the role to edit, so it can show
                // who already holds that role.
                val intent: Intent = TasklistSelectUsersActivity.Args(viewModel.tasklist, TasklistRole.Watcher).intent(this@TasklistFormActivity)
                resultWatchers.launch(intent)
            }

            assigneesView.hideEditText()
            assigneesView.setViewOnClickListener {
                ViewUtil.hideSoftKeyboard(this@TasklistFormActivity)

                val intent: Intent = TasklistSelectUsersActivity.Args(viewModel.tasklist, TasklistRole.Assignee).intent(this@TasklistFormActivity)
                resultAssignees.launch(intent)
            }

            // Shown only when there are no tasks; tapping it opens a new task form just like the
            // add button.
            emptyTasksView.hideEditText()
            emptyTasksView.setViewOnClickListener { onTaskClicked(null)}
            ViewUtil.setVisibility(emptyTasksView.dividerView, false)
            ViewUtil.setVisibility(emptyTasksView.requiredFieldIndicatorView, true)
        }

        /**
         * Copies the current task list and view-model state into the form each time row 0 is
         * rebound.
         */
        fun bind() {
            titleView.setText(tasklist.title)
            descriptionView.setText(tasklist.description)

            // Only one incident row is visible: IMV2 when the policy grants incident-v2, otherwise
            // IMV1.
            val useIMV2 = policy.hasPermission("incident-v2")
            ViewUtil.setVisibility(incidentV1View, !useIMV2)
            incidentV1View.setText(bundleResources.getString(viewModel.incidentV1?.name))
            // The chevron invites picking an incident and the clear icon invites clearing one,
            // which matches the clickImageView handlers above.
            incidentV1View.setOnClickIcon(if (viewModel.incidentV1?.name.isNullOrEmpty()) R.drawable.ic_chevron_right_24dp else R.drawable.ic_clear_24dp)
            // Only NONEMERGENCY gets the operational icon; any other priority, including null,
            // gets the emergency icon.
            if (PriorityEnum.NONEMERGENCY == tasklist.priority) {
                incidentV1View.setIcon(R.drawable.ic_active_operational_alert_24dp)
            } else {
                incidentV1View.setIcon(R.drawable.ic_incident_alert_emergency_icon_30dp)
            }

            ViewUtil.setVisibility(incidentV2View, useIMV2)
            incidentV2View.setText(bundleResources.getString(viewModel.incidentV2?.bestName))
            // The text uses bestName, but the icon choice checks only name, so an incident with no
            // name keeps the chevron.
            incidentV2View.setOnClickIcon(if (viewModel.incidentV2?.name.isNullOrEmpty()) R.drawable.ic_chevron_right_24dp else R.drawable.ic_clear_24dp)
            if (PriorityEnum.NONEMERGENCY == tasklist.priority) {
                incidentV2View.setIcon(R.drawable.ic_incident_event_operations_24dp)
            } else {
                incidentV2View.setIcon(R.drawable.ic_incident_event_emergency_24dp)
            }

            watchersView.setText(tasklist.getRoleListForDisplay(TasklistRole.Watcher, this@TasklistFormActivity))

            assigneesView.setText(tasklist.getRoleListForDisplay(TasklistRole.Assignee, this@TasklistFormActivity))
            // The assignee field is marked required while its shown text is empty.
            ViewUtil.setVisibility(assigneesView.requiredFieldIndicatorView, assigneesView.textIsEmpty())

            val tasks = this@TasklistFormActivity.tasklist.tasks
            // The prompt shows when the tasks list is null as well as when it is empty.
            ViewUtil.setVisibility(emptyTasksView, tasks == null || tasks.isEmpty())
        }

        /**
         * The details row can never be dragged or swiped, and it has no swipe layout.
         */
        override fun isDragEnabled() = false

        override fun isSwipeEnabled() = false

        override fun swipeLayout(): SwipeLayout? = null
        override fun onItemSelected() {}
        override fun onItemClear() {}
    }

    /**
     * Binds a single task row, whose surface opens the task and whose hidden remove button deletes
     * it.
     */
    inner class TaskViewHolder(view: View) : SwipeListAdapter.ViewHolder(view) {
        val titleView = view.findViewById<TextView>(R.id.title)
        val descriptionView = view.findViewById<TextView>(R.id.description)

        val swipeLayout = view.findViewById<SwipeLayout>(R.id.swipe)
        val surfaceLayout = view.findViewById<View>(R.id.surface)
        val removeButton = view.findViewById<TextView>(R.id.remove_button)

        /**
         * Holds the task bound last, so click handlers act on the row's current task even after
         * the holder is reused.
         */
        var task: Task? = null

        init {
            // Stores the holder on its view, so code that has only the view can reach the holder.
            view.tag = this
        }

        override fun swipeLayout(): SwipeLayout? = swipeLayout

        override fun isSwipeEnabled() = true

        fun bind(item: Task?) {
            task = item

            titleView.text = item?.title
            descriptionView.text = task?.description

            // Listeners are set again on each bind, and they read task when clicked rather than
            // when bound.
            surfaceLayout.setOnClickListener { onTaskClicked(task) }
            removeButton.setOnClickListener {
                // Closes the swiped row before removal, so the removed row is not left open.
                close()
                onTaskRemoved(task)
            }
        }
    }

    /**
     * Puts the details row at position 0 and one row per task after it, with all data read live
     * from tasklist.
     */
    inner class Adapter(context: Context) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {
        private val inflater = LayoutInflater.from(context)

        init {
            // Single mode lets only one row be swiped open at a time.
            mode = Attributes.Mode.Single
        }

        /**
         * Position 1 maps to task index 0; position 0 gives getOrNull(-1), which is null.
         */
        fun getTask(position: Int): Task? {
            // Account for details row
            return tasklist.tasks?.getOrNull(position - 1)
        }

        override fun getItemCount(): Int {
            // The extra row is the details form, so 3 tasks give 4 rows and a null task list gives
            // 1.
            return (tasklist.tasks?.size ?: 0) + 1
        }

        override fun onItemDismiss(position: Int) {}

        /**
         * Positions are shifted by one for the details row; for example, moving 2 to 3 swaps task
         * indices 1 and 2, moves the row, then rebinds 2 rows starting at position 2.
         */
        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            val newList = tasklist.tasks?.toMutableList()?.apply {
                Collections.swap(this, fromPosition - 1, toPosition - 1)
            }
            tasklist.tasks = newList
            notifyItemMoved(fromPosition, toPosition)
            notifyItemRangeChanged(minOf(fromPosition, toPosition), Math.abs(toPosition - fromPosition) + 1)
            return true
        }

        override fun getItemViewType(position: Int): Int {
            // Layout ids serve as view types, so onCreateViewHolder can inflate the viewType
            // directly.
            return if (position == 0) R.layout.item_tasklist_form_details else R.layout.item_tasklist_form_task_swipe
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(viewType, parent, false)
            return if (viewType == R.layout.item_tasklist_form_details) DetailsViewHolder(view) else TaskViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DetailsViewHolder) holder.bind()
            else if (holder is TaskViewHolder) holder.bind(getTask(position))
        }

        override fun getSwipeLayoutResourceId(position: Int): Int = R.id.swipe
    }

    companion object {
        const val EXTRA_TASKLIST = "tasklist"
        const val EXTRA_IS_UPDATE = "is_update"

        /**
         * These codes go to viewModel.onActivityResult so it can tell which picker a result came
         * from.
         */
        const val REQUEST_TASK = 503
        const val REQUEST_WATCHERS = 502
        const val REQUEST_ASSIGNEES = 501
    }
}
