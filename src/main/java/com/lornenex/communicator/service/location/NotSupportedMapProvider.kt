package com.lornenex.communicator.service.location

class NotSupportedMapProvider : AppMapProvider {

    /**
     * Noop implementation for maps configurations that do not support static images.
     */
    override fun fetchStaticMap(request: StaticMapRequest): StaticMap {
        // Never fails and never makes a network request.
        return StaticMap("")
    }
}
