package com.lornenex.communicator.service

import android.app.Activity
import android.content.Context

import com.google.android.gms.common.ConnectionResult

/**
 * Availability for builds without Google Play services: the app takes its own paths for maps and
 * push, so there is nothing to check or resolve.
 */
class NoneAvailability : AppServiceAvailability {

    override fun isAvailable(context: Context): Int = ConnectionResult.SUCCESS

    override fun handleErrorCode(activity: Activity, errorCode: Int, finishOnCancel: Boolean) {
        // Nothing to resolve.
    }
}
