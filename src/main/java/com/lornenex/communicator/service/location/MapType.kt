package com.lornenex.communicator.service.location

/**
 * App-level map types, translated by each map provider.
 */
enum class MapType {
    /**
     * GoogleMapProvider maps these without an else branch, so each new constant needs a branch
     * there.
     */
    ROAD,
    SATELLITE,
    TERRAIN,
    HYBRID
}
