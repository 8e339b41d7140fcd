/*
 * Lets the user choose the hostnames for five backend services (admin, auth, content, incidents,
 * handweave) and then restarts the app through SplashActivity with those hosts. Each field is
 * pre-filled from a stored preference, or from the default host for the detected environment, and
 * offers the prod, staging and dev defaults as drop-down suggestions. The three environment
 * buttons fill all five fields at once by index into the parallel host lists, and updateButtons
 * keeps the checked button in step with what the fields hold. The keyboard Done action, the Enter
 * key and the menu's done item all lead to onDone, which validates the fields before launching.
 */
package com.lornenex.communicator.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ApiConfig
import com.lornenex.communicator.config.ApiConfig.Env
import com.lornenex.communicator.databinding.ActivityDiagnosticsBinding
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.ui.splash.SplashActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class DiagnosticsActivity : BaseActivity() {
    /**
     * Used here only by detectEnv(), to pick the default host when a stored preference for a field
     * is null.
     */
    @Inject
    lateinit var apiConfig: ApiConfig

    // Default hosts for each environment, in the order prod, staging, dev. The index into these lists
    // matches the index used by the environment buttons.
    private val authHosts: List<String> = listOf(
        ApiConfig.getDefaultHost("auth", Env.Prod),
        ApiConfig.getDefaultHost("auth", Env.Staging),
        ApiConfig.getDefaultHost("auth", Env.Dev)
    )
    /**
     * Each host list has three entries, so a button index outside 0..2 would throw in
     * buttonClicked.
     */
    private val adminHosts: List<String> = listOf(
        ApiConfig.getDefaultHost("admin", Env.Prod),
        ApiConfig.getDefaultHost("admin", Env.Staging),
        ApiConfig.getDefaultHost("admin", Env.Dev)
    )
    private val contentHosts: List<String> = listOf(
        ApiConfig.getDefaultHost("content", Env.Prod),
        ApiConfig.getDefaultHost("content", Env.Staging),
        ApiConfig.getDefaultHost("content", Env.Dev)
    )
    private val incidentsHosts: List<String> = listOf(
        ApiConfig.getDefaultHost("api-incidents", Env.Prod),
        ApiConfig.getDefaultHost("api-incidents", Env.Staging),
        ApiConfig.getDefaultHost("api-incidents", Env.Dev)
    )
    private val handweaveHosts: List<String> = listOf(
        ApiConfig.getDefaultHost("api-handweave", Env.Prod),
        ApiConfig.getDefaultHost("api-handweave", Env.Staging),
        ApiConfig.getDefaultHost("api-handweave", Env.Dev)
    )

    /**
     * Assigned in onCreate before initViews runs; every other method reads it, so none may run
     * before that.
     */
    private lateinit var binding: ActivityDiagnosticsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDiagnosticsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarBuilder(R.id.toolbar)
            .title(R.string.dr_sense_title)
            .build(this)

        // Needs binding to be set, because every step of initViews reads the inflated views.
        initViews()
    }

    fun initViews() {
        binding.adminText.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, adminHosts)
        )
        // A stored host takes priority; only a null preference falls back to the default for the
        // environment that apiConfig detects.
        binding.adminText.setText(
            prefManager.adminHost ?: ApiConfig.getDefaultHost("admin", apiConfig.detectEnv())
        )
        binding.authText.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                authHosts
            )
        )
        binding.authText.setText(
            prefManager.authHost ?: ApiConfig.getDefaultHost("auth", apiConfig.detectEnv())
        )
        binding.contentText.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                contentHosts
            )
        )
        binding.contentText.setText(
            prefManager.contentHost ?: ApiConfig.getDefaultHost("content", apiConfig.detectEnv())
        )
        // Incidents
        binding.incidentsText.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                incidentsHosts
            )
        )
        binding.incidentsText.setText(
            prefManager.incidentsHost ?: ApiConfig.getDefaultHost(
                "api-incidents",
                apiConfig.detectEnv()
            )
        )
        // Handweave
        binding.handweaveText.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                handweaveHosts
            )
        )
        binding.handweaveText.setText(
            prefManager.handweaveHost ?: ApiConfig.getDefaultHost(
                "api-handweave",
                apiConfig.detectEnv()
            )
        )
        // Configure views
        configureView(binding.adminText, binding.adminContainer)
        configureView(binding.authText, binding.authContainer)
        configureView(binding.contentText, binding.contentContainer)
        configureView(binding.incidentsText, binding.incidentsContainer)
        configureView(binding.handweaveText, binding.handweaveContainer)

        // Connection preference buttons
        binding.buttonProd.setOnClickListener { this.buttonClicked(0) }
        binding.buttonStaging.setOnClickListener { this.buttonClicked(1) }
        binding.buttonDev.setOnClickListener { this.buttonClicked(2) }

        ViewUtil.hideSoftKeyboard(this)
        // The text watchers are added in configureView after the initial setText calls, so they
        // never saw the pre-filled values; this call sets the starting button state by hand.
        updateButtons()
    }

    private fun configureView(textView: AutoCompleteTextView, containerView: TextInputLayout) {
        // The keyboard Done action and a hardware Enter key-down both submit. The listener returns
        // onDone's result, so a failed validation leaves the event unconsumed. Every other action
        // or key returns false.
        textView.setOnEditorActionListener { _, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return@setOnEditorActionListener onDone()
            } else if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                return@setOnEditorActionListener onDone()
            }
            false
        }
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears the field's error only when characters are inserted (count > 0); deleting
                // text leaves the error in place.
                if (count > 0) containerView.error = null
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including the programmatic setText calls in
                // buttonClicked, so the checked button always follows the current text.
                updateButtons()
            }
        })
        // Closes any suggestion list that the earlier setText may have opened for this field.
        textView.dismissDropDown()
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one. Only that field gets a
     * new error, and the fields after it are not checked on that pass.
     */
    private fun validateEndpoints(): Boolean {
        if (!isValidHostName(binding.adminText)) {
            binding.adminContainer.error = "Enter a valid hostname"
            return false
        }
        if (!isValidHostName(binding.authText)) {
            binding.authContainer.error = "Enter a valid hostname"
            return false
        }
        if (!isValidHostName(binding.contentText)) {
            binding.contentContainer.error = "Enter a valid hostname"
            return false
        }
        if (!isValidHostName(binding.incidentsText)) {
            binding.incidentsContainer.error = "Enter a valid hostname"
            return false
        }
        if (!isValidHostName(binding.handweaveText)) {
            binding.handweaveContainer.error = "Enter a valid hostname"
            return false
        }
        return true
    }

    private fun isValidHostName(endpointTextView: TextView): Boolean {
        // The only check is that the text is not empty, so a value of just spaces passes.
        return endpointTextView.text.toString().isNotEmpty()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.activity_diagnostics_menu, menu)
        return true
    }

    /**
     * Returns false on failure so the editor listener and the menu handler report the action as
     * not handled.
     */
    private fun onDone(): Boolean {
        if (!validateEndpoints()) {
            return false
        }

        // The Args constructor takes its arguments by position, so the order admin, auth, content,
        // incidents, handweave must match it.
        SplashActivity.Args(
            binding.adminText.text.toString(),
            binding.authText.text.toString(),
            binding.contentText.text.toString(),
            binding.incidentsText.text.toString(),
            binding.handweaveText.text.toString()
        ).launch(this)
        // Closes this screen so that Back from the splash flow does not return here.
        finish()
        return true
    }

    private fun updateButtons() {
        // Only the admin and auth fields decide the button; content, incidents and handweave are
        // ignored. indexOf returns -1 when the text is not one of the defaults.
        val adminIndex = adminHosts.indexOf(binding.adminText.text.toString())
        val authIndex = authHosts.indexOf(binding.authText.text.toString())
        // If the indexes match, check the associated button
        binding.buttonContainer.clearChecked()
        // For example, admin and auth both holding the staging defaults give 1 and 1, so staging
        // is checked. If auth holds a custom host, the indexes are 1 and -1 and no button is
        // checked. If both are custom, they are -1 and -1; the indexes match, but no when branch
        // handles -1, so still no button is checked.
        if (adminIndex == authIndex) {
            when (adminIndex) {
                0 -> {
                    binding.buttonContainer.check(R.id.button_prod)
                }
                1 -> {
                    binding.buttonContainer.check(R.id.button_staging)
                }
                2 -> {
                    binding.buttonContainer.check(R.id.button_dev)
                }
            }
        }
    }

    /**
     * Expects 0 for prod, 1 for staging or 2 for dev, in the same order as the host lists. Each
     * setText fires the text watcher, so updateButtons runs five times here and settles on the
     * chosen button once auth is set.
     */
    private fun buttonClicked(endpointIndex: Int) {
        binding.adminText.setText(adminHosts[endpointIndex])
        binding.authText.setText(authHosts[endpointIndex])
        binding.contentText.setText(contentHosts[endpointIndex])
        binding.incidentsText.setText(incidentsHosts[endpointIndex])
        binding.handweaveText.setText(handweaveHosts[endpointIndex])

        // The above setText() methods will pop up the list of options. The next calls stop that from happening.
        binding.adminText.dismissDropDown()
        binding.authText.dismissDropDown()
        binding.contentText.dismissDropDown()
        binding.incidentsText.dismissDropDown()
        binding.handweaveText.dismissDropDown()

        // Hide the soft keyboard
        ViewUtil.hideSoftKeyboard(this)
    }

    /**
     * The done menu item uses the same validate-and-launch path as the keyboard; other items go to
     * the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_done) {
            onDone()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // This class can create an intent for itself.
    class Args : ActivityArgs {
        /**
         * The intent carries no extras; the screen reads its starting values from prefManager and
         * apiConfig instead.
         */
        override fun intent(activity: Context): Intent {
            return Intent(activity, DiagnosticsActivity::class.java)
        }
    }
}
