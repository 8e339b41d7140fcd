/*
 * Creates MetaDataSource from an ApiClient and a SharedPrefManager, both resolved at get() time
 * and passed to the constructor via newInstance, giving a new instance on each call.
 */
package com.lornenex.communicator.data;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetaDataSource_Factory implements Factory<MetaDataSource> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  /**
   * Stores the providers only; no dependency is created until get() runs.
   */
  public MetaDataSource_Factory(Provider<ApiClient> apiClientProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public MetaDataSource get() {
    return newInstance(apiClientProvider.get(), prefManagerProvider.get());
  }

  public static MetaDataSource_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    return new MetaDataSource_Factory(apiClientProvider, prefManagerProvider);
  }

  /**
   * Constructs without consulting any provider; the argument order is ApiClient then preferences,
   * matching MetaDataSource's constructor.
   */
  public static MetaDataSource newInstance(ApiClient apiClient, SharedPrefManager prefManager) {
    return new MetaDataSource(apiClient, prefManager);
  }
}
