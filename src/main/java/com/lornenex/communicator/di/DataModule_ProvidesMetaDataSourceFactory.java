/*
 * Adapts DataModule's MetaDataSource method to Dagger's Factory. get() resolves the ApiClient and
 * SharedPrefManager providers and passes both to the static providesMetaDataSource, which calls
 * the module and checks for null. create() and the constructor only store the providers; nothing
 * is resolved or cached until get().
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.MetaDataSource;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MetaDataSource from the ApiClient and the preferences manager.
 */
public final class DataModule_ProvidesMetaDataSourceFactory implements Factory<MetaDataSource> {
  private final DataModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  public DataModule_ProvidesMetaDataSourceFactory(DataModule module,
      Provider<ApiClient> apiClientProvider, Provider<SharedPrefManager> prefManagerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public MetaDataSource get() {
    // Providers are resolved left to right on every call, ApiClient first.
    return providesMetaDataSource(module, apiClientProvider.get(), prefManagerProvider.get());
  }

  public static DataModule_ProvidesMetaDataSourceFactory create(DataModule module,
      Provider<ApiClient> apiClientProvider, Provider<SharedPrefManager> prefManagerProvider) {
    return new DataModule_ProvidesMetaDataSourceFactory(module, apiClientProvider, prefManagerProvider);
  }

  /**
   * Usable without a factory instance; throws a NullPointerException when the module returns null.
   */
  public static MetaDataSource providesMetaDataSource(DataModule instance, ApiClient apiClient,
      SharedPrefManager prefManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesMetaDataSource(apiClient, prefManager));
  }
}
