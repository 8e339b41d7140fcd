/*
 * Keeps one shared AppAuth AuthState in memory and mirrors it to private shared preferences, where
 * it is stored as JSON passed through HideUtil.scramble. getCurrent loads it lazily on first use.
 * replace, clear and the two update methods write preferences first and then swap the cached
 * instance. The discovery section builds the service configuration from that state, fetching it
 * through authConfig when no discovery document is cached. performActionWithFreshTokens lets
 * concurrent callers share one token refresh: the first caller starts the request, and every
 * caller queued meanwhile gets the same result.
 */
package com.lornenex.communicator.auth

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.lornenex.communicator.util.HideUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.DateHelper
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import net.openid.appauth.AuthState
import net.openid.appauth.AuthState.AuthStateAction
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.AuthorizationServiceDiscovery
import net.openid.appauth.TokenResponse
import org.joda.time.DateTime
import org.json.JSONException

/**
 * Manages AppAuth's AuthState and stores it, scrambled, in shared preferences.
 * 
 * This is backed by the given AuthConfiguration. 
 * 
 */
class AuthStateManager(context: Context, private val authConfig: AuthConfiguration) {
    /**
     * The !! throws at construction if the platform returns null for the preferences.
     */
    internal val prefs: SharedPreferences = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)!!
    /**
     * Null until the first getCurrent call; after that it holds the single instance that every
     * method here reads and mutates.
     */
    private val currentAuthState = AtomicReference<AuthState>()
    /**
     * Serialises reads and writes of the preference entry, including the rewrite that readState
     * can perform.
     */
    private val prefsLock = ReentrantLock()

    companion object {
        val logger = AppLogger.get(this)
        const val STORE_NAME = "AuthState"
        const val KEY_STATE = "com/lornenex/core/state"

        // Formats accessTokenExpirationTime (epoch millis) through DateHelper, or logs "unknown"
        // when it is null; message is prefixed as is, so "readState(); " yields "readState();
        // token expires: …".
        fun logExpiration(state: AuthState, message: String = "") {
            state.accessTokenExpirationTime?.run {
                DateHelper.formatLongDateTime(DateTime(this))
            }
                .run { this ?: "unknown" }
                .also { timestamp ->
                    logger.d("${message}token expires: $timestamp")
                }
        }
    }

    fun getCurrent(): AuthState {
        // Cached state shared by all threads
        currentAuthState.get()?.also {
            return it
        }

        // Two threads can both reach here and each read preferences; the compareAndSet below lets
        // exactly one result become the shared instance.
        val current = readState()
        // If the swap fails, this thread's copy is discarded and the winner's instance is
        // returned, so callers never hold diverging states.
        if (currentAuthState.compareAndSet(null, current)) return current

        // another thread already wrote to current
        return currentAuthState.get()
    }

    fun clear() {
        // The service configuration is carried over, so discovery data survives a reset while
        // tokens and authorization results are dropped.
        val config = getCurrent().authorizationServiceConfiguration
        val initialState = if (config != null) AuthState(config) else AuthState()

        replace(initialState)
    }

    fun replace(state: AuthState): AuthState {
        // Persisting before updating memory means a failed commit, which makes writeState throw,
        // leaves the cached state unchanged.
        writeState(state)
        currentAuthState.set(state)

        return state
    }

    fun updateAfterAuthorization(
        response: AuthorizationResponse?,
        ex: AuthorizationException?
    ): AuthState {
        logger.d("Update authorization state from AuthorizationResponse.")
        // update mutates the shared cached instance in place, so other holders see the change
        // before replace persists it; replace then stores the same reference again.
        val current = getCurrent().also {
            it.update(response, ex)
        }

        return replace(current)
    }

    fun updateAfterTokenResponse(
        response: TokenResponse?,
        ex: AuthorizationException?
    ): AuthState {
        logger.d("Update authorization state from TokenResponse.")
        // Same mutate-in-place-then-persist path as updateAfterAuthorization, applied to token
        // endpoint results.
        val current = getCurrent().also {
            it.update(response, ex)
        }

        return replace(current)
    }

    private fun readState(): AuthState {
        prefsLock.withLock {
            // A missing entry yields an empty AuthState and nothing is written.
            val currentState = prefs.getString(KEY_STATE, null) ?: return AuthState()
            return try {
                if (HideUtil.isScrambled(currentState)) {
                    AuthState.jsonDeserialize(HideUtil.unscramble(currentState))
                } else {
                    // prev stored as regular json, rewrite it scrambled
                    prefs.edit().putString(KEY_STATE, HideUtil.scramble(currentState)).apply()
                    AuthState.jsonDeserialize(currentState)
                }
                .also { state ->
                    logExpiration(state, "readState(); ")
                }
            } catch (ex: JSONException) {
                // The unreadable entry stays in preferences until the next writeState overwrites
                // it.
                logger.w("Failed to deserialize stored auth state - discarding")
                AuthState()
            }
        }
    }

    private fun writeState(state: AuthState?) {
        prefsLock.withLock {
            val editor = prefs.edit()
            // Null removes the key; the only caller, replace, always passes a non-null state.
            if (state == null) {
                editor.remove(KEY_STATE)
            } else {
                logExpiration(state, "writeState(); ")
                val currentValue = state.jsonSerializeString()
                editor.putString(KEY_STATE, HideUtil.scramble(currentValue))
            }
            // commit is synchronous; a false result throws IllegalStateException from inside the
            // lock, and it propagates out of replace.
            check(editor.commit()) { "Failed to write state to shared prefs" }
        }
    }

    // --------------------------------------------- Discovery Document ------------------------------

    /**
     * Uses the AuthorizationServiceConfiguration stored in the current state when it has a discovery document.
     * Otherwise attempts to fetch it from the server.
     * If that fails, falls back to the default configuration.
     */
    fun fetchConfiguration(): Single<AuthorizationServiceConfiguration> {
        return when (getDiscoveryDoc()) {
            null -> {
                logger.d("Fetching the discovery document from the identity server.")

                // Only reached when the current configuration has no discovery document. On
                // success, replace installs a brand-new AuthState holding only the fetched or
                // default configuration, so any stored tokens are dropped.
                authConfig.fetchConfiguration()
                    .onErrorReturn {
                        logger.w("unable to fetch configuration -- using default values", it)
                        // Fetch errors never reach subscribers; the default configuration is
                        // emitted instead.
                        authConfig.defaultConfiguration()
                    }
                    .doOnSuccess { configuration ->
                        replace(AuthState(configuration))
                    }
            }

            else -> {
                // A non-null discovery document implies a non-null configuration here, so it is
                // wrapped directly.
                getCurrent().authorizationServiceConfiguration.also {
                    logger.d("Using cached configuration: ${it?.authorizationEndpoint}")
                }.run {
                    Single.just(this)
                }
            }
        }
    }

    fun getEndSessionUri(): Uri {
        // optString with a null fallback returns null when the key is absent, so a missing
        // discovery document or a missing end_session_endpoint both fall back to authConfig.
        return getDiscoveryDoc()?.docJson?.optString("end_session_endpoint", null)?.run {
            Uri.parse(this)
        } ?: authConfig.getEndSessionUri()
    }

    private fun getDiscoveryDoc(): AuthorizationServiceDiscovery? {
        return getCurrent().authorizationServiceConfiguration?.discoveryDoc
    }

    // ------------------------------------------------------------------------------------------------

    private val pendingActionsLock = Object()
    private val pendingActions = mutableListOf<AuthStateAction>()

    fun performActionWithFreshTokens(
        service: AuthorizationService,
        action: AuthStateAction
    ) {
        // Without a refresh token no request is made; the action is told at once with a
        // CLIENT_ERROR that wraps an IllegalStateException.
        if (getCurrent().refreshToken == null) {
            action.execute(
                null, null,
                AuthorizationException.fromTemplate(
                    AuthorizationException.AuthorizationRequestErrors.CLIENT_ERROR,
                    IllegalStateException(
                        "No refresh token available and token have expired"
                    )
                )
            )
            return
        }

        // only the first caller starts a refresh; later ones wait for its result
        synchronized(pendingActionsLock) {
            // A non-empty list means a refresh is already in flight; this action waits to be
            // drained by that request's callback.
            if (pendingActions.any()) {
                pendingActions.add(action)
                return
            }

            // The first caller registers itself too, so it runs together with the waiters.
            pendingActions.add(action)
        }

        try {
        // Building the request and starting it can both throw; the outer catch then fails every
        // queued action, so no waiter is left pending.
        val request = getCurrent().createTokenRefreshRequest()
        service.performTokenRequest(request) { response, error ->
            try {
                // If persisting the response throws, every queued action gets that exception
                // instead of tokens.
                updateAfterTokenResponse(response, error)
            } catch (ex: Exception) {
                failPendingActions(ex)
                return@performTokenRequest
            }
            var accessToken: String? = null
            var idToken: String? = null
            // Tokens are read back from the updated state only on success; on error every action
            // gets nulls plus the error.
            if (error == null) {
                accessToken = getCurrent().accessToken
                idToken = getCurrent().idToken
            }

            val actions = mutableListOf<AuthStateAction>()
            // The list is copied and cleared under the lock, and the actions run outside it. An
            // action may therefore start a new refresh without deadlocking, and callers arriving
            // after the clear start a fresh request.
            synchronized(pendingActionsLock) {
                actions.addAll(pendingActions)
                pendingActions.clear()
            }

            actions.forEach {
                it.execute(accessToken, idToken, error)
            }
        }
        } catch (ex: Exception) {
            failPendingActions(ex)
        }

    }

    /**
     * Drains the queue atomically and reports ex to each action as a CLIENT_ERROR with no tokens.
     */
    private fun failPendingActions(ex: Exception) {
        val actions = synchronized(pendingActionsLock) {
            pendingActions.toList().also { pendingActions.clear() }
        }
        val error = AuthorizationException.fromTemplate(
            AuthorizationException.AuthorizationRequestErrors.CLIENT_ERROR, ex
        )
        actions.forEach { it.execute(null, null, error) }
    }
}
