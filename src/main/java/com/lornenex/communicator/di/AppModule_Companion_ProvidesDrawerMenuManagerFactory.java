/*
 * Builds the DrawerMenuManager by pulling six dependencies from their Providers and passing them
 * to AppModule.Companion.providesDrawerMenuManager. The constructor and create() only store the
 * providers, and get() resolves all six at call time, so nothing is fetched until a
 * DrawerMenuManager is requested. Callers that already hold the six objects can call the static
 * providesDrawerMenuManager directly and skip the providers.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.auth.SessionManager;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no built instance: every get() call reaches the module method again, so any reuse of one
 * DrawerMenuManager has to come from scoping applied around this factory.
 */
public final class AppModule_Companion_ProvidesDrawerMenuManagerFactory implements Factory<DrawerMenuManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public AppModule_Companion_ProvidesDrawerMenuManagerFactory(
      Provider<Application> applicationProvider, Provider<PolicyManager> policyProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.policyProvider = policyProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DrawerMenuManager get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // application first and analytics last; a provider that throws stops the later ones from being
    // asked.
    return providesDrawerMenuManager(applicationProvider.get(), policyProvider.get(), sessionManagerProvider.get(), prefManagerProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  public static AppModule_Companion_ProvidesDrawerMenuManagerFactory create(
      Provider<Application> applicationProvider, Provider<PolicyManager> policyProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new AppModule_Companion_ProvidesDrawerMenuManagerFactory(applicationProvider, policyProvider, sessionManagerProvider, prefManagerProvider, schedulerProvider, analyticsProvider);
  }

  public static DrawerMenuManager providesDrawerMenuManager(Application application,
      PolicyManager policy, SessionManager sessionManager, SharedPrefManager prefManager,
      RxScheduler scheduler, AnalyticsManager analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() can rely on a non-null result.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesDrawerMenuManager(application, policy, sessionManager, prefManager, scheduler, analytics));
  }
}
