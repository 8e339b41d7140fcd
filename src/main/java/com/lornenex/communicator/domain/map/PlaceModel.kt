/*
 * Holds a place's name, address and coordinates, with empty and zero defaults.
 */
package com.lornenex.communicator.domain.map

data class PlaceModel(
    val location: LocationModel = LocationModel(0.0, 0.0),
    val name: String = "",
    val address: String = "",
)
