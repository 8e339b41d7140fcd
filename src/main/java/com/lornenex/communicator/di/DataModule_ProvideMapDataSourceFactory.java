/*
 * Supplies a MapDataSource from an AppLocationProvider, a SharedPrefManager and an ApiClient via
 * DataModule.provideMapDataSource. The constructor and create only store the module and providers.
 * get() resolves the three in order and forwards them to the static method, which throws if the
 * module returns null.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.MapDataSource;
import com.lornenex.communicator.service.location.AppLocationProvider;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMapDataSourceFactory implements Factory<MapDataSource> {
  private final DataModule module;

  /**
   * A Provider whose get() yields an AppLocationProvider object, not a location, so the name
   * refers to the injected service rather than to coordinates.
   */
  private final Provider<AppLocationProvider> locationProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  public DataModule_ProvideMapDataSourceFactory(DataModule module,
      Provider<AppLocationProvider> locationProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Resolves the location service, preferences and client on every call and caches no data source,
   * so the module decides whether instances are reused.
   */
  @Override
  public MapDataSource get() {
    return provideMapDataSource(module, locationProvider.get(), prefManagerProvider.get(), apiClientProvider.get());
  }

  public static DataModule_ProvideMapDataSourceFactory create(DataModule module,
      Provider<AppLocationProvider> locationProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<ApiClient> apiClientProvider) {
    return new DataModule_ProvideMapDataSourceFactory(module, locationProvider, prefManagerProvider, apiClientProvider);
  }

  /**
   * Static form for callers holding resolved values; checkNotNullFromProvides turns a null module
   * result into a NullPointerException.
   */
  public static MapDataSource provideMapDataSource(DataModule instance,
      AppLocationProvider locationProvider, SharedPrefManager prefManager, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapDataSource(locationProvider, prefManager, apiClient));
  }
}
