/*
 * Supplies a ContactsDataSource from an ApiClient plus the ApiConfig, Session and
 * OAuth2TokenProvider, through DataModule.provideContactsDataSource. Construction stores the
 * module and four providers only. get() resolves them left to right and forwards to the static
 * method, which throws if the module returns null. Unlike the facilities factory, which takes the
 * same config, session and token inputs, this one also receives a ready ApiClient.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.data.ContactsDataSource;
import com.lornenex.core.api.ApiClient;
import com.lornenex.core.api.auth.OAuth2TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideContactsDataSourceFactory implements Factory<ContactsDataSource> {
  private final DataModule module;

  /**
   * Holds the client provider that get() resolves first, before the config, session and token
   * provider.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<OAuth2TokenProvider> tokenProvider;

  public DataModule_ProvideContactsDataSourceFactory(DataModule module,
      Provider<ApiClient> apiClientProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<Session> sessionProvider, Provider<OAuth2TokenProvider> tokenProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Resolves four dependencies per call and stores no result, so each get() reaches the module
   * method again.
   */
  @Override
  public ContactsDataSource get() {
    return provideContactsDataSource(module, apiClientProvider.get(), apiConfigProvider.get(), sessionProvider.get(), tokenProvider.get());
  }

  public static DataModule_ProvideContactsDataSourceFactory create(DataModule module,
      Provider<ApiClient> apiClientProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<Session> sessionProvider, Provider<OAuth2TokenProvider> tokenProvider) {
    return new DataModule_ProvideContactsDataSourceFactory(module, apiClientProvider, apiConfigProvider, sessionProvider, tokenProvider);
  }

  /**
   * The argument order, client first and then config, session and token provider, must match the
   * module method; a null return becomes a NullPointerException.
   */
  public static ContactsDataSource provideContactsDataSource(DataModule instance,
      ApiClient apiClient, ApiConfig apiConfig, Session session, OAuth2TokenProvider tokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsDataSource(apiClient, apiConfig, session, tokenProvider));
  }
}
