package com.lornenex.communicator.ui.map

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.core.location.LocationProvider

/**
 * Lets the user switch on location services: opens the system location settings and, on return,
 * finishes with RESULT_OK when location is on and RESULT_CANCELED otherwise. Callers start it for
 * a result (AppLocationProvider.REQUEST_RESOLVE_SETTINGS).
 */
class ResolveLocationSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the settings screen is already open; its result still arrives.
        if (savedInstanceState != null) return

        if (isLocationEnabled()) {
            finishWithResult()
            return
        }
        try {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_SETTINGS)
        } catch (e: ActivityNotFoundException) {
            logger.w("no location settings screen", e)
            finishWithResult()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SETTINGS) {
            finishWithResult()
        }
    }

    private fun isLocationEnabled() = LocationProvider(this).isLocationServicesEnabled()

    private fun finishWithResult() {
        setResult(if (isLocationEnabled()) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val REQUEST_SETTINGS = 1
    }
}
