/*
 * Builds Google Static Maps API URLs: the center as latitude,longitude, app zoom and map type
 * translated to Google values, PNG format at scale 1, and the key from getApiKey. Markers, when
 * present, share a single style prefix.
 */
package com.lornenex.communicator.service.location

import android.util.Base64

import com.lornenex.communicator.domain.map.LocationModel

import okhttp3.HttpUrl

class GoogleMapProvider : AppMapProvider {

    companion object {
        private const val OBFUSCATED_API_KEY = "QUu7UFP3DPxQrSJMR2jDsJSLYTFIKRivvEKCt9CCyUA9NqnRB3tJ"
        fun getApiKey(): String {
            // Base64-decodes the constant with default flags on every call; the decoded bytes
            // become a String in the platform default charset.
            return String(Base64.decode(OBFUSCATED_API_KEY, 0))
        }
    }

    override fun fetchStaticMap(request: StaticMapRequest): StaticMap {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("maps.googleapis.com")
            .addPathSegments("maps/api/staticmap")
            .addQueryParameter("center", locationToQueryParameter(request.center))
            .addQueryParameter("zoom", getZoomQueryParameter(request.zoom))
            // Normal resolution
            .addQueryParameter("scale", "1")
            .addQueryParameter("size", "${request.width}x${request.height}")
            .addQueryParameter("maptype", getMapTypeQueryParameter(request.mapType))
            .addQueryParameter("format", "png")
            .addQueryParameter("key", getApiKey())

        if (request.markers.isNotEmpty()) {
            // Added as already encoded so the %7C separators pass through without being escaped
            // again.
            url.addEncodedQueryParameter("markers", getMarkersQueryParameter(request))
        }

        return StaticMap(url.build().toString())
    }

    private fun getMapTypeQueryParameter(mapType: MapType): String {
        return when (mapType) {
            MapType.ROAD -> "roadmap"
            MapType.SATELLITE -> "satellite"
            MapType.TERRAIN -> "terrain"
            MapType.HYBRID -> "hybrid"
        }
    }

    private fun getZoomQueryParameter(zoom: MapZoom): String {
        return when (zoom) {
            MapZoom.WORLD -> "1"
            MapZoom.CONTINENT -> "2"
            MapZoom.CITY -> "10"
            MapZoom.BUILDINGS -> "20"
            else -> "15" // Streets and current
        }
    }

    private fun getMarkersQueryParameter(request: StaticMapRequest): String {

        // Style entries come first and every marker location follows, all joined by %7C; example:
        // markers at (1.0, 2.0) and (3.0, 4.0) give
        // size:mid%7Ccolor:0xff0000%7Clabel:%7C1.0,2.0%7C3.0,4.0.
        val list = mutableListOf("size:mid", "color:0xff0000", "label:")
        list.addAll(request.markers.map { marker -> locationToQueryParameter(marker.location) })

        return list.joinToString("%7C") // |
    }

    private fun locationToQueryParameter(location: LocationModel): String {
        return "${location.latitude},${location.longitude}"
    }
}
