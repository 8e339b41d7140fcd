/*
 * Builds ChatCreateViewModel instances from six providers. get reads each provider once per call
 * and passes the values to newInstance, which calls the view model's constructor. newInstance can
 * also be called directly with dependencies already in hand.
 */
package com.lornenex.communicator.ui.chat;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.data.SendBirdDataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatCreateViewModel_Factory implements Factory<ChatCreateViewModel> {
  private final Provider<SendBirdChatProvider> chatProvider;

  private final Provider<SendBirdDataSource> dataSourceProvider;

  private final Provider<RxScheduler> schedulerProvider;

  /**
   * Holds the PolicyManager that newInstance receives as policyManager. Only the field name
   * differs, not the type.
   */
  private final Provider<PolicyManager> securityProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Keeps the six providers as given, without null checks.
   */
  public ChatCreateViewModel_Factory(Provider<SendBirdChatProvider> chatProvider,
      Provider<SendBirdDataSource> dataSourceProvider, Provider<RxScheduler> schedulerProvider,
      Provider<PolicyManager> securityProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.chatProvider = chatProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.securityProvider = securityProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChatCreateViewModel get() {
    // Every call reads all six providers and builds a new view model. If any get throws, no view
    // model is created.
    return newInstance(chatProvider.get(), dataSourceProvider.get(), schedulerProvider.get(), securityProvider.get(), sessionProvider.get(), analyticsProvider.get());
  }

  public static ChatCreateViewModel_Factory create(Provider<SendBirdChatProvider> chatProvider,
      Provider<SendBirdDataSource> dataSourceProvider, Provider<RxScheduler> schedulerProvider,
      Provider<PolicyManager> securityProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    // Same as the constructor, with the same parameter order.
    return new ChatCreateViewModel_Factory(chatProvider, dataSourceProvider, schedulerProvider, securityProvider, sessionProvider, analyticsProvider);
  }

  /**
   * The parameters follow ChatCreateViewModel's constructor order: chat provider, data source,
   * scheduler, policy, session, analytics. The order is not the same as in the other chat
   * view-model factories.
   */
  public static ChatCreateViewModel newInstance(SendBirdChatProvider chatProvider,
      SendBirdDataSource dataSource, RxScheduler scheduler, PolicyManager policyManager,
      Session session, AnalyticsManager analyticsManager) {
    return new ChatCreateViewModel(chatProvider, dataSource, scheduler, policyManager, session, analyticsManager);
  }
}
