/*
 * Maps platform keys to their settings, as returned by the mobile config request.
 */
package com.lornenex.communicator.config

data class MobilePlatformsResponse(val platforms: Map<String, MobilePlatform>)
