/*
 * Supplies a FacilitiesDataSource from an ApiConfig, a Session and an OAuth2TokenProvider via
 * DataModule.provideFacilitiesDataSource, with no ApiClient among its inputs. The constructor and
 * create only store references. get() resolves the three providers in order and delegates to the
 * static method, which turns a null module result into a NullPointerException.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.data.FacilitiesDataSource;
import com.lornenex.core.api.auth.OAuth2TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFacilitiesDataSourceFactory implements Factory<FacilitiesDataSource> {
  private final DataModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Resolves to the OAuth2TokenProvider object itself, which is passed to the module as is.
   */
  private final Provider<OAuth2TokenProvider> tokenProvider;

  public DataModule_ProvideFacilitiesDataSourceFactory(DataModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Session> sessionProvider,
      Provider<OAuth2TokenProvider> tokenProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Fetches config, session and token provider on each call; nothing is memoised, so later
   * sessions from the provider are seen by later builds.
   */
  @Override
  public FacilitiesDataSource get() {
    return provideFacilitiesDataSource(module, apiConfigProvider.get(), sessionProvider.get(), tokenProvider.get());
  }

  public static DataModule_ProvideFacilitiesDataSourceFactory create(DataModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Session> sessionProvider,
      Provider<OAuth2TokenProvider> tokenProvider) {
    return new DataModule_ProvideFacilitiesDataSourceFactory(module, apiConfigProvider, sessionProvider, tokenProvider);
  }

  /**
   * Static entry for already-resolved values; the module instance must be non-null, and its result
   * must be non-null or checkNotNullFromProvides throws.
   */
  public static FacilitiesDataSource provideFacilitiesDataSource(DataModule instance,
      ApiConfig apiConfig, Session session, OAuth2TokenProvider tokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacilitiesDataSource(apiConfig, session, tokenProvider));
  }
}
