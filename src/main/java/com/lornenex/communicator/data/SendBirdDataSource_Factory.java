/*
 * Creates SendBirdDataSource from a SendBirdWrapper and an ApiClient, resolving both when get()
 * runs and constructing a new data source through newInstance each time.
 */
package com.lornenex.communicator.data;

import com.lornenex.communicator.service.chat.SendBirdWrapper;
import com.lornenex.core.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendBirdDataSource_Factory implements Factory<SendBirdDataSource> {
  /**
   * The same SendBirdWrapper type used by the store and data-source factories in this package.
   */
  private final Provider<SendBirdWrapper> sendBirdProvider;

  private final Provider<ApiClient> apiClientProvider;

  public SendBirdDataSource_Factory(Provider<SendBirdWrapper> sendBirdProvider,
      Provider<ApiClient> apiClientProvider) {
    this.sendBirdProvider = sendBirdProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SendBirdDataSource get() {
    return newInstance(sendBirdProvider.get(), apiClientProvider.get());
  }

  public static SendBirdDataSource_Factory create(Provider<SendBirdWrapper> sendBirdProvider,
      Provider<ApiClient> apiClientProvider) {
    return new SendBirdDataSource_Factory(sendBirdProvider, apiClientProvider);
  }

  /**
   * Direct construction path that skips the providers and applies no null check.
   */
  public static SendBirdDataSource newInstance(SendBirdWrapper sendBird, ApiClient apiClient) {
    return new SendBirdDataSource(sendBird, apiClient);
  }
}
