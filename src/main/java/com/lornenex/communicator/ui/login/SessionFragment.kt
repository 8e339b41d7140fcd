/*
 * Headless fragment that turns SessionViewModel events into navigation, dialogs and toasts for its
 * host activity. add() returns the fragment already registered under the tag, or commits a new one
 * without a view. onAttach creates the main-thread handler and the view model and subscribes to
 * every event before anything is shown. Disclaimer results come back through the registered
 * launcher, but API availability results must be forwarded by the host through onActivityResult.
 * The login and landing page events start the next screen and then finish the host activity.
 */
package com.lornenex.communicator.ui.login

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.service.AppServiceAvailability
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity
import com.lornenex.core.fragment.CoreFragment
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import javax.inject.Inject

/**
 * A [CoreFragment] that reacts to the user's session events.
 */
class SessionFragment : BaseFragment() {
    companion object {
        /**
         * Tag under which add() registers the fragment and later looks it up, so one host keeps a
         * single instance.
         */
        private val FRAGMENT_TAG = AppLogger.buildTag(SessionFragment::class.java)

        /**
         * Create a new [SessionFragment].
         */
        fun newInstance(): SessionFragment {
            val fragment = SessionFragment()

            return fragment
        }

        /**
         * Calling this again on the same manager returns the tagged instance instead of adding a
         * second one.
         */
        fun add(fragmentManager: FragmentManager): SessionFragment {
            var fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)

            if (fragment is SessionFragment) return fragment

            fragment = newInstance()

            fragmentManager.beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commit()

            return fragment
        }
    }

    @Inject
    lateinit var apiAvailability: AppServiceAvailability

    @Inject
    lateinit var drawerManager: DrawerMenuManager

    @Inject
    lateinit var session: Session

    internal lateinit var viewModel: SessionViewModel

    internal lateinit var handler: Handler

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val resultDisclaimer = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.handleDisclaimerResult(it.resultCode)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Get the handler
        this.handler = Handler(Looper.getMainLooper())

        // Get the SessionViewModel
        this.viewModel = getViewModel(SessionViewModel::class.java)

        // Listen for events
        with(viewModel) {
            // Observers use the fragment itself as lifecycle owner, since this fragment has no
            // view and so no view lifecycle.
            showApiAvailabilityErrorEvent.observe(this@SessionFragment) { onShowApiAvailabilityError(it) }
            showLoginEvent.observe(this@SessionFragment) { onShowLogin() }
            showLogoutEvent.observe(this@SessionFragment) { onShowLogout(it) }
            showDisclaimerEvent.observe(this@SessionFragment) { onShowDisclaimerEvent() }
            showHomeEvent.observe(this@SessionFragment) { onShowLandingPage() }
            retryLive.observe(this@SessionFragment) { showRetry(it.ifNotHandled) }
            toastLive.observe(this@SessionFragment) { showToast(it.ifNotHandled) }
        }
    }

    /**
     * This is not an override, so the host activity must call it; any request code other than
     * AppServiceAvailability.REQUEST_CODE is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            AppServiceAvailability.REQUEST_CODE -> viewModel.handleApiAvailabilityResult(resultCode)
        }
    }

    /**
     * Resolve an API availability error.
     */
    private fun onShowApiAvailabilityError(errorCode: Int?) {
        // A null error code is ignored, and so is an event that arrives while the fragment is
        // detached.
        if (errorCode != null) {
            val activity = activity ?: return

            // Posting to the main looper defers the error handling until the current observer
            // callback has returned.
            handler.post { apiAvailability.handleErrorCode(activity, errorCode, true) }
        }
    }

    private fun onShowLogin() {
        val activity = activity ?: return

        LoginActivity.Args().launch(activity)
        activity.finish()
    }

    private fun onShowLogout(endSessionUri: Uri?) {
        // After a 1000 ms delay the activity is read again; if the fragment has been detached by
        // then, the application context is used instead.
        handler.postDelayed({
            val activity = activity ?: LorneNexApp.appContext

            activity.startActivity(LogoutManagementActivity.StartLogoutArgs(endSessionUri).intent(activity))
        }, 1000)
    }

    private fun onShowLandingPage() {
        val activity = activity ?: return

        startActivity(drawerManager.landingPageIntent(activity))
        activity.finish()
    }

    private fun onShowDisclaimerEvent() {
        resultDisclaimer.launch(DisclaimerActivity.disclaimerIntent(this, false, false))
    }

    private fun showRetry(retryInfo: RetryInfo?) {
        if (null == retryInfo) return
        val activity = activity ?: return

        // The dialog cannot be cancelled, so the user must press one of its buttons to close it.
        val builder = AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
            .setCancelable(false)
            .setTitle(retryInfo.messageResId)
            .setMessage(R.string.retry_message)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                retryInfo.listener()
            }

        // The logout button is only added when the session is authenticated.
        if (session.isAuthenticated) {
            builder.setNeutralButton(R.string.logout) { dialog, _ ->
                SessionStatusActivity.Args(SessionAction.LOGOUT).launch(activity)
            }
        }

        builder.show()
    }

    /**
     * Show a toast.
     */
    private fun showToast(message: String?) {
        if (message == null) return
        // context is null once the fragment is detached, so the toast is skipped.
        if (context == null) return

        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
