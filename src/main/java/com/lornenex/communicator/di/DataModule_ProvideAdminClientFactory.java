/*
 * Supplies an ApiClient through DataModule.provideAdminClient, built from an ApiConfig, a Session
 * and an OAuth2TokenProvider. Construction only stores the module and three providers. get()
 * resolves them and routes through the static provideAdminClient, where a null result raises a
 * NullPointerException.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.core.api.ApiClient;
import com.lornenex.core.api.auth.OAuth2TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAdminClientFactory implements Factory<ApiClient> {
  private final DataModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<OAuth2TokenProvider> tokenProvider;

  public DataModule_ProvideAdminClientFactory(DataModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Session> sessionProvider,
      Provider<OAuth2TokenProvider> tokenProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Resolves config, session and token provider in that order on each call and does not cache the
   * client, so a changed Session from its provider reaches the next client built here.
   */
  @Override
  public ApiClient get() {
    return provideAdminClient(module, apiConfigProvider.get(), sessionProvider.get(), tokenProvider.get());
  }

  public static DataModule_ProvideAdminClientFactory create(DataModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Session> sessionProvider,
      Provider<OAuth2TokenProvider> tokenProvider) {
    return new DataModule_ProvideAdminClientFactory(module, apiConfigProvider, sessionProvider, tokenProvider);
  }

  /**
   * Callable with already-resolved values. The module is called as an instance, so a null instance
   * throws before the null check on the result is reached.
   */
  public static ApiClient provideAdminClient(DataModule instance, ApiConfig apiConfig,
      Session session, OAuth2TokenProvider tokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdminClient(apiConfig, session, tokenProvider));
  }
}
