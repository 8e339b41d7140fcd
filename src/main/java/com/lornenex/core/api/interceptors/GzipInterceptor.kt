package com.lornenex.core.api.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * Compresses request bodies with gzip and marks them with Content-Encoding. Requests without a
 * body, or whose body is already encoded, go out unchanged.
 */
class GzipInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        if (body == null || request.header(CONTENT_ENCODING) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header(CONTENT_ENCODING, GZIP)
                .method(request.method, gzip(body))
                .build()
        )
    }

    private fun gzip(body: RequestBody) = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        // The compressed length is not known in advance.
        override fun contentLength(): Long = -1

        override fun writeTo(sink: BufferedSink) {
            GzipSink(sink).buffer().use { body.writeTo(it) }
        }
    }

    companion object {
        private const val CONTENT_ENCODING = "Content-Encoding"
        private const val GZIP = "gzip"
    }
}
