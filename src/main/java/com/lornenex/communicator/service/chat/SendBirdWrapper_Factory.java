/*
 * Dagger factory for SendBirdWrapper. get() reads the current ApiConfig from its provider and
 * passes it to newInstance, so each call builds a new wrapper from whatever config the provider
 * returns at that moment.
 */
package com.lornenex.communicator.service.chat;

import com.lornenex.communicator.config.ApiConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SendBirdWrapper from the API config.
 */
public final class SendBirdWrapper_Factory implements Factory<SendBirdWrapper> {
  private final Provider<ApiConfig> configProvider;

  public SendBirdWrapper_Factory(Provider<ApiConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SendBirdWrapper get() {
    return newInstance(configProvider.get());
  }

  public static SendBirdWrapper_Factory create(Provider<ApiConfig> configProvider) {
    return new SendBirdWrapper_Factory(configProvider);
  }

  public static SendBirdWrapper newInstance(ApiConfig config) {
    return new SendBirdWrapper(config);
  }
}
