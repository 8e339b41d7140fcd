/*
 * Splash screen that checks the installation, starts a session from host endpoints carried in the
 * launching intent, and shows each loading stage as animated text. Args writes the five hosts into
 * an intent as extras, and deserializeFrom reads them back, turning blank or invalid hosts into
 * empty strings. onCreate runs the installation check before anything else and returns early on
 * failure. Otherwise it binds the layout, adds the session fragment, sets up the text switcher,
 * observes the view model and only then initializes it with the parsed hosts.
 */
package com.lornenex.communicator.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ActivitySplashBinding
import com.lornenex.communicator.service.AppServiceAvailability
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.ui.core.InvalidInstallationActivity
import com.lornenex.communicator.ui.login.SessionFragment
import com.lornenex.communicator.ui.login.SessionStatus
import com.lornenex.communicator.ui.login.SessionViewModel
import com.lornenex.communicator.util.InstallationChecker
import org.apache.commons.validator.routines.UrlValidator

class SplashActivity: BaseActivity() {

  override val applyStatusBarTheme: Boolean get() = false

  /**
   * Each host defaults to an empty string, the same value deserializeFrom yields for a missing,
   * blank or rejected extra.
   */
  data class Args(
          val adminHost: String = "",
          val authHost: String = "",
          val contentHost: String = "",
          val incidentsHost: String = "",
          val handweaveHost: String = ""
  ) : ActivityArgs {
    override fun intent(activity: Context): Intent = Intent(activity, SplashActivity::class.java)
            .apply {
              // Starting the splash this way clears the existing task, so it becomes the root of a
              // fresh task.
              flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
              addEndPointExtras(this, adminHost, authHost, contentHost, incidentsHost, handweaveHost)
            }

    companion object {

      /**
       * Argument order matches the constructor: admin, auth, content, incidents, handweave, each
       * passed through validateUrl.
       */
      @JvmStatic fun deserializeFrom(intent: Intent): Args =
              Args(validateUrl(intent.getStringExtra(API_HOST_KEY)),
                      validateUrl(intent.getStringExtra(AUTH_HOST_KEY)),
                      validateUrl(intent.getStringExtra(CONTENT_HOST_KEY)),
                      validateUrl(intent.getStringExtra(INCIDENTS_HOST_KEY)),
                      validateUrl(intent.getStringExtra(HANDWEAVE_HOST_KEY)))

      @JvmStatic fun addEndPointExtras(intent: Intent, admin: String, auth: String, content: String,
                                       incidents: String, handweave: String): Unit = intent.run {
        putExtra(API_HOST_KEY, admin)
        putExtra(AUTH_HOST_KEY, auth)
        putExtra(CONTENT_HOST_KEY, content)
        putExtra(INCIDENTS_HOST_KEY, incidents)
        putExtra(HANDWEAVE_HOST_KEY, handweave)
      }

      private val validator: UrlValidator = UrlValidator()

      /**
       * The bare host gets an https scheme only for the check, since UrlValidator needs a full
       * URL; the unprefixed value is returned. For example, "api.example.com" passes and comes
       * back unchanged, while null, blank or a value with spaces becomes "".
       */
      private fun validateUrl(url: String?): String = when {
        url.isNullOrBlank() -> ""
        !validator.isValid("https://$url") -> ""
        else -> url
      }

      private const val API_HOST_KEY = "API_HOST"
      private const val AUTH_HOST_KEY = "AUTH_HOST"
      private const val CONTENT_HOST_KEY = "CONTENT_HOST"
      private const val INCIDENTS_HOST_KEY = "INCIDENTS_HOST"
      private const val HANDWEAVE_HOST_KEY = "HANDWEAVE_HOST"
    }

  }

  /**
   * Lazy, so the intent is read on first access in onCreate and parsed at most once.
   */
  private val args: Args by lazy { Args.deserializeFrom(intent) }

  private lateinit var binding: ActivitySplashBinding
  private lateinit var sessionFragment: SessionFragment
  private lateinit var viewModel: SessionViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Returning here leaves binding, sessionFragment and viewModel uninitialized, so no later code
    // path may touch them after this branch.
    if (!InstallationChecker.isValidInstallation(this, analytics)) {
      startActivity(Intent(this, InvalidInstallationActivity::class.java))
      finish()
      return
    }

    binding = ActivitySplashBinding.inflate(layoutInflater)
    setContentView(binding.root)

    sessionFragment = SessionFragment.add(supportFragmentManager)

    onCreateProgressTextView()

    viewModel = getViewModel(SessionViewModel::class.java)
    // Null states are skipped rather than passed to onViewState.
    viewModel.viewStateLive.observe(this) { it?.let { onViewState(it) } }
    // Called after the observer is attached.
    viewModel.initialize(args.adminHost, args.authHost, args.contentHost, args.incidentsHost, args.handweaveHost)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only results carrying this request code reach the session fragment; all others stop after
    // the base call.
    if (requestCode == AppServiceAvailability.REQUEST_CODE) {
      sessionFragment.onActivityResult(requestCode, resultCode)
    }
  }

  private fun onCreateProgressTextView() {
    val color = ContextCompat.getColor(this, R.color.whiteLabelSplashScreenText)
    binding.progressTextSwitcher.apply {
      // The factory builds the views the switcher alternates between, each with the title style
      // and the color resolved once above.
      setFactory {
        TextView(this@SplashActivity).apply {
          TextViewCompat.setTextAppearance(this, R.style.Font_Title)
          setTextColor(color)
          gravity = Gravity.CENTER_HORIZONTAL
        }
      }
      // New text slides in from the left while the old text leaves to the right.
      setInAnimation(this@SplashActivity, android.R.anim.slide_in_left)
      setOutAnimation(this@SplashActivity, android.R.anim.slide_out_right)
    }
  }

  private fun onViewState(viewState: SessionViewModel.ViewState) {
    when (viewState.status) {
      // STARTING and READY clear the text; statuses not listed leave the current text shown.
      SessionStatus.STARTING -> binding.progressTextSwitcher.setText("")
      SessionStatus.CONFIGURATION_LOADING -> binding.progressTextSwitcher.setText(getString(R.string.status_oauth_config_start))
      SessionStatus.AUTHORIZATION_LOADING -> binding.progressTextSwitcher.setText(getString(R.string.status_oauth_authorizing))
      SessionStatus.USER_PROFILE_LOADING -> binding.progressTextSwitcher.setText(getString(R.string.status_oauth_user_profile_start))
      SessionStatus.THEME_LOADING -> binding.progressTextSwitcher.setText(getString(R.string.customize_heading_msg))
      SessionStatus.READY -> binding.progressTextSwitcher.setText("")
      else -> {}
    }
  }
}
