package com.lornenex.core.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for JSON answers, unless the request already names what it accepts.
 */
class AcceptHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(ACCEPT) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(ACCEPT, JSON).build())
    }

    companion object {
        private const val ACCEPT = "Accept"
        private const val JSON = "application/json"
    }
}
