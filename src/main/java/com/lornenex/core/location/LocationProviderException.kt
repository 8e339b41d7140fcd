/*
 * Open base exception for location failures, carrying only a message; LocationUnavailableException
 * subclasses it.
 */
package com.lornenex.core.location

open class LocationProviderException(message: String) : Exception(message)
