/*
 * Shows one task of a tasklist with its title, description and activity history, and lets the user
 * complete it, skip it or add a comment. Task, tasklist and permission values come in through the
 * fragment arguments built by newInstance. Each onResume registers for tasklist notifications and
 * asks the view model for the task. The view model's LiveData then drive onBusyChanged,
 * onRetryInfo and onTaskChanged, which redraw the menu, translation state, buttons, texts and
 * activity list. The translate menu item runs an Rx translation through the view model's
 * translation helper and redraws the task when it succeeds.
 */
package com.lornenex.communicator.ui.task.taskdetail

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.domain.task.isActivityAllowed
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.notification.TasklistNotification
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.task.TasklistNotificationDispatcher
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.toMap
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.Task
import com.lornenex.tamarack.model.TaskActivity

import io.reactivex.functions.Consumer

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Needs ARG_TASK_ID and ARG_TASKLIST_ID in its arguments, because the lazy properties below throw
 * on first access if either is missing.
 */
class TaskDetailFragment : BaseFragment() {

    /**
     * Used as the success callback in translate and also given to helper.onError. It binds the
     * attribution holder with true, where refreshTranslationStatus passes false, and then redraws
     * the task so the translated values appear.
     */
    private val onSuccess = Consumer<Translatable> { model ->
        val helper = viewModel.translationHelper
        val holder = getTranslationViewHolder(model)
        holder?.bindTranslatable(helper, true)
        onTaskChanged(viewModel.task)
    }

    private lateinit var viewModel: TaskDetailViewModel
    private lateinit var handler: Handler
    /**
     * checkNotNull throws IllegalStateException if the argument is missing, so arguments must be
     * set before the first fetch or click.
     */
    private val taskId by lazy { checkNotNull(arguments?.getString(ARG_TASK_ID)) }
    private val tasklistId by lazy { checkNotNull(arguments?.getString(ARG_TASKLIST_ID)) }
    /**
     * May be null. onTaskChanged shows it through getTranslatableValue as the title.
     */
    private val tasklistDesc by lazy { arguments?.getString(ARG_TASKLIST_DESC) }
    /**
     * Cache filled by updateActivityButtons once the tasklist is known, and it takes priority over
     * the argument.
     */
    private var _activityAllowed: Boolean? = null
    /**
     * Without a cached value it reads the argument: only the exact string "true" gives true, any
     * other string gives false, and a missing argument gives null. Null means the permission is
     * still unknown, and fetchTask reacts to that.
     */
    val activityAllowed: Boolean?
        get() = _activityAllowed ?: arguments?.getString(ARG_ACTIVITY_ALLOWED)?.let { it == "true" }

    /**
     * Set in onCreateOptionsMenu. A task can arrive before the menu exists, so updateMenu checks
     * isInitialized first.
     */
    private lateinit var menu: Menu

    private lateinit var adapter: TaskDetailFragment.Adapter
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView
    lateinit var progressBar: ProgressBar
    lateinit var buttonLayout: View
    lateinit var skipButton: TextView
    lateinit var completeButton: TextView
    lateinit var completeStatus: View
    lateinit var skippedStatus: View
    lateinit var sendButton: View
    lateinit var listView: RecyclerView
    lateinit var addCommentText: EditText
    lateinit var addCommentLayout: View
    lateinit var wrapperLayout: View

    @Inject
    lateinit var session: Session

    /**
     * Keeps only argument keys ending in "id". For example "task_id" and "tasklist_id" pass, while
     * "taskList_description" and "activity_allowed" are dropped; the result is null when there are
     * no arguments.
     */
    override val breadcrumbAttributes: HashMap<String, Any>? get() {
        return arguments?.toMap()
                ?.filterKeys { it.endsWith("id") }
                ?.let { HashMap(it) }
    }

    private val notificationDispatcher = TasklistNotificationDispatcher()
    /**
     * Reports whether it acted. It ignores notifications while the fragment is not attached and
     * compares task ids after removing hyphens from the notification's id, so "ab-12" matches a
     * taskId of "ab12".
     */
    private val notificationListener = object : TasklistNotificationDispatcher.NotificationListener {
        override fun onNotification(notification: TasklistNotification): Boolean {
            if (!isAdded || isDetached) return false
            if (taskId != notification.taskId?.replace("-", "")) return false
            fetchTask()
            return true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both are created here so they exist before onViewCreated observes LiveData and before
        // any runnable is posted.
        viewModel = getViewModel(TaskDetailViewModel::class.java)
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call onCreateOptionsMenu is never invoked, and the translate item can never
        // be added.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_task_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        titleView = view.findViewById(R.id.title)
        descriptionView = view.findViewById(R.id.description)
        progressBar = view.findViewById(R.id.progress_bar)
        buttonLayout = view.findViewById(R.id.task_button_layout)
        skipButton = view.findViewById(R.id.skip_button)
        completeButton = view.findViewById(R.id.complete_button)
        completeStatus = view.findViewById(R.id.status_complete)
        skippedStatus = view.findViewById(R.id.status_skipped)
        sendButton = view.findViewById(R.id.send_button)
        listView = view.findViewById(R.id.activity_list)
        addCommentText = view.findViewById(R.id.task_add_comments)
        addCommentLayout = view.findViewById(R.id.add_comment_layout)
        wrapperLayout = view.findViewById(R.id.wrapper_layout)

        // A new adapter is created for each view, so the list starts empty until the next task
        // update.
        adapter = Adapter(context)
        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView.adapter = adapter

        // Lets a long title or description scroll inside its own view.
        titleView.movementMethod = ScrollingMovementMethod()
        descriptionView.movementMethod = ScrollingMovementMethod()

        // Completing needs confirmation; only the positive button sends a COMPLETE activity, and
        // cancel does nothing.
        completeButton.setOnClickListener {
            AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                .setTitle(R.string.confirm)
                .setMessage(R.string.task_taskdetail_dialog_complete)
                .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> viewModel.putTaskActivity(taskId, TaskActivity.TypeEnum.COMPLETE) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        skipButton.setOnClickListener {
            AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                .setTitle(R.string.confirm)
                .setMessage(R.string.task_taskdetail_dialog_skipped)
                .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> viewModel.putTaskActivity(taskId, TaskActivity.TypeEnum.SKIP) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        sendButton.setOnClickListener { sendComment() }
        // The keyboard's send action does the same as the send button. Returning true consumes
        // that action, and false leaves other actions to default handling.
        addCommentText.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment()
                return@OnEditorActionListener true
            }
            false
        })

        // Passes the description to the view model before the observers below can deliver a task.
        viewModel.tasklistDescription = tasklistDesc
        // All three observers are tied to viewLifecycleOwner, so they stop with the view. Retry
        // events are unwrapped through ifNotHandled, and onRetryInfo ignores a null result.
        viewModel.isBusyLive.observe(viewLifecycleOwner, Observer { busy: Boolean? -> onBusyChanged(busy) })
        viewModel.retryLive.observe(viewLifecycleOwner, Observer { retryEvent -> onRetryInfo(retryEvent.ifNotHandled) })
        viewModel.taskLive.observe(viewLifecycleOwner, Observer { task: Task? -> onTaskChanged(task) })
    }

    /**
     * A null or blank comment is not sent, but the field is still cleared, the keyboard hidden and
     * focus moved to wrapperLayout.
     */
    private fun sendComment() {
        val comment = addCommentText.text?.toString()
        if (!comment.isNullOrBlank()) {
            viewModel.putTaskActivity(taskId, TaskActivity.TypeEnum.COMMENT, comment)
        }
        addCommentText.setText("")
        ViewUtil.hideSoftKeyboard(addCommentText)
        wrapperLayout.requestFocus()
    }

    override fun onDestroyView() {
        // Drops any pending scroll before the view goes away, so scrollToLastRunnable cannot reach
        // listView after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Notifications are handled only between onResume and onPause. Every resume also refetches
        // the task.
        notificationDispatcher.register(notificationListener)
        fetchTask()
    }

    override fun onPause() {
        notificationDispatcher.unregister(notificationListener)
        super.onPause()
    }

    fun fetchTask() {
        // The tasklist id is sent only while the permission is unknown, so the view model can load
        // the tasklist that updateActivityButtons later reads.
        val message = if (activityAllowed == null) tasklistId else null
        viewModel.fetchTask(taskId, message)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Stored before updateMenu so its isInitialized check passes.
        this.menu = menu
        super.onCreateOptionsMenu(menu, inflater)
        updateMenu(viewModel.task)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After the translation starts, the super call's result is still returned.
        if (item.itemId == R.id.menu_translate_id) {
            translate()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The return at the first statement means no item is added or removed while the task or the
     * menu is missing.
     */
    private fun updateMenu(task: Task?): Unit {
        val helper = viewModel.translationHelper
        // Does nothing until a task is loaded and the menu exists. The menu item is added or
        // removed based on the helper's permission, not on the task's contents.
        if (task == null || !::menu.isInitialized) return
        if (helper.permittedToTranslate()) {
            helper.addMenuItem(menu, viewModel.getTranslatable())
        } else {
            helper.removeMenuItem(menu)
        }
    }

    /**
     * Rebinds the attribution view with false and makes a tap on it start translate. It returns
     * early when the view model has no translatable.
     */
    private fun refreshTranslationStatus() {
        val helper = viewModel.translationHelper
        val translatable = viewModel.getTranslatable() ?: return
        val translationHolder = getTranslationViewHolder(translatable)
        translationHolder?.bindTranslatable(helper, false)

        getAttributionView().setOnClickListener { translate() }
    }

    private fun getTranslationViewHolder(model: Translatable?): TranslationViewHolder? {
        model ?: return null
        // The holder wraps the attribution view looked up from the activity's root view, not from
        // this fragment's layout.
        return TranslationViewHolder.from(getAttributionView(), null, model)
    }

    private fun getAttributionView(): View {
        return ViewUtil.getRootView(requireActivity()).findViewById(R.id.translation_attribution)
    }

    fun translate() {
        val helper = viewModel.translationHelper
        val translatable = viewModel.getTranslatable() ?: return
        val holder = getTranslationViewHolder(translatable) ?: return
        // The progress bar shows on subscribe and hides after either success or error. Errors go
        // to helper.onError with the same holder and onSuccess, and the subscription is added to
        // disposables.
        val rxUpdate = helper.rxTranslateView(holder)
            .doOnSubscribe { progressBar.setVisible(true) }
            .doAfterTerminate { progressBar.setVisible(false) }
            .subscribe(onSuccess, { e -> helper.onError(e, holder, onSuccess) })
        disposables.add(rxUpdate)
    }

    fun onBusyChanged(busy: Boolean?) {
        // Drops LiveData updates while the fragment is not attached; a null busy value leaves the
        // progress bar unchanged.
        if (!isAdded || isDetached) return
        if (busy != null) {
            progressBar.setVisible(busy)
        }
    }

    /**
     * Only a non-null, not-yet-handled retry is passed to retry.
     */
    fun onRetryInfo(retryInfo: RetryInfo?) {
        if (!isAdded || isDetached) return
        if (retryInfo != null) {
            retry(retryInfo)
        }
    }

    fun onTaskChanged(task: Task?) {
        if (!isAdded || isDetached) return
        if (task != null) {
            updateMenu(task)
            refreshTranslationStatus()
            updateActivityButtons(task)
            // The title comes from the tasklist description, while the description comes from the
            // task itself.
            titleView.text = viewModel.getTranslatableValue(tasklistDesc)
            ViewUtil.setTextViewVisibility(titleView)
            descriptionView.text = viewModel.getTranslatableValue(task.description)
            ViewUtil.setTextViewVisibility(descriptionView)

            // the first row is the header
            val list = mutableListOf(TaskActivity())
            list.addAll(task.activities ?: emptyList())
            // The callback runs after the diff is applied; it then forces a full rebind and
            // schedules the scroll to the newest activity.
            adapter.submitList(list) {
                adapter.notifyDataSetChangedSafe()
                scrollToLastActivity()
            }
        }
    }

    fun updateActivityButtons(task: Task) {

        // Resolves the permission from the tasklist and the session user once the tasklist is
        // loaded. Until then it stays null and is treated as false below.
        if (activityAllowed == null) {
            viewModel.tasklist?.let { _activityAllowed = it.isActivityAllowed(session.user) }
        }

        val activityAllowed = this.activityAllowed ?: false
        // The comment field depends only on the permission, not on the task's state.
        ViewUtil.setVisibility(addCommentLayout, activityAllowed)

        // Three cases: a complete task shows only its status with no buttons. A skipped task can
        // still be completed if activity is allowed. An open task offers both complete and skip
        // when allowed.
        if (task.isComplete == true) {
            ViewUtil.setVisibility(completeStatus, true)
            ViewUtil.setVisibility(skippedStatus, false)
            ViewUtil.setVisibility(buttonLayout, false)
        } else if (task.isSkipped == true) {
            ViewUtil.setVisibility(completeStatus, false)
            ViewUtil.setVisibility(skippedStatus, true)
            ViewUtil.setVisibility(buttonLayout, activityAllowed)
            ViewUtil.setVisibility(completeButton, true)
            ViewUtil.setVisibility(skipButton, false)
        } else {
            ViewUtil.setVisibility(completeStatus, false)
            ViewUtil.setVisibility(skippedStatus, false)
            ViewUtil.setVisibility(buttonLayout, activityAllowed)
            ViewUtil.setVisibility(completeButton, true)
            ViewUtil.setVisibility(skipButton, true)
        }
    }

    /**
     * Scrolls only if there is at least one activity after the header. Header alone gives
     * itemCount 1, lastPosition 0, and no scroll.
     */
    private val scrollToLastRunnable = Runnable {
        if (!isAdded) return@Runnable
        val lastPosition = adapter.itemCount - 1
        if (lastPosition > 0) {
            listView.smoothScrollToPosition(lastPosition)
        }
    }

    private fun scrollToLastActivity() {
        // Removing before posting means several updates within SCROLL_DELAY produce a single
        // scroll.
        handler.removeCallbacks(scrollToLastRunnable)
        handler.postDelayed(scrollToLastRunnable, SCROLL_DELAY)
    }

    /**
     * Two rows are the same item when type and timestamp match, and they have the same contents
     * when comment and timestamp match. Two header placeholders compare equal.
     */
    private val adapterDiffCallback = object : DiffUtil.ItemCallback<TaskActivity>() {
        override fun areItemsTheSame(oldItem: TaskActivity, newItem: TaskActivity): Boolean {
            return oldItem.type == newItem.type
                    && oldItem.timestamp == newItem.timestamp
        }

        override fun areContentsTheSame(oldItem: TaskActivity, newItem: TaskActivity): Boolean {
            return oldItem.comment == newItem.comment
                    && oldItem.timestamp == newItem.timestamp
        }
    }

    /**
     * Each view type is a layout resource id, so onCreateViewHolder can inflate it directly.
     */
    private inner class Adapter(context: Context) : ListAdapter<TaskActivity, RecyclerView.ViewHolder>(adapterDiffCallback) {

        private val appContext: Context
        private val inflater: LayoutInflater

        init {
            appContext = context.applicationContext
            inflater = LayoutInflater.from(context)
        }

        /**
         * Posts notifyDataSetChanged through ExecutorsHelper.uiThread.
         */
        fun notifyDataSetChangedSafe() {
            try {
                ExecutorsHelper.uiThread { notifyDataSetChanged() }
            } catch (ex: IllegalStateException) {
                // the refresh is skipped when it cannot be posted
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(viewType, parent, false)
            return if (viewType == R.layout.item_task_detail_header) HeaderViewHolder(view) else ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Out-of-range positions give null, which ItemViewHolder.bind ignores. Header holders
            // are never bound.
            val item = if (itemCount > position) getItem(position) else null
            if (holder is ItemViewHolder) {
                holder.bind(item, appContext)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) {
                R.layout.item_task_detail_header
            } else R.layout.item_task_detail
        }
    }

    private inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    private inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val metadata: TextView = view.findViewById(R.id.activity_metadata)
        val comment: TextView = view.findViewById(R.id.activity_comment)
        val icon: ImageView = view.findViewById(R.id.activity_icon)

        fun bind(item: TaskActivity?, context: Context) {
            if (item == null) return

            // Defaults to the commented string. A type other than the three below keeps it and
            // leaves the icon and comment visibility as they were.
            var stringRes = R.string.taskactivity_commented
            when {
                item.type === TaskActivity.TypeEnum.COMPLETE -> {
                    comment.setVisible(false)
                    icon.setImageResource(R.drawable.ic_task_complete)
                    stringRes = R.string.taskactivity_completed
                }
                item.type === TaskActivity.TypeEnum.SKIP -> {
                    comment.setVisible(false)
                    icon.setImageResource(R.drawable.ic_task_skipped)
                    stringRes = R.string.taskactivity_skipped
                }
                item.type === TaskActivity.TypeEnum.COMMENT -> {
                    comment.setVisible(true)
                    comment.text = viewModel.getTranslatableValue(item.comment)
                    icon.setImageResource(R.drawable.ic_task_comment)
                }
            }
            // An activity without a timestamp is shown with the current time.
            val timestamp = item.timestamp ?: DateTime.now()
            val formattedTime = DateHelper.formatAbsoluteDateTime(timestamp, R.string.before_yesterday_pattern_inline, context)

            val givenName = item.assignee?.name?.givenName
            val familyName = item.assignee?.name?.familyName
            // The format string receives given name, family name and time in that order; a name is
            // null when the assignee or its name is missing.
            metadata.text = context.getString(stringRes, givenName, familyName, formattedTime)
        }
    }

    companion object {
        private const val ARG_TASK_ID = "task_id"
        private const val ARG_TASKLIST_ID = "tasklist_id"
        private const val ARG_TASKLIST_DESC = "taskList_description"
        private const val ARG_ACTIVITY_ALLOWED = "activity_allowed"

        /**
         * Delay in milliseconds before scrolling to the last activity.
         */
        private const val SCROLL_DELAY: Long = 500

        /**
         * activityAllowed is passed as a string. Null leaves the permission unknown, so it is
         * worked out later from the tasklist.
         */
        fun newInstance(
                taskId: String,
                tasklistId: String,
                tasklistDesc: String?,
                activityAllowed: String?
        ): TaskDetailFragment {

            val arguments = bundleOf(
                    ARG_TASK_ID to taskId,
                    ARG_TASKLIST_ID to tasklistId,
                    ARG_TASKLIST_DESC to tasklistDesc,
                    ARG_ACTIVITY_ALLOWED to activityAllowed
            )
            val fragment = TaskDetailFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
