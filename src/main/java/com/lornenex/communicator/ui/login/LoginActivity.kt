/*
 * Shows the login screen and starts browser-based sign-in through LoginViewModel. An already
 * authorized user is sent straight to SessionStatusActivity and this screen finishes. Otherwise
 * the view model prepares an authorization service and posts a warm-up request back, which
 * onWarmupBrowser turns into a stored Custom Tabs intent. When EnterEmailViewModel publishes a
 * selected email, onLogin hands that intent, with completion and cancel PendingIntents, to
 * startAuth. Any login attempt made before warm-up has stored the intent is dropped.
 */
package com.lornenex.communicator.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.AuthConfiguration
import com.lornenex.communicator.auth.AuthStateManager
import com.lornenex.communicator.config.ApiConfig
import com.lornenex.communicator.databinding.ActivityLoginBinding
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.extension.toPending
import com.lornenex.core.view.ViewHelper
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest

class LoginActivity : BaseActivity() {

    @Inject internal lateinit var termsOfServiceHelper: TermsOfServiceHelper
    @Inject internal lateinit var authStateManager: AuthStateManager
    @Inject internal lateinit var authConfig: AuthConfiguration
    @Inject internal lateinit var apiConfig: ApiConfig

    /**
     * Written by onWarmupBrowser and read by onLogin. It stays empty if initialize found no
     * service configuration or the intent could not be built, and every login attempt is then
     * ignored.
     */
    private val customTabsIntent = AtomicReference<CustomTabsIntent>()
    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel
    private lateinit var enterEmailViewModel: EnterEmailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = getViewModel(LoginViewModel::class.java).apply {
            // Inside apply, a plain this refers to the view model, so the activity is named
            // explicitly as the lifecycle owner.
            isBusyLive.observe(this@LoginActivity) { onShowProgress(it) }
            errorEvent.observe(this@LoginActivity) { onDisplayError(it) }
            warmupBrowserEvent.observe(this@LoginActivity) { onWarmupBrowser(it) }
        }

        enterEmailViewModel = getViewModel(EnterEmailViewModel::class.java)
        enterEmailViewModel.ignoreEmailPattern = true
        enterEmailViewModel.selectedEmailLive.observe(this) { onLogin(it) }

        // This is checked after the observers are registered but before initialize, so an
        // authorized user never triggers session clearing or browser warm-up.
        if (authStateManager.getCurrent().isAuthorized) {
            logger.d("User is already authenticated, proceeding to token activity")
            // Already authenticated, skip the login activity.
            SessionStatusActivity.Args(SessionAction.AUTHENTICATED).launch(this)
            finish()
        } else {
            // Not authorized yet; start the login flow.
            viewModel.initialize(this)
            setupViews()
            termsOfServiceHelper.check(this)
        }
    }

    override fun onResume() {
        super.onResume()
        updateEndpointIndicator()
    }

    override fun onDestroy() {
        termsOfServiceHelper.onDestroy()
        super.onDestroy()
    }

    /**
     * Runs on every resume. The indicator is hidden for production hosts; otherwise it shows the
     * detected environment name, or the raw host when detectEnvOptional returns null.
     */
    private fun updateEndpointIndicator() {
        val host = apiConfig.apiHost("admin")
        val env = apiConfig.detectEnvOptional(host)

        ViewUtil.setVisibility(
            binding.endpointIndicator,
            !apiConfig.detectIsProd(host)
        )

        binding.endpointIndicator.text = "Environment: ${env?.name ?: host}"
    }

    private fun onShowProgress(isBusy: Boolean?) {
        isBusy?.let { ViewUtil.setVisibility(binding.progress, it) }
    }

    private fun onDisplayError(@StringRes resId: Int?) {
        resId?.let { snack(it) }
    }

    private fun setupViews() {
        // Opens the diagnostics screen; returning true marks the long press as consumed.
        binding.logoView.setOnLongClickListener {
            DiagnosticsActivity.Args().launch(this)
            true
        }
    }

    private fun onLogin(email: String?) {
        email ?: return
        if (ViewHelper.isDoubleClick()) return
        val customTabs = customTabsIntent.get() ?: return
        customTabs.intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

        // Completion goes to SessionStatusActivity; cancellation returns here flagged as failed.
        val tokenActivity = Intent(this, SessionStatusActivity::class.java)
        // CLEAR_TOP brings back an existing LoginActivity in the task and closes whatever sits
        // above it, rather than stacking a second login screen.
        val failedReceiver = Intent(this, LoginActivity::class.java).apply {
            putExtra(EXTRA_FAILED, true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // The email becomes the login hint of the request built inside startAuth. If no service
        // configuration is stored, startAuth throws during this main-thread call.
        viewModel.startAuth(
            email = email,
            completionIntent = tokenActivity.toPending(this, mutable = true),
            cancelIntent = failedReceiver.toPending(this, mutable = true),
            customTabsIntent = customTabs
        )
    }

    private fun onWarmupBrowser(request: AuthorizationRequest?) {
        request ?: return
        val uri = request.toUri() ?: return
        logger.d("Warming up browser instance for auth request.", "uri" to uri)
        // Returns without storing anything if the view model's authService is still null or any
        // builder step yields null; the toolbar uses the white-label primary color.
        val customTabsIntent = viewModel.authService
            ?.createCustomTabsIntentBuilder(uri)
            ?.setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(
                        ContextCompat.getColor(this, R.color.whiteLabelPrimary)
                    ).build()
            )
            ?.build() ?: return
        this.customTabsIntent.set(customTabsIntent)
    }

    class Args : ActivityArgs {

        override fun intent(activity: Context): Intent {
            // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
            // launching these Args leaves the login screen alone in its stack.
            return Intent(activity, LoginActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK.or(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ).or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
        }
    }

    companion object {

        /**
         * Boolean extra set on the cancel intent in onLogin to mark a login that returned
         * unfinished.
         */
        private const val EXTRA_FAILED = "failed"
    }
}
