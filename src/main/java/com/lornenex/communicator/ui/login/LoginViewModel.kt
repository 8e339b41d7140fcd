/*
 * Owns the AppAuth authorization service and builds and launches authorization-code requests for
 * LoginActivity. initialize must run first: it clears stored session data, creates authService
 * inside a Completable, and posts a warm-up request with no login hint through warmupBrowserEvent.
 * startAuth later builds a request carrying the chosen email and asks authService to open it in
 * the supplied Custom Tabs intent. It reports progress through isBusyLive and failures through
 * errorEvent. onCleared disposes the service and any pending subscriptions.
 */
package com.lornenex.communicator.ui.login

import android.app.Activity
import android.app.PendingIntent
import androidx.annotation.WorkerThread
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.AuthConfiguration
import com.lornenex.communicator.auth.AuthStateManager
import com.lornenex.communicator.auth.SessionManager
import com.lornenex.communicator.ui.core.SingleLiveEvent
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

class LoginViewModel @Inject constructor(
    private val authConfig: AuthConfiguration,
    private val authStateManager: AuthStateManager,
    private val sessionManager: SessionManager,
    private val scheduler: RxScheduler
) : ViewModel() {

    /**
     * Holds the last request built by startAuth; the callable in startAuth reads it back from here
     * rather than capturing a local value.
     */
    private val authRequest = AtomicReference<AuthorizationRequest>()
    private val disposables = CompositeDisposable()
    /**
     * Null until the initialize callable has run; LoginActivity also reads it to build the Custom
     * Tabs intent.
     */
    var authService: AuthorizationService? = null
    val isBusyLive = MutableLiveData<Boolean>()
    val errorEvent = SingleLiveEvent<Int>()
    val warmupBrowserEvent = SingleLiveEvent<AuthorizationRequest>()

    override fun onCleared() {
        authService?.dispose()
        disposables.clear()
        super.onCleared()
    }

    /**
     * Marked as worker-thread; initialize calls it only from inside its Completable callable.
     */
    @WorkerThread
    fun buildAuthService(activity: Activity): AuthorizationService {
        val appAuthConfig = AppAuthConfiguration.Builder()
            .setConnectionBuilder(authConfig.getConnectionBuilder())
            .build()
        return AuthorizationService(activity, appAuthConfig)
    }

    fun initialize(activity: Activity) {
        // Session clearing and service setup are separate subscriptions, so neither waits for the
        // other, and a clearing error is only logged.
        disposables += sessionManager.clearSessionData()
            .compose(scheduler.singleIo())
            .subscribe({ success ->
                logger.d("clearSessionData complete: success=$success")
            }, { error ->
                logger.w("clearSessionData error", error)
            })

        disposables += Completable.fromCallable {
            authService = buildAuthService(activity)

            // Warm up the browser using a generic authorization request.
            val serviceConfig = authStateManager.getCurrent()
                .authorizationServiceConfiguration
            // Without a stored service configuration no warm-up event is posted, so the activity
            // never receives a Custom Tabs intent.
            if (serviceConfig != null) {
                val emptyHint = ""
                val request = createAuthorizationRequest(serviceConfig, emptyHint)
                // postValue may be called from any thread and hands the value to observers on the
                // main thread.
                warmupBrowserEvent.postValue(request)
            }
        }
            .compose(scheduler.completableIo())
            .subscribe()
    }

    fun startAuth(
        email: String,
        completionIntent: PendingIntent,
        cancelIntent: PendingIntent,
        customTabsIntent: CustomTabsIntent
    ) {
        // Fails fast with an exception on the caller's thread when no service configuration is
        // stored, before any busy state is shown.
        val authConfig = authStateManager.getCurrent().authorizationServiceConfiguration
            ?: throw IllegalArgumentException("AuthorizationServiceConfiguration is required.")

        authRequest.set(createAuthorizationRequest(authConfig, email))

        // If authService is still null the callable returns null, which RxJava 2 treats as an
        // error, so the user sees the server-unavailable message.
        disposables += Single.fromCallable {
            // Perform the authorization request.
            authService?.performAuthorizationRequest(
                authRequest.get(),
                completionIntent,
                cancelIntent,
                customTabsIntent
            )
        }
            .compose(scheduler.singleIo())
            .doOnSubscribe { isBusyLive.value = true }
            .doAfterTerminate { isBusyLive.value = false }
            .subscribe({
                logger.d("Authorization request sent")
            }, { error ->
                logger.e("Auth request failed.", error)
                errorEvent.value = R.string.server_not_available_try_again
            })
    }

    private fun createAuthorizationRequest(
        config: AuthorizationServiceConfiguration,
        loginHint: String
    ): AuthorizationRequest {
        logger.d("Creating auth request", "loginHint" to loginHint)
        val builder = AuthorizationRequest.Builder(
            config,
            authConfig.clientId,
            ResponseTypeValues.CODE,
            authConfig.authRedirect
        )
        builder.setScope(authConfig.scope)
        // Blank hints, such as the empty one used for warm-up, are left out. A non-blank email is
        // sent as the login hint, while "" or "  " adds none.
        if (loginHint.isNotBlank()) {
            builder.setLoginHint(loginHint)
        }
        return builder.build()
    }

    companion object {

        val logger = AppLogger.get(LoginViewModel::class.java)
    }
}
