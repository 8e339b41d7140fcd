package com.lornenex.core.location

/**
 * Thrown when a request is made but the Location Services are disabled.
 */
class LocationDisabledException : LocationProviderException("Location Services are disabled")
