/*
 * Supplies a SearchesDataSource to Dagger. get() takes ApiConfig, AppConfig, Session,
 * OAuth2TokenProvider and Application from their providers, in that order. It passes them, with
 * the stored DataModule, to the static provideSearchesDataSource, which calls the module method
 * and fails on a null result. Nothing is cached, so every get() builds through the module method
 * again.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.data.SearchesDataSource;
import com.lornenex.core.api.auth.OAuth2TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchesDataSource from the API and app configs, the session, the token provider and the
 * Application.
 */
public final class DataModule_ProvideSearchesDataSourceFactory implements Factory<SearchesDataSource> {
  private final DataModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Despite its name, this field is a Provider of the token provider, so tokenProvider.get()
   * yields the OAuth2TokenProvider itself.
   */
  private final Provider<OAuth2TokenProvider> tokenProvider;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSearchesDataSourceFactory(DataModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<Session> sessionProvider, Provider<OAuth2TokenProvider> tokenProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchesDataSource get() {
    // Each provider is asked once per get(). If the Session provider throws, ApiConfig and
    // AppConfig have already been obtained, and the token provider and Application have not.
    return provideSearchesDataSource(module, apiConfigProvider.get(), appConfigProvider.get(), sessionProvider.get(), tokenProvider.get(), applicationProvider.get());
  }

  public static DataModule_ProvideSearchesDataSourceFactory create(DataModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<Session> sessionProvider, Provider<OAuth2TokenProvider> tokenProvider,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideSearchesDataSourceFactory(module, apiConfigProvider, appConfigProvider, sessionProvider, tokenProvider, applicationProvider);
  }

  public static SearchesDataSource provideSearchesDataSource(DataModule instance,
      ApiConfig apiConfig, AppConfig appConfig, Session session, OAuth2TokenProvider tokenProvider,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchesDataSource(apiConfig, appConfig, session, tokenProvider, application));
  }
}
