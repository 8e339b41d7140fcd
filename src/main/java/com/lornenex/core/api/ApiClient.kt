/*
 * Builds Retrofit services on top of one shared OkHttp builder. Construction sets default
 * timeouts, the Accept and language header interceptors and a pool that keeps no idle connections.
 * The fluent authentication and logging methods add more interceptors. createService then sets
 * that call's timeouts, builds a new client and creates the service. Because the builder is shared
 * and mutable, authentication and logging must be configured before createService, and they only
 * reach services created afterwards.
 */
package com.lornenex.core.api

import com.lornenex.core.api.auth.BearerTokenInterceptor
import com.lornenex.core.api.auth.HkAuthTokenInterceptor
import com.lornenex.core.api.auth.OAuth2Authenticator
import com.lornenex.core.api.auth.OAuth2Interceptor
import com.lornenex.core.api.auth.OAuth2TokenProvider
import com.lornenex.core.api.interceptors.AcceptHeaderInterceptor
import com.lornenex.core.api.interceptors.LanguageHeaderInterceptor
import com.lornenex.core.utility.GsonHelper
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiClient @JvmOverloads constructor(baseUrl: String,
                gson: Gson = GsonHelper.buildGson(false),
                callAdapter: CallAdapter.Factory = RxJava2CallAdapterFactory.create())
{
    companion object {
        const val TIMEOUT_DEFAULT_MS = 30000L
        const val TIMEOUT_SHORT_MS = 10000L
    }

    /**
     * Public and mutable; each createService builds a new OkHttpClient from its current state.
     */
    val okBuilder = OkHttpClient.Builder()
    val endpoint: String =
        if (baseUrl.endsWith("/")) baseUrl else baseUrl + "/"

    init {
        // Set all the default interceptors and timeouts
        okBuilder.connectTimeout(TIMEOUT_SHORT_MS, TimeUnit.MILLISECONDS)
        // Every createService call overwrites these three timeouts.
        okBuilder.readTimeout(TIMEOUT_DEFAULT_MS, TimeUnit.MILLISECONDS)
        okBuilder.writeTimeout(TIMEOUT_DEFAULT_MS, TimeUnit.MILLISECONDS)
        okBuilder.addInterceptor(AcceptHeaderInterceptor())
        okBuilder.addInterceptor(LanguageHeaderInterceptor())

        // No idle connections are kept in the pool, so connections are not reused
        okBuilder.connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
    }

    /**
     * Property initializers run in order, so this runs after the init block. The scalars converter
     * comes first so String and primitive bodies are passed as they are rather than parsed as
     * JSON.
     */
    val adapterBuilder : Retrofit.Builder = Retrofit.Builder()
        .baseUrl(this.endpoint)
        .addCallAdapterFactory(callAdapter)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * OkHttp consults the authenticator on 401 responses, while the interceptor runs on every
     * request; both use the same token provider.
     */
    fun authenticateWithOAuth(tokenProvider: OAuth2TokenProvider) : ApiClient {
        okBuilder.authenticator(OAuth2Authenticator(tokenProvider))
        okBuilder.addInterceptor(OAuth2Interceptor(tokenProvider))
        return this
    }

    fun authenticateWithHkAuthToken(hkAuthToken: String) : ApiClient {
        okBuilder.addInterceptor(HkAuthTokenInterceptor(hkAuthToken))
        return this
    }

    fun authenticateWithBearerToken(bearerToken: String) : ApiClient {
        okBuilder.addInterceptor(BearerTokenInterceptor(bearerToken))
        return this
    }

    /**
     * Interceptors run in the order they are added, so a logger added last sees the headers set by
     * the earlier ones.
     */
    fun enableLogging(level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BASIC) : ApiClient {
        // Add logging interceptor
        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(level)
        okBuilder.addInterceptor(interceptor)
        return this
    }

    /**
     * Spells out the same defaults for Java callers, since this overload has no JvmOverloads
     * annotation.
     */
    fun <S> createService(serviceClass: Class<S>): S =
        createService(serviceClass, TIMEOUT_DEFAULT_MS, TIMEOUT_DEFAULT_MS, TIMEOUT_SHORT_MS)

    /**
     * Timeouts are in milliseconds; for example, createService(Api::class.java, 60000L) gives 60 s
     * reads, 30 s writes and a 10 s connect.
     */
    fun <S> createService(
        serviceClass: Class<S>,
        readTimeout: Long = TIMEOUT_DEFAULT_MS,
        writeTimeout: Long = TIMEOUT_DEFAULT_MS,
        connectTimeout: Long = TIMEOUT_SHORT_MS): S {
        okBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        okBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS)
        okBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
        // The Retrofit builder is shared as well; client() replaces the client set by any earlier
        // call, and build() makes a new Retrofit instance each time.
        return adapterBuilder
            .client(okBuilder.build())
            .build()
            .create(serviceClass)
    }
}
