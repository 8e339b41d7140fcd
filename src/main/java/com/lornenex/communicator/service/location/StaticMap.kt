package com.lornenex.communicator.service.location

/**
 * A static map image, addressed by its url. An empty url means there is no image.
 */
data class StaticMap(val url: String)
