/*
 * Supplies a RegistrationDataSource to Dagger. get() resolves five dependencies from their
 * providers, in the order Application, SharedPrefManager, AnalyticsManager, Session, ApiClient. It
 * hands them, with the stored DataModule, to the static provideRegistrationDataSource, which calls
 * the module's own method and fails on a null return. The static create builds the factory from
 * the same module and providers.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.RegistrationDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegistrationDataSource from the Application, the preferences manager, analytics, the session
 * and the ApiClient.
 */
public final class DataModule_ProvideRegistrationDataSourceFactory implements Factory<RegistrationDataSource> {
  /**
   * Holds the module instance whose provideRegistrationDataSource method does the actual
   * construction; every get() call uses it.
   */
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPrefManager> prefsProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ApiClient> apiClientProvider;

  public DataModule_ProvideRegistrationDataSourceFactory(DataModule module,
      Provider<Application> applicationProvider, Provider<SharedPrefManager> prefsProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Session> sessionProvider,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RegistrationDataSource get() {
    // Java evaluates the arguments left to right, so if the Session provider throws, the
    // Application, preferences and analytics providers have already been called and the ApiClient
    // provider has not.
    return provideRegistrationDataSource(module, applicationProvider.get(), prefsProvider.get(), analyticsProvider.get(), sessionProvider.get(), apiClientProvider.get());
  }

  public static DataModule_ProvideRegistrationDataSourceFactory create(DataModule module,
      Provider<Application> applicationProvider, Provider<SharedPrefManager> prefsProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Session> sessionProvider,
      Provider<ApiClient> apiClientProvider) {
    return new DataModule_ProvideRegistrationDataSourceFactory(module, applicationProvider, prefsProvider, analyticsProvider, sessionProvider, apiClientProvider);
  }

  public static RegistrationDataSource provideRegistrationDataSource(DataModule instance,
      Application application, SharedPrefManager prefs, AnalyticsManager analytics, Session session,
      ApiClient apiClient) {
    // Throws a NullPointerException when the module method returns null, so null is never passed
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationDataSource(application, prefs, analytics, session, apiClient));
  }
}
