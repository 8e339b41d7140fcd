/*
 * Shows a banner with the number of reported events and of incomplete assigned tasklists, with a
 * retry control on failure and a button that opens the matching screen. The nested ViewModel
 * fetches both counts on the IO scheduler and keeps the last error text for each kind. It
 * publishes counts, busy state, banner visibility and retry events through LiveData that the
 * fragment observes in onViewCreated. Each observer redraws the same text view from the combined
 * statusMessage, so the order in which the two fetches finish does not change the final text. The
 * host must call setEnabled(true) before the banner shows or onResume refreshes, and Builder adds
 * the fragment only when the banner policy allows it.
 */
package com.lornenex.communicator.ui.incident.events

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.IncidentsV2DataSource
import com.lornenex.communicator.data.TasklistsDataSource
import com.lornenex.communicator.domain.getHttpMessage
import com.lornenex.communicator.domain.isHttpForbidden
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.policies.IncidentBannerPolicy
import com.lornenex.communicator.security.policies.TasklistPolicy
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.view.setVisible
import com.google.common.base.Preconditions
import java.net.ConnectException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Banner fragment showing the active reported events and tasklist counts.
 */
class ActiveBannerFragment : BaseFragment() {

    @Inject
    lateinit var drawerManager: DrawerMenuManager

    private lateinit var viewModel: ViewModel
    private lateinit var handler: Handler

    private lateinit var updateProgressBar: View
    private lateinit var progressBar: View
    private lateinit var activeCountView: TextView
    private lateinit var retryButton: View
    private lateinit var viewButton: View

    /**
     * Set only through setEnabled. While false, the banner stays hidden and onResume skips
     * refreshing, so no count request is made.
     */
    private var isEnabled: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is obtained in onAttach, before any view exists, because onViewCreated,
        // onResume and setEnabled all read it.
        viewModel = getViewModel(ViewModel::class)
        handler = Handler(Looper.getMainLooper())
    }

    /*
     * Fragment UI
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_active_banner, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // UI controls
        activeCountView = view.findViewById(R.id.active_count_text)
        progressBar = view.findViewById(R.id.active_count_progress)
        updateProgressBar = view.findViewById(R.id.active_count_update_progress)

        // Hiding the retry button before refreshing stops repeated taps during the fetch.
        // onActiveCountError or onActiveCountChanged shows it again if an error is stored
        // afterwards.
        retryButton =
            view.findViewById<View>(R.id.count_retry).apply {
                setOnClickListener {
                    ViewUtil.setVisibility(it, false)
                    viewModel.refreshCount()
                }
            }

        // Set the view click listener; bind to the views
        viewButton =
            view.findViewById<View>(R.id.active_view).also {
                it.setOnClickListener {
                    showViewMenu(it)
                }
            }

        /*
         * Bind view model
         */
        viewModel.eventCountLive.observe(viewLifecycleOwner) { onActiveCountChanged(it) }
        // Both count streams feed the same handler, because the text shown is built from both
        // counts and errors at once, not from the value passed in.
        viewModel.tasklistCountLive.observe(viewLifecycleOwner) { onActiveCountChanged(it) }
        // showBannerLive becomes false after a forbidden response leaves nothing permitted, and a
        // false value hides the whole view regardless of isEnabled.
        viewModel.showBannerLive.observe(viewLifecycleOwner) { setVisible(it) }
        viewModel.isBusyLive.observe(viewLifecycleOwner) { onBusyChanged(it) }

        viewModel.retryLive.observe(viewLifecycleOwner) {
            onActiveCountError(it?.ifNotHandled)
        }

        // Computes the initial visibility from isEnabled and the permissions without waiting for
        // showBannerLive to deliver a value.
        setVisible()
    }

    override fun onResume() {
        super.onResume()

        // Update the count
        if (isEnabled) {
            // refreshCount clears the stored errors first, so returning to the screen retries a
            // fetch that failed earlier.
            viewModel.refreshCount()
        }
    }

    override fun onDestroyView() {
        // Drops any callbacks still queued on the main-looper handler before the view is torn
        // down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /*
     * Support
     */

    /**
     * Breadcrumb logging is disabled for this fragment.
     */
    override val breadcrumbShouldLog: Boolean get() {
        return false
    }

    fun setEnabled(enabled: Boolean) {
        this.isEnabled = enabled
        setVisible()
    }

    /**
     * A false from showBannerLive always hides the view, while null or true defers to isEnabled &&
     * canShowBanner(). For example, visible=true with isEnabled=false still hides the banner.
     * Nothing happens while detached, before finishedInjection is set, or when there is no view
     * yet.
     */
    private fun setVisible(visible: Boolean? = null) {
        @Suppress("RedundantIf")
        if (!isDetached && finishedInjection) {
            val permitted = viewModel.canShowBanner()
            logger.d("setVisible: visible=$visible; isEnabled=$isEnabled; prefs=$permitted")

            view?.let {
                // Only visible if enabled and permitted
                val value = if (visible == false) false else isEnabled && permitted
                it.setVisible(value)
            }
        }
    }

    /*
     * Active count and busy observers
     */

    private fun onBusyChanged(busy: Boolean?) {
        // With busy false, both progress bars are hidden. With busy true, the spinner depends on
        // whether any statusMessage is already shown: existing text gets the update progress bar
        // beside it. Empty text (the first load, with no counts or errors yet) gets the main
        // progress bar, and the view button is hidden.
        if (isAdded && !isDetached) {
            activeCountView.text = viewModel.statusMessage
            ViewUtil.setTextViewVisibility(activeCountView, true)

            // Show update or busy based on count context
            val hasMessage = viewModel.statusMessage.isNotEmpty()
            ViewUtil.setVisibility(updateProgressBar, busy == true && hasMessage)
            ViewUtil.setVisibility(progressBar, busy == true && !hasMessage)

            if (busy == true && !hasMessage) {
                ViewUtil.setVisibility(viewButton, false)
            }
        }
    }

    /**
     * A null count, the initial LiveData value, is ignored. The retry button follows hasError, so
     * a success on one count keeps retry visible while the other count still has a stored error.
     */
    private fun onActiveCountChanged(count: Int?) {
        if (isAdded && !isDetached && count != null) {
            activeCountView.text = viewModel.statusMessage
            ViewUtil.setTextViewVisibility(activeCountView, true)

            // When count, always assume can view/view menu
            ViewUtil.setVisibility(retryButton, viewModel.hasError())
            ViewUtil.setVisibility(viewButton, true)
        }
    }

    /**
     * Runs for every fetch failure reported through retryLive, including a missing connection, and
     * hides the view button until a count arrives. A null info is ignored.
     */
    private fun onActiveCountError(info: RetryInfo?) {
        if (isAdded && !isDetached && info != null) {
            activeCountView.text = viewModel.statusMessage
            ViewUtil.setTextViewVisibility(activeCountView, true)

            ViewUtil.setVisibility(retryButton, true)
            ViewUtil.setVisibility(viewButton, false)
        }
    }

    /*
     * Menu Processing
     */

    private fun showViewMenu(anchor: View = viewButton) {
        val wrapper = ContextThemeWrapper(anchor.context, R.style.AppTheme_PopupOverlay)
        val menu = PopupMenu(wrapper, anchor, Gravity.CENTER_HORIZONTAL)

        // Allow hidden menu items for adding
        if (viewModel.eventsPermitted()) {
            val title = getString(R.string.reported_events)
            addMenuItem(menu.menu, R.id.menu_view_events_id, title)
        }

        if (viewModel.tasklistsPermitted()) {
            val title = getString(R.string.assigned_tasks)
            addMenuItem(menu.menu, R.id.menu_view_tasklists_id, title)
        }

        // Clear the click listener on dismiss
        menu.setOnDismissListener { it.setOnMenuItemClickListener(null) }

        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_view_events_id -> viewEvents()
                R.id.menu_view_tasklists_id -> viewTasklists()
            }

            // Returning true marks the click as consumed.
            true
        }

        // Only show the menu if there is more than one item
        if (menu.menu.size() > 1) {
            menu.show()
        } else {
            // Launch the only option enabled
            if (viewModel.eventsPermitted()) {
                viewEvents()
            }

            if (viewModel.tasklistsPermitted()) {
                viewTasklists()
            }
        }
    }

    private fun addMenuItem(
        menu: Menu?,
        id: Int,
        title: String,
    ) {
        // Reuses an existing item with this id or adds a new one, and returns without change if
        // menu is null. Title, action flags and visibility are then set in both cases, so a reused
        // item is refreshed too.
        val menuItem =
            menu?.findItem(id)
                ?: menu?.add(0, id, 0, title)
                ?: return

        menuItem.title = title
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
        menuItem.isVisible = true
    }

    /**
     * Logs analytics data and then launches the incident events activity.
     */
    private fun viewEvents() {
        if (isAdded && !isDetached) {
            val activity = activity ?: return
            // When the drawer has an entry with this id, its intent is used, so the banner opens
            // the same screen the drawer would. Otherwise an explicit intent to
            // IncidentEventsActivity is built. The breadcrumb records the drawer item id, or
            // "unknown" when there is no entry.
            val navItem = drawerManager.findItemById("incident-events")

            // Record breadcrumb
            analytics.recordBreadcrumb(
                "ActiveBannerClicked",
                hashMapOf("item_id" to (navItem?.itemId ?: "unknown")),
            )

            val intent =
                navItem?.getIntent(activity)
                    ?: Intent(activity, IncidentEventsActivity::class.java)

            intent.putExtra("from_action", true)
            activity.startActivity(intent)
        }
    }

    /**
     * Logs analytics data and then launches the assigned tasks activity.
     */
    private fun viewTasklists() {
        if (isAdded && !isDetached) {
            val activity = activity ?: return
            // Same flow as viewEvents, using the assigned-tasks drawer entry and TasklistsActivity
            // as the fallback.
            val navItem = drawerManager.findItemById("assigned-tasks")

            // Record breadcrumb
            analytics.recordBreadcrumb(
                "ActiveBannerClicked",
                hashMapOf("item_id" to (navItem?.itemId ?: "unknown")),
            )

            val intent =
                navItem?.getIntent(activity)
                    ?: Intent(activity, TasklistsActivity::class.java)

            intent.putExtra("from_action", true)
            activity.startActivity(intent)
        }
    }

    /**
     * Holds an in-progress flag and the last error text for each kind of count. The fragment reads
     * statusMessage, hasError and the permission checks synchronously while it observes the
     * LiveData fields.
     */
    class ViewModel
        @Inject
        constructor(
            application: Application,
            scheduler: RxScheduler,
            analytics: AnalyticsManager,
            private val prefs: SharedPrefManager,
            private val policyManager: PolicyManager,
            private val networkManager: NetworkManager,
            private val eventsData: IncidentsV2DataSource,
            private val tasksData: TasklistsDataSource,
        ) : AppViewModel(application, scheduler, analytics) {
            val eventCountLive = MutableLiveData<Int?>()
            val tasklistCountLive = MutableLiveData<Int?>()
            // Starts from the saved events permission. A user denied events on the last fetch
            // therefore begins with the banner hidden until a tasklist count arrives.
            val showBannerLive = MutableLiveData(prefs.eventCountPermitted())

            // Error text for each count. A non-null value replaces that count in statusMessage and
            // makes hasError true. Only refreshCount clears it.
            private var lastEventsError: String? = null
            private var lastTasklistsError: String? = null

            // Guards against overlapping fetches of the same count. A refresh while one fetch is
            // running is skipped for that kind, although its error is still cleared.
            private val eventsInProgress = AtomicBoolean()
            private val tasklistsInProgress = AtomicBoolean()

            // Clearing both errors first matters for networkIsReady. With no errors, it shows the
            // no-network toast once. The first handleError then sets lastEventsError, so the
            // tasklist check sees hasError() true and does not toast again. Example: a refresh
            // while offline with both permitted gives one toast and two retry events.
            fun refreshCount() {
                lastEventsError = null
                lastTasklistsError = null

                refreshEventsCount()
                refreshTasklistsCount()
            }

            private fun refreshEventsCount() {
                if (!networkIsReady(REFRESH_EVENTS)) {
                    return
                }

                // compareAndSet(false, true) claims the slot atomically, and doFinally releases it
                // whether the fetch succeeds or fails.
                if (eventsInProgress.compareAndSet(false, true)) {
                    disposables.add(
                        eventsData
                            .fetchEventCount()
                            .compose(scheduler.singleIo())
                            .doOnSubscribe { isBusyLive.value = true }
                            .doFinally {
                                eventsInProgress.set(false)
                                // Recomputed from both flags, so busy stays true while the
                                // tasklist fetch is still running.
                                isBusyLive.value = requestInProgress()
                            }
                            .subscribe(
                                { count ->
                                    prefs.saveEventCountPermitted(true)
                                    // A successful count shows events are permitted, so the saved
                                    // permission is set true before the banner is shown. That
                                    // value also enables the events menu item.
                                    showBannerLive.value = true
                                    eventCountLive.value = count
                                },
                                { error ->
                                    if (error.isHttpForbidden()) {
                                        // Permission denied is a valid value; maybe just don't show the fragment
                                        logger.w("$REFRESH_EVENTS: ${error.getHttpMessage()}")
                                        // Saving false makes eventsPermitted false. This removes
                                        // the events menu item and leaves the banner visible only
                                        // if tasklists are permitted.
                                        prefs.saveEventCountPermitted(false)
                                        showBannerLive.value = canShowBanner()
                                    } else {
                                        handleError(REFRESH_EVENTS, error)
                                    }
                                },
                            ),
                    )
                }
            }

            private fun refreshTasklistsCount() {
                // Checked before the network so that a user without tasklist permission gets
                // neither a request nor a tasklist connection error.
                if (!tasklistsPermitted()) {
                    return
                }

                if (!networkIsReady(REFRESH_TASKLISTS)) {
                    return
                }

                if (tasklistsInProgress.compareAndSet(false, true)) {
                    disposables.add(
                        tasksData
                            .getIncompleteTasklistCount()
                            .compose(scheduler.singleIo())
                            .doOnSubscribe { isBusyLive.value = true }
                            .doFinally {
                                tasklistsInProgress.set(false)
                                isBusyLive.value = requestInProgress()
                            }
                            .subscribe(
                                { count ->
                                    showBannerLive.value = true
                                    tasklistCountLive.value = count
                                },
                                { error ->
                                    if (error.isHttpForbidden()) {
                                        // Permission denied is a valid value; maybe just don't show the fragment
                                        logger.w("$REFRESH_TASKLISTS: ${error.getHttpMessage()}")

                                        // Note: not saving tasklist pref
                                        showBannerLive.value = canShowBanner()
                                    } else {
                                        // Other failures store error text and emit a retry. A
                                        // forbidden response above stores nothing, because
                                        // tasklistsPermitted reads policyManager rather than
                                        // prefs.
                                        handleError(REFRESH_TASKLISTS, error)
                                    }
                                },
                            ),
                    )
                }
            }

            private fun networkIsReady(methodTag: String): Boolean {
                logger.d(methodTag)

                // When offline, a ConnectException goes through handleError like a failed request,
                // so the banner shows the error text and a retry button.
                if (!networkManager.isConnected) {
                    if (!hasError()) {
                        Toast.makeText(app, R.string.no_network_connection, Toast.LENGTH_SHORT).show()
                    }

                    // Report the connection error
                    handleError(
                        methodTag,
                        ConnectException("not connected"),
                    )

                    return false
                }

                return true
            }

            // Any tag other than REFRESH_EVENTS is treated as a tasklist error. The retry callback
            // reruns refreshCount, which refetches both counts, not only the one that failed.
            private fun handleError(
                methodTag: String,
                error: Throwable,
            ) {
                logger.w("$methodTag error", error)

                val title =
                    if (methodTag == REFRESH_EVENTS) {
                        lastEventsError = getString(R.string.failed_incident_metadata)
                        R.string.failed_incident_metadata
                    } else {
                        lastTasklistsError = getString(R.string.list_error_fetch_tasklists)
                        R.string.list_error_fetch_tasklists
                    }

                val retryInfo = RetryInfo(title) { refreshCount() }
                retryLive.value = Event(retryInfo)
            }

            private fun requestInProgress(): Boolean {
                return eventsInProgress.get() || tasklistsInProgress.get()
            }

            /*
             * Support
             */

            fun tasklistsPermitted(): Boolean = policyManager.isPermitted(TasklistPolicy.ASSIGNED, Action.ANY)

            fun eventsPermitted(): Boolean {
                // Reported events permission is based on the server response to the latest fetch,
                // saved in preferences.
                return prefs.eventCountPermitted()
            }

            // True if either count may be shown. It decides the fragment's visibility and is
            // recomputed after a forbidden response.
            fun canShowBanner(): Boolean {
                return eventsPermitted() || tasklistsPermitted()
            }

            // An empty error string counts as no error.
            fun hasError(): Boolean {
                return !lastEventsError.isNullOrEmpty() || !lastTasklistsError.isNullOrEmpty()
            }

            // Rebuilt on each read from the stored errors and the current LiveData values.
            // Example: an events count of 3 and a tasklist error give the reported_events_count
            // text for 3, then "; ", then the tasklist error text. With no counts and no errors
            // the result is empty, and onBusyChanged uses that to pick the first-load spinner.
            val statusMessage: String
                get() =
                    buildString {
                        buildEventsStatusMessage(this)
                        buildTasklistStatusMessage(this)
                    }

            /**
             * Build a reported events status message.
             *
             * @param builder The builder to append the message to.
             */
            private fun buildEventsStatusMessage(builder: StringBuilder) {
                // A stored error replaces the count for this kind and returns early. This runs
                // first on a fresh builder, so the separator check only takes effect in the
                // tasklist part.
                lastEventsError?.let {
                    if (builder.isNotEmpty()) {
                        builder.append("; ")
                    }

                    builder.append(it)
                    return
                }

                eventCountLive.value?.let {
                    if (builder.isNotEmpty()) {
                        builder.append("; ")
                    }

                    // A count of zero or less uses the none string instead of a count string.
                    val status: String =
                        if (it > 0) {
                            getString(R.string.reported_events_count, it)
                        } else {
                            getString(R.string.reported_events_none)
                        }

                    builder.append(status)
                }
            }

            /**
             * Build a tasklist status message.
             *
             * @param builder The builder to append the message to.
             */
            private fun buildTasklistStatusMessage(builder: StringBuilder) {
                // Same rules as the events message. The "; " separator is added only when events
                // text is already present.
                lastTasklistsError?.let {
                    if (builder.isNotEmpty()) {
                        builder.append("; ")
                    }

                    builder.append(it)
                    return
                }

                tasklistCountLive.value?.let {
                    if (builder.isNotEmpty()) {
                        builder.append("; ")
                    }

                    val status: String =
                        if (it > 0) {
                            getString(R.string.active_tasklists_count, it)
                        } else {
                            getString(R.string.active_tasklists_none)
                        }

                    builder.append(status)
                }
            }

            companion object {
                private const val REFRESH_EVENTS = "eventsCount"
                private const val REFRESH_TASKLISTS = "tasklistsCount"

                private val logger = AppLogger[this]
            }
        }

    companion object {
        /**
         * Creates a new banner fragment.
         */
        fun newInstance(): ActiveBannerFragment {
            return ActiveBannerFragment()
        }
    }

    /**
     * Convenience builder for safely building the fragment.
     */
    class Builder(
        internal val fragmentId: Int = R.id.fragment_incident_banner,
    ) {
        /**
         * Returns null without adding anything when the activity's policy does not grant VISIBLE
         * on IncidentBannerPolicy.ANY. Otherwise the new fragment is added under fragmentId and
         * returned. It still stays hidden until setEnabled(true) is called.
         */
        fun build(activity: BaseActivity): ActiveBannerFragment? {
            // A zero id is rejected with an IllegalStateException before the policy is consulted.
            Preconditions.checkState(fragmentId != 0, "fragmentId cannot be zero")
            Preconditions.checkNotNull(activity, "activity cannot be null")

            val permitted: Boolean = activity.policy.isPermitted(IncidentBannerPolicy.ANY, Action.VISIBLE)

            logger.d("build banner fragment: permitted=$permitted")

            if (permitted) {
                return newInstance().also {
                    activity.addFragment(fragmentId, it)
                }
            }

            return null
        }

        companion object {
            private val logger = AppLogger[this]
        }
    }
}
