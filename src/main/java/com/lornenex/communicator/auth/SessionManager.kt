package com.lornenex.communicator.auth

import android.app.Application
import com.lornenex.communicator.config.AppUpdateManager
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.data.AuthDataSource
import com.lornenex.communicator.data.IncidentsStore
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.data.RegistrationDataSource
import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.notification.ChatNotificationHandler
import com.lornenex.communicator.notification.TasklistNotificationHandler
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.content.ContentManager
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.service.translation.TranslationCache
import com.lornenex.communicator.service.translation.TranslationProvider
import com.lornenex.communicator.util.AppShortcutsManager
import com.lornenex.core.logger.AppLogger
import dagger.Lazy
import io.reactivex.Single
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import net.openid.appauth.AuthState

/**
 * Session Manager
 *
 * Manages saving the user's session data and resets the app state.
 *
 * @property application Application bound instance.
 * @property prefManager Shared preferences abstraction.
 * @property themeManager Theme abstraction.
 * @property sendBirdChatProvider SendBird Chat provider.
 * @property contentManagerLazy  Cached content abstraction.
 * @constructor constructs the session manager.
 */
class SessionManager @Inject constructor(
        private val application: Application,
        private val prefManager: SharedPrefManager,
        private val themeManager: ThemeManager,
        private val sendBirdChatProvider: SendBirdChatProvider,
        private val contentManagerLazy: Lazy<ContentManager>,
        private val registrationDataSource: RegistrationDataSource,
        private val analytics: AnalyticsManager,
        private val authStateManager: AuthStateManager,
        private val authDataSource: AuthDataSource,
        private val session: Session
) {
    /**
     * Lock that synchronizes SharedPreferences access
     */
    private val prefsLock = ReentrantLock()

    /**
     * Start a new session
     *
     * @param user Tamarack user object
     * @param hkAuthToken Auth token.
     */
    fun start(user: User, hkAuthToken: String) {
        // The user and token are both set before onSessionChanged, so writeSession persists the
        // new pair together.
        session.user = user
        session.hkAuthToken = hkAuthToken

        onSessionChanged()
    }

    /**
     * Refresh session information.
     */
    fun refresh(user: User) {
        // Only the user is replaced. writeSession still saves the token too, rewriting it with
        // whatever token is currently held in memory.
        session.user = user

        onSessionChanged()
    }

    /**
     * Restore the current session from storage.
     */
    fun restore() {
        // Nothing is written back and analytics attributes are not sent; only start, refresh and a
        // full clearSessionData do that.
        readSession()
    }

    /**
     * A session change occurred
     */
    private fun onSessionChanged() {
        // Preferences are updated before analytics sees the user. The session passed here is never
        // null, so writeSession always takes its save branch from this call.
        writeSession(session)
        monitorUser(session.user)
    }

    /**
     * Get current unread alert count
     *
     * @return Number of unread alerts for the user.
     */
    var unreadAlertCount: Int
        get() {
            // The range is -1 or more. A missing unreadCounts reads as -1, and any stored value
            // below -1 (e.g. -5) is raised to -1.
            return maxOf(session.user.unreadCounts?.alerts ?: -1, -1)
        }
        set(value) {
            // apply returns the same user. If unreadCounts is null the assignment is skipped, but
            // refresh still rewrites preferences and resends analytics attributes.
            session.user.apply {
                unreadCounts?.alerts = value
            }.also {
                refresh(it)
            }
        }

    /**
     * Get current unread chat count
     *
     * @return Number of unread chats for the user.
     */
    var unreadChatCount: Int
        get() {
            return maxOf(session.user.unreadCounts?.chats ?: -1, -1)
        }
        set(value) {
            session.user.apply {
                unreadCounts?.chats = value
            }.also {
                refresh(it)
            }
        }

    /**
     * Log out of API's, unregister FCM & SendBird Chat
     *
     * @return Single that emits overall success of the operation.
     */
    fun logoutServices(): Single<Boolean> {
        // Each source turns its own failure into false, so one failing service cannot cancel the
        // others; zip waits for all three. The helper calls run when this method is called, not on
        // subscribe, so push is disabled even if the Single is never subscribed.
        return Single.zip(logoutTamarackApi().onErrorResumeNext(::onTamarackError),
                unregisterFcm().onErrorResumeNext(::onFcmError),
                logoutSendBirdChat().onErrorResumeNext(::onSendBirdError),
                ::combineResults)
                .onErrorResumeNext(::onLogoutError)
    }

    /**
     * Load session data from shared preferences
     */
    private fun readSession() {
        // This shares the lock with writeSession, so a read never sees a user from one write and a
        // token from another.
        prefsLock.withLock {
            // With no saved user an anonymous one is used, so session.user is always set after
            // restore.
            session.user = prefManager.user ?: User.newAnonymous()
            session.hkAuthToken = prefManager.authToken
        }
    }

    /**
     * Write all session data to SharedPreferences
     */
    private fun writeSession(underlying: Session?) {
        prefsLock.withLock {
            if (underlying == null) {
                prefManager.clearUser()
                prefManager.clearAuthToken()
                authStateManager.replace(AuthState())
            } else {
                prefManager.saveUser(underlying.user)
                prefManager.saveAuthToken(underlying.hkAuthToken)
            }
        }
    }

    /**
     * Initiate monitoring of all relevant user data
     *
     * @param user User to monitor.
     */
    private fun monitorUser(user: User) {
        analytics.setUserAttributes(user)
    }

    /**
     * Unregister from FCM for push notifications
     *
     * @return Single that emits overall success of the operation.
     */
    private fun unregisterFcm(): Single<Boolean> {
        logger.d("unregisterFcm")
        // This runs eagerly, before the returned Single is subscribed, so registration stays
        // disabled even if deleting the token fails.
        registrationDataSource.setEnabled(false)
        return registrationDataSource.deletePushToken()
    }

    /**
     * Log out of Tamarack
     *
     * @return Single that emits overall success of the operation.
     */
    private fun logoutTamarackApi(): Single<Boolean> {
        logger.d("logoutTamarackApi")
        // The device id is read at assembly time, not when the logout request is subscribed.
        return prefManager.getUniqueDeviceId(application).let { uniqueDeviceId ->
            authDataSource.logout(uniqueDeviceId)
        }
    }

    /**
     * Log out of SendBird Chat
     *
     * @return Single that emits overall success of the operation.
     */
    private fun logoutSendBirdChat(): Single<Boolean> {
        logger.d("logoutSendBirdChat")
        return sendBirdChatProvider.rxDeauthenticate()
    }

    /**
     * Clears all data from the session.
     *
     * @param preserveSession Do not clear the user session
     *
     * @return Single that emits true when complete
     */
    fun clearSessionData(preserveSession: Boolean = false): Single<Boolean> {
        // All clearing is deferred until subscription; calling this without subscribing clears
        // nothing.
        return Single.fromCallable {
            logger.d("clearSessionData")
            // With preserveSession only stored session data, theme and content are cleared. The
            // in-memory session, singletons and auth state are left intact.
            if (!preserveSession) session.clear()
            prefManager.clearSessionData()
            themeManager.apply {
                delete()
                clearTheme()
            }
            // Lazy.get creates ContentManager here if nothing has used it yet.
            contentManagerLazy.get().clearAllContent()
            if (!preserveSession) {
                resetSingletons()
                clearAuthState()
                // This runs after session.clear, so the cleared state is what gets persisted and
                // passed to analytics.
                onSessionChanged()
            }
            return@fromCallable true
        }
    }

    /**
     * Reset singleton instances
     */
    fun resetSingletons() {
        // This is public and can be called on its own without clearing the session.
        AppShortcutsManager.get(application).disableShortcuts()
        AppUpdateManager.reset()
        IncidentsStore.reset()
        RecipientsDataSource.reset()
        TranslationProvider.reset()
        TranslationCache.reset()
        DrawerMenuManager.reset()
        AlertManager.reset()
        SendBirdChatProvider.reset()
        ChatNotificationHandler.clearAllPendingItems()
        TasklistNotificationHandler.clearAllPendingItems()
    }

    private fun clearAuthState() {
        authStateManager.clear()
    }

    companion object {
        /**
         * Logger
         */
        val logger = AppLogger[SessionManager::class.java]

        /**
         * Tamarack API logout error.
         *
         * @param throwable Error.
         * @return Single that emits false.
         */
        private fun onTamarackError(throwable: Throwable): Single<Boolean> {
            logger.e("Error logging of Tamarack!", throwable)
            return Single.just(false)
        }

        /**
         * FCM unregister error.
         *
         * @param throwable Error.
         * @return Single that emits false.
         */
        private fun onFcmError(throwable: Throwable): Single<Boolean> {
            logger.e("Error unregistering with FCM!", throwable)
            return Single.just(false)
        }

        /**
         * SendBird Chat logout error.
         *
         * @param throwable Error.
         * @return Single that emits false.
         */
        private fun onSendBirdError(throwable: Throwable): Single<Boolean> {
            logger.e("Error logging of SendBird!", throwable)
            return Single.just(false)
        }

        /**
         * Combine all results of the logout operation.
         *
         * @param tamarack Tamarack API logout result.
         * @param registration FCM unregister result.
         * @param sendBird SendBird Chat logout result.
         * @return Overall success of the operation.
         */
        private fun combineResults(tamarack: Boolean, registration: Boolean, sendBird: Boolean): Boolean {
            logger.d("Tamarack API logout complete", "success" to tamarack)
            logger.d("Unregister with FCM complete", "success" to registration)
            logger.d("SendBird Chat logout complete", "success" to sendBird)
            // The result is true only if all three services succeeded; any single false makes the
            // logout report failure.
            return tamarack && registration && sendBird
        }

        /**
         * Log out of services catastrophic error.
         *
         * @param error Error.
         * @return Single that emits false.
         */
        private fun onLogoutError(error: Throwable): Single<Boolean> {
            // This is reached only if zip or combineResults itself throws, since each source
            // already recovers to false. The emitted value is false, never an error.
            logger.e("logoutServices error: ${error.message}")
            return Single.just(false)
        }

    }
}
