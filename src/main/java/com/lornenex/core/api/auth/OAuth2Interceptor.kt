package com.lornenex.core.api.auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches the provider's current access token as a bearer token. A request goes out without one
 * when the provider has none.
 */
class OAuth2Interceptor(private val tokenProvider: OAuth2TokenProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenProvider.getAccessToken()
        if (token.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(
            chain.request().newBuilder()
                .header(AUTHORIZATION, "$BEARER $token")
                .build()
        )
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer"
    }
}
