/*
 * Creates MessagesStore from the Application and a SendBirdWrapper, fetched from their providers
 * only when get() runs, so every call builds a new store.
 */
package com.lornenex.communicator.data;

import android.app.Application;

import com.lornenex.communicator.service.chat.SendBirdWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesStore_Factory implements Factory<MessagesStore> {
  /**
   * Resolved per call along with the wrapper; the factory holds providers, never the values
   * themselves.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SendBirdWrapper> sendBirdProvider;

  public MessagesStore_Factory(Provider<Application> applicationProvider,
      Provider<SendBirdWrapper> sendBirdProvider) {
    this.applicationProvider = applicationProvider;
    this.sendBirdProvider = sendBirdProvider;
  }

  @Override
  public MessagesStore get() {
    return newInstance(applicationProvider.get(), sendBirdProvider.get());
  }

  public static MessagesStore_Factory create(Provider<Application> applicationProvider,
      Provider<SendBirdWrapper> sendBirdProvider) {
    return new MessagesStore_Factory(applicationProvider, sendBirdProvider);
  }

  /**
   * Lets callers construct the store from values already in hand, bypassing the providers
   * entirely.
   */
  public static MessagesStore newInstance(Application application, SendBirdWrapper sendBird) {
    return new MessagesStore(application, sendBird);
  }
}
