/*
 * Reverse-geocodes by copying the LocationModel into a LatLng, delegating to
 * MapUtil.rxGetAddressFromLocation, and pairing the resulting address with the original location,
 * not the copy, in an AddressModel.
 */
package com.lornenex.communicator.service.location

import android.app.Application

import com.lornenex.communicator.domain.map.AddressModel
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.util.MapUtil
import com.lornenex.tamarack.model.LatLng

import io.reactivex.Single

class GoogleGeocodeProvider(val application: Application) : AppGeocodeProvider {

    override fun getFromLocation(location: LocationModel): Single<AddressModel> {
        val googleLocation = LatLng().apply {
            lat = location.latitude
            lng = location.longitude
        }
        return MapUtil.rxGetAddressFromLocation(googleLocation, application)
            .map { address ->
                AddressModel(address, location)
            }
    }
}
