/*
 * Creates FeedbackDataSource from a SharedPrefManager, the Application and an ApiClient, each
 * resolved at get() time and passed to the constructor via newInstance. Unlike most factories
 * here, preferences come first in the parameter order, matching FeedbackDataSource's constructor.
 */
package com.lornenex.communicator.data;

import android.app.Application;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackDataSource_Factory implements Factory<FeedbackDataSource> {
  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * ApiClient from the core API package, the same type that MetaDataSource_Factory and
   * SendBirdDataSource_Factory take.
   */
  private final Provider<ApiClient> apiClientProvider;

  public FeedbackDataSource_Factory(Provider<SharedPrefManager> prefManagerProvider,
      Provider<Application> applicationProvider, Provider<ApiClient> apiClientProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.applicationProvider = applicationProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Builds a new data source on each call; nothing is held between calls.
   */
  @Override
  public FeedbackDataSource get() {
    return newInstance(prefManagerProvider.get(), applicationProvider.get(), apiClientProvider.get());
  }

  public static FeedbackDataSource_Factory create(Provider<SharedPrefManager> prefManagerProvider,
      Provider<Application> applicationProvider, Provider<ApiClient> apiClientProvider) {
    return new FeedbackDataSource_Factory(prefManagerProvider, applicationProvider, apiClientProvider);
  }

  public static FeedbackDataSource newInstance(SharedPrefManager prefManager,
      Application application, ApiClient apiClient) {
    return new FeedbackDataSource(prefManager, application, apiClient);
  }
}
