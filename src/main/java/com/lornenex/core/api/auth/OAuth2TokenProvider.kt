package com.lornenex.core.api.auth

/**
 * Source of the OAuth 2 access token that [OAuth2Interceptor] attaches and [OAuth2Authenticator]
 * renews.
 */
interface OAuth2TokenProvider {
    /**
     * The current access token, or null when there is none.
     */
    fun getAccessToken(): String?

    /**
     * Renews the access token, blocking until done. Returns true when a new token is available.
     */
    fun refreshAccessToken(): Boolean
}
