/*
 * Holds one platform's minimum version string from the mobile config.
 */
package com.lornenex.communicator.config

data class MobilePlatform(val minimumVersion: String)
