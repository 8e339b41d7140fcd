package com.lornenex.communicator.service

import android.app.Activity
import android.content.Context

import com.lornenex.core.logger.AppLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Availability of Google Play services, for builds that use them.
 */
class GmsAvailability : AppServiceAvailability {

    override fun isAvailable(context: Context): Int =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

    /**
     * Resolvable errors show Google's resolution dialog; others only log, as there is nothing the
     * user can do about them here.
     */
    override fun handleErrorCode(activity: Activity, errorCode: Int, finishOnCancel: Boolean) {
        if (errorCode == ConnectionResult.SUCCESS || activity.isFinishing) return

        val api = GoogleApiAvailability.getInstance()
        if (!api.isUserResolvableError(errorCode)) {
            logger.w("Google Play services unavailable: errorCode=$errorCode")
            return
        }
        api.getErrorDialog(activity, errorCode, AppServiceAvailability.REQUEST_CODE) {
            if (finishOnCancel) activity.finish()
        }?.show()
    }

    companion object {
        private val logger = AppLogger.get(GmsAvailability::class.java)
    }
}
