/*
 * Adapts the DataModule method that makes a TasklistsDataSource to Dagger's Factory interface.
 * get() pulls an ApiClient from its provider and passes it, with the module, to the static
 * provideTaskListsDataSource, which calls the module and rejects a null result. The class caches
 * nothing, so every get() asks the module again.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TasklistsDataSource, which depends only on the ApiClient.
 */
public final class DataModule_ProvideTaskListsDataSourceFactory implements Factory<TasklistsDataSource> {
  private final DataModule module;

  private final Provider<ApiClient> apiClientProvider;

  public DataModule_ProvideTaskListsDataSourceFactory(DataModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TasklistsDataSource get() {
    return provideTaskListsDataSource(module, apiClientProvider.get());
  }

  public static DataModule_ProvideTaskListsDataSourceFactory create(DataModule module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModule_ProvideTaskListsDataSourceFactory(module, apiClientProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException when the module returns null; otherwise the module's object is returned
   * as is.
   */
  public static TasklistsDataSource provideTaskListsDataSource(DataModule instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskListsDataSource(apiClient));
  }
}
