/*
 * Creates the content ApiClient from the API configuration and an OAuth2 token provider by calling
 * provideContentApiClient on the held ContentModule. Both dependencies are resolved from their
 * Providers inside get(), apiConfig before the token provider, so constructing the factory
 * triggers neither.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.core.api.ApiClient;
import com.lornenex.core.api.auth.OAuth2TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideContentApiClientFactory implements Factory<ApiClient> {
  private final ContentModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  /**
   * Provider of the OAuth2TokenProvider object itself, not of a token; the client receives the
   * token provider and is left to obtain tokens from it.
   */
  private final Provider<OAuth2TokenProvider> tokenProvider;

  public ContentModule_ProvideContentApiClientFactory(ContentModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<OAuth2TokenProvider> tokenProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ApiClient get() {
    return provideContentApiClient(module, apiConfigProvider.get(), tokenProvider.get());
  }

  public static ContentModule_ProvideContentApiClientFactory create(ContentModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<OAuth2TokenProvider> tokenProvider) {
    return new ContentModule_ProvideContentApiClientFactory(module, apiConfigProvider, tokenProvider);
  }

  public static ApiClient provideContentApiClient(ContentModule instance, ApiConfig apiConfig,
      OAuth2TokenProvider tokenProvider) {
    // A null ApiClient from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentApiClient(apiConfig, tokenProvider));
  }
}
