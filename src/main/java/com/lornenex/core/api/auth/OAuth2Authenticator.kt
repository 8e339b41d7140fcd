package com.lornenex.core.api.auth

import com.lornenex.core.logger.AppLogger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by renewing the access token and retrying the request once with the new token.
 * Gives up (the 401 reaches the caller) when the refresh fails or the retry is refused again.
 */
class OAuth2Authenticator(private val tokenProvider: OAuth2TokenProvider) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // A retry that was refused as well is not retried again.
        if (response.priorResponse != null) {
            return null
        }
        val failedToken = response.request.header(OAuth2Interceptor.AUTHORIZATION)
            ?.removePrefix("${OAuth2Interceptor.BEARER} ")

        val token = synchronized(lock) {
            val current = tokenProvider.getAccessToken()
            // Another call may have renewed the token while this one waited.
            if (current != null && current != failedToken) {
                current
            } else {
                val refreshed = try {
                    tokenProvider.refreshAccessToken()
                } catch (e: Exception) {
                    logger.w("Access token refresh failed", e)
                    false
                }
                if (refreshed) tokenProvider.getAccessToken() else null
            }
        } ?: return null

        return response.request.newBuilder()
            .header(OAuth2Interceptor.AUTHORIZATION, "${OAuth2Interceptor.BEARER} $token")
            .build()
    }

    companion object {
        private val logger = AppLogger.get(OAuth2Authenticator::class.java)

        /**
         * Shared by every authenticator, so concurrent 401s lead to one refresh.
         */
        private val lock = Any()
    }
}
