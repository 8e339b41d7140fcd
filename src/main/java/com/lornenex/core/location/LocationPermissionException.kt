package com.lornenex.core.location

/**
 * Thrown when a request is made to access the Location Services, but the permission is not granted.
 */
class LocationPermissionException : LocationProviderException("Location Services are not permitted")
