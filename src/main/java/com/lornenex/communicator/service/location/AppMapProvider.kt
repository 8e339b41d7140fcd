package com.lornenex.communicator.service.location

/**
 * A map service that can render static map images.
 */
interface AppMapProvider {

    /**
     * Builds the static map image for the request. Providers without static maps return an empty
     * url.
     */
    fun fetchStaticMap(request: StaticMapRequest): StaticMap
}
