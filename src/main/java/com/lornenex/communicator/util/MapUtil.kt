package com.lornenex.communicator.util

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.lornenex.communicator.R
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import io.reactivex.Single
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale

object MapUtil {
    private val logger = AppLogger.get(MapUtil::class.java)

    fun getLatLngBounds(markers: Collection<Marker>): LatLngBounds {
        val bounds = LatLngBounds.Builder()
        markers.forEach {
            bounds.include(it.position)
        }
        // build() throws IllegalStateException when no point was included, so callers must pass at
        // least one marker.
        return bounds.build()
    }

    fun rxGetAddressFromLocation(latLng: LatLng, context: Context?): Single<String?> {
        // The geocoder lookup blocks, so it runs on whichever scheduler subscribes.
        return Single.fromCallable {
            getAddressFromLatLng(latLng, context) ?: ""
        }
    }

    fun getAddressFromLatLng(latLng: LatLng, context: Context?): String? {
        var geocodes: List<Address>? = null
        // 0,0 is treated as "no location" and gives an empty string, whereas a failed lookup gives
        // null.
        if(latLng.lat == 0.0 && latLng.lng == 0.0){
            return ""
        }

        // A null lat or lng fails inside this try and is caught by the general handler, so the
        // result is null rather than a crash.
        try {
            if (Geocoder.isPresent()) geocodes = Geocoder(
                context,
                Locale.getDefault()
            ).getFromLocation(latLng.lat!!, latLng.lng!!, 1)
            else logger.w("Geocoder not present")
        } catch (e: IOException) {
            logger.w("Geocoder service not available", e)
        } catch (e: IllegalArgumentException) {
            logger.w("Invalid latitude or longitude", e)
        } catch (e: Exception) {
            logger.w("Geocoder failed to get the address", e)
        }
        var address: String? = null
        if (geocodes.isNullOrEmpty()) {
            logger.w("Address not found for latlng :  $latLng")
        } else {
            // Only the first match is used; at most one result is requested.
            val addressLines = geocodes[0]
            val addressFragments = ArrayList<String>()

            // Fetch the address lines using `Address.getAddressLine`.
            for (i in 0..addressLines.maxAddressLineIndex) {
                addressFragments.add(addressLines.getAddressLine(i))
            }
            address = TextUtils.join(System.lineSeparator(), addressFragments)
        }
        return address
    }

    /**
     * Move maps screen to display all the visible markers on map.
     *
     * @param context
     * @param map
     * @param markers markers to fit on the map
     */
    fun moveCameraToFitAllMarkers(context: Context, map: GoogleMap, markers: Collection<Marker>?) {
        markers?: return;
        // Returning early avoids building bounds from no points.
        if (markers.isEmpty())
            return;

        val bounds = getLatLngBounds(markers)
        // All markers at the same position: use the default zoom level instead of fitting bounds.
        if (bounds.northeast == bounds.southwest) {
            val location = bounds.northeast
            moveCameraToDefaultZoom(map, location)
        } else {
            // Passing the screen size lets newLatLngBounds work even before the map view has been
            // laid out.
            val width = context.resources.displayMetrics.widthPixels
            val height = context.resources.displayMetrics.heightPixels
            // Padding of 124dp around the bounds.
            val padding = NumberUtil.convertDpToPixels(context, 124)
            map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    width,
                    height,
                    padding
                )
            )
        }
    }

    fun moveCameraToFitOneMarker(map: GoogleMap, marker: Marker) {
        val location = marker.position
        moveCameraToDefaultZoom(map, location)
    }

    fun isLocationServicesEnabled(context: Context?): Boolean {
        return AppLocationProvider.isLocationServicesEnabled(context!!)
    }

    /**
     * Moves the camera to default zoom
     */
    fun moveCameraToDefaultZoom(map: GoogleMap, position: com.google.android.gms.maps.model.LatLng) {
        // Zoom 12 is the fixed level used for a single point.
        val defaultZoom = CameraUpdateFactory.newLatLngZoom(position, 12f)
        map.moveCamera(defaultZoom)
    }

    /**
     * @return converts [com.google.android.gms.maps.model.LatLng] to [com.lornenex.tamarack.model.LatLng]
     */
    fun convertGmsLatLngToAlertSettingsLatLng(selectedLocation: com.google.android.gms.maps.model.LatLng): LatLng {
        val tmkLatLng = LatLng()
        tmkLatLng.lat = selectedLocation.latitude
        tmkLatLng.lng = selectedLocation.longitude
        return tmkLatLng
    }

    /**
     * @return a formatted string with the latitude, longitude values.
     */
    fun getLatLngAsString(latitude: Double?, longitude: Double?): String {
        // Formatted with the default locale, so the decimal separator may be a comma.
        return String.format(StringUtil.getString(R.string.lat_long_format), latitude, longitude)
    }

    /**
     * @return a formatted string with labelled latitude, longitude values.
     */
    fun getLatLngAsStringWithLabels(latitude: Double?, longitude: Double?): String {
        return String.format(StringUtil.getString(R.string.lat_long_format_with_labels), latitude, longitude)
    }

    /**
     * Dispatches a [android.content.Intent] to view the given location on a map application.
     *
     * @param context context used to start the activity
     * @param coords formatted latitude & longitude string (see [.getLatLngAsString]
     * @param address label shown for the location
     */
    fun showLocationInMaps(context: Context, coords: String, address: String?) {
        // With 0,0 and a q query, the map app searches for the coordinates rather than centring on
        // 0,0.
        var geo = "geo:0,0?q=$coords"
        var geoUri = Uri.parse(geo)
        if (!TextUtils.isEmpty(address)) {
            try {
                // The label goes in parentheses after the coordinates. For example, "Main St"
                // gives "geo:0,0?q=47.6,-122.3(Main+St)".
                geo = geo + "(" + URLEncoder.encode(address, "utf-8") + ")"
                geoUri = Uri.parse(geo)
            } catch (e: UnsupportedEncodingException) { // keep the URI without the label
            }
        }
        val mapIntent = Intent(Intent.ACTION_VIEW)
        mapIntent.data = geoUri

        //check for an app to "handle" the map request
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        } else Toast.makeText(context, R.string.no_apps_available, Toast.LENGTH_LONG).show()
    }
}
