package com.lornenex.communicator.service.location

import com.lornenex.communicator.domain.map.AddressModel
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.util.MapUtil

import io.reactivex.Single

/**
 * Fallback for maps configurations that do not support geocoding;
 * returns the coordinates as the address.
 */
class NotSupportedGeocodeProvider : AppGeocodeProvider {

    /**
     * Never fails and makes no request. The address text is built from the coordinates, and the
     * original location is kept.
     */
    override fun getFromLocation(location: LocationModel): Single<AddressModel> {
        val address = MapUtil.getLatLngAsStringWithLabels(location.latitude, location.longitude)
        return Single.just(AddressModel(address, location))
    }
}
