/*
 * Dagger module that builds the authentication objects. AuthStateManager and Session are
 * singletons, while AuthConfiguration and AuthorizationService are unscoped, so a new one is
 * created for each injection.
 */
package com.lornenex.communicator.auth

import android.app.Application

import com.lornenex.communicator.config.ApiConfig
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.domain.user.User

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

@Module
class AuthModule {
    @Provides
    fun providesAuthConfiguration(apiConfig: ApiConfig) = AuthConfiguration(apiConfig)

    @Singleton
    @Provides
    fun providesAuthStateManager(
        application: Application,
        authConfiguration: AuthConfiguration
    ) = AuthStateManager(application, authConfiguration)

    /**
     * Uses AuthConfiguration's connection builder, so its authorization and token requests follow
     * the same https-only, timeout and no-redirect rules.
     */
    @Provides
    fun providesAuthorizationService(
        application: Application,
        authConfiguration: AuthConfiguration
    ) = AuthorizationService(
        application,
        AppAuthConfiguration.Builder()
            .setConnectionBuilder(authConfiguration.getConnectionBuilder())
            .build()
    )

    @Singleton
    @Provides
    fun providesSession(authStateManager: AuthStateManager, prefManager: SharedPrefManager): Session {
        // A missing stored user is replaced by a fresh anonymous user; the stored auth token is
        // passed through unchanged.
        return Session(
            prefManager.user ?: User.newAnonymous(),
            prefManager.authToken,
            authStateManager
        )
    }
}
