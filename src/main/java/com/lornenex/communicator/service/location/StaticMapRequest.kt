package com.lornenex.communicator.service.location

import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.domain.map.MarkerModel

/**
 * Use these to request a creation of a new map url.
 */
data class StaticMapRequest(
    val center: LocationModel,
    val width: Int = 640,
    val height: Int = 640,
    val zoom: MapZoom = MapZoom.STREETS,
    val mapType: MapType = MapType.ROAD,
    val markers: List<MarkerModel> = listOf()
)
