/*
 * Shows one tasklist: its header fields, incident link, progress and a list of its tasks, loaded
 * through TasklistDetailViewModel using the id passed in the fragment arguments. onResume
 * registers for tasklist notifications and starts a fetch. The view model's live data then drives
 * onBusyChanged, onTasklistChanged, onRetryInfo, onNotFound and onForbidden. onTasklistChanged
 * refreshes the menu, the translation attribution and the header, then submits the tasks to the
 * inner ListAdapter, whose rows call back into onTaskClicked to open TaskDetailActivity.
 * Translation runs through translate(), whose onSuccess consumer renders the whole tasklist again.
 */
package com.lornenex.communicator.ui.task.tasklistdetail

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.domain.alert.bestName
import com.lornenex.communicator.domain.alert.priority
import com.lornenex.communicator.domain.incident.toIncidentEventSummaryJson
import com.lornenex.communicator.domain.task.lastActivityForDetailSummary
import com.lornenex.communicator.domain.task.percentageComplete
import com.lornenex.communicator.domain.task.isActivityAllowed
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.notification.NotificationType
import com.lornenex.communicator.notification.TasklistNotification
import com.lornenex.communicator.notification.TasklistNotificationHandler
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.incident.events.IncidentSummaryActivity
import com.lornenex.communicator.ui.task.TasklistNotificationDispatcher
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailActivity
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.ui.widget.DataItemView
import com.lornenex.communicator.ui.widget.TasklistProgressBar
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.toMap
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.PriorityEnum
import com.lornenex.tamarack.model.Task
import com.lornenex.tamarack.model.TaskActivity
import com.lornenex.tamarack.model.TasklistV21

import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * The tasklist id must be in the arguments under ARG_TASKLIST_ID, which newInstance arranges.
 * Otherwise the first read of tasklistId throws.
 */
class TasklistDetailFragment : BaseFragment() {

    /**
     * Bridges adapter rows to the fragment. The task is nullable because a row can be bound with
     * no item.
     */
    interface ItemClickListener {
        fun onTaskClicked(task: Task?)
    }

    companion object {
        const val ARG_TASKLIST_ID = "tasklist_id"

        /**
         * Builds the fragment with the tasklist id stored in its arguments. tasklistId reads it
         * back lazily.
         */
        fun newInstance(taskListId: String): TasklistDetailFragment {
            val bundle = Bundle().apply { this.putString(ARG_TASKLIST_ID, taskListId) }
            return TasklistDetailFragment().apply { this.arguments = bundle }
        }
    }

    @Inject
    lateinit var session: Session

    /**
     * Resolved on first read, which is in onCreateView. A missing argument fails there with
     * IllegalStateException via error(). The notification listener strips hyphens from the
     * incoming id but not from this one, so a match needs this value to hold no hyphens.
     */
    private val tasklistId by lazy {
        val id = arguments?.getString(ARG_TASKLIST_ID) ?: error("Required value was null.")
        id
    }

    /**
     * One dispatcher per fragment instance. The listener is attached to it only between onResume
     * and onPause.
     */
    private val notificationDispatcher = TasklistNotificationDispatcher()

    private lateinit var adapter: Adapter
    /**
     * Set only when onCreateOptionsMenu runs. updateMenu checks isInitialized before touching it.
     */
    private lateinit var menu: Menu
    private lateinit var viewModel: TasklistDetailViewModel

    /**
     * All the view fields below are assigned in onViewCreated. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assignedByView: DataItemView
    lateinit var assignedToView: DataItemView
    lateinit var createdOnView: DataItemView
    lateinit var descriptionView: TextView
    lateinit var detailsLayout: View
    lateinit var incidentView: DataItemView
    lateinit var listView: RecyclerView
    lateinit var moreDetailsLayout: LinearLayout
    lateinit var progressBar: ProgressBar
    lateinit var tasklistProgressBar: TasklistProgressBar
    lateinit var titleView: TextView
    lateinit var showHideButton: ImageView


    /**
     * Returns true only when this fragment acted on the notification. The ids are compared after
     * hyphens are removed, so "ab-cd" matches a tasklistId of "abcd". A new activity triggers a
     * refetch, and completion offers a return to the lists. Every other type, and any other
     * tasklist, returns false.
     */
    private val notificationListener = object : TasklistNotificationDispatcher.NotificationListener {
        override fun onNotification(notification: TasklistNotification): Boolean {
            if (!isAdded || isDetached) {
                return false
            }

            val normalizedTasklistId = notification.tasklistId?.replace("-", "")
            if (tasklistId != normalizedTasklistId) {
                return false
            }

            when (notification.notificationType) {
                NotificationType.TASKLIST_ACTIVITY_CREATED -> {
                    viewModel.fetchTasklist(tasklistId)
                    return true
                }

                NotificationType.TASKLIST_COMPLETED -> {
                    showReturnToListMessage()
                    return true
                }
                else -> return false
            }
        }
    }

    /**
     * Breadcrumb data is the fragment arguments as a map, so in practice the tasklist id. It is
     * null when there are no arguments.
     */
    override val breadcrumbAttributes: HashMap<String, Any>? get() {
        return arguments?.toMap()
    }

    /**
     * Looked up on every access. It is null before the view exists or after it is destroyed.
     */
    override val coordinator: ViewGroup? get() {
        return view?.findViewById(R.id.coordinator_layout)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The view model is fetched here so it already exists when onViewCreated attaches
        // observers and onCreateOptionsMenu calls updateMenu.
        viewModel = getViewModel(TasklistDetailViewModel::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears any posted notification for this tasklist as the screen is built. This is also
        // the first read of tasklistId.
        requireContext().also {
            TasklistNotificationHandler.dismissNotification(it, tasklistId)
        }

        // Without this, onCreateOptionsMenu is never called and the translate item can never
        // appear.
        setHasOptionsMenu(true)

        return inflater.inflate(R.layout.fragment_tasklist_detail, container, false)
    }

    /**
     * @see com.lornenex.communicator.R.layout.fragment_tasklist_detail
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        titleView = view.findViewById(R.id.task_title_head_text)
        descriptionView = view.findViewById(R.id.task_desc_head_text)
        progressBar = view.findViewById(R.id.progress_bar)

        showHideButton = view.findViewById(R.id.task_expand_more_view)
        detailsLayout = view.findViewById(R.id.task_list_details)
        moreDetailsLayout = view.findViewById(R.id.task_expand_view)
        incidentView = view.findViewById(R.id.task_incident_text)
        assignedByView = view.findViewById(R.id.task_assigned_by_text)
        assignedToView = view.findViewById(R.id.task_assigned_to_text)
        createdOnView = view.findViewById(R.id.task_created_on_text)
        tasklistProgressBar = view.findViewById(R.id.progress_layout)
        listView = view.findViewById(R.id.tasks_list)


        // setup recycler view
        adapter = Adapter(requireContext()).apply {
            // The label-qualified call is required. An unqualified onTaskClicked here would
            // resolve to this object's own method and recurse endlessly.
            itemClickListener = object : ItemClickListener {
                override fun onTaskClicked(task: Task?) {
                    this@TasklistDetailFragment.onTaskClicked(task)
                }
            }
        }
        listView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        listView.adapter = adapter

        incidentView.setInputTypeNoSuggestion(true)
        assignedByView.setInputTypeNoSuggestion(true)
        assignedByView.tintIconToPrimaryColor()
        assignedToView.setInputTypeNoSuggestion(true)
        assignedToView.tintIconToPrimaryColor()
        createdOnView.setInputTypeNoSuggestion(true)
        createdOnView.tintIconToPrimaryColor()

        // Click listener for show/hide more details
        showHideButton.apply {
            // Whether the panel is open is judged from moreDetailsLayout's visibility. Collapsed
            // caps the title and description at 1 line each; expanded allows 5 and 20.
            showHideButton.setOnClickListener {
                if (moreDetailsLayout.visibility == View.VISIBLE) {
                    showHideButton.setImageResource(R.drawable.ic_section_expand)
                    moreDetailsLayout.visibility = View.GONE
                    titleView.maxLines = 1
                    descriptionView.maxLines = 1
                } else {
                    showHideButton.setImageResource(R.drawable.ic_section_collapse)
                    moreDetailsLayout.visibility = View.VISIBLE
                    titleView.maxLines = 5
                    descriptionView.maxLines = 20
                }
            }
        }

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // The retry, not-found and forbidden events are unwrapped through ifNotHandled, and each
        // handler treats a null result as nothing to do.
        viewModel.isBusyLive.observe(viewLifecycleOwner) { busy -> onBusyChanged(busy) }
        viewModel.tasklistLive.observe(viewLifecycleOwner) { tasklist -> onTasklistChanged(tasklist) }
        viewModel.retryLive.observe(viewLifecycleOwner) { retryInfo -> onRetryInfo(retryInfo.ifNotHandled) }
        viewModel.notFoundLive.observe(viewLifecycleOwner) { error -> onNotFound(error.ifNotHandled) }
        viewModel.forbiddenLive.observe(viewLifecycleOwner) { error -> onForbidden(error.ifNotHandled) }
    }

    /**
     * Does nothing until the view model holds a tasklist. The permission comes from
     * isActivityAllowed for the session user and is passed to TaskDetailActivity as a string,
     * along with the tasklist description and both ids.
     */
    fun onTaskClicked(task: Task?) {
        if (!isAdded || isDetached || task == null) {
            return
        }

        val tasklistDescription = viewModel.tasklist?.description
        val tasklist = viewModel.tasklist ?: return

        viewModel.copyTranslatableState(task, tasklistDescription)
        val permitted = tasklist.isActivityAllowed(session.user)

        startActivity(TaskDetailActivity.startIntent(activity, tasklistDescription, task.id, tasklistId, permitted.toString()))
    }

    /**
     * Registering before fetching means notifications that arrive during the fetch are still seen.
     * Every resume refetches, and the result arrives through tasklistLive.
     */
    override fun onResume() {
        super.onResume()
        notificationDispatcher.register(notificationListener)

        // fetch the most recent data
        viewModel.fetchTasklist(tasklistId)
    }

    /**
     * Unregisters before super so no notification is handled while paused.
     */
    override fun onPause() {
        notificationDispatcher.unregister(notificationListener)
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        super.onCreateOptionsMenu(menu, inflater)
        // The tasklist may load before the menu exists; updateMenu does nothing while it is not
        // yet set.
        updateMenu(viewModel.tasklist)
    }

    /**
     * Only the translate item is acted on. The superclass result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_translate_id -> translate()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Called from both onCreateOptionsMenu and onTasklistChanged, because either the menu or the
     * tasklist may arrive first. It is a no-op until both exist. The translate item is added or
     * removed according to permittedToTranslate.
     */
    private fun updateMenu(taskList: TasklistV21?) {
        val translationHelper = viewModel.translationHelper
        taskList ?: return
        if (!::menu.isInitialized) return

        if (translationHelper.permittedToTranslate()) {
            translationHelper.addMenuItem(menu, viewModel.getTranslatable())
        } else {
            translationHelper.removeMenuItem(menu)
        }
    }

    /**
     * Binds the attribution view with the flag false, whereas onSuccess binds it with true.
     * Tapping the attribution starts a translation.
     */
    private fun refreshTranslationStatus() {
        val translationHelper = viewModel.translationHelper
        val translatable = viewModel.getTranslatable() ?: return
        val translationViewHolder = getTranslationViewHolder(translatable)
        translationViewHolder?.bindTranslatable(translationHelper, false)
        getAttributionView().setOnClickListener { translate() }
    }

    /**
     * A null model yields no holder, and callers then skip binding.
     */
    private fun getTranslationViewHolder(model: Translatable?): TranslationViewHolder? {
        model ?: return null
        return TranslationViewHolder.from(getAttributionView(), null, model)
    }

    /**
     * The attribution view is looked up in the activity's root view rather than in this fragment's
     * own layout.
     */
    private fun getAttributionView(): View {
        return ViewUtil.getRootView(requireActivity()).findViewById(R.id.translation_attribution)
    }

    /**
     * The progress bar is shown on subscribe and hidden after either success or error. Errors go
     * to translationHelper.onError, which also receives onSuccess. The disposable is added to
     * disposables so it is handled together with the fragment's other subscriptions.
     */
    fun translate() {
        val translationHelper = viewModel.translationHelper
        val translatable = viewModel.getTranslatable() ?: return
        val translationViewHolder = getTranslationViewHolder(translatable) ?: return

        val disposable = translationHelper.rxTranslateView(translationViewHolder)
            .doOnSubscribe { progressBar.setVisible(true) }
            .doAfterTerminate { progressBar.setVisible(false) }
            .subscribe(onSuccess) { error -> translationHelper.onError(error, translationViewHolder, onSuccess) }

        disposables.add(disposable)
    }

    /**
     * Rebinds the attribution in its translated state, then renders the current tasklist again so
     * getTranslatableValue can supply the translated text.
     */
    private val onSuccess = Consumer { model: Translatable ->
        val translationHelper = viewModel.translationHelper
        val translationViewHolder = getTranslationViewHolder(model)
        translationViewHolder?.bindTranslatable(translationHelper, true)
        onTasklistChanged(viewModel.tasklist)
    }

    /**
     * A null value from the live data is ignored rather than hiding the bar.
     */
    fun onBusyChanged(busy: Boolean?) {
        if (!isAdded || isDetached || busy == null) {
            return
        }

        progressBar.setVisible(busy)
    }

    /**
     * Hands a pending retry to the base fragment's retry handling.
     */
    fun onRetryInfo(info: RetryInfo?) {
        if (!isAdded || isDetached || info == null) {
            return
        }

        retry(info)
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which finishes the hosting
     * activity.
     */
    fun onNotFound(error: Throwable?) {
        if (!isAdded || isDetached || error == null) {
            return
        }

        // show error
        AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
            .setMessage(R.string.task_list_not_available)
            .setPositiveButton(R.string.ok) { _, _ -> activity?.finish() }
            .setCancelable(false)
            .show()
    }

    /**
     * Same flow as onNotFound, with a permission title and message.
     */
    fun onForbidden(error: Throwable?) {
        if (!isAdded || isDetached || error == null) {
            return
        }

        // show error
        AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
            .setTitle(R.string.permission_denied_title)
            .setMessage(R.string.permission_denied_detail)
            .setPositiveButton(R.string.ok) { _, _ -> activity?.finish() }
            .setCancelable(false)
            .show()
    }

    /**
     * The menu and translation state are refreshed before the header, and the details section is
     * made visible on the first tasklist. Owner, creation date and assignee are only written when
     * non-null, so a null leaves the previous text in place. The incident icon is the operations
     * icon only for NONEMERGENCY; any other priority, including null, gets the emergency icon.
     */
    fun onTasklistChanged(tasklist: TasklistV21?) {
        if (!isAdded || isDetached || tasklist == null) {
            return
        }

        updateMenu(tasklist)
        refreshTranslationStatus()
        detailsLayout.setVisible(true)

        titleView.text = viewModel.getTranslatableValue(tasklist.title)
        descriptionView.text = viewModel.getTranslatableValue(tasklist.description)
        ViewUtil.setTextViewVisibility(descriptionView)
        tasklistProgressBar.setPriority(tasklist.priority)
        tasklistProgressBar.setPercentageComplete(tasklist.percentageComplete)
        incidentView.setVisible(tasklist.incidentEvent != null)

        tasklist.incidentEvent?.also {
            incidentView.setText(viewModel.getTranslatableValue(it.bestName))
            incidentView.hideEditText()
            incidentView.setViewOnClickListener { _ ->
                val summary = it.toIncidentEventSummaryJson()
                IncidentSummaryActivity.Args(summary).launch(requireActivity())
            }
            if (PriorityEnum.NONEMERGENCY == it.priority) {
                incidentView.setIcon(R.drawable.ic_incident_event_operations_24dp)
            } else {
                incidentView.setIcon(R.drawable.ic_incident_event_emergency_24dp)
            }
        }

        tasklist.ownerLabel?.also {
            assignedByView.editTextView.setHorizontallyScrolling(false)
            assignedByView.editTextView.maxLines = 20
            assignedByView.setText(it)
        }

        tasklist.createdOn?.also { createdOnView.setText(DateHelper.formatLongDateTime(it)) }
        tasklist.assigneeLabel?.also { assignedToView.setText(it) }

        // After the diff is committed, a full notifyDataSetChanged follows. areContentsTheSame
        // compares Task equality, so without it rows would keep old titles after a translation
        // changes only the displayed text.
        adapter.submitList(tasklist.tasks) { adapter.notifyDataSetChangedSafe() }
    }

    /**
     * Only the positive button acts. The negative button just closes the dialog.
     */
    fun showReturnToListMessage() {
        DialogUtil.create(
                activity,
                R.string.task_tasklist_completed_message_title,
                R.string.task_tasklsit_completed_message,
                DialogUtil.DialogType.YesNo) { _, actionId ->
            if (actionId == DialogInterface.BUTTON_POSITIVE) {
                returnToList()
            }
        }
                .show()
    }

    /**
     * Opens the tasklists screen and finishes this activity. It does nothing once the fragment has
     * no activity.
     */
    fun returnToList() {
        val activity = activity ?: return
        val intent = TasklistsActivity.startIntent(activity)
        startActivity(intent)
        activity.finish()
    }

    /**
     * Rows keep their identity by task id, and a row is rebound when its Task is no longer equal.
     */
    private val adapterDiffCallback = object : DiffUtil.ItemCallback<Task>() {
        override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Inner because its superclass constructor reads the fragment's adapterDiffCallback. The
     * application context is kept for formatting strings in rows.
     */
    private inner class Adapter(context: Context) : ListAdapter<Task, RecyclerView.ViewHolder>(adapterDiffCallback) {
        private val appContext: Context = context.applicationContext
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        var itemClickListener: ItemClickListener? = null

        /**
         * Posts the notify through ExecutorsHelper.uiThread. An IllegalStateException raised by
         * that call is swallowed.
         */
        fun notifyDataSetChangedSafe() {
            try {
                ExecutorsHelper.uiThread { notifyDataSetChanged() }
            } catch (ignore: IllegalStateException) {
                // ignored
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return inflater.inflate(R.layout.item_tasklist_detail, parent, false).let { TaskViewHolder(it) }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position at or beyond itemCount binds null. That row shows the incomplete icon, no
            // activity line and an empty-task click.
            val item = if (itemCount > position) getItem(position) else null
            (holder as? TaskViewHolder)?.bind(appContext, item, itemClickListener)
        }
    }

    /**
     * Inner so bind can reach the fragment's viewModel for translated titles. The holder is stored
     * as the item view's tag.
     */
    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var task: Task? = null
        val iconView: ImageView = view.findViewById(R.id.icon)
        val titleView: TextView = view.findViewById(R.id.title)
        val activityView: TextView = view.findViewById(R.id.activity)

        init {
            itemView.tag = this
        }

        /**
         * Complete takes precedence over skipped when choosing the icon, and a null task shows as
         * incomplete. The click listener reads task when tapped, so it always sees the latest
         * bound item.
         */
        fun bind(appContext: Context, item: Task?, listener: ItemClickListener?) {
            task = item
            titleView.text = viewModel.getTranslatableValue(task?.title)
            iconView.setImageResource(when {
                task?.isComplete == true -> R.drawable.ic_task_complete
                task?.isSkipped == true -> R.drawable.ic_task_skipped
                else -> R.drawable.ic_task_incomplete
            })

            if (item?.lastActivityForDetailSummary != null) {
                activityView.visibility = View.VISIBLE

                val taskActivity = item.lastActivityForDetailSummary
                // COMPLETE and SKIP get their own strings. Every other type, including null, is
                // reported as a comment.
                val activityStringResId = when (taskActivity?.type) {
                    TaskActivity.TypeEnum.COMPLETE -> R.string.tasklistdetail_task_completed
                    TaskActivity.TypeEnum.SKIP -> R.string.tasklistdetail_task_skipped
                    else -> R.string.tasklistdetail_task_commented
                }

                val convertedTime = DateHelper.formatAbsoluteDateTime(taskActivity?.timestamp!!, R.string.before_yesterday_pattern_inline, appContext)
                // The format arguments are given name, family name and formatted time, in that
                // order. A missing assignee or name part is passed as null.
                val resourceString = appContext.getString(activityStringResId, taskActivity.assignee?.name?.givenName,
                    taskActivity.assignee?.name?.familyName, convertedTime)
                activityView.text = resourceString
            } else {
                activityView.visibility = View.GONE
            }

            itemView.setOnClickListener { listener?.onTaskClicked(task) }
        }
    }
}
