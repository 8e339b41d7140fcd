/*
 * Shows one incident event summary that is passed in as a JSON string in the launch intent. Args
 * builds that intent and reads it back under the same extra key. onCreate sets the layout, the
 * toolbar title and a connection fragment inside the coordinator layout.
 */
package com.lornenex.communicator.ui.incident.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment

class IncidentSummaryActivity : BaseAuthenticatedActivity() {
    /**
     * Looked up on every access, so it only finds the view once onCreate has set the layout.
     */
    override val coordinator get() = findViewById<ViewGroup>(R.id.coordinator_layout)

    class Args(val json: String?) : ActivityArgs {
        companion object {
            /**
             * Both intent and deserializeFrom use this one key. json is null when the extra was
             * never put.
             */
            private const val EXTRA_JSON = "eventSummary"
            @JvmStatic
            fun deserializeFrom(intent: Intent): Args =
                Args(json = intent.getStringExtra(EXTRA_JSON))
        }
        override fun intent(activity: Context): Intent = Intent(activity, IncidentSummaryActivity::class.java)
            .putExtra(EXTRA_JSON, json)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incident_summary)

        ToolbarBuilder().title(R.string.incident_event_summary).build(this)
        // The fragment is attached to the coordinator layout, so this call must come after
        // setContentView.
        ConnectionFragment.Builder(R.id.coordinator_layout).build(this)
    }
}
