/*
 * Wraps a LocationProvider to fetch one-off locations and to react to its location-settings
 * status, and offers static helpers that check and request fine and background location
 * permissions. checkSettings either does nothing for enabled settings, launches
 * ResolveLocationSettingsActivity, or shows an error snackbar, and emits the raw status in each
 * case. Permission requests share one process-wide timestamp, so a call arriving within three
 * seconds of the last accepted one is dropped.
 */
package com.lornenex.communicator.service.location

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.os.Build

import androidx.core.app.ActivityCompat

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.map.ResolveLocationSettingsActivity
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.location.LocationProvider
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ErrorHelper

import io.reactivex.Single

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class AppLocationProvider(context: Context, private val provider: LocationProvider) {

    private val appContext = context.applicationContext

    fun requestSingleLocation(
        timeout: Long = 0,
        fallback: Boolean = true
    ): Single<Location> {
        // Both arguments go unchanged to the wrapped provider, so their meaning, including a
        // timeout of 0, is set by that provider.
        return provider.requestSingleLocation(timeout, fallback)
    }

    fun checkSettings(activity: Activity): Single<Int> {
        val status = provider.locationSettingsStatus()

        when (status) {
            0 -> {
                // Location services enabled
            }
            101 -> {
                // Settings can be resolved by the user
                val intent = Intent(activity, ResolveLocationSettingsActivity::class.java)
                // The outcome comes back through the activity's onActivityResult under
                // REQUEST_RESOLVE_SETTINGS, so the calling activity must handle that request code.
                activity.startActivityForResult(intent, REQUEST_RESOLVE_SETTINGS)
            }
            // Location services not available
            else -> {
                logger.d("Location services not available")

                ErrorHelper.buildErrorSnackbar(ViewUtil.getRootView(activity), R.string.location_services_not_available, null, null)
            }
        }

        // Every branch reaches this line, so the Single never errors; callers must inspect the
        // status to tell enabled, resolvable and unavailable apart.
        return Single.just(status)
    }

    companion object {

        const val REQUEST_FINE_LOCATION = 3098
        const val REQUEST_RESOLVE_SETTINGS = 3099

        private val logger = AppLogger[this]

        /**
         * Shared by every caller in the process; starting at 0 lets the first request pass the
         * interval check.
         */
        private val lastLocationPermissionRequest = AtomicLong(0)

        fun isLocationServicesPermitted(context: Context, inBackground: Boolean = false): Boolean {
            val fine = ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
            // Background counts only together with fine access; before Q
            // isLocationBackgroundPermitted returns true, so this reduces to the fine check there.
            return if (inBackground) {
                return fine && isLocationBackgroundPermitted(context)
            } else {
                fine
            }
        }

        /**
         * True if this Android version supports background location.
         */
        fun isBackgroundLocationAvailable(): Boolean {
            // ACCESS_BACKGROUND_LOCATION exists as a separate runtime permission only from Android
            // Q (API 29).
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }

        fun isLocationBackgroundPermitted(context: Context): Boolean {
            return !isBackgroundLocationAvailable() || ActivityCompat.checkSelfPermission(context,
                        ACCESS_BACKGROUND_LOCATION) == PERMISSION_GRANTED
        }

        fun isLocationServicesEnabled(context: Context): Boolean {
            // Creates its own LocationProvider from the context, so it works without an
            // AppLocationProvider instance; only status 0 counts as enabled.
            val locationProvider = LocationProvider(context)
            return locationProvider.locationSettingsStatus() == 0
        }

        fun requestFineLocationPermission(activity: Activity?, requestBackground: Boolean = false, noDebounce: Boolean = false) {
            // A null activity returns early, before the timestamp is read or updated.
            if (activity == null) {
                return
            }

            val now = System.currentTimeMillis()
            // Background is added only when asked for and the platform has the separate
            // permission; otherwise only fine location is requested.
            val permissions = if (requestBackground && isBackgroundLocationAvailable()) {
                arrayOf(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
            } else {
                arrayOf(ACCESS_FINE_LOCATION)
            }

            // Skip repeated requests within a short interval unless debouncing is disabled
            if (noDebounce || now - lastLocationPermissionRequest.get() > TimeUnit.SECONDS.toMillis(3)) {
                lastLocationPermissionRequest.set(now)

                // Results reach the activity's onRequestPermissionsResult under
                // REQUEST_FINE_LOCATION, even when background location is included.
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    REQUEST_FINE_LOCATION)
            }
        }
    }
}
