/*
 * Builds ChatDetailsViewModel instances from four providers. get reads each provider once per call
 * and hands the values to newInstance, which calls the constructor. newInstance can also be used
 * on its own when the dependencies are already resolved.
 */
package com.lornenex.communicator.ui.chat;

import com.lornenex.communicator.data.SendBirdDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDetailsViewModel_Factory implements Factory<ChatDetailsViewModel> {
  private final Provider<SendBirdChatProvider> chatProvider;

  private final Provider<SendBirdDataSource> dataSourceProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<RxScheduler> schedulerProvider;

  /**
   * Stores the four providers without checking them.
   */
  public ChatDetailsViewModel_Factory(Provider<SendBirdChatProvider> chatProvider,
      Provider<SendBirdDataSource> dataSourceProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.chatProvider = chatProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatDetailsViewModel get() {
    // A new view model is built on every call, and each provider is read in constructor order.
    return newInstance(chatProvider.get(), dataSourceProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  /**
   * Same as the constructor, in the same parameter order.
   */
  public static ChatDetailsViewModel_Factory create(Provider<SendBirdChatProvider> chatProvider,
      Provider<SendBirdDataSource> dataSourceProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new ChatDetailsViewModel_Factory(chatProvider, dataSourceProvider, analyticsProvider, schedulerProvider);
  }

  /**
   * The parameters follow ChatDetailsViewModel's constructor: chat provider, data source,
   * analytics, scheduler. If that constructor changes, this method and get must change with it.
   */
  public static ChatDetailsViewModel newInstance(SendBirdChatProvider chatProvider,
      SendBirdDataSource dataSource, AnalyticsManager analyticsManager, RxScheduler scheduler) {
    return new ChatDetailsViewModel(chatProvider, dataSource, analyticsManager, scheduler);
  }
}
