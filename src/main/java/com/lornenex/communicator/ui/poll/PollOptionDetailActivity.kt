/*
 * Shows the poll responses screen: after the base activity's setup it inflates the layout, then
 * builds the toolbar with the responses title and attaches the connection fragment.
 */
package com.lornenex.communicator.ui.poll

import android.os.Bundle
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment

class PollOptionDetailActivity : BaseAuthenticatedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_poll_option_detail)

        // Setup toolbar
        ToolbarBuilder()
            .title(R.string.poll_responses_title)
            .build(this)

        // Setup connection fragment.
        ConnectionFragment.Builder().build(this)
    }
}
