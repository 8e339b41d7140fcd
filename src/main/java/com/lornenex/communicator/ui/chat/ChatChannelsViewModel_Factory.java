/*
 * Builds ChatChannelsViewModel instances from five providers. Each call to get reads every
 * provider once and passes the results to newInstance, which calls the constructor. Callers that
 * already hold the dependencies can call newInstance directly and skip the providers.
 */
package com.lornenex.communicator.ui.chat;

import android.app.Application;

import com.lornenex.communicator.data.ChannelsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatChannelsViewModel_Factory implements Factory<ChatChannelsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ChannelsDataSource> dataSourceProvider;

  private final Provider<SendBirdChatProvider> chatProvider;

  /**
   * Stores the providers unchecked. A null one fails at get time, not here.
   */
  public ChatChannelsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ChannelsDataSource> dataSourceProvider,
      Provider<SendBirdChatProvider> chatProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.chatProvider = chatProvider;
  }

  @Override
  public ChatChannelsViewModel get() {
    // A new ChatChannelsViewModel is built on every call. The arguments are read in constructor
    // order: application, scheduler, analytics, data source, chat provider.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), chatProvider.get());
  }

  /**
   * Same as the constructor, in the same parameter order.
   */
  public static ChatChannelsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ChannelsDataSource> dataSourceProvider,
      Provider<SendBirdChatProvider> chatProvider) {
    return new ChatChannelsViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, chatProvider);
  }

  /**
   * The argument order here has to follow the ChatChannelsViewModel constructor's own. Any change
   * to that constructor needs the same change here and in get.
   */
  public static ChatChannelsViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analyticsManager, ChannelsDataSource dataSource,
      SendBirdChatProvider chatProvider) {
    return new ChatChannelsViewModel(application, scheduler, analyticsManager, dataSource, chatProvider);
  }
}
