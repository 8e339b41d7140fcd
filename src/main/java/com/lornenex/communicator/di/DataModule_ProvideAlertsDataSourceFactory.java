/*
 * Supplies an AlertsDataSource by resolving an ApiClient and the Application and passing both to
 * DataModule.provideAlertsDataSource. The constructor and create only keep references. Every get()
 * delegates to the static method, which throws a NullPointerException if the module returns null.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAlertsDataSourceFactory implements Factory<AlertsDataSource> {
  private final DataModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideAlertsDataSourceFactory(DataModule module,
      Provider<ApiClient> apiClientProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the client first and the Application second, matching the module method's parameter
   * order, and keeps no result between calls.
   */
  @Override
  public AlertsDataSource get() {
    return provideAlertsDataSource(module, apiClientProvider.get(), applicationProvider.get());
  }

  public static DataModule_ProvideAlertsDataSourceFactory create(DataModule module,
      Provider<ApiClient> apiClientProvider, Provider<Application> applicationProvider) {
    return new DataModule_ProvideAlertsDataSourceFactory(module, apiClientProvider, applicationProvider);
  }

  /**
   * Static route for callers that already hold both dependencies; a null from the module is turned
   * into a NullPointerException here.
   */
  public static AlertsDataSource provideAlertsDataSource(DataModule instance, ApiClient apiClient,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertsDataSource(apiClient, app));
  }
}
