package com.lornenex.core.connectivity

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import com.lornenex.core.R
import com.lornenex.core.view.rootView
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import javax.inject.Inject

/**
 * Simple connection listener fragment for use in the [FragmentActivity] implementations.
 */
class ConnectionFragment : Fragment(), TraceFieldInterface {

    @JvmField
    var _nr_trace: Trace? = null

    private var _snackbar: Snackbar? = null
    private lateinit var viewModel: ConnectionViewModel
    private lateinit var handler: Handler
    private var coordinatorId: Int? = null

    // Trace hook used by the New Relic agent
    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        // Scoped to the activity, so every fragment in the same activity shares one
        // ConnectivityLiveData and its single network callback.
        viewModel = ViewModelProvider(activity).get(ConnectionViewModel::class.java)
        handler = Handler(Looper.getMainLooper())

        // Register the new connected observer
        viewModel.connectionLive.observe(this, {
            toggleSnackbar()
        })
    }

    override fun onDestroyView() {
        // Drops any pending toggle so it cannot run after this point.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Return the view to coordinate to if one was given during intialization through
     * the builder.
     */
    private fun getCoordinator(): ViewGroup? {
        val id = coordinatorId
        return if(id != null) {
            activity?.findViewById<ViewGroup>(id)
        } else {
            null
        }
    }

    /**
     * Builder that allows a snackbar to be coordinated with an existing snack bar in
     * a particular activity.
     *
     * This is valuable when a existing clickable action, such as an UNDO action, is
     * in use.
     * @param coordinatorId the ID of the parent view for the existing snackbar that
     * should be coordinated with the network snackbar to prevent overlapping
     */
    class Builder(private val coordinatorId: Int? = null) {

        /**
         * Perform the build process using the current fragment activity.
         */
        fun build(activity: FragmentActivity) {
            ConnectionFragment().also {
                // The id is held only on this instance. A fragment re-created by the fragment
                // manager has none and falls back to the root view.
                it.coordinatorId = coordinatorId
            }.let {
                // Added by tag with no container, so the fragment has no UI of its own.
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(it, FRAGMENT_TAG)
                    .commit()
            }
        }
    }

    /**
     * Return an existing or optionally new snackbar instance to display for connection
     * statuses.
     *
     * [createIfNull] indicates whether a new snackbar should be created to display if
     * none currently exist.
     */
    private fun getSnackbar(createIfNull: Boolean): Snackbar? {
        val activity = activity ?: return null
        if(isDetached){
            // There is no point in getting a snackbar when the fragment is detached
            return null
        }
        // The lock is in the companion, so it is shared by every instance. The snackbar is built
        // at most once per fragment and then reused.
        synchronized(lock){
            if (null == _snackbar && createIfNull) {
                val group = activity.rootView()
                // Uses the root view when no id was given or the id is not found.
                // LENGTH_INDEFINITE keeps it up until the runnable dismisses it.
                _snackbar = Snackbar.make(getCoordinator() ?: group, R.string.no_network_connection, Snackbar.LENGTH_INDEFINITE).also { snackbar ->
                    snackbar.setGestureInsetBottomIgnored(true)
                    snackbar.view.setBackgroundColor(ContextCompat.getColor(activity, R.color.snackbar_network_background))
                    snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(ContextCompat.getColor(activity, R.color.snackbar_network_text))
                }
            }
            return _snackbar
        }
    }

    /**
     * Toggle the connection snackbar based on the connection repository value.
     */
    private fun toggleSnackbar() {
        // Removing before reposting collapses a burst of changes within TOGGLE_DELAY into one
        // check. For example, lost then available 50 ms later gives a single check that sees a
        // connection.
        handler.removeCallbacks(toggleRunnable)
        handler.postDelayed(toggleRunnable, TOGGLE_DELAY)
    }

    /**
     * Runnable to toggle the connection snackbar based on network availability.
     */
    private val toggleRunnable = Runnable {
        // Reads the live system state, not the value that triggered the toggle.
        val isConnected = viewModel.isConnected
        val isShowing = getSnackbar(false)?.isShownOrQueued ?: false
        // Already connected and hidden, or offline and showing: nothing to do.
        when {
            isConnected && isShowing -> getSnackbar(false)?.dismiss()
            isConnected.not() && isShowing.not() -> getSnackbar(true)?.show()
        }
    }

    /**
     * Simple view model class to expose the connectivity live data.
     */
    class ConnectionViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
        val connectionLive = ConnectivityLiveData(application)
        /**
         * Queries the system directly, not the last posted value.
         */
        val isConnected: Boolean get() = connectionLive.isConnected
    }

    companion object {
        private const val TOGGLE_DELAY = 100L
        private const val FRAGMENT_TAG = "ConnectionFragment"
        private val lock = Object()
    }
}
