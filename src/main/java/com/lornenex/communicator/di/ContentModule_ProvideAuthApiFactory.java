/*
 * Supplies an AuthApi to Dagger by delegating to ContentModule.provideAuthApi. Each get asks the
 * ApiConfig provider for a config and passes the module and config to the static provideAuthApi,
 * which rejects a null result. create and the constructor only store the module and the provider.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.walnut.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final ContentModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  public ContentModule_ProvideAuthApiFactory(ContentModule module,
      Provider<ApiConfig> apiConfigProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, apiConfigProvider.get());
  }

  public static ContentModule_ProvideAuthApiFactory create(ContentModule module,
      Provider<ApiConfig> apiConfigProvider) {
    return new ContentModule_ProvideAuthApiFactory(module, apiConfigProvider);
  }

  public static AuthApi provideAuthApi(ContentModule instance, ApiConfig apiConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(apiConfig));
  }
}
