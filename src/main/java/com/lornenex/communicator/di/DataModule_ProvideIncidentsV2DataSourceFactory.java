/*
 * Supplies an IncidentsV2DataSource by combining an ApiConfig, an OAuth2TokenProvider, the
 * Application and an IncidentsStore through DataModule.provideIncidentsV2DataSource. The store it
 * consumes has the same type that DataModule.provideIncidentsStore returns. Construction only
 * records the module and four providers. get() resolves them in declaration order and delegates to
 * the static method, which refuses a null result.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.data.IncidentsStore;
import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.core.api.auth.OAuth2TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIncidentsV2DataSourceFactory implements Factory<IncidentsV2DataSource> {
  private final DataModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OAuth2TokenProvider> tokenProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Yields the IncidentsStore given to the module as the last argument. It is resolved on every
   * get(), so whether data sources share one store depends on that provider.
   */
  private final Provider<IncidentsStore> storeProvider;

  public DataModule_ProvideIncidentsV2DataSourceFactory(DataModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<OAuth2TokenProvider> tokenProvider,
      Provider<Application> applicationProvider, Provider<IncidentsStore> storeProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.tokenProvider = tokenProvider;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Resolution order is config, token provider, Application, store. If any provider throws, the
   * later ones and the module method are not called.
   */
  @Override
  public IncidentsV2DataSource get() {
    return provideIncidentsV2DataSource(module, apiConfigProvider.get(), tokenProvider.get(), applicationProvider.get(), storeProvider.get());
  }

  public static DataModule_ProvideIncidentsV2DataSourceFactory create(DataModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<OAuth2TokenProvider> tokenProvider,
      Provider<Application> applicationProvider, Provider<IncidentsStore> storeProvider) {
    return new DataModule_ProvideIncidentsV2DataSourceFactory(module, apiConfigProvider, tokenProvider, applicationProvider, storeProvider);
  }

  /**
   * Parameter order differs from most other factories here, with the Application third, and must
   * keep matching the module method; a null return throws a NullPointerException.
   */
  public static IncidentsV2DataSource provideIncidentsV2DataSource(DataModule instance,
      ApiConfig apiConfig, OAuth2TokenProvider tokenProvider, Application app,
      IncidentsStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideIncidentsV2DataSource(apiConfig, tokenProvider, app, store));
  }
}
