package com.lornenex.core.location

/**
 * Indicates that the device lacks the location feature or providers needed for operating
 * location services.
 */
class LocationUnavailableException :
    LocationProviderException("Location Services are unavailable on this device")
