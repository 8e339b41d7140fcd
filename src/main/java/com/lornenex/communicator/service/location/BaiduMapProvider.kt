/*
 * Builds Baidu static-image URLs from a StaticMapRequest, mapping app zoom levels to Baidu levels
 * and writing each point as longitude,latitude. A fixed latitude/longitude box decides, per point,
 * whether its coordinates are sent unchanged or first passed through gcj02ToBd09. The center's
 * result also picks the coordType parameter. The returned StaticMap only holds the URL string;
 * nothing is fetched here.
 */
package com.lornenex.communicator.service.location

import androidx.core.util.Pair

import com.lornenex.communicator.domain.map.LocationModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import okhttp3.HttpUrl

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class BaiduMapProvider : AppMapProvider {

    companion object {
        // Location display modes
        const val WGS84LL = "wgs84ll" // Earth-like coordinates
        const val GCJ02LL = "gcj02ll" // Pseudo-coordinates
        const val BD09LL = "bd09ll" // Custom Baidu-only coordinates

        /**
         * Scale factor fed into the sin and cos terms of gcj02ToBd09.
         */
        const val xPi = 52.35987755982988
    }

    override fun fetchStaticMap(request: StaticMapRequest): StaticMap {
        // inChina holds the result of outOfChina, so it is true when the center lies outside the
        // box; true selects unchanged coordinates and the wgs84ll type.
        val inChina = outOfChina(request.center)
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("api.map.baidu.com")
            .addPathSegments("staticimage/v2")
            .addQueryParameter("ak", "YOUR_BAIDU_AK")
            .addQueryParameter("mcode", "YOUR_BAIDU_MCODE")
            .addQueryParameter("coordType", getCoordType(inChina))
            .addQueryParameter("copyright", "1")
            .addQueryParameter("dpiType", "ph")
            .addQueryParameter("scale", "1")
            .addQueryParameter("center", locationToQueryParameter(request.center, inChina))
            .addQueryParameter("zoom", getZoomQueryParameter(request.zoom))
            .addQueryParameter("width", request.width.toString())
            .addQueryParameter("height", request.height.toString())

        if (request.markers.isNotEmpty()) {
            // Added as already encoded so the %7C separators are not escaped a second time.
            url.addEncodedQueryParameter("markers", getMarkersQueryParameter(request))
            url.addEncodedQueryParameter("markerStyles", "l,,0xff0000")
        }

        return StaticMap(url.build().toString())
    }

    private fun getZoomQueryParameter(zoom: MapZoom): String {
        return when (zoom) {
            MapZoom.WORLD -> "3"
            MapZoom.CONTINENT -> "4"
            MapZoom.CITY -> "11"
            MapZoom.BUILDINGS -> "19"
            else -> "16" // Streets and current
        }
    }

    private fun getMarkersQueryParameter(request: StaticMapRequest): String {
        val markers = request.markers.map { marker ->
            val inChina = outOfChina(marker.location)
            locationToQueryParameter(marker.location, inChina)
        }
        return markers.joinToString("%7C") // |
    }

    /**
     * Example: latitude 48.85, longitude 2.35 lies outside the box, so it is written as
     * "2.35,48.85"; a point inside is converted first, and the Pair is read second-then-first to
     * keep longitude before latitude.
     */
    private fun locationToQueryParameter(location: LocationModel, inChina: Boolean = outOfChina(location)): String {
        return if (inChina) {
            "${location.longitude},${location.latitude}"
        } else {
            val geocodeLocation = gcj02ToBd09(location.latitude, location.longitude)
            "${geocodeLocation.second},${geocodeLocation.first}"
        }
    }

    // out of China
    private fun outOfChina(location: LocationModel): Boolean {
        val point = LatLng(location.latitude, location.longitude)
        // The box spans latitudes 15 to 54 and longitudes 73 to 135 and is rebuilt on every call.
        val bounds = LatLngBounds(LatLng(15.0, 73.0), LatLng(54.0, 135.0))
        // only china
        return !bounds.contains(point)
    }

    // transform Google Map lat and lng to Baidu lat and lng coordinate system
    private fun gcj02ToBd09(lat: Double, lng: Double): Pair<Double, Double> {
        // Works in polar form: the radius and angle each get a small sin/cos-based perturbation,
        // then constant shifts are added back in Cartesian form; the Pair is latitude first, the
        // reverse of query order.
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * xPi)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * xPi)
        val mgLon = z * cos(theta) + 0.0065
        val mgLat = z * sin(theta) + 0.006
        return Pair(mgLat, mgLon)
    }

    private fun getCoordType(inChina: Boolean): String {
        // True comes from outOfChina, meaning unconverted coordinates, so WGS84 is declared;
        // otherwise the converted BD09 type.
        return if (inChina) {
            WGS84LL
        } else {
            BD09LL
        }
    }
}
