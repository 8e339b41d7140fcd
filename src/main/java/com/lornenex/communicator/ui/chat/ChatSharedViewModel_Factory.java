/*
 * Builds ChatSharedViewModel objects from seven providers: application, scheduler, analytics
 * manager, chat provider, SendBirdDataSource, preference manager and network manager. get()
 * fetches one value from each and passes them to newInstance, which runs the view model's
 * constructor, so every call returns a new view model. Every argument has a distinct type, so
 * changing the parameter order in one place without the other fails to compile.
 */
package com.lornenex.communicator.ui.chat;

import android.app.Application;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.SendBirdDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.core.connectivity.NetworkManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSharedViewModel_Factory implements Factory<ChatSharedViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Holds a Provider of SendBirdChatProvider; its get() returns the chat provider object handed to
   * the view model.
   */
  private final Provider<SendBirdChatProvider> chatProvider;

  private final Provider<SendBirdDataSource> dataSourceProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<NetworkManager> networkProvider;

  /**
   * Stores the providers only; nothing is fetched until get() runs.
   */
  public ChatSharedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SendBirdChatProvider> chatProvider,
      Provider<SendBirdDataSource> dataSourceProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<NetworkManager> networkProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.chatProvider = chatProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public ChatSharedViewModel get() {
    // Reads the providers in constructor order; if one throws, no view model is built.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), chatProvider.get(), dataSourceProvider.get(), prefManagerProvider.get(), networkProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static ChatSharedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SendBirdChatProvider> chatProvider,
      Provider<SendBirdDataSource> dataSourceProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<NetworkManager> networkProvider) {
    return new ChatSharedViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, chatProvider, dataSourceProvider, prefManagerProvider, networkProvider);
  }

  /**
   * Builds a view model from objects the caller already holds, bypassing the providers. The
   * argument order must follow the ChatSharedViewModel constructor.
   */
  public static ChatSharedViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analytics, SendBirdChatProvider chatProvider,
      SendBirdDataSource dataSource, SharedPrefManager prefManager, NetworkManager network) {
    return new ChatSharedViewModel(application, scheduler, analytics, chatProvider, dataSource, prefManager, network);
  }
}
