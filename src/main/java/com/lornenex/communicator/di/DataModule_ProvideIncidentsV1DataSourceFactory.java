/*
 * Supplies an IncidentsV1DataSource from one ApiClient via
 * DataModule.provideIncidentsV1DataSource. Nothing is resolved at construction; get() fetches the
 * client, asks the module and rejects a null result.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.data.IncidentsV1DataSource;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIncidentsV1DataSourceFactory implements Factory<IncidentsV1DataSource> {
  private final DataModule module;

  private final Provider<ApiClient> apiClientProvider;

  public DataModule_ProvideIncidentsV1DataSourceFactory(DataModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Each call resolves a client and invokes the module again; the factory keeps no previous
   * result.
   */
  @Override
  public IncidentsV1DataSource get() {
    return provideIncidentsV1DataSource(module, apiClientProvider.get());
  }

  public static DataModule_ProvideIncidentsV1DataSourceFactory create(DataModule module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModule_ProvideIncidentsV1DataSourceFactory(module, apiClientProvider);
  }

  /**
   * Callable directly with an already-resolved client; a null module result raises a
   * NullPointerException rather than being returned.
   */
  public static IncidentsV1DataSource provideIncidentsV1DataSource(DataModule instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideIncidentsV1DataSource(apiClient));
  }
}
