/*
 * Reports the device's current location to the server. It fails fast when location permission is
 * missing or location services are off, and otherwise requests one location fix. That fix is sent
 * as a GeoJSON Point together with the device's unique id. The server's boolean reply decides
 * whether the location itself or an error reaches the subscriber.
 */
package com.lornenex.communicator.data

import android.content.Context
import android.location.Location

import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.DataSource
import com.lornenex.core.location.LocationDisabledException
import com.lornenex.core.location.LocationPermissionException
import com.lornenex.core.logger.AppLogger

import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

class MapDataSource(private val locationProvider: AppLocationProvider,
                    private val prefManager: SharedPrefManager,
                    apiClient: ApiClient) :
        DataSource<AppMapApi>(AppMapApi::class.java, apiClient) {

    companion object {
        private val logger = AppLogger.get(MapDataSource::class.java)
    }

    fun putUserLocation(context: Context): Single<Location> {
        return when {
            // Permission is checked before the enabled state, so a missing permission is reported
            // even when services are also off.
            !AppLocationProvider.isLocationServicesPermitted(context) -> Single.error(LocationPermissionException())
            !AppLocationProvider.isLocationServicesEnabled(context) -> Single.error(LocationDisabledException())
            else -> {
                // The argument is 30 * 1000 = 30000.
                locationProvider.requestSingleLocation(30.times(1000).toLong())
                        .flatMap { location ->
                            var updateUserLocationRequest = JSONObject()
                                    .put("location", JSONObject()
                                            .put("type", "Point")
                                            .put("coordinates", JSONArray()
                                                    .put(location.longitude)
                                                    .put(location.latitude)))
                                    .put("deviceUid", prefManager.getUniqueDeviceId(context))
                            logger.d("Sending device location: ${location.latitude}, ${location.longitude}")
                            // The request body is sent as the JSON text of the object built above.
                            api.putUserLocation(updateUserLocationRequest.toString())
                                    .flatMap {
                                        // A false reply becomes an error, so only a confirmed
                                        // update emits the location.
                                        if (it) Single.just(location)
                                        else Single.error(RuntimeException("Unknown error sending location to server"))
                                    }
                        }
            }
        }
    }
}
