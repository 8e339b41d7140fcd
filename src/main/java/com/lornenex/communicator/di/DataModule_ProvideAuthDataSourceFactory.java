/*
 * Supplies an AuthDataSource by combining a SharedPrefManager, a Session and an ApiClient through
 * DataModule.provideAuthDataSource. The constructor and create store the module and three
 * providers without calling them. get() resolves the three in order and passes them to the static
 * method, where a null result from the module raises a NullPointerException before anything is
 * injected.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.AuthDataSource;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuthDataSourceFactory implements Factory<AuthDataSource> {
  private final DataModule module;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ApiClient> apiClientProvider;

  public DataModule_ProvideAuthDataSourceFactory(DataModule module,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Resolves preferences, session and client on every call with no caching. A failure from any
   * provider stops the call before the module method runs.
   */
  @Override
  public AuthDataSource get() {
    return provideAuthDataSource(module, prefManagerProvider.get(), sessionProvider.get(), apiClientProvider.get());
  }

  public static DataModule_ProvideAuthDataSourceFactory create(DataModule module,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<ApiClient> apiClientProvider) {
    return new DataModule_ProvideAuthDataSourceFactory(module, prefManagerProvider, sessionProvider, apiClientProvider);
  }

  /**
   * Arguments go to the module in the order prefManager, session, apiClient. Because the types
   * differ, a swapped argument fails to compile rather than silently misrouting.
   */
  public static AuthDataSource provideAuthDataSource(DataModule instance,
      SharedPrefManager prefManager, Session session, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDataSource(prefManager, session, apiClient));
  }
}
