package com.lornenex.core.api.auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches the legacy auth token from the username/password log in, in the [HEADER] header. An
 * empty token is not sent.
 */
class HkAuthTokenInterceptor(private val hkAuthToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (hkAuthToken.isEmpty()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(
            chain.request().newBuilder()
                .header(HEADER, hkAuthToken)
                .build()
        )
    }

    companion object {
        const val HEADER = "X-HK-Auth-Token"
    }
}
