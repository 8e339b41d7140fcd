/*
 * Adapts DataModule's UserDataSource method to Dagger's Factory. get() resolves the ApiClient,
 * Session and SharedPrefManager providers, in that order, and hands them to the static
 * provideUserDataSource, which calls the module and checks the result for null. No instance is
 * kept here, so each get() resolves all three providers and calls the module anew.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.UserDataSource;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserDataSource from the ApiClient, the session and the preferences manager.
 */
public final class DataModule_ProvideUserDataSourceFactory implements Factory<UserDataSource> {
  private final DataModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public DataModule_ProvideUserDataSourceFactory(DataModule module,
      Provider<ApiClient> apiClientProvider, Provider<Session> sessionProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.sessionProvider = sessionProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public UserDataSource get() {
    return provideUserDataSource(module, apiClientProvider.get(), sessionProvider.get(), prefManagerProvider.get());
  }

  public static DataModule_ProvideUserDataSourceFactory create(DataModule module,
      Provider<ApiClient> apiClientProvider, Provider<Session> sessionProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    return new DataModule_ProvideUserDataSourceFactory(module, apiClientProvider, sessionProvider, prefManagerProvider);
  }

  /**
   * Arguments follow the module method's order: ApiClient, then Session, then SharedPrefManager. A
   * null from the module makes checkNotNullFromProvides throw a NullPointerException instead of
   * returning.
   */
  public static UserDataSource provideUserDataSource(DataModule instance, ApiClient apiClient,
      Session session, SharedPrefManager prefManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataSource(apiClient, session, prefManager));
  }
}
