/*
 * Creates ChannelsDataSource from a SendBirdChatProvider, a SendBirdWrapper, a ChannelsStore and a
 * SharedPrefManager. get() resolves all four at call time and passes them to the constructor
 * through newInstance, so each call builds a new data source.
 */
package com.lornenex.communicator.data;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.chat.SendBirdWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsDataSource_Factory implements Factory<ChannelsDataSource> {
  private final Provider<SendBirdChatProvider> chatProvider;

  private final Provider<SendBirdWrapper> sendBirdProvider;

  /**
   * ChannelsStore_Factory also takes a SendBirdWrapper, so the data source and its store each
   * receive one from the graph.
   */
  private final Provider<ChannelsStore> storeProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  public ChannelsDataSource_Factory(Provider<SendBirdChatProvider> chatProvider,
      Provider<SendBirdWrapper> sendBirdProvider, Provider<ChannelsStore> storeProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    this.chatProvider = chatProvider;
    this.sendBirdProvider = sendBirdProvider;
    this.storeProvider = storeProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public ChannelsDataSource get() {
    // Arguments follow newInstance's order: chat provider, wrapper, store, preferences. A new
    // object results each time.
    return newInstance(chatProvider.get(), sendBirdProvider.get(), storeProvider.get(), prefManagerProvider.get());
  }

  public static ChannelsDataSource_Factory create(Provider<SendBirdChatProvider> chatProvider,
      Provider<SendBirdWrapper> sendBirdProvider, Provider<ChannelsStore> storeProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    return new ChannelsDataSource_Factory(chatProvider, sendBirdProvider, storeProvider, prefManagerProvider);
  }

  public static ChannelsDataSource newInstance(SendBirdChatProvider chatProvider,
      SendBirdWrapper sendBird, ChannelsStore store, SharedPrefManager prefManager) {
    return new ChannelsDataSource(chatProvider, sendBird, store, prefManager);
  }
}
