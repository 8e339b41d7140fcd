/*
 * Binds a content fragment's busy spinner, swipe-to-refresh, sync banner and retry messages to its
 * own view model and to the shared content view model. onCreate must run first: it looks up the
 * lateinit views and registers observers on the fragment's view lifecycle. Each observer leads
 * into updateViewState, which recomputes every view from the current busy flag and sync status.
 * When a sync ends, onSyncStatusChanged either posts a refresh request or emits a retry event, and
 * showRetryEvent turns that event into a snackbar or a toast. The fragment is held through a weak
 * reference, so each entry point returns early once it is gone.
 */
package com.lornenex.communicator.ui.content

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.R
import com.lornenex.communicator.service.content.SyncStatus
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.utility.NumberHelper
import com.lornenex.core.utility.RetryInfo
import java.lang.ref.WeakReference

class ContentSharedHelper(
    fragment: BaseFragment,
    private val viewModel: ContentSharedViewModel,
    private val networkManager: NetworkManager,
    private val isBusyLive: LiveData<Boolean>,
    private val showRetryLive: MutableLiveData<Event<RetryInfo>>,
    private val refreshLive: MutableLiveData<Boolean>? = null
) {
    /**
     * Folder fragments also pass their refreshLive, so a successful sync can ask them to reload.
     */
    constructor(fragment: ContentFolderFragment) : this(
        fragment,
        fragment.sharedViewModel,
        fragment.networkManager,
        fragment.viewModel.isBusyLive,
        fragment.viewModel.showRetryLive,
        fragment.viewModel.refreshLive
    )

    /**
     * Page fragments leave refreshLive null, so a successful sync posts nothing for them.
     */
    constructor(fragment: ContentPageFragment) : this(
        fragment,
        fragment.sharedViewModel,
        fragment.networkManager,
        fragment.viewModel.isBusyLive,
        fragment.viewModel.showRetryLive
    )

    companion object {
        private val logger = AppLogger.get(this)
    }

    private val fragmentRef = WeakReference(fragment)
    /**
     * Falls back to the app-wide context when the fragment is not attached, so updateViewState can
     * still load strings.
     */
    private val appContext = fragment.context?.applicationContext
        ?: LorneNexApp.appContext

    private lateinit var busyView: ContentLoadingProgressBar
    private lateinit var containerView: ViewGroup
    private lateinit var contentView: View
    private lateinit var emptyView: View
    private lateinit var refreshView: SwipeRefreshLayout
    private lateinit var updateMessage: TextView
    private lateinit var updateProgress: View
    private lateinit var updateProgressBar: ProgressBar
    private lateinit var updateView: View

    /**
     * Must be called before updateViewState, because every view it touches is lateinit and reading
     * one unset throws UninitializedPropertyAccessException. If the fragment is already gone,
     * nothing is set up. Returns this so the call can be chained onto construction.
     */
    fun onCreate(rootView: View): ContentSharedHelper {
        val fragment = fragmentRef.get() ?: return this

        containerView = rootView.findViewById(R.id.contentContainer)
        refreshView = rootView.findViewById(R.id.refreshContainer)
        contentView = rootView.findViewById(R.id.contentView)
        emptyView = rootView.findViewById(R.id.emptyView)

        busyView = rootView.findViewById(R.id.progressBar)
        updateView = rootView.findViewById(R.id.snackView)
        updateMessage = rootView.findViewById(R.id.updateMessage)
        updateProgress = rootView.findViewById(R.id.updateProgress)
        updateProgressBar = rootView.findViewById(R.id.updateProgressBar)

        ViewCompat.setElevation(
            updateView,
            NumberHelper.convertDpToPixels(fragment.requireContext(), 8).toFloat()
        )

        // Observing with viewLifecycleOwner ties each observer to the fragment's current view, so
        // observers stop when that view is destroyed.
        isBusyLive.observe(fragment.viewLifecycleOwner) {
            updateViewState()
        }

        showRetryLive.observe(fragment.viewLifecycleOwner) {
            showRetryEvent(it.ifNotHandled)
        }

        viewModel.syncStatusLive.observe(fragment.viewLifecycleOwner, ::onSyncStatusChanged)
        return this
    }

    fun updateViewState() {
        // A null busy value counts as not busy.
        val isBusy = isBusyLive.value == true
        val syncStatus = viewModel.syncStatusLive.value
        val syncInProgress = syncStatus?.inProgress == true

        // While busy, the content view is forced visible and the empty view hidden.
        if (isBusy) ViewUtil.setVisibility(contentView, true)
        if (isBusy) ViewUtil.setVisibility(emptyView, false)

        showBusy(isBusy)

        // Swipe-to-refresh is allowed only when idle and not syncing, and its own indicator is
        // always cleared because the spinner and banner report progress instead.
        refreshView.isEnabled = !isBusy && !syncInProgress
        refreshView.isRefreshing = false

        val updateVisible = updateView.visibility == View.VISIBLE
        // For example, a status whose progress is null shows its message, hides the progress row
        // and sets the bar to 0. With no status at all, the default progress string is shown.
        val progress = syncStatus?.progress ?: 0
        val message = syncStatus?.message
            ?: appContext.getString(R.string.content_update_progress)

        updateMessage.text = message

        ViewUtil.setVisibility(updateProgress, syncStatus?.progress != null, true)

        // The animated setProgress overload exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateProgressBar.setProgress(progress, true)
        } else {
            updateProgressBar.progress = progress
        }

        // The banner is toggled only when its visibility has to change, so repeated progress
        // updates during a sync do not restart the transition.
        if (syncInProgress && !updateVisible) {
            setupTransition(containerView)
            ViewUtil.setVisibility(updateView, true)
            containerView.requestLayout()

        } else if (!syncInProgress && updateVisible) {
            setupTransition(containerView)
            ViewUtil.setVisibility(updateView, false)
            containerView.requestLayout()
        }

    }

    /**
     * Fade-out, bounds change and fade-in run together over the container, and emptyView is
     * excluded so its own visibility change is not animated.
     */
    private fun setupTransition(container: ViewGroup) {
        TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
            .addTransition(Fade(Fade.OUT))
            .addTransition(ChangeBounds())
            .addTransition(Fade(Fade.IN))
            .excludeTarget(emptyView, true)
            .also { transition ->
                TransitionManager.beginDelayedTransition(container, transition)
            }
    }

    /**
     * Every non-null status refreshes the views. Only a finished sync goes on to signal success or
     * failure.
     */
    private fun onSyncStatusChanged(syncStatus: SyncStatus?) {
        val fragment = fragmentRef.get() ?: return
        val context = fragment.context ?: return

        syncStatus ?: return

        updateViewState()

        if (!syncStatus.inProgress) {
            if (syncStatus.error == null) {
                // update ui after sync completes successfully
                refreshLive?.postValue(true)

            } else {
                // A missing failure count is treated as 0. For example, failed = 3 picks the
                // plural message for 3, while failed = 0 falls through to the generic error.
                val numFailed = syncStatus.failed ?: 0

                if (numFailed > 0) {
                    // update ui after sync completes but with some failures
                    val message = context.resources.getQuantityString(
                        R.plurals.content_partial_download_error,
                        numFailed,
                        numFailed
                    )

                    showRetryLive.value = Event(RetryInfo(0, message, true) {
                        // The retry forces a sync, so syncAndFetch skips its storage, network and
                        // overdue checks.
                        viewModel.syncAndFetch(true) {
                            logger.d("sync completed")
                        }
                    })

                } else {
                    // update ui after sync fails
                    showRetryLive.value = Event(RetryInfo(R.string.content_error, null, true) {
                        viewModel.syncAndFetch(true) {
                            logger.d("sync completed")
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns early on a null payload or a detached fragment. When connected, the snackbar is
     * attached to coordinator_layout if present, else to the root view. When offline, a toast
     * appears only if fallbackToToast is set.
     */
    private fun showRetryEvent(retryInfo: RetryInfo?) {
        retryInfo ?: return

        val fragment = fragmentRef.get() ?: return
        val activity = fragment.activity ?: return

        if (NetworkManager.get(activity.applicationContext).isConnected) {

            val contentView = activity.findViewById<ViewGroup>(R.id.coordinator_layout)
                ?: ViewUtil.getRootView(activity)

            ErrorHelper.buildErrorSnackbar(contentView, retryInfo).show()

        } else if (retryInfo.fallbackToToast) {
            Toast.makeText(activity, retryInfo.messageResId, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * ContentLoadingProgressBar delays showing and keeps itself shown for a minimum time, so brief
     * busy periods may never flash the spinner.
     */
    private fun showBusy(show: Boolean) {
        if (show) {
            busyView.show()
        } else {
            busyView.hide()
        }
    }
}
