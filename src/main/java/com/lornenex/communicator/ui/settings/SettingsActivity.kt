/*
 * Hosts the settings screen: it sets the toolbar title, attaches a connection fragment and adds a
 * SettingsFragment to the container. It turns that fragment's logout and reset callbacks into
 * SessionStatusActivity launches with the matching SessionAction.
 */
package com.lornenex.communicator.ui.settings

import android.os.Bundle
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.login.SessionAction
import com.lornenex.communicator.ui.login.SessionStatusActivity
import com.lornenex.communicator.ui.widget.TextProgressBar
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.ConnectionFragment

class SettingsActivity : BaseAuthenticatedActivity(), SettingsFragment.OnSettingsChangedListener {

    private var progressBar: TextProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        ToolbarBuilder()
            .title(R.string.settings_title)
            .build(this)

        ConnectionFragment.Builder().build(this)
        // progressBar stays null until this lookup runs in onCreate.
        progressBar = findViewById(R.id.text_progress_bar)

        addFragment(R.id.container, SettingsFragment())
    }

    /**
     * Public so that other code holding this activity can switch the progress bar on or off.
     */
    fun showBusy(isBusy: Boolean) {
        ViewUtil.setVisibility(progressBar, isBusy)
    }

    override fun logoutCurrentUser() {
        SessionStatusActivity.Args(SessionAction.LOGOUT).launch(this)
    }

    /**
     * Follows the same launch path as logout but passes RESET.
     */
    override fun resetCurrentUser() {
        SessionStatusActivity.Args(SessionAction.RESET).launch(this)
    }

}
