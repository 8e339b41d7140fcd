/*
 * Declares one contract: turn a LocationModel into an AddressModel, delivered asynchronously as an
 * RxJava Single.
 */
package com.lornenex.communicator.service.location

import com.lornenex.communicator.domain.map.AddressModel
import com.lornenex.communicator.domain.map.LocationModel

import io.reactivex.Single

/**
 * Provides reverse geocoding (lat/lng to address).
 */
interface AppGeocodeProvider {
    fun getFromLocation(location: LocationModel): Single<AddressModel>
}
