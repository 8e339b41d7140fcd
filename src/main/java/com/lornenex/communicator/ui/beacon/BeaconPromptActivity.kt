package com.lornenex.communicator.ui.beacon

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat

import com.lornenex.communicator.R
import com.lornenex.communicator.notification.BeaconNotificationHandler
import com.lornenex.communicator.notification.BeaconWorker
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity

/**
 * Opened by tapping the location beacon prompt notification: asks the user the same question as
 * the notification. Share queues the location upload, Settings opens the location alert settings;
 * either way the prompt notification goes away.
 */
class BeaconPromptActivity : BaseAuthenticatedActivity() {

    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NotificationManagerCompat.from(this).cancel(BeaconNotificationHandler.NOTIFICATION_ID_PROMPT)

        dialog = AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
            .setTitle(R.string.location_prompt_title)
            .setMessage(R.string.location_prompt_text)
            .setPositiveButton(R.string.share) { _, _ ->
                BeaconWorker.enqueueLocationJob(applicationContext)
            }
            .setNeutralButton(R.string.settings) { _, _ ->
                LocationAlertsSettingsActivity.Args().launch(this)
            }
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { finish() }
            .show()
    }

    override fun onDestroy() {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }
}
