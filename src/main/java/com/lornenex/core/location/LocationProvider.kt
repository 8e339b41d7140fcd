package com.lornenex.core.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import androidx.core.util.Consumer
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ExecutorsHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Encapsulates the retrieval of location data from an {@link android.location.LocationManager}.
 */
class LocationProvider @Inject constructor(context: Context) {
    /**
     * The application context is kept so this injected object never retains a shorter-lived
     * context.
     */
    private val appContext: Context = context.applicationContext
    private val manager: LocationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Request the current location from the system and convert to a [Single] operation. Yield
     * the retrieved location or an exception specific to the abnormal situation that occurred
     * while attempting to access location services.
     */
    fun requestSingleLocation(timeout: Long = LOCATION_TIMEOUT, fallback: Boolean = true): Single<Location> {
        // With single=true only getCurrentLocation and the last known fix can emit. take(1)
        // completes on the first one.
        return requestLocationUpdates(true)
            .take(1)
            .singleOrError()
            .timeout(timeout, TimeUnit.MILLISECONDS)
            .onErrorResumeNext {
                // Only a timeout falls back, and it uses the last known fix with no age or
                // accuracy limit. Permission, settings and provider errors pass through.
                if (it is TimeoutException && fallback) {
                    getLastKnownLocation()?.let { last ->
                        return@onErrorResumeNext Single.just(last)
                    }
                }
                return@onErrorResumeNext Single.error(it)
            }
    }

    /**
     * Emit location updates as an [Observable] operation. The timeout must be handled by the caller.
     */
    fun requestLocationUpdates(single: Boolean = false,
                               minTime: Long = UPDATE_INTERVAL,
                               minDistance: Float = UPDATE_DISTANCE,
                               criteria: Criteria? = null): Observable<Location> {
        // Readiness errors fail the stream before any listener is registered.
        checkReady()?.let { return Observable.error(it) }

        val mode = if (single) { "single" } else { "update" }

        // Taken when this method is called, not when the Observable is subscribed.
        val executor = ExecutorsHelper.getCurrentExecutor()

        // The last known fix is emitted on the subscribing thread and the system's fixes on the
        // executor's, so the emitter is serialized: concurrent onNext calls pass take(1) twice.
        return Observable.create<Location> { source ->
            val emitter = source.serialize()
            val accepted = AtomicReference<Location>()
            // Consumer receives the one-shot getCurrentLocation result and LocationListenerCompat
            // receives continuous updates.
            val listener = object: LocationListenerCompat, Consumer<Location> {
                override fun onLocationChanged(location: Location) = onNewLocation(location)

                override fun accept(location: Location) = onNewLocation(location)

                override fun onProviderEnabled(provider: String) {}

                override fun onProviderDisabled(provider: String) {}

                override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {}

                private fun onNewLocation(location: Location) {
                    logger.d("retrieved location: mode=$mode; listener=${AppLogger.getHashCode(this)}; location=${location.logString()};")

                    emitIfDifferent(emitter, accepted, location)
                }
            }

            // Set before any request so disposing always unregisters the listener.
            emitter.setCancellable {
                LocationManagerCompat.removeUpdates(manager, listener)

                logger.d("cancelled location: mode=$mode; listener=${AppLogger.getHashCode(listener)};")
            }

            // When no provider is enabled, the error disposes the emitter and the last-known fix
            // below is then ignored by emitIfDifferent.
            getBestProvider()?.let { provider ->
                LocationManagerCompat.getCurrentLocation(manager, provider, null, executor, listener)
                if (!single) {
                    LocationManagerCompat.requestLocationUpdates(manager, provider,
                        buildRequest(criteria ?: buildMediumCriteria(), minTime), executor, listener)
                }
                logger.d("requested location: mode=$mode; listener=${AppLogger.getHashCode(listener)};")
            } ?: emitter.onError(RuntimeException("no location providers enabled"))

            // With defaults, the cached fix must be at most 5 minutes old and have an accuracy of
            // 100 m or better.
            getLastKnownLocation(minTime, minDistance)?.let {
                logger.d("lastknown location: mode=$mode; listener=${AppLogger.getHashCode(listener)}; location=${it.logString()};")

                emitIfDifferent(emitter, accepted, it)
            }
        }
    }

    /** Emit the location only if it lies more than 25 meters away from the last emitted one. */
    private fun emitIfDifferent(emitter: ObservableEmitter<Location>, accepted: AtomicReference<Location>, location: Location) {
        synchronized(accepted) {
            // Nothing is emitted after disposal or an error.
            if (emitter.isDisposed) return

            accepted.get()?.let {
                // Fixes within 25 m of the last emitted one, inclusive, are dropped. The first fix is
                // always emitted.
                if (location.distanceTo(it) <= 25.0f) return
            }

            accepted.set(location)
            emitter.onNext(location)
        }
    }

    /**
     * Detect any missing requirements and return an appropriate exception. If all requirements are
     * satisfied, then return null to indicate a state of readiness.
     */
    fun checkReady() : Exception? {
        // Permission is checked first, so a missing grant is reported even when location is also
        // disabled.
        if (!isLocationServicePermitted()) {
            return LocationPermissionException()
        }
        return when (locationSettingsStatus()) {
            SETTINGS_RESOLVE -> LocationDisabledException()
            SETTINGS_FAILED -> LocationUnavailableException()
            else -> null
        }
    }

    /**
     * Return true if the user has granted permission for the app to access the device's location.
     *
     * @return true if the user has granted location service permission
     */
    fun isLocationServicePermitted(): Boolean {
        // Only fine location counts. A coarse-only grant is treated as not permitted.
        return ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Return true if the user has enabled location services for this device.
     *
     * @return true if the system has location services activated
     */
    fun isLocationServicesEnabled(): Boolean {
        return locationSettingsStatus() == SETTINGS_SUCCESS
    }

    /**
     * Return an indication of whether or not location services are set up and enabled. The result
     * can be one of:
     * <ul>
     *     <li>{@link #SETTINGS_SUCCESS}: a non-passive location provider is enabled</li>
     *     <li>{@link #SETTINGS_RESOLVE}: non-passive location providers exist but none of them is enabled</li>
     *     <li>{@link #SETTINGS_FAILED}: the device has no location feature or no non-passive location provider</li>
     * </ul>
     *
     * @return the state of location services
     */
    fun locationSettingsStatus(): Int {
        if (!appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
            return SETTINGS_FAILED
        }
        // The passive provider only relays fixes requested by others, so it alone does not mean
        // location is enabled.
        return if (manager.getProviders(true).any { it != "passive" }) {
            SETTINGS_SUCCESS
        } else if (manager.allProviders.any { it != "passive" }) {
            SETTINGS_RESOLVE
        } else {
            SETTINGS_FAILED
        }
    }

    fun getLastKnownLocation(minTime: Long = 0, minDistance: Float = 0f): Location? {
        // The passive provider's cached fix is the latest one from any provider.
        return if (manager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)?.let {
                when {
                    // A limit of zero or less turns off that filter. Accuracy is a radius in
                    // meters.
                    minDistance > 0 && it.accuracy > minDistance -> null
                    minTime > 0 && it.ageMillis > minTime -> null
                    else -> it
                }
            }
        } else {
           null
        }
    }

    fun buildHighCriteria() = Criteria().apply {
        accuracy = Criteria.ACCURACY_FINE
        horizontalAccuracy = Criteria.ACCURACY_HIGH
        powerRequirement = Criteria.POWER_HIGH
    }

    fun buildMediumCriteria() = Criteria().apply {
        accuracy = Criteria.ACCURACY_COARSE
        horizontalAccuracy = Criteria.ACCURACY_MEDIUM
        powerRequirement = Criteria.POWER_MEDIUM
    }

    fun buildLowCriteria() = Criteria().apply {
        accuracy = Criteria.ACCURACY_COARSE
        horizontalAccuracy = Criteria.ACCURACY_LOW
        powerRequirement = Criteria.POWER_LOW
    }

    fun buildRequest(criteria: Criteria, interval: Long): LocationRequestCompat =
        LocationRequestCompat.Builder(interval)
            .setQuality(toQuality(criteria))
            .build()

    companion object {
        private val logger = AppLogger[this]

        /** Use this value as a return for [locationSettingsStatus], indicating success. */
        const val SETTINGS_SUCCESS = 0

        /** Use this value as a return for [locationSettingsStatus], requiring resolution. */
        const val SETTINGS_RESOLVE = 101

        /** Use this value as a return for [locationSettingsStatus], indicating failure. */
        const val SETTINGS_FAILED = 102

        /** Default update interval of 5 minutes. */
        private const val UPDATE_INTERVAL = 300000L

        /** Default minimum distance, in meters. */
        private const val UPDATE_DISTANCE = 100.0f

        /** Magic number indicating 30 seconds. If the request takes any longer, then it times out. */
        private const val LOCATION_TIMEOUT = 30000L

        private const val ONE_MINUTE: Long = 60000

        // Only horizontalAccuracy is consulted. ACCURACY_LOW or an unset value maps to low power.
        fun toQuality(criteria: Criteria) =
            when (criteria.horizontalAccuracy) {
                Criteria.ACCURACY_MEDIUM -> LocationRequestCompat.QUALITY_BALANCED_POWER_ACCURACY
                Criteria.ACCURACY_HIGH -> LocationRequestCompat.QUALITY_HIGH_ACCURACY
                else -> LocationRequestCompat.QUALITY_LOW_POWER
            }
    }

    fun getBestProvider(): String? {
        return manager.getProviders(true).let { providers ->
            when {
                // Preference order is fused, gps, network, then any enabled provider, including
                // passive. The result is null when none is enabled.
                providers.contains(LocationManager.FUSED_PROVIDER) -> LocationManager.FUSED_PROVIDER
                providers.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                providers.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                else -> providers.firstOrNull()
            }
        }
    }

    /**
     * True only when GPS is the sole enabled non-passive provider. It is false whenever location
     * services are off.
     */
    fun isDeviceOnly(): Boolean = if (!isLocationServicesEnabled()) {
        false
    } else {
        manager.getProviders(true).filterNot {
            it == LocationManager.PASSIVE_PROVIDER
        }.let { providers ->
            (providers.size == 1 && providers[0] == LocationManager.GPS_PROVIDER)
        }
    }
}
