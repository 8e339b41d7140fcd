/*
 * Creates MessagesDataSource from a SendBirdChatProvider, a SendBirdWrapper, a MessagesStore and
 * an AnalyticsManager, all resolved on each get() and passed to the constructor through
 * newInstance. It has the same shape as ChannelsDataSource_Factory, with analytics in place of
 * preferences and MessagesStore in place of ChannelsStore.
 */
package com.lornenex.communicator.data;

import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.chat.SendBirdWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesDataSource_Factory implements Factory<MessagesDataSource> {
  private final Provider<SendBirdChatProvider> chatProvider;

  private final Provider<SendBirdWrapper> sendBirdProvider;

  /**
   * MessagesStore_Factory builds MessagesStore from an Application and a SendBirdWrapper, so this
   * data source receives a wrapper both directly and through its store.
   */
  private final Provider<MessagesStore> storeProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public MessagesDataSource_Factory(Provider<SendBirdChatProvider> chatProvider,
      Provider<SendBirdWrapper> sendBirdProvider, Provider<MessagesStore> storeProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.chatProvider = chatProvider;
    this.sendBirdProvider = sendBirdProvider;
    this.storeProvider = storeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MessagesDataSource get() {
    return newInstance(chatProvider.get(), sendBirdProvider.get(), storeProvider.get(), analyticsProvider.get());
  }

  public static MessagesDataSource_Factory create(Provider<SendBirdChatProvider> chatProvider,
      Provider<SendBirdWrapper> sendBirdProvider, Provider<MessagesStore> storeProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new MessagesDataSource_Factory(chatProvider, sendBirdProvider, storeProvider, analyticsProvider);
  }

  /**
   * Constructs directly from values already held; no provider is resolved and no null check is
   * made.
   */
  public static MessagesDataSource newInstance(SendBirdChatProvider chatProvider,
      SendBirdWrapper sendBird, MessagesStore store, AnalyticsManager analytics) {
    return new MessagesDataSource(chatProvider, sendBird, store, analytics);
  }
}
