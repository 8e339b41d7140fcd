/*
 * Builds SessionViewModel instances by keeping one Provider per constructor dependency and
 * resolving them each time get() is called. Most dependencies are taken from their providers right
 * away. The user, incidents, registration and bundle data sources, the chat provider and the
 * policy manager are instead wrapped with DoubleCheck.lazy, so each is only built when the view
 * model first calls get() on its Lazy. create() wires providers into a factory, while
 * newInstance() builds the view model from values that are already resolved. The argument order in
 * get(), create() and newInstance() must match the SessionViewModel constructor exactly.
 */
package com.lornenex.communicator.ui.login;

import android.app.Application;

import com.lornenex.communicator.auth.AuthConfiguration;
import com.lornenex.communicator.auth.AuthStateManager;
import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.auth.SessionManager;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.BundleDataSource;
import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.data.RegistrationDataSource;
import com.lornenex.communicator.data.UserDataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.AppServiceAvailability;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.content.ContentManager;
import com.lornenex.communicator.util.BackgroundRunner;
import com.lornenex.core.utility.RxScheduler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  /**
   * Fields hold providers, not values, so each get() asks them again; whether that returns a fresh
   * object or a shared one depends on how each binding is scoped.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Not resolved in get(); it is handed to the view model behind a Lazy, so building the view
   * model does not force a UserDataSource to exist.
   */
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<IncidentsV2DataSource> incidentsDataSourceProvider;

  private final Provider<RegistrationDataSource> registrationDataSourceProvider;

  private final Provider<BundleDataSource> bundleDataSourceProvider;

  private final Provider<SharedPrefManager> preferencesProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ContentManager> contentManagerProvider;

  /**
   * Also passed behind a Lazy, so the chat provider is only built if the view model actually asks
   * for it.
   */
  private final Provider<SendBirdChatProvider> sendBirdProvider;

  private final Provider<BackgroundRunner> backgroundRunnerProvider;

  /**
   * Passed behind a Lazy like the data sources, so the policy manager is not built until the view
   * model first needs it.
   */
  private final Provider<PolicyManager> policyProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<AuthConfiguration> authConfigProvider;

  private final Provider<AppServiceAvailability> apiAvailabilityProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get(); null
   * providers are not checked here and would fail later in get().
   */
  public SessionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Session> sessionProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<IncidentsV2DataSource> incidentsDataSourceProvider,
      Provider<RegistrationDataSource> registrationDataSourceProvider,
      Provider<BundleDataSource> bundleDataSourceProvider,
      Provider<SharedPrefManager> preferencesProvider, Provider<AppConfig> appConfigProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<SendBirdChatProvider> sendBirdProvider,
      Provider<BackgroundRunner> backgroundRunnerProvider,
      Provider<PolicyManager> policyProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthConfiguration> authConfigProvider,
      Provider<AppServiceAvailability> apiAvailabilityProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionProvider = sessionProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.incidentsDataSourceProvider = incidentsDataSourceProvider;
    this.registrationDataSourceProvider = registrationDataSourceProvider;
    this.bundleDataSourceProvider = bundleDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.appConfigProvider = appConfigProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.sendBirdProvider = sendBirdProvider;
    this.backgroundRunnerProvider = backgroundRunnerProvider;
    this.policyProvider = policyProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authServiceProvider = authServiceProvider;
    this.authConfigProvider = authConfigProvider;
    this.apiAvailabilityProvider = apiAvailabilityProvider;
  }

  @Override
  public SessionViewModel get() {
    // Each call makes a new SessionViewModel and a new DoubleCheck wrapper for each lazy
    // dependency. The first get() on that wrapper resolves the provider and caches the result for
    // that view model only. For example, two view models built by two get() calls each resolve the
    // user data source separately, unless its binding is scoped.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), sessionProvider.get(), DoubleCheck.lazy(userDataSourceProvider), DoubleCheck.lazy(incidentsDataSourceProvider), DoubleCheck.lazy(registrationDataSourceProvider), DoubleCheck.lazy(bundleDataSourceProvider), preferencesProvider.get(), appConfigProvider.get(), contentManagerProvider.get(), DoubleCheck.lazy(sendBirdProvider), backgroundRunnerProvider.get(), DoubleCheck.lazy(policyProvider), authStateManagerProvider.get(), authServiceProvider.get(), authConfigProvider.get(), apiAvailabilityProvider.get());
  }

  /**
   * Static entry point that keeps the same nineteen-provider order as the constructor; swapping
   * two providers of the same type here would compile but wire the wrong values.
   */
  public static SessionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Session> sessionProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<IncidentsV2DataSource> incidentsDataSourceProvider,
      Provider<RegistrationDataSource> registrationDataSourceProvider,
      Provider<BundleDataSource> bundleDataSourceProvider,
      Provider<SharedPrefManager> preferencesProvider, Provider<AppConfig> appConfigProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<SendBirdChatProvider> sendBirdProvider,
      Provider<BackgroundRunner> backgroundRunnerProvider,
      Provider<PolicyManager> policyProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthConfiguration> authConfigProvider,
      Provider<AppServiceAvailability> apiAvailabilityProvider) {
    return new SessionViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, sessionManagerProvider, sessionProvider, userDataSourceProvider, incidentsDataSourceProvider, registrationDataSourceProvider, bundleDataSourceProvider, preferencesProvider, appConfigProvider, contentManagerProvider, sendBirdProvider, backgroundRunnerProvider, policyProvider, authStateManagerProvider, authServiceProvider, authConfigProvider, apiAvailabilityProvider);
  }

  /**
   * Lets a caller that already holds resolved values and Lazy wrappers build the view model
   * without any providers; get() routes through here, so constructor changes only need updating in
   * one call.
   */
  public static SessionViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analytics, SessionManager sessionManager, Session session,
      Lazy<UserDataSource> userDataSourceLazy,
      Lazy<IncidentsV2DataSource> incidentsDataSourceLazy,
      Lazy<RegistrationDataSource> registrationDataSourceLazy,
      Lazy<BundleDataSource> bundleDataSourceLazy, SharedPrefManager preferences,
      AppConfig appConfig, ContentManager contentManager,
      Lazy<SendBirdChatProvider> sendBirdProviderLazy, BackgroundRunner backgroundRunner,
      Lazy<PolicyManager> policyLazy, AuthStateManager authStateManager,
      AuthorizationService authService, AuthConfiguration authConfig,
      AppServiceAvailability apiAvailability) {
    return new SessionViewModel(application, scheduler, analytics, sessionManager, session, userDataSourceLazy, incidentsDataSourceLazy, registrationDataSourceLazy, bundleDataSourceLazy, preferences, appConfig, contentManager, sendBirdProviderLazy, backgroundRunner, policyLazy, authStateManager, authService, authConfig, apiAvailability);
  }
}
