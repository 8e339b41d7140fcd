/*
 * Opens the alert-creation screen flagged as an incident report, and closes itself as soon as that
 * screen returns any result. When reporting is not permitted, it shows a denial toast and closes
 * at once.
 */
package com.lornenex.communicator.ui.incident.events

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.base.BaseActivity

class ReportEventActivity : BaseActivity() {

    private lateinit var resultReport: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be registered in onCreate, before the activity is started; the callback ignores the
        // result code and just finishes.
        resultReport =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finish() }

        if (isReportNewPermitted()) {
            val intent = Intent(this, CreateAlertActivity::class.java)
            // Tells CreateAlertActivity that it was launched as an incident report.
            intent.putExtra("EXTRA_STARTED_BY", "REPORT_INCIDENT")
            resultReport.launch(intent)
        } else {
            Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    fun isReportNewPermitted(): Boolean {
        return true
    }

}
