/*
 * Shows the severity assessment layout under a titled toolbar with a connection indicator, and
 * closes itself immediately when recreated from saved state, after that setup has run.
 */
package com.lornenex.communicator.ui.alert

import android.os.Bundle

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment

class SeverityAssessmentActivity : BaseAuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_severity_assessment)
        ToolbarBuilder().title(R.string.severity_assessment_activity_title).build(this)
        ConnectionFragment.Builder().build(this)

        if (savedInstanceState != null) {
            finish()
        }
    }
}
