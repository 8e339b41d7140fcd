package com.lornenex.core.location

import android.location.Location
import android.os.SystemClock

fun Location.logString(): String {
    // Keeps toString() after its "Location" prefix and cuts from " et=" onward, which also drops
    // the closing bracket, so it is re-added after the age in seconds.
    return "${toString().substringAfter("Location").substringBefore(" et=")} age=${ageSeconds}s]"
}

/**
 * Returns the number of milliseconds since the system boot that this location reading occurred. This
 * is used to determine the age of location readings.
 */
val Location.elapsedRealtimeMillis: Long
    get() = elapsedRealtimeNanos / 1_000_000L
/**
 * Compute the age of the Location in milliseconds.
 */
val Location.ageMillis: Long
    get() = SystemClock.elapsedRealtime() - elapsedRealtimeMillis
val Location.ageSeconds: Long
    get() = ageMillis / 1000L
