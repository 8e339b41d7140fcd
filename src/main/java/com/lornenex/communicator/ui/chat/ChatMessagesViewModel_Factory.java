/*
 * Builds ChatMessagesViewModel objects from four providers. get() fetches the data source, chat
 * provider, scheduler and analytics manager and passes them to newInstance. newInstance calls the
 * view model's constructor, so every get() returns a new view model.
 */
package com.lornenex.communicator.ui.chat;

import com.lornenex.communicator.data.MessagesDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesViewModel_Factory implements Factory<ChatMessagesViewModel> {
  private final Provider<MessagesDataSource> dataSourceProvider;

  private final Provider<SendBirdChatProvider> chatProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public ChatMessagesViewModel_Factory(Provider<MessagesDataSource> dataSourceProvider,
      Provider<SendBirdChatProvider> chatProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.chatProvider = chatProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChatMessagesViewModel get() {
    // Providers are read in constructor order, and a failure in any get() aborts before the view
    // model is built.
    return newInstance(dataSourceProvider.get(), chatProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling them.
   */
  public static ChatMessagesViewModel_Factory create(
      Provider<MessagesDataSource> dataSourceProvider, Provider<SendBirdChatProvider> chatProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new ChatMessagesViewModel_Factory(dataSourceProvider, chatProvider, schedulerProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds the four objects build a view model without providers. The
   * argument order must match the ChatMessagesViewModel constructor.
   */
  public static ChatMessagesViewModel newInstance(MessagesDataSource dataSource,
      SendBirdChatProvider chatProvider, RxScheduler scheduler, AnalyticsManager analytics) {
    return new ChatMessagesViewModel(dataSource, chatProvider, scheduler, analytics);
  }
}
