package com.lornenex.communicator.service.location

/**
 * App-level zoom levels, translated by each map provider.
 */
enum class MapZoom(val zoom: Int) {
    /**
     * Providers pick their own level for each constant rather than reading zoom.
     */
    CURRENT(0),
    WORLD(1),
    CONTINENT(5),
    CITY(10),
    STREETS(15),
    BUILDINGS(20)
}
