/*
 * Builds the user settings screen and wires each row to its action: account details, version and
 * build info, disclaimer, location alert status, legal links, a shake feedback toggle, logout and
 * a test push. The host activity must implement OnSettingsChangedListener; onAttach enforces this,
 * and both logout paths and a declined disclaimer report back through it. All views are wired once
 * from onCreateView through initViews. The location section is rebuilt when the location settings
 * screen returns. Test push requests run through scheduler.singleIo and are kept in disposables,
 * with a busy indicator shown on the host activity meanwhile.
 */
package com.lornenex.communicator.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.ApiConfig
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.data.RegistrationDataSource
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.policies.BeaconPolicy
import com.lornenex.communicator.security.policies.DisclaimerPolicy
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.WebViewActivity
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity
import com.lornenex.communicator.ui.feedback.SendFeedbackActivity
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.ErrorHelper
import io.reactivex.Single
import javax.inject.Inject

class SettingsFragment :
    BaseFragment() {

    /**
     * Set in onAttach, so any use before attach fails as an uninitialized lateinit property.
     */
    private lateinit var callback: OnSettingsChangedListener

    @Inject
    lateinit var session: Session
    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var apiConfig: ApiConfig
    @Inject
    lateinit var registrationDataSource: RegistrationDataSource

    /**
     * Looked up on every access from the current view, so it is null before onCreateView and after
     * the view is destroyed.
     */
    override val coordinator: ViewGroup?
        get() = view?.findViewById(R.id.coordinator_id)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A failed cast is rethrown with a message that names the host, so this fragment can
            // only attach to activities that implement the listener.
            callback = context as OnSettingsChangedListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context!!.toString() + " must implement OnSettingsChangedListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_settings, container, false)
        initViews(rootView)
        return rootView
    }

    private fun initViews(rootView: View) {
        // Send test notification
        val sendTestNotificationView = rootView.findViewById<View>(R.id.settings_test_notification_container)
        sendTestNotificationView.setOnClickListener { sendTestNotification() }

        // Send Bug Report
        val sendBugReportView = rootView.findViewById<View>(R.id.settings_send_feedback_container)
        sendBugReportView.setOnClickListener {
            startActivity(Intent(activity, SendFeedbackActivity::class.java))
        }

        // Logout Button
        val logoutButton = rootView.findViewById<View>(R.id.settings_logout_container)
        logoutButton.setOnClickListener { buildAndShowLogoutDialog() }

        // app version
        val versionText = rootView.findViewById<TextView>(R.id.application_version)
        // The same version string is hard-coded again in updateBuildInfo, so both places must
        // change together.
        versionText.text = "V4.17.0-china (41700002)"

        // Disclaimer Container
        if (policy.isPermitted(session.user, DisclaimerPolicy.FEATURE_TYPE, Action.GET)) {
            val disclaimerContainer = rootView.findViewById<View>(R.id.settings_disclaimer_container)

            disclaimerContainer.setOnClickListener {
                val intent = DisclaimerActivity.disclaimerIntent(this, true, true)
                resultDisclaimer.launch(intent)
            }
            disclaimerContainer.visibility = View.VISIBLE
        }

        // Shaky Feature Enable/Disable
        val shakyFeedbackToggle = rootView.findViewById<SwitchCompat>(R.id.settings_shake_feedback_toggle_button)
        shakyFeedbackToggle.isChecked = prefManager.isShakyEnabled
        // Each change is saved first and then the host activity is recreated, so the screen is
        // rebuilt with the new value.
        shakyFeedbackToggle.setOnCheckedChangeListener { _, isChecked ->
            prefManager.saveIsShakyEnabled(isChecked)
            resetActivity()
        }

        // E-mail
        val email = rootView.findViewById<TextView>(R.id.settings_email)
        email.text = session.user.primaryEmail

        // Username
        val username = rootView.findViewById<TextView>(R.id.settings_username)
        username.text = session.user.username


        updateLocationSettings(rootView)

        updateTermsAndPrivacy(rootView)

        updateBuildInfo(rootView)
    }

    private fun updateTermsAndPrivacy(rootView: View) {
        // The click uses the fragment's context at click time; if the fragment is detached by
        // then, the click does nothing.
        val tosContainer = rootView.findViewById<View>(R.id.settings_terms_container).apply {
            this.setOnClickListener {
                this@SettingsFragment.context?.apply {
                    val title = getString(R.string.terms_of_service)
                    WebViewActivity.launchExternal(this, title, appConfig.termsOfServiceUrl)
                }
            }
        }

        val privacyContainer = rootView.findViewById<View>(R.id.settings_privacy_container).apply {
            this.setOnClickListener {
                this@SettingsFragment.context?.apply {
                    val title = getString(R.string.privacy_policy)
                    WebViewActivity.launchExternal(this, title, appConfig.privacyPolicyUrl)
                }
            }
        }
        // Both legal rows follow the single isShowLegal flag, so they are always shown or hidden
        // together.
        ViewUtil.setVisibility(tosContainer, appConfig.isShowLegal)
        ViewUtil.setVisibility(privacyContainer, appConfig.isShowLegal)
    }

    private fun updateBuildInfo(rootView: View) {
        val fullApiHost = apiConfig.apiHost("admin")
        val container = rootView.findViewById<View>(R.id.settings_build_info_container)
        val buildInfo = rootView.findViewById<TextView>(R.id.settings_build_info)

        // The build info row is visible only when the API host is not detected as production.
        ViewUtil.setVisibility(container, !apiConfig.detectIsProd(fullApiHost))
        // When no environment matches the host, the raw host string is shown instead; an
        // unrecognised host therefore appears verbatim after "Environment:".
        val env: String = apiConfig.detectEnvOptional(fullApiHost)?.name ?: fullApiHost
        // Do not translate
        val buildInfoText = String.format("Environment: %s\n", env) +
                "Version: V4.17.0-china (41700002)"
        buildInfo.text = buildInfoText
        // The text copied is the string built once above, not re-read from the view; if no
        // ClipboardManager is available, nothing is copied and no toast appears.
        container.setOnClickListener { view ->
            val clipboardManager = ContextCompat.getSystemService(view.context, ClipboardManager::class.java)

            clipboardManager?.let {
                val clip = ClipData.newPlainText("Build Info", buildInfoText)
                clipboardManager.setPrimaryClip(clip)
                // Do not translate
                Toast.makeText(view.context, "Build Info copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Registering in a property initializer runs during construction, which meets the rule that
     * result launchers be registered before the fragment is created.
     */
    private val resultDisclaimer = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // result code sent by the disclaimer screen when the user has to be signed out
        if (it.resultCode == DisclaimerActivity.DISCLAIMER_RESULT_DECLINED) {
            callback.logoutCurrentUser()
        }
    }

    /**
     * Whatever result comes back, the location section is redrawn from preferences against the
     * current view; if the view is gone, the refresh is skipped.
     */
    private val resultLocationSettings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        view?.apply {
            updateLocationSettings(this)
        }
    }

    /**
     * Used both on first layout and after returning from LocationAlertsSettingsActivity, so it
     * sets visibility, the click handler and the status text on each run.
     */
    private fun updateLocationSettings(rootView: View) {
        // Without an attached activity the whole section is left unchanged, including its status
        // text.
        val activity = activity ?: return

        val netBeaconEnabled = policy.isPermitted(session.user, BeaconPolicy.ANY, Action.VISIBLE)
        val locationBasedAlertsContainer = rootView.findViewById<View>(R.id.settings_location_container)
        ViewUtil.setVisibility(locationBasedAlertsContainer, netBeaconEnabled)
        locationBasedAlertsContainer.setOnClickListener {
            resultLocationSettings.launch(LocationAlertsSettingsActivity.Args().intent(activity))
        }

        // set detailed status text
        val isMobileBeaconEnabled = prefManager.isMobileBeaconEnabled
        val isAutoShareApplied = prefManager.isMobileBeaconAutoShareApplied
        val statusTv = rootView.findViewById<TextView>(R.id.settings_location_status_tv)
        // Status mapping: enabled with auto-share shows the auto text; enabled without it shows
        // the prompt text; disabled shows the off text and description, whatever the auto-share
        // flag holds.
        when {
            isMobileBeaconEnabled && isAutoShareApplied -> statusTv.setText(R.string.location_based_alerts_setting_auto)
            isMobileBeaconEnabled && !isAutoShareApplied -> statusTv.setText(R.string.location_based_alerts_setting_prompt)
            else -> {
                val offText = getString(R.string.location_based_alerts_setting_off)
                val offDescription = getString(R.string.location_based_alerts_setting_off_description)
                statusTv.text = "$offText \u2013 $offDescription"  // send with enDash
            }
        }
    }

    /**
     * The activity is finished and restarted with its own intent; zero transition animations
     * around both steps keep the reload from animating.
     */
    private fun resetActivity() {
        val activity = activity ?: return
        activity.finish()
        activity.overridePendingTransition(0, 0)
        startActivity(activity.intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Confirming sign-out hands logout to the host through the callback; the cancel button has no
     * listener and only dismisses the dialog.
     */
    fun buildAndShowLogoutDialog() {
        val context = context ?: return
        val dialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
        dialogBuilder.setTitle(getString(R.string.sign_out_dialog_title))
        dialogBuilder.setCancelable(true)
        dialogBuilder.setNegativeButton(R.string.cancel, null)
        dialogBuilder.setPositiveButton(R.string.sign_out) { _, _ -> callback.logoutCurrentUser() }

        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    fun sendTestNotification() {
        val activity = activity ?: return
        val regToken = prefManager.registrationToken
        // A null or empty registration token skips the request and shows a long toast instead.
        if (regToken != null &&
            !TextUtils.isEmpty(regToken)) {
            // The busy indicator turns on at subscribe time and off after either success or error,
            // because doAfterTerminate runs on both paths.
            disposables.add(
                registrationDataSource.sendTestPush(regToken)
                    .compose(scheduler.singleIo())
                    .doOnSubscribe { showBusy(true) }
                    .doAfterTerminate { showBusy(false) }
                    .subscribe({ success ->
                        if (success) {
                            logger.d("test push sent")
                            snack(R.string.test_notification_success)
                        } else {
                            // A false result re-registers the token in the background and shows an
                            // error snackbar whose action retries this whole method.
                            registerDevice(regToken)
                            ErrorHelper.buildErrorSnackbar(
                                ViewUtil.getRootView(activity),
                                R.string.test_notification_failed,
                                null
                            ) { sendTestNotification() }.show()
                        }
                    }, { error ->
                        logger.d("test push failed: $error")
                        // A failed request shows the same retry snackbar but does not re-register
                        // the device.
                        ErrorHelper.buildErrorSnackbar(
                            ViewUtil.getRootView(activity),
                            R.string.test_notification_failed,
                            null
                        ) { sendTestNotification() }.show()
                    })
            )
        } else {
            Toast.makeText(
                activity,
                R.string.test_notification_unable,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Errors are turned into false, so the subscription needs no error handler; the outcome is
     * only logged and never shown to the user.
     */
    private fun registerDevice(token: String) {
        disposables.add(registrationDataSource.getPushToken(newToken = token)
            .compose(scheduler.singleIo())
            .onErrorResumeNext { Single.just(false) }
            .subscribe { success ->
                logger.d("registerDevice: success=$success")
            })
    }

    /**
     * The indicator is shown only when the host is a SettingsActivity; under any other host this
     * does nothing.
     */
    private fun showBusy(show: Boolean) {
        val fa = activity
        if (fa is SettingsActivity) {
            fa.showBusy(show)
        }
    }

    /**
     * Implemented by the host activity; this fragment calls only logoutCurrentUser.
     */
    interface OnSettingsChangedListener {
        fun resetCurrentUser()
        fun logoutCurrentUser()
    }

    companion object {
        private const val DEMO_NOTIFICATIONS = false
    }
}
