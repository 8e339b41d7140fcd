package com.lornenex.communicator.service

import android.app.Activity
import android.content.Context

/**
 * Checks whether the platform services the app relies on (maps, location, push) can be used on
 * this device, and helps the user resolve it when they can't.
 */
interface AppServiceAvailability {

    /**
     * @return 0 (ConnectionResult.SUCCESS) when the services are usable, otherwise an error code.
     */
    fun isAvailable(context: Context): Int

    /**
     * Shows the user how to resolve [errorCode]. A resolution result comes back to [activity]
     * under [REQUEST_CODE]; with [finishOnCancel] the activity finishes when the user cancels.
     */
    fun handleErrorCode(activity: Activity, errorCode: Int, finishOnCancel: Boolean)

    companion object {
        const val REQUEST_CODE = 8462
    }
}
