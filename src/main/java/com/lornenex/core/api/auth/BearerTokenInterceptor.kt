/*
 * Builds a copy of each outgoing request whose Authorization header is "Bearer " plus the
 * constructor's token, using OAuth2Interceptor's constants.
 */
package com.lornenex.core.api.auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches a fixed bearer token to every request.
 */
class BearerTokenInterceptor(private val bearerToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces rather than adds, so any Authorization value set earlier in the chain
        // is overwritten.
        return chain.proceed(
            chain.request().newBuilder()
                .header(OAuth2Interceptor.AUTHORIZATION, "${OAuth2Interceptor.BEARER} $bearerToken")
                .build()
        )
    }
}
