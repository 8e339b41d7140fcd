/*
 * Shares the device's current position as a chat message. requestSend checks Play services
 * availability, then location permission, then location settings, and only after all three pass
 * does it fetch one fix and pass a UserMessageParams carrying JSON coordinates to the listener.
 * When availability or settings need the user to act, the result comes back through
 * canRespondToActionResult and onActionResult, which call requestSend again after success. Pending
 * fetches are held in disposables until clear is called. The companion's toString and
 * parseLocation write and read the same JSON payload.
 */
package com.lornenex.communicator.ui.chat.messagetypes

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lornenex.communicator.R
import com.lornenex.communicator.service.AppServiceAvailability
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.core.logger.AppLogger
import com.google.android.gms.common.ConnectionResult
import com.sendbird.android.BaseMessageParams
import com.sendbird.android.UserMessageParams
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject

class LocationHelper(
    fragment: Fragment,
    listener: AttachmentHelper.Listener,
    private val provider: AppLocationProvider,
    private val availability: AppServiceAvailability
) : AttachmentHelper(
    LOCATION_ID,
    fragment,
    listener,
    listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
) {
    /**
     * Holds the in-flight settings-and-location chain so clear can dispose it before it delivers a
     * result.
     */
    private val disposables = CompositeDisposable()

    /**
     * Returns false only when no activity is attached. True means the request was handled, whether
     * by showing an availability error, asking for permissions or starting the fetch. The early
     * returns stop the flow; the availability and settings paths resume only through
     * onActionResult.
     */
    override fun requestSend(): Boolean {
        val activity = activity ?: return false

        val errorCode: Int = availability.isAvailable(activity)
        if (errorCode != ConnectionResult.SUCCESS) {
            availability.handleErrorCode(activity, errorCode, false)
            return true
        }

        if (!hasPermissions()) {
            requestPermissions()
            return true
        }

        // A checkSettings value of 0 is treated as settings satisfied. Any other value becomes an
        // error, which ends in the toast below instead of a fetch.
        disposables.add(provider.checkSettings(activity)
            .flatMap { result ->
                if (result == 0) {
                    getLocation()
                } else {
                    Single.error(RuntimeException("Location settings disabled: $result"))
                }
            }
            .subscribe(
                { location: Location ->
                    val title = activity.getString(R.string.chat_attachment_location)
                    val message = UserMessageParams(title).apply {
                        customType = LOCATION_TYPE
                        // Stores only latitude and longitude, e.g. {"lat":52.1,"lon":4.3}.
                        // Receivers recognise the message by LOCATION_TYPE and decode it with
                        // parseLocation.
                        data = LocationHelper.toString(location)
                    }
                    listener?.sendMessage(message, null)
                },
                { throwable: Throwable ->
                    logger.w("getLocation error", throwable)
                    Toast.makeText(activity, R.string.location_error_title, Toast.LENGTH_SHORT).show()
                }
            )
        )
        return true
    }

    override fun createIntent(): Intent? {
        return null
    }

    override fun composeMessage(): BaseMessageParams? {
        // Composed in requestSend()
        return null
    }

    /**
     * actionCode comes from the base class. The other two codes are the ones defined by
     * AppLocationProvider and AppServiceAvailability, so the host routes those results here as
     * well.
     */
    override fun canRespondToActionResult(requestCode: Int): Boolean {
        return listOf(
            actionCode,
            AppLocationProvider.REQUEST_RESOLVE_SETTINGS,
            AppServiceAvailability.REQUEST_CODE
        ).contains(requestCode)
    }

    override fun onActionResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val activity = activity ?: return false

        // A cancelled dialog or settings screen ends the flow without a retry.
        if (resultCode != Activity.RESULT_OK) {
            return false
        }

        when (requestCode) {
            AppLocationProvider.REQUEST_RESOLVE_SETTINGS -> {
                // Location settings request was resolved. Try fetching location again.
                return requestSend()
            }
            AppServiceAvailability.REQUEST_CODE -> {
                // User has enabled location settings. Try fetching location again.
                return requestSend()
            }
            else -> return super.onActionResult(requestCode, resultCode, data)
        }
    }

    /**
     * Disposes pending fetches before the base cleanup. CompositeDisposable.clear, unlike dispose,
     * leaves the container usable, so a later requestSend can still add subscriptions.
     */
    override fun clear() {
        disposables.clear()
        super.clear()
    }

    /**
     * Turns a SecurityException thrown by requestSingleLocation into an error Single, so it takes
     * the same logging and toast path as other failures.
     */
    private fun getLocation(): Single<Location> {
        return try {
            provider.requestSingleLocation(30000L)
        } catch (ex: SecurityException) {
            Single.error(ex)
        }
    }

    companion object {
        private val logger = AppLogger.get(LocationHelper::class.java)
        const val LOCATION_TYPE = "location/coordinate"
        private const val PROVIDER = "unknown"
        private const val LAT = "lat"
        private const val LON = "lon"

        fun toString(location: Location): String {
            val obj = JSONObject()
            obj.put(LAT, location.latitude)
            obj.put(LON, location.longitude)
            return obj.toString()
        }

        /**
         * Null input, text that is not JSON, or JSON missing either key yields null. A valid
         * result carries the "unknown" provider and only coordinates, e.g. {"lat":1.5,"lon":2.0}
         * gives a Location at 1.5, 2.0 with no accuracy or time.
         */
        fun parseLocation(locationData: String?): Location? {
            if (locationData == null) return null

            return try {
                val obj = JSONObject(locationData)
                Location(PROVIDER).apply {
                    latitude = obj.getDouble(LAT)
                    longitude = obj.getDouble(LON)
                }
            } catch (ex: JSONException) {
                null
            }
        }
    }
}
