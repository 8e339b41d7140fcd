package com.lornenex.core.api.interceptors

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the scheme, host and port of the provider's current base URL, keeping
 * the request's path and query. A base URL that does not parse leaves the request unchanged.
 */
class EndpointInterceptor(private val provider: EndpointProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = provider.baseUrl().toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url
        if (url.scheme == base.scheme && url.host == base.host && url.port == base.port) {
            return chain.proceed(request)
        }
        val newUrl = url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
