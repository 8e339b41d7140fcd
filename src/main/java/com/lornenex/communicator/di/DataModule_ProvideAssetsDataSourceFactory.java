/*
 * Supplies an AssetsDataSource from a single ApiClient via DataModule.provideAssetsDataSource.
 * Nothing is resolved until get(), which fetches the client, calls the module and rejects a null
 * result.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.data.AssetsDataSource;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAssetsDataSourceFactory implements Factory<AssetsDataSource> {
  private final DataModule module;

  private final Provider<ApiClient> apiClientProvider;

  public DataModule_ProvideAssetsDataSourceFactory(DataModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Each call asks the provider for a client and the module for a fresh data source; this class
   * caches neither.
   */
  @Override
  public AssetsDataSource get() {
    return provideAssetsDataSource(module, apiClientProvider.get());
  }

  public static DataModule_ProvideAssetsDataSourceFactory create(DataModule module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModule_ProvideAssetsDataSourceFactory(module, apiClientProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null,
   * and otherwise returns its value unchanged.
   */
  public static AssetsDataSource provideAssetsDataSource(DataModule instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsDataSource(apiClient));
  }
}
