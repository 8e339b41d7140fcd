/*
 * Adapts DataModule's TemplatesDataSource method to Dagger's Factory. get() resolves an ApiClient
 * from its provider and hands it, with the module, to the static providesTemplatesDataSource,
 * which calls the module and refuses null.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.data.TemplatesDataSource;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TemplatesDataSource, which depends only on the ApiClient.
 */
public final class DataModule_ProvidesTemplatesDataSourceFactory implements Factory<TemplatesDataSource> {
  private final DataModule module;

  private final Provider<ApiClient> apiClientProvider;

  public DataModule_ProvidesTemplatesDataSourceFactory(DataModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TemplatesDataSource get() {
    return providesTemplatesDataSource(module, apiClientProvider.get());
  }

  public static DataModule_ProvidesTemplatesDataSourceFactory create(DataModule module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModule_ProvidesTemplatesDataSourceFactory(module, apiClientProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException; otherwise
   * the module's object is returned as is.
   */
  public static TemplatesDataSource providesTemplatesDataSource(DataModule instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesTemplatesDataSource(apiClient));
  }
}
