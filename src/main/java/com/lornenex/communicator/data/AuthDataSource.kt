/*
 * Sends login and logout requests through the auth API and turns a login response into an
 * Identity. A successful login stores the returned auth token both in shared preferences and on
 * the session, so later code can read it from either place. Logout only maps the server's
 * logged-out flag to a Boolean and does not touch the stored token.
 */
package com.lornenex.communicator.data

import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.domain.auth.Identity
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.DataSource
import com.lornenex.tamarack.api.AuthApi
import com.lornenex.tamarack.model.Login
import com.lornenex.tamarack.model.Logout
import com.google.common.base.Preconditions
import io.reactivex.Single

/**
 * DataSource for login and logouts through the Tamarack API.
 */
class AuthDataSource constructor(
        private val prefManager: SharedPrefManager,
        private val session: com.lornenex.communicator.auth.Session,
        apiClient: ApiClient
) : DataSource<AuthApi>(AuthApi::class.java, apiClient) {

    fun logout(deviceId: String): Single<Boolean> {
        Preconditions.checkNotNull(deviceId)

        val logout = Logout().deviceUId(deviceId)

        return api.postLogOut(logout)
                .map { it.isLoggedOut }
    }

    /**
     * deviceToken may be null and is passed through unchanged; the other three arguments are
     * checked for null before the request is built.
     */
    fun login(username: String, password: String, deviceId: String, deviceToken: String?): Single<Identity> {
        Preconditions.checkNotNull(username)
        Preconditions.checkNotNull(password)
        Preconditions.checkNotNull(deviceId)

        val login = Login()
                .username(username)
                .password(password)
                .deviceUId(deviceId)
                .deviceToken(deviceToken)

        // The token is saved inside map, so it is stored only when the request succeeds and before
        // the Identity reaches subscribers.
        return api.postLogin(login)
                .map { loginResponse ->
                    val user = Identity.Builder(loginResponse).build()

                    // Save the auth token in the preferences and the session.
                    val authToken = user.authToken ?: ""
                    // A missing token is stored as an empty string, so both stores are overwritten
                    // even when the response carries no token.
                    prefManager.saveAuthToken(authToken)
                    session.hkAuthToken = authToken

                    // Return the user.
                    user
                }
    }

}
