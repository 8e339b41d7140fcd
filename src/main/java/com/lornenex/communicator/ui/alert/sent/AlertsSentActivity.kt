/*
 * Builds the sent-alerts screen in onCreate: it sets the layout, builds the titled toolbar,
 * attaches the drawer and connection fragments, adds AlertsSentFragment to its container, and
 * finally passes the launch intent to the drawer manager with the default actions.
 */
package com.lornenex.communicator.ui.alert.sent

import android.os.Bundle
import com.lornenex.communicator.R
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment
import javax.inject.Inject

class AlertsSentActivity : BaseAuthenticatedActivity() {

    @Inject
    lateinit var drawerManager: DrawerMenuManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_communication_sent)

        ToolbarBuilder()
            .title(R.string.communication_sent_activity_title)
            .build(this)

        DrawerMenuFragment.Builder().build(this)
        ConnectionFragment.Builder().build(this)

        addFragment(R.id.communication_sent_fragment, AlertsSentFragment())

        // drawerManager is lateinit, so it must be injected before this line runs or reading it
        // throws.
        drawerManager.processIntent(this, intent, DrawerMenuManager.defaultActions(this))
    }
}
