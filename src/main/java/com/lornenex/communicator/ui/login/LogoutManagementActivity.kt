/*
 * Drives the sign-out flow from onResume, which does one of three things: it shows a
 * session-expired dialog that cannot be dismissed by cancelling, it opens the end-session URI in a
 * browser, or it reports completion to SessionViewModel and finishes. The logoutStarted flag
 * decides between opening the browser and finishing. It is restored in onCreate, either from a
 * redirect intent or from the saved bundle, and is saved again so that a recreated activity does
 * not reopen the browser. The three nested argument classes build the intents for each way into
 * this activity and read those intents back.
 */
package com.lornenex.communicator.ui.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.AuthConfiguration
import com.lornenex.communicator.auth.AuthStateManager
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseActivity
import javax.inject.Inject
import net.openid.appauth.AuthorizationService
import net.openid.appauth.browser.AnyBrowserMatcher
import net.openid.appauth.browser.BrowserSelector

class LogoutManagementActivity: BaseActivity() {

    companion object {
        /**
         * Bundle key for logoutStarted, read in restoreState and written in onSaveInstanceState.
         */
        const val LOGOUT_STARTED_KEY = "logoutStarted"
    }

    @Inject lateinit var authConfig: AuthConfiguration
    @Inject lateinit var authService: AuthorizationService
    @Inject lateinit var authStateManager: AuthStateManager

    /**
     * Each args object is parsed from the intent only on first access, so a later setIntent in
     * onNewIntent does not refresh it; this one is first read in onResume, and the response args
     * are first read in restoreState during onCreate.
     */
    private val expiredSessionArgs: ExpiredSessionArgs
            by lazy { ExpiredSessionArgs.deserializeFrom(intent) }
    private val logoutResponseHandlingArgs: LogoutResponseHandlingArgs
            by lazy { LogoutResponseHandlingArgs.deserializeFrom(intent) }
    private val startLogoutArgs: StartLogoutArgs
            by lazy { StartLogoutArgs.deserializeFrom(intent) }

    /**
     * False until the end-session page has been opened; after that, the next onResume ends the
     * flow instead of starting it again.
     */
    private var logoutStarted = false

    private lateinit var viewModel: SessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any resume because onResume and the dialog's button callback both call
        // into it.
        viewModel = getViewModel(SessionViewModel::class.java)
        SessionFragment.add(supportFragmentManager)

        logger.d("onCreate", "saveInstanceState" to savedInstanceState)
        restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // An expired session takes priority over everything else. For a normal logout, the first
        // resume opens the browser, and any later resume finishes: with redirect data if the
        // server redirected back, without it if the user came back by another route.
        if (expiredSessionArgs.isSessionExpired) {
            startExpiredSession()
        } else if (!logoutStarted) {
            startLogout()
            // Set only after startLogout returns, so if no browser is found and the exception
            // escapes, the flag stays false.
            logoutStarted = true
        } else if (intent.data != null) {
            logger.d("Logout flow completed by redirect.")
            viewModel.logoutComplete()
            finish()
        } else {
            logger.d("Logout flow completed by user.")
            // User navigated back to the app without
            // completing the logout flow in browser.
            viewModel.logoutComplete()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets the next onResume see the redirect's data when the single-top,
        // clear-top response intent reaches this existing instance.
        setIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        logger.d("onSaveInstanceState", LOGOUT_STARTED_KEY to logoutStarted)
        // Persisted so that recreating the activity while the browser is in front does not open
        // the end-session page a second time.
        outState.putBoolean(LOGOUT_STARTED_KEY, logoutStarted)
    }

    override fun onDestroy() {
        super.onDestroy()
        authService.dispose()
        logger.d("onDestroy")
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        when {
            // A redirect intent proves the browser step already happened, so it wins over the
            // saved bundle; with neither, logoutStarted stays false and onResume starts the
            // logout.
            logoutResponseHandlingArgs.responseUri != Uri.EMPTY -> {
                logoutStarted = true
                logger.d("State restored from redirect intent.",
                    "responseUri" to logoutResponseHandlingArgs.responseUri,
                    LOGOUT_STARTED_KEY to logoutStarted)
            }

            savedInstanceState != null -> {
                logoutStarted = savedInstanceState.getBoolean(LOGOUT_STARTED_KEY, false)
                logger.d("State restored from savedInstanceState.", LOGOUT_STARTED_KEY to logoutStarted)
            }
        }
    }

    private fun startExpiredSession() {
        val builder = AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
        builder.setTitle(R.string.logout_session_expired_title)
        builder.setMessage(R.string.logout_session_expired_message)
        // With cancelling disabled, only the OK button closes the dialog, and that button reports
        // the expiry to the view model.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok) { _: DialogInterface, _: Int ->
            viewModel.sessionExpired()
        }
        builder.show()
    }

    private fun startLogout() {
        // Use the end session URI passed in, or have the view model
        // build one, and open it in the selected browser.
        val endSessionUri = startLogoutArgs.endSessionUri ?: viewModel.createEndSessionUri()
        val customTabsIntent = authService.createCustomTabsIntentBuilder(endSessionUri)
            .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(this, R.color.whiteLabelPrimary))
                .build())
            .build()
        // The intent targets one browser package, so no chooser is shown.
        startActivity(prepareLogoutRequestIntent(endSessionUri, customTabsIntent))
    }

    private fun prepareLogoutRequestIntent(
        logoutUri: Uri,
        customTabsIntent: CustomTabsIntent
    ): Intent {
        // When no installed browser matches, ActivityNotFoundException is thrown and propagates up
        // through startLogout and onResume.
        val selectedBrowser = BrowserSelector.select(this, AnyBrowserMatcher.INSTANCE)
            ?: throw ActivityNotFoundException()
        // The custom tab intent, which carries the toolbar colour, is used only if the chosen
        // browser supports custom tabs; otherwise a plain view intent is sent to the same package.
        val intent = if (selectedBrowser.useCustomTab) {
            customTabsIntent.intent
        } else {
            Intent(Intent.ACTION_VIEW)
        }
        intent.setPackage(selectedBrowser.packageName)
        intent.setData(logoutUri)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        // Ask the browser tab to hide the title that shows the url.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0)
        logger.d("Logout request intent prepared.",
            "browser" to intent.`package`,
            "uri" to intent.data,
            "useCustomTab" to selectedBrowser.useCustomTab)
        return intent
    }


    /**
     * Parses a missing extra as false, so only intents built by this class's intent() show the
     * expiry dialog.
     */
    data class ExpiredSessionArgs(
        val isSessionExpired: Boolean = false
    ): ActivityArgs {
        companion object {
            const val SESSION_EXPIRED_KEY = "sessionExpired"

            fun deserializeFrom(
                intent: Intent
            ): ExpiredSessionArgs {
                val sessionExpired = intent.getBooleanExtra(SESSION_EXPIRED_KEY, false)
                return ExpiredSessionArgs(sessionExpired)
            }
        }
        override fun intent(
            activity: Context
        ): Intent {
            val intent = Intent(activity, LogoutManagementActivity::class.java)
            intent.putExtra(SESSION_EXPIRED_KEY, isSessionExpired)
            // NEW_TASK allows this intent to be started from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            return intent
        }
    }

    /**
     * A missing intent data becomes Uri.EMPTY, which restoreState treats as meaning no redirect
     * has arrived.
     */
    data class LogoutResponseHandlingArgs(
        val responseUri: Uri
    ): ActivityArgs {
        companion object {
            fun deserializeFrom(
                intent: Intent
            ): LogoutResponseHandlingArgs {
                val responseUri = intent.data ?: Uri.EMPTY
                return LogoutResponseHandlingArgs(responseUri)
            }
        }
        override fun intent(
            activity: Context
        ): Intent {
            val intent = Intent(activity, LogoutManagementActivity::class.java)
            intent.data = responseUri
            // If an instance already sits in the task, these flags clear the activities above it
            // and deliver this intent to its onNewIntent. Otherwise a fresh instance is created,
            // and restoreState marks the logout as started, so onResume finishes it.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }

    /**
     * When endSessionUri is null, startLogout asks the view model to build the URI.
     */
    class StartLogoutArgs(
        val endSessionUri: Uri? = null
    ): ActivityArgs {
        companion object {
            const val END_SESSION_URI_KEY = "endSessionUri"

            fun deserializeFrom(
                intent: Intent
            ): StartLogoutArgs {
                val endSessionUri = intent.getParcelableExtra<Uri>(END_SESSION_URI_KEY)
                return StartLogoutArgs(endSessionUri)
            }
        }
        override fun intent(
            activity: Context
        ): Intent {
            val intent = Intent(activity, LogoutManagementActivity::class.java)
            if (activity !is Activity) {
                // If activity is not an Activity at this
                // point, then it has to be launched as a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            intent.putExtra(END_SESSION_URI_KEY, endSessionUri)
            return intent
        }
    }
}
