/*
 * Supplies access tokens to OAuth2TokenProvider from the shared AuthStateManager. It refreshes
 * them by turning the callback of performActionWithFreshTokens into a Completable, which
 * refreshAccessToken waits on. A failed refresh whose error is INVALID_GRANT, while a refresh
 * token is still stored, is reported to analytics and opens the expired-session screen.
 */
package com.lornenex.communicator.auth

import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.login.LogoutManagementActivity
import com.lornenex.core.api.auth.OAuth2TokenProvider
import com.lornenex.core.logger.AppLogger
import io.reactivex.Completable
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService

class AuthTokenProvider(
    private val authManager: AuthStateManager,
    private val authService: AuthorizationService,
    private val analytics: AnalyticsManager
) : OAuth2TokenProvider {
    override fun getAccessToken(): String? {
        return authManager.getCurrent().accessToken
    }

    override fun refreshAccessToken(): Boolean {
        logger.d("Refreshing access token")
        // Blocks the calling thread until the shared refresh finishes; blockingAwait throws on
        // failure, so true is returned only after success.
        performTokenRequest().blockingAwait()

        return true
    }

    private fun performTokenRequest(): Completable {
        return Completable.create { subscriber ->
            authManager.performActionWithFreshTokens(authService) { accessToken, idToken, ex ->
                if (authManager.getCurrent().isAuthorized) {
                    logger.d("Access token refreshed.")
                    subscriber.onComplete()
                } else {
                    // INVALID_GRANT means the refresh token was rejected, so the session is ended
                    // and the expired-session screen is shown; unless the app ended the session
                    // while this refresh was under way (its tokens are cleared, login follows).
                    if (ex == AuthorizationException.TokenRequestErrors.INVALID_GRANT &&
                            authManager.getCurrent().refreshToken != null) {
                        analytics.recordError(
                            logger.tag,
                            "Refresh token is no longer valid. The current session will be expired.",
                            ex
                        )

                        LogoutManagementActivity.ExpiredSessionArgs(true).launch(LorneNexApp.appContext)
                    } else {
                        logger.e("Failed to refresh access token due to unexpected error (network, server down, etc).")
                    }

                    // When the callback carries no exception but the state is not authorized, a
                    // RuntimeException is emitted so the Completable still terminates with an
                    // error.
                    subscriber.onError(
                            ex
                            ?: RuntimeException("Failed to refresh access token due to unexpected error (network, server down, etc).")
                    )
                }
            }
        }
    }

    companion object {
        val logger = AppLogger.get(this)
    }
}
