/*
 * Holds the signed-in user and an hkAuthToken next to AuthStateManager; it counts as authenticated
 * when either the hkAuthToken is non-empty or the AuthState is authorized.
 */
package com.lornenex.communicator.auth

import com.lornenex.communicator.domain.user.User
import javax.inject.Singleton

@Singleton
class Session (
    var user: User,
    var hkAuthToken: String,
    private val authStateManager: AuthStateManager
){

    val isAuthenticated: Boolean
        get() = hkAuthToken.isNotEmpty() || authStateManager.getCurrent().isAuthorized

    /**
     * Returns the active access token. Same as [AuthState.getAccessToken].
     */
    fun getAccessToken(): String? {
        return authStateManager.getCurrent().accessToken
    }

    /**
     * Resets only the user and hkAuthToken; tokens in AuthStateManager remain until clearAuthState
     * is called.
     */
    fun clear() {
        user = User.newAnonymous()
        hkAuthToken = ""
    }

    fun clearAuthState() {
        authStateManager.clear()
    }

}
