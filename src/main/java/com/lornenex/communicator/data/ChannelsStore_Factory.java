/*
 * Creates ChannelsStore from the Application and a SendBirdWrapper, resolving both only when get()
 * runs and building a new store on each call through newInstance.
 */
package com.lornenex.communicator.data;

import android.app.Application;

import com.lornenex.communicator.service.chat.SendBirdWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsStore_Factory implements Factory<ChannelsStore> {
  private final Provider<Application> applicationProvider;

  /**
   * The same wrapper type that MessagesStore_Factory and the data-source factories depend on.
   */
  private final Provider<SendBirdWrapper> sendBirdProvider;

  public ChannelsStore_Factory(Provider<Application> applicationProvider,
      Provider<SendBirdWrapper> sendBirdProvider) {
    this.applicationProvider = applicationProvider;
    this.sendBirdProvider = sendBirdProvider;
  }

  @Override
  public ChannelsStore get() {
    return newInstance(applicationProvider.get(), sendBirdProvider.get());
  }

  public static ChannelsStore_Factory create(Provider<Application> applicationProvider,
      Provider<SendBirdWrapper> sendBirdProvider) {
    return new ChannelsStore_Factory(applicationProvider, sendBirdProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; it consults no
   * provider and makes no null check.
   */
  public static ChannelsStore newInstance(Application application, SendBirdWrapper sendBird) {
    return new ChannelsStore(application, sendBird);
  }
}
