package com.lornenex.core.api.interceptors

/**
 * Supplies the base URL that [EndpointInterceptor] sends requests to. It is asked on every
 * request, so it can follow a setting that changes at run time.
 */
interface EndpointProvider {
    fun baseUrl(): String
}
