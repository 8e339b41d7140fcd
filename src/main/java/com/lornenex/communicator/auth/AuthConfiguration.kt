/*
 * Supplies OAuth and OpenID Connect settings for AppAuth: client id, scope, redirect URIs,
 * endpoint URIs resolved through ApiConfig.authUri, and the HTTP connection policy. A service
 * configuration can be obtained in two ways. fetchConfiguration downloads the discovery document
 * asynchronously and wraps AppAuth's callback in a Single. defaultConfiguration builds one from
 * the fixed authorize and token paths with no network call. The same connection builder is used
 * for the discovery fetch here and for AuthorizationService in AuthModule, so both share its
 * https-only, timeout and redirect rules.
 */
package com.lornenex.communicator.auth

import android.net.Uri

import com.lornenex.communicator.R
import com.lornenex.communicator.config.ApiConfig
import com.lornenex.communicator.util.StringUtil
import com.lornenex.core.logger.AppLogger

import io.reactivex.Single

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.Preconditions
import net.openid.appauth.connectivity.ConnectionBuilder

class AuthConfiguration(private val apiConfig: ApiConfig) {
    val authRedirect: Uri = Uri.parse(AUTHORIZATION_REDIRECT_URI)
    val endSessionRedirect: Uri = Uri.parse(END_SESSION_REDIRECT_URI)
    val clientId = CLIENT_ID
    val scope = SCOPE

    fun getDiscoveryEndpoint() = apiConfig.authUri(DISCOVERY_URI)

    fun getEndSessionUri() = apiConfig.authUri(END_SESSION_ENDPOINT)

    /**
     * Each call returns a new builder; AppAuth invokes its lambda for each connection it opens.
     */
    fun getConnectionBuilder() = ConnectionBuilder { uri ->
        Preconditions.checkNotNull(uri, "url must not be null")
        // A non-https URI fails here with an exception before any connection is opened, so an http
        // endpoint coming from ApiConfig is rejected.
        Preconditions.checkArgument("https" == uri.scheme, "only https connections are permitted")
        val conn: HttpURLConnection = URL(uri.toString()).openConnection() as HttpURLConnection
        // The connect timeout is 15 seconds (15000 ms) and the read timeout is 10 seconds (10000
        // ms); both millisecond values fit easily in an Int.
        conn.connectTimeout = TimeUnit.SECONDS.toMillis(15).toInt()
        conn.readTimeout = TimeUnit.SECONDS.toMillis(10).toInt()
        // A 3xx response is handed to AppAuth as it is, rather than being followed to another
        // location.
        conn.instanceFollowRedirects = false
        conn
    }

    /**
     * Retrieve configuration from the discovery endpoint.
     */
    fun fetchConfiguration(): Single<AuthorizationServiceConfiguration> {
        // Single.create is lazy: nothing is fetched until subscription, and every subscription
        // triggers a new discovery request.
        return Single.create { emit ->
            val callback =
                AuthorizationServiceConfiguration.RetrieveConfigurationCallback { config, ex ->
                    if (config != null) {
                        logger.d("Discovery document successfully retrieved.", "authorizationEndpoint" to config.authorizationEndpoint)
                        emit.onSuccess(config)
                    } else {
                        logger.e("Failed to fetch discovery document", ex)
                        // AppAuth may report failure with no exception. A plain
                        // IllegalStateException is substituted in that case, so the Single always
                        // ends with a non-null error.
                        emit.onError(ex ?: IllegalStateException())
                    }
                }

            logger.d("Fetching discovery document.", "discoveryEndpoint" to getDiscoveryEndpoint())
            AuthorizationServiceConfiguration.fetchFromUrl(getDiscoveryEndpoint(), callback, getConnectionBuilder())
        }
    }

    /**
     * Returns the configuration for the static authorization and token endpoints.
     */
    fun defaultConfiguration() = AuthorizationServiceConfiguration(
        apiConfig.authUri(AUTH_ENDPOINT),
        apiConfig.authUri(TOKEN_ENDPOINT)
    )

    companion object {
        /**
         * The redirect path for the authorization response, which is handled by AppAuth. */
        const val AUTHORIZATION_PATH = "/oauth2/redirect/authorization"

        /**
         * The OpenID Connect scopes.
         */
        const val SCOPE = "openid email offline_access tamarack content elm"

        /**
         * The redirect path for the end session response, which is handled by AppAuth. */
        const val END_SESSION_PATH = "/oauth2/redirect/endsession"

        private const val AUTH_ENDPOINT = "connect/authorize"
        private const val TOKEN_ENDPOINT = "connect/token"

        // These relative paths are passed through ApiConfig.authUri, whose result is the Uri that
        // AppAuth receives.
        private const val DISCOVERY_URI = ".well-known/openid-configuration"
        private const val END_SESSION_ENDPOINT = "connect/endsession"
        private const val REDIRECT_PATH = "/oauth2/redirect"

        // Resolved once, when the companion is first initialized; later resource changes do not
        // update these values or the redirect URIs built from them.
        val CLIENT_ID = StringUtil.getString(R.string.auth_client_id)

        val SCHEME = StringUtil.getString(R.string.auth_redirect_scheme)

        val AUTHORIZATION_REDIRECT_URI = SCHEME + "://" + AUTHORIZATION_PATH

        val END_SESSION_REDIRECT_URI = SCHEME + "://" + END_SESSION_PATH

        private val logger = AppLogger.get(AuthConfiguration::class.java)
    }
}
