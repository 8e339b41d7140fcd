/*
 * Runs the app's session bootstrap as a named-state machine whose states each start one step:
 * checking service availability, fetching the OAuth configuration, asking for login, loading the
 * profile, showing the disclaimer, updating content bundles, entering home, and logging out. Each
 * step's asynchronous work ends by triggering a `StateEvent`, and that event picks the next
 * transition. UI work is requested through the `SingleLiveEvent` fields, and the activity feeds
 * results back through `resume`, `handleDisclaimerResult` and `trigger`. `initialize` must run
 * before any events are handled, and every Rx subscription is held in `disposables` until
 * `onCleared`.
 */
package com.lornenex.communicator.ui.login

import android.app.Application
import android.net.Uri
import android.os.SystemClock
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.AuthConfiguration
import com.lornenex.communicator.auth.AuthStateManager
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.auth.SessionManager
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.BundleDataSource
import com.lornenex.communicator.data.IncidentsV2DataSource
import com.lornenex.communicator.data.RegistrationDataSource
import com.lornenex.communicator.data.UserDataSource
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.service.AppServiceAvailability
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.LayerDataCleanup
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.content.ContentManager
import com.lornenex.communicator.ui.core.SingleLiveEvent
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.BackgroundRunner
import com.lornenex.communicator.util.extension.RxOptional
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.state.State
import com.lornenex.core.state.StateEvent
import com.lornenex.core.state.StateMachine
import com.lornenex.core.state.Transition
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * Most data sources arrive as `Lazy`, so each is only built at its first `get()`; the `internal`
 * members are visible to other classes in the module, and `startLogout` hands `this` to
 * `LogoutServicesAction`.
 */
class SessionViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    internal val sessionManager: SessionManager,
    internal val session: Session,
    private val userDataSource: Lazy<UserDataSource>,
    private val incidentsDataSource: Lazy<IncidentsV2DataSource>,
    private val registrationDataSource: Lazy<RegistrationDataSource>,
    private val bundleDataSource: Lazy<BundleDataSource>,
    internal val preferences: SharedPrefManager,
    private val appConfig: AppConfig,
    private val contentManager: ContentManager,
    internal val sendBirdProvider: Lazy<SendBirdChatProvider>,
    private val backgroundRunner: BackgroundRunner,
    internal val policy: Lazy<PolicyManager>,
    private val authStateManager: AuthStateManager,
    private val authService: AuthorizationService,
    private val authConfig: AuthConfiguration,
    internal val apiAvailability: AppServiceAvailability
) : AppViewModel(application, scheduler, analytics) {

    /**
     * `status` moves to `AUTHORIZATION_LOADING` while a token exchange is in flight; nothing in
     * this class sets `isBusy`.
     */
    data class ViewState(
        val isBusy: Boolean = false,
        val status: SessionStatus = SessionStatus.STARTING
    )

    /**
     * A `StartEvent()` built with the default flag cannot leave INITIAL, but LOGGED_IN's Reset
     * transition accepts any `StartEvent`, whatever its flag.
     */
    class StartEvent(val prerequisitesMet: Boolean = false) : StateEvent()
    class ConfiguredEvent : StateEvent()
    /**
     * `AuthenticatedEvent(false)` matches no transition out of LOGGED_OUT, so a failed login
     * leaves the login screen requested again by nothing and the machine waiting there.
     */
    class AuthenticatedEvent(val isAuthenticated: Boolean = false) : StateEvent()
    class UserProfileEvent : StateEvent()
    /**
     * Declining sends the session to END_SESSION, which logs out.
     */
    class DisclaimerEvent(val accepted: Boolean = false) : StateEvent()
    class ThemeReadyEvent : StateEvent()
    class LogOutEvent : StateEvent()
    class SessionExpiredEvent : StateEvent()

    /**
     * Carries the nonzero result from `apiAvailability.isAvailable`, so the UI can show the
     * matching error.
     */
    val showApiAvailabilityErrorEvent = SingleLiveEvent<Int>()
    val showLoginEvent = SingleLiveEvent<Void?>()
    val showHomeEvent = SingleLiveEvent<Void?>()
    val showDisclaimerEvent = SingleLiveEvent<Void?>()
    val showLogoutEvent = SingleLiveEvent<Uri>()
    /**
     * Fed from `onTransition`, so observers see every transition the machine takes.
     */
    val stateTransitionEvent = SingleLiveEvent<Transition>()
    /**
     * Seeded with a default `ViewState`, so observers get STARTING before any change.
     */
    val viewStateLive = MutableLiveData<ViewState>().apply { value = ViewState() }

    /**
     * Falls back to a fresh `ViewState` when the LiveData holds null; the setter uses `value`,
     * which LiveData only allows on the main thread.
     */
    internal var viewState: ViewState
        get() = viewStateLive.value ?: ViewState()
        set(value) {
            viewStateLive.value = value
        }

    // Session flow: initial -> configure -> (logged out) -> profile -> disclaimer -> customize -> logged in -> end session
    internal val stateMachine = StateMachine(INITIAL) {
        state(INITIAL) {
            // Runs again each time the machine enters INITIAL, including after a reset from
            // LOGGED_IN.
            action { checkApiAvailability() }
            // An event that no transition takes leaves the machine in its current state.
            transition("Start", CONFIGURE) { trigger = { it is StartEvent && it.prerequisitesMet } }
        }
        state(CONFIGURE) {
            action { configureOAuth() }
            // An authenticated `ConfiguredEvent` satisfies both this trigger and the next one;
            // `session.isAuthenticated` is read at trigger time, and this transition is listed
            // first.
            transition("Authenticated", GET_PROFILE) { trigger = { it is ConfiguredEvent && session.isAuthenticated } }
            transition("Not Authenticated", LOGGED_OUT) { trigger = { it is ConfiguredEvent } }
        }
        state(LOGGED_OUT) {
            // Only `AuthenticatedEvent(true)` leaves this state; it arrives from `resume`
            // (AUTHENTICATED) or from a successful token exchange.
            action { showLoginEvent.call() }
            transition("Logged In", GET_PROFILE) { trigger = { it is AuthenticatedEvent && it.isAuthenticated } }
        }
        state(GET_PROFILE) {
            // Always ends in `UserProfileEvent` unless the user keeps being offered retries.
            action { loadUserProfile() }
            transition("Profile Loaded", DISCLAIMER) { trigger = { it is UserProfileEvent } }
        }
        state(DISCLAIMER) {
            // The answer comes back through `handleDisclaimerResult`.
            action { showDisclaimerEvent.call() }
            transition("Accepted Disclaimer", CUSTOMIZE) { trigger = { it is DisclaimerEvent && it.accepted } }
            transition("Declined Disclaimer", END_SESSION) { trigger = { it is DisclaimerEvent } }
        }
        state(CUSTOMIZE) {
            // Every path through `customize` triggers `ThemeReadyEvent`, so a failed download
            // still reaches LOGGED_IN.
            action { customize() }
            transition("Theme Ready", LOGGED_IN) { trigger = { it is ThemeReadyEvent } }
        }
        state(LOGGED_IN) {
            // Push registration and headless chat sign-in start before home is shown, and neither
            // is awaited.
            action {
                setupPushRegistration()
                sendBirdProvider.get().authenticateHeadless()
                showHomeEvent.call()
            }
            transition("Log Out", END_SESSION) { trigger = { it is LogOutEvent } }
            // Logging out and an expired session both take the same logout path through
            // END_SESSION.
            transition("Session Expired", END_SESSION) { trigger = { it is SessionExpiredEvent } }
            // A reset (SessionAction.RESET) starts the machine again from the beginning.
            transition("Reset", INITIAL) { trigger = { it is StartEvent } }
        }
        state(END_SESSION) {
            // `startLogout` does not trigger the next event itself; `LogOutEvent` must arrive, for
            // example through `logoutComplete`, to reach LOGGED_OUT.
            action { startLogout() }
            // `LogOutEvent` also leaves LOGGED_IN, so the same event means "start logout" in
            // LOGGED_IN and "logout finished" here.
            transition("Logged Out", LOGGED_OUT) { trigger = { it is LogOutEvent } }
        }
        onStateChanged = { state -> logger.d("State changed: $state") }
        onTransition = { transition -> stateTransitionEvent.value = transition }
        // Each state name is written to `preferences.bootstrapperState`, so it outlives this
        // ViewModel.
        onPersist = { stateName -> preferences.bootstrapperState = stateName }
        // Hands the saved name back to the machine.
        onRestore = { preferences.bootstrapperState }
    }

    /**
     * Read-only view of the machine's current state for callers.
     */
    val state: State
        get() = stateMachine.currentState

    /**
     * Applies any changed API hosts, then starts the session state machine.
     */
    fun initialize(
        adminHost: String,
        authHost: String,
        contentHost: String,
        incidentsHost: String,
        handweaveHost: String
    ) {
        // Hosts are saved before the machine starts, so CONFIGURE already uses a changed auth host
        // and the `AuthState` that was reset for it.
        configureApiHosts(adminHost, authHost, contentHost, incidentsHost, handweaveHost)

        stateMachine.initialize()
    }

    /**
     * Maps the action the activity was started with to one machine event; the events only act if
     * the current state has a matching transition.
     */
    fun resume(args: SessionStatusActivity.Args) {
        logger.d("Resuming", "action" to args.sessionAction)

        when (args.sessionAction) {
            // The redirect's response and exception are passed on unchanged; either may be null.
            SessionAction.TOKEN_EXCHANGE -> handleAuthorizationCode(
                args.authorizationResponse, args.authorizationException
            )
            SessionAction.LOGOUT -> stateMachine.trigger(LogOutEvent())
            // Sends whatever `session.isAuthenticated` is at this moment, so an unauthenticated
            // session stays in LOGGED_OUT.
            SessionAction.AUTHENTICATED -> stateMachine.trigger(
                AuthenticatedEvent(session.isAuthenticated)
            )
            // A `StartEvent(true)` moves LOGGED_IN back to INITIAL; from INITIAL it also satisfies
            // the Start transition.
            SessionAction.RESET -> stateMachine.trigger(StartEvent(true))
            else -> logger.d("Unhandled sessionAction: ${args.sessionAction}")
        }
    }

    /**
     * Any nonzero result is only posted for display; the machine stays in INITIAL until the check
     * is repeated and returns 0.
     */
    private fun checkApiAvailability() {
        when (val result = apiAvailability.isAvailable(app)) {
            // 0: services available
            0 -> stateMachine.trigger(StartEvent(true))
            else -> showApiAvailabilityErrorEvent.value = result
        }
    }

    /**
     * Repeats the check: a result of 0 now starts the machine, and any other value is posted to
     * the error event again.
     */
    fun handleApiAvailabilityResult(resultCode: Int) {
        checkApiAvailability()
    }

    /**
     * Only `DISCLAIMER_RESULT_ACCEPTED` counts as acceptance; any other code, including a
     * cancelled activity, is treated as declined and ends the session.
     */
    fun handleDisclaimerResult(resultCode: Int) {
        stateMachine.trigger(DisclaimerEvent(resultCode == DisclaimerActivity.DISCLAIMER_RESULT_ACCEPTED))
    }

    private fun handleAuthorizationCode(
        response: AuthorizationResponse?,
        ex: AuthorizationException?
    ) {
        // Stored auth state is updated before branching, so it reflects the redirect result even
        // when authorization failed.
        authStateManager.updateAfterAuthorization(response, ex)

        // A code takes precedence over an exception; with neither present the login is still
        // reported as failed.
        when {
            response?.authorizationCode != null -> exchangeAuthorizationCode(response)
            ex != null -> onNotAuthorized(throwable = ex)
            else -> onNotAuthorized()
        }
    }

    // Retries are offered to the user up to the last attempt; after that the flow continues anyway.
    internal fun configureOAuth(attempt: Int = 1) {
        // With 3 attempts, a failure on attempt 1 offers a retry that runs attempt 2, a failure on
        // attempt 2 offers attempt 3, and a failure on attempt 3 triggers `ConfiguredEvent` with
        // no configuration.
        val maxAttempts = 3
        disposables.add(
            authStateManager.fetchConfiguration().compose(scheduler.singleIo())
                .subscribe(
                    { configuration ->
                        logger.d("Authorization configuration complete.", "tokenEndpoint" to configuration.tokenEndpoint)
                        // The fetched configuration itself is only logged; CONFIGURE decides where
                        // to go from `session.isAuthenticated`.
                        stateMachine.trigger(ConfiguredEvent())
                    },
                    {
                        logger.d("Authorization configuration failed (attempt $attempt of $maxAttempts)")
                        if (attempt < maxAttempts) {
                            // Nothing happens until the user accepts the retry posted to
                            // `retryLive`; the retry then calls this method with the next attempt
                            // number.
                            retryLive.value = Event(RetryInfo(R.string.retry_configuration_message) {
                                configureOAuth(attempt + 1)
                            })
                        } else {
                            stateMachine.trigger(ConfiguredEvent())
                        }
                    }
                )
        )
    }

    internal fun loadUserProfile() {
        // One instance is captured, so the user and the navigation menu come from the same source.
        val source = userDataSource.get()
        disposables.add(
            source.getUser()
                .flatMap { user ->
                    analytics.setUserAttributes(user)
                    // Records the signed-in username through `EnterEmailViewModel.addUsername`
                    // when the identity has one.
                    user.identity?.username?.let { username ->
                        EnterEmailViewModel.addUsername(app, username)
                    }
                    // Permission caching runs on `backgroundRunner` outside this chain, so its
                    // outcome does not delay or fail the profile load.
                    if (user.isPermitted("incident-v2")) {
                        backgroundRunner.run(
                            "boxwood-permissions",
                            scheduler,
                            incidentsDataSource.get().cachePermissions()
                        )
                    }
                    // The menu is fetched only for permitted users with no menu saved yet; errors
                    // are recorded and turned into an empty optional, and `map { user }` keeps the
                    // chain's value as the user, so a menu failure never fails the profile.
                    if (user.isPermitted("hickory.UserNavigation") && preferences.navigationMenu == null) {
                        source.getNavigationMenu()
                            .onErrorReturn {
                                analytics.recordError(logger.tag, "error fetching user navigation", it)
                                RxOptional(null)
                            }
                            .map { user }
                    } else {
                        Single.just(user)
                    }
                }
                .compose(scheduler.singleIo())
                .subscribe(
                    {
                        // The session is started with the user and the stored auth token before
                        // the machine moves on, so later states can read `session.user`.
                        sessionManager.start(it, preferences.authToken)
                        stateMachine.trigger(UserProfileEvent())
                    },
                    { e ->
                        logger.e("Failed to load user profile.", e)
                        // If a session is already authenticated and its user id isn't -1, the flow
                        // goes on with that user; otherwise the user is offered a retry that
                        // reruns this whole method.
                        if (session.isAuthenticated && session.user.id != -1) {
                            stateMachine.trigger(UserProfileEvent())
                        } else {
                            retryLive.value = Event(RetryInfo(R.string.error_getuser_unknown) {
                                loadUserProfile()
                            })
                        }
                    }
                )
        )
    }

    /**
     * An empty argument or one equal to the saved value leaves that host unchanged, so only real
     * changes are saved and logged.
     */
    private fun configureApiHosts(
        admin: String,
        auth: String,
        content: String,
        incidents: String,
        handweave: String
    ) {
        if (admin.isNotEmpty() && admin != preferences.adminHost) {
            logger.d("Tamarack API endpoint changed.", "endpoint" to admin)
            preferences.saveAdminHost(admin)
        }
        if (auth.isNotEmpty() && auth != preferences.authHost) {
            logger.d("Auth endpoint changed.", "endpoint" to auth)
            preferences.saveAuthHost(auth)
            // A changed auth host also replaces the stored `AuthState` with an empty one, dropping
            // auth data tied to the old host.
            authStateManager.replace(AuthState())
        }
        if (content.isNotEmpty() && content != preferences.contentHost) {
            logger.d("Content endpoint changed.", "endpoint" to content)
            preferences.saveContentHost(content)
        }
        if (incidents.isNotEmpty() && incidents != preferences.incidentsHost) {
            logger.d("Incidents endpoint changed.", "endpoint" to incidents)
            preferences.saveIncidentsHost(incidents)
        }
        if (handweave.isNotEmpty() && handweave != preferences.handweaveHost) {
            logger.d("Handweave endpoint changed.", "endpoint" to handweave)
            preferences.saveHandweaveHost(handweave)
        }
    }

    /**
     * Content jobs and data cleanup are started first without waiting; only the bundle check
     * decides when `ThemeReadyEvent` fires.
     */
    internal fun customize() {
        val user = session.user
        contentManager.enqueueJob()
        LayerDataCleanup.maybeClearData(app, preferences.prefs, backgroundRunner, scheduler)
        contentManager.maybeClearData(app, preferences.prefs, backgroundRunner, scheduler)

        val source = bundleDataSource.get()
        // When an update is available, the download's outcome only decides whether an error toast
        // is shown.
        if (source.isUpdateAvailable()) {
            logger.d(
                "Bundle update available",
                "themeVersion" to user.themeBundle?.version,
                "cmsVersion" to user.cmsBundle?.version
            )
            // The same error event is shown whether the download reports `false` or fails with an
            // exception.
            val errorEvent = Event(getString(R.string.assets_download_error))
            disposables.add(
                source.downloadBundles(scheduler).compose(scheduler.singleIo())
                    .doAfterTerminate { stateMachine.trigger(ThemeReadyEvent()) }
                    .subscribe(
                        { success ->
                            if (!success) {
                                toastLive.value = errorEvent
                            }
                        },
                        { e ->
                            logger.w("downloadBundles error", e)
                            toastLive.value = errorEvent
                        }
                    )
            )
        } else {
            logger.d(
                "Bundle is up-to-date.",
                "themeVersion" to user.themeBundle?.version,
                "cmsVersion" to user.cmsBundle?.version
            )
            // No download is needed, so the machine advances at once.
            stateMachine.trigger(ThemeReadyEvent())
        }
    }

    /**
     * Registration is enabled before the token request starts, and the token request runs on
     * `backgroundRunner`, so LOGGED_IN does not wait for it.
     */
    internal fun setupPushRegistration() {
        if (deviceRegistrationNeeded()) {
            registrationDataSource.get().setEnabled(true)
            logger.d("Registering device to receive push notifications.")
            backgroundRunner.run(
                "register-pushnotifications",
                scheduler,
                registrationDataSource.get().getPushToken()
            )
        }
    }

    /**
     * True only when GMS is enabled, the session is authenticated and the device has not
     * registered yet, so a registered device is not registered again.
     */
    private fun deviceRegistrationNeeded(): Boolean =
        appConfig.isGmsEnabled && session.isAuthenticated && !preferences.didRegisterDevice()

    internal fun startLogout() {
        val authorized = authStateManager.getCurrent().isAuthorized
        val uri = createEndSessionUri()
        // Clears every notification this app has posted before services are logged out.
        NotificationManagerCompat.from(app).cancelAll()
        // `elapsedRealtime` is a monotonic clock, so the start time passed to
        // `LogoutServicesAction` is unaffected by changes to the wall clock.
        val start = SystemClock.elapsedRealtime()
        // authorized and uri were read before service logout starts, so they reflect the auth
        // state from before logout.
        // Once the services are logged out, the session data is cleared and the user leaves
        // through the provider's end-session URI (authorized) or straight to LOGGED_OUT.
        backgroundRunner.run(
            "service-logout", scheduler, sessionManager.logoutServices(), 5000L,
            LogoutServicesAction(start, this, authorized, uri)
        )
    }

    private fun exchangeAuthorizationCode(response: AuthorizationResponse) {
        // AppAuth builds the token request from the authorization code and the request data held
        // in the response.
        val request = response.createTokenExchangeRequest()

        // If client authentication for the token endpoint can't be built, the login fails at once
        // and no request is sent.
        val clientAuth = try {
            authStateManager.getCurrent().getClientAuthentication()
        } catch (ex: ClientAuthentication.UnsupportedAuthenticationMethod) {
            onNotAuthorized(
                "Token request cannot be made, client authentication for the token endpoint could not be constructed",
                ex
            )
            return
        }

        disposables.add(
            tokenRequest(clientAuth, request).compose(scheduler.singleIo())
                .doOnSubscribe {
                    // The status is set when the request is subscribed to, before any network
                    // reply.
                    viewState = viewState.copy(status = SessionStatus.AUTHORIZATION_LOADING)
                }
                .subscribe(
                    { onAuthorized() },
                    { ex -> onNotAuthorized("Authorization failed.", ex) }
                )
        )
    }

    /**
     * Turns AppAuth's callback into a `Single`; the auth state is updated from the reply before
     * the outcome is decided, so it reflects failures too.
     */
    private fun tokenRequest(
        clientAuthentication: ClientAuthentication,
        request: TokenRequest
    ): Single<TokenResponse> = Single.create { emitter ->
        val callback = AuthorizationService.TokenResponseCallback { response, ex ->
            authStateManager.updateAfterTokenResponse(response, ex)

            // A reply counts as success only if the response is present and the updated state is
            // authorized; a failure with no exception becomes an `IllegalStateException`, so the
            // `Single` still ends in an error.
            if (response != null && authStateManager.getCurrent().isAuthorized) {
                emitter.onSuccess(response)
            } else {
                logger.e("Authorization code exchange failed.", ex)
                emitter.onError(ex ?: IllegalStateException())
            }
        }

        // The reply arrives through `callback`, which emits the result.
        authService.performTokenRequest(request, clientAuthentication, callback)
    }

    /**
     * Moves LOGGED_OUT on to GET_PROFILE.
     */
    private fun onAuthorized() {
        stateMachine.trigger(AuthenticatedEvent(true))
    }

    /**
     * The message is logged only together with a throwable; either way the machine gets a failed
     * `AuthenticatedEvent`, which keeps it in LOGGED_OUT.
     */
    private fun onNotAuthorized(message: String = "", throwable: Throwable? = null) {
        throwable?.let { logger.e(message, it) }

        stateMachine.trigger(AuthenticatedEvent(false))
    }

    /*
     * URL that will be used to perform an RP-initiated sign out.
     */
    fun createEndSessionUri(): Uri =
        authStateManager.getEndSessionUri()
            .buildUpon()
            .appendQueryParameter("id_token_hint", authStateManager.getCurrent().idToken)
            .appendQueryParameter("post_logout_redirect_uri", authConfig.endSessionRedirect.toString())
            .build()

    /**
     * Passes any event straight to the machine; events that no transition of the current state
     * accepts change nothing.
     */
    fun trigger(stateEvent: StateEvent) {
        stateMachine.trigger(stateEvent)
    }

    /**
     * In END_SESSION this finishes logout into LOGGED_OUT; in LOGGED_IN the same call starts a
     * logout.
     */
    fun logoutComplete() {
        stateMachine.trigger(LogOutEvent())
    }

    /**
     * Only LOGGED_IN has a transition for this event, so in other states it changes nothing.
     */
    fun sessionExpired() {
        stateMachine.trigger(SessionExpiredEvent())
    }

    override fun onCleared() {
        // Disposes AppAuth's service and cancels pending Rx work, so no callbacks trigger the
        // machine after clearing.
        authService.dispose()

        disposables.clear()

        // Errors collected during transitions are reported to analytics and then cleared, so each
        // is reported once.
        stateMachine.transitionErrors.let { errors ->
            errors.forEach { ex ->
                analytics.recordError(logger.tag, "session transition error", ex)
            }

            errors.clear()
        }

        super.onCleared()
    }

    companion object {
        /**
         * Shared by every instance and used inside the state machine's callbacks.
         */
        val logger = AppLogger.get(SessionViewModel::class.java)

        /**
         * These names are also the values stored in `bootstrapperState`, so renaming one changes
         * what a saved state name matches.
         */
        const val INITIAL = "Initial"
        const val CONFIGURE = "Configure"
        const val LOGGED_OUT = "Logged Out"
        const val GET_PROFILE = "Get Profile"
        const val DISCLAIMER = "Disclaimer"
        const val CUSTOMIZE = "Customize"
        const val LOGGED_IN = "Logged In"
        const val END_SESSION = "Ending Session"
    }
}
