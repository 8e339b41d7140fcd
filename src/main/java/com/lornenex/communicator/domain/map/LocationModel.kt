/*
 * Holds a latitude/longitude pair clamped into range, with an optional display address, and
 * converts it to and from Android, Tamarack, Boxwood and Handweave location types. The Boxwood and
 * Handweave conversions go through a JSON round trip of this model.
 */
package com.lornenex.communicator.domain.map

import android.location.Location
import com.lornenex.boxwood.model.GeoLocation
import com.lornenex.communicator.domain.facility.getAddressForDisplay
import com.lornenex.communicator.domain.toJson
import com.lornenex.core.utility.GsonHelper
import com.lornenex.handweave.model.Facility
import com.lornenex.tamarack.model.LatLng
import com.lornenex.tamarack.model.LocationSettings

class LocationModel(lat: Double, lng: Double, var address: String? = null) {

    // Clamped into the valid coordinate range
    val latitude: Double = (-90.0).coerceAtLeast(90.0.coerceAtMost(lat));

    /**
     * Same clamp as latitude: 200.0 becomes 180.0 and -500.0 becomes -180.0.
     */
    val longitude: Double = (-180.0).coerceAtLeast(180.0.coerceAtMost(lng));

    fun isValid() : Boolean {
        // After clamping the range checks always pass, so in practice this rejects only the exact
        // point (0.0, 0.0), which the from factories produce for missing coordinates.
        return this.latitude >= -90.0 && this.latitude <= 90.0 && this.longitude >= -180.0 && this.longitude <= 180.0 && (this.longitude != 0.0 || this.latitude != 0.0)
    }

    fun toLatLng(): LatLng {
        return LatLng().lat(latitude).lng(longitude);
    }

    fun toAndroidLocation(): Location {
        return Location("unknown").also {
            it.latitude = latitude
            it.longitude = longitude
        }
    }

    fun toBoxwoodLocation(): GeoLocation {
        return GsonHelper
            .parseJson(toJson(), GeoLocation::class.java)!!
    }

    fun toHandweaveLocation(): com.lornenex.handweave.model.GeoLocation {
        return GsonHelper
            .parseJson(toJson(), com.lornenex.handweave.model.GeoLocation::class.java)!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationModel

        // The address is not compared, so two models at the same point with different addresses
        // are equal.
        if (latitude != other.latitude) return false
        return longitude == other.longitude
    }

    override fun hashCode(): Int {
        // Uses the same two coordinates that equals compares and leaves the address out as well.
        return 31 * latitude.toString().hashCode() + longitude.toString().hashCode();
    }

    companion object {
        @JvmStatic
        fun from(location: Location): LocationModel {
            return LocationModel(location.latitude, location.longitude)
        }

        @JvmStatic
        fun from(latLng: LatLng): LocationModel {
            return LocationModel(latLng.lat ?: 0.0, latLng.lng ?: 0.0);
        }

        @JvmStatic
        fun from(settings: LocationSettings): LocationModel {
            val point = settings.point
            return LocationModel(point?.lat ?: 0.0, point?.lng ?: 0.0);
        }

        @JvmStatic
        fun from(facility : Facility?): LocationModel? {
            // Returns null when there is no facility or it has no location; a missing coordinate
            // becomes 0.0.
            val geo = facility?.location ?: return null
            val latitude = geo.latitude ?: 0.0;
            val longitude = geo.longitude ?: 0.0;
            // takeIf also gives null at (0.0, 0.0), so a facility whose coordinates are both
            // missing yields no model.
            return LocationModel(latitude, longitude)
                .also { it.address = facility.getAddressForDisplay() }
                .takeIf { it.isValid() }
        }
    }

    override fun toString(): String {
        return "Location(latitude=$latitude, longitude=$longitude)"
    }

}
