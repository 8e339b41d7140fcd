/*
 * Shows a full-screen progress screen while a session is being set up or ended. On creation it
 * attaches a SessionFragment and configures three animated switcher views for the icon, title and
 * description. It then obtains a SessionViewModel, observes its view state and resumes the session
 * with arguments parsed from the launch intent. Each status the view model emits swaps the icon
 * and text, while Args builds the launch intent and reads it back.
 */
package com.lornenex.communicator.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ActivitySessionStatusBinding
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseActivity
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * This activity coordinates the execution of [SessionFragment]
 * and displays the state of the [SessionViewModel].
 */
class SessionStatusActivity : BaseActivity() {

    internal lateinit var viewModel: SessionViewModel
    private lateinit var binding: ActivitySessionStatusBinding
    /**
     * Lazy, so the intent is parsed only when resume first needs it in onCreate, not when the
     * activity is constructed.
     */
    private val args: Args by lazy { Args.deserializeFrom(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySessionStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Add a SessionFragment to coordinate the current session.
        SessionFragment.add(supportFragmentManager)

        // The switcher factories and animations have to be set up here, before the observer can
        // call setText or setImageResource on these switchers.
        onCreateLoadingIcon()
        onCreateLoadingTitle()
        onCreateLoadingDescription()


        // The observer is bound to this activity's lifecycle, so view states reach onViewState
        // only while the screen is active.
        viewModel = getViewModel(SessionViewModel::class.java)
            .also { vm ->

                vm.viewStateLive.observe(this) {
                    onViewState(it)
                }

                // Resume the session with the launch arguments
                vm.resume(args)
            }
    }

    private fun onCreateLoadingIcon() {
        // Display animated icon cues
        binding.loadingIconView.setFactory { ImageView(this) }
        // A new icon slides in from the left while the previous one slides out to the right; the
        // title and description switchers use the same pair.
        binding.loadingIconView.inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
        binding.loadingIconView.outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
    }

    private fun onCreateLoadingTitle() {
        // SwitchView requires that we create a child view element
        binding.loadingTitle.setFactory {
            TextView(this).apply {
                TextViewCompat.setTextAppearance(this, R.style.Font_Title)
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }
        // Display loading cue text
        binding.loadingTitle.inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
        binding.loadingTitle.outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
    }

    private fun onCreateLoadingDescription() {
        // SwitchView requires that we create a child view element
        binding.loadingDescription.setFactory {
            TextView(this).apply {
                TextViewCompat.setTextAppearance(this, R.style.Font_Normal_Light)
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }
        // Display loading cue description
        binding.loadingDescription.inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
        binding.loadingDescription.outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
    }

    /**
     * Each branch updates only the views it names, and anything it leaves out keeps its previous
     * content. For example, AUTHORIZATION_LOADING reached after THEME_LOADING keeps the theme
     * description under the new title. A null state and statuses that fall to else change nothing.
     */
    private fun onViewState(viewState: SessionViewModel.ViewState?) {
        viewState ?: return
        when (viewState.status) {
            SessionStatus.STARTING, SessionStatus.READY -> {
                // Blank strings still go through the switchers, so any old text animates out
                // instead of vanishing.
                binding.loadingTitle.setText("")
                binding.loadingDescription.setText("")
            }
            SessionStatus.CONFIGURATION_LOADING -> {
                binding.loadingTitle.setText(getString(R.string.status_oauth_config_start))
            }
            SessionStatus.AUTHORIZATION_LOADING -> {
                binding.loadingIconView.setImageResource(R.drawable.ic_lock_outline_black_48dp)
                binding.loadingTitle.setText(getString(R.string.status_oauth_authorizing))
            }
            SessionStatus.USER_PROFILE_LOADING -> {
                binding.loadingIconView.setImageResource(R.drawable.ic_account_circle_black_48dp)
                binding.loadingTitle.setText(getString(R.string.status_oauth_user_profile_start))
                binding.loadingDescription.setText(getString(R.string.status_user_profile_description))
            }
            SessionStatus.THEME_LOADING -> {
                binding.loadingIconView.setImageResource(R.drawable.ic_palette_black_48dp)
                binding.loadingTitle.setText(getString(R.string.customize_heading_msg))
                binding.loadingDescription.setText(getString(R.string.customize_msg))
            }
            SessionStatus.SESSION_ENDING -> {
                // This shows the same lock icon as the authorization step. The description is
                // cleared so that text from an earlier step does not remain.
                binding.loadingIconView.setImageResource(R.drawable.ic_lock_outline_black_48dp)
                binding.loadingTitle.setText(getString(R.string.status_session_ending))
                binding.loadingDescription.setText("")
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * super is not called, so the system back action never finishes this screen.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    data class Args(
        val sessionAction: SessionAction = SessionAction.NONE,
        val authorizationResponse: AuthorizationResponse? = null,
        val authorizationException: AuthorizationException? = null
    ) : ActivityArgs {

        constructor(action: SessionAction = SessionAction.NONE) : this(action, null, null)

        /**
         * Only sessionAction is written to the extras. The response and exception fields are not
         * carried here, and they come back only from extras that AppAuth itself puts on the
         * intent.
         */
        override fun intent(activity: Context): Intent {
            return Intent(activity, SessionStatusActivity::class.java)
                .apply { putExtra(ACTION_KEY, sessionAction) }
        }


        companion object {
            private const val ACTION_KEY = "ACTION_KEY"

            @JvmStatic
            fun deserializeFrom(intent: Intent): Args {
                val response = AuthorizationResponse.fromIntent(intent)
                val exception = AuthorizationException.fromIntent(intent)
                val action =
                    when {
                        // An AppAuth response or error takes priority over any stored action. For
                        // example, an intent holding both an authorization response and ACTION_KEY
                        // resolves to TOKEN_EXCHANGE.
                        response != null || exception != null -> SessionAction.TOKEN_EXCHANGE
                        // hasExtra handles the case where no action was stored, which falls back
                        // to NONE.
                        intent.hasExtra(ACTION_KEY) -> intent.getSerializableExtra(ACTION_KEY) as SessionAction
                        else -> SessionAction.NONE
                    }
                return Args(action, response, exception)
            }
        }
    }
}
