/*
 * Builds the SendBirdChatProvider by calling provideSendBirdProvider on a ChatModule instance with
 * thirteen dependencies. Eight of them (application, SendBird wrapper, analytics, preferences,
 * scheduler, session, bus and network manager) are resolved at once in get(). The other five
 * (connection, data source, session manager, user data source and notification handler) are
 * wrapped in Lazy, so they are built only when the chat provider first asks for them. create() and
 * the constructor only store references, so no dependency is touched before get().
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.auth.SessionManager;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.SendBirdDataSource;
import com.lornenex.communicator.data.UserDataSource;
import com.lornenex.communicator.notification.ChatNotificationHandler;
import com.lornenex.communicator.otto.MainThreadBus;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.chat.SendBirdConnection;
import com.lornenex.communicator.service.chat.SendBirdWrapper;
import com.lornenex.core.connectivity.NetworkManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory holds a ChatModule instance because provideSendBirdProvider is called on that
 * object rather than through a static companion.
 */
public final class ChatModule_ProvideSendBirdProviderFactory implements Factory<SendBirdChatProvider> {
  /**
   * Module object that get() calls through; a null module fails with NullPointerException when
   * get() runs.
   */
  private final ChatModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SendBirdWrapper> sendBirdProvider;

  /**
   * The five fields named with LazyProvider are never called directly in get(); they go through
   * DoubleCheck.lazy instead.
   */
  private final Provider<SendBirdConnection> connectionLazyProvider;

  private final Provider<SendBirdDataSource> dataSourceLazyProvider;

  private final Provider<SessionManager> sessionManagerLazyProvider;

  private final Provider<UserDataSource> userDataSourceLazyProvider;

  private final Provider<ChatNotificationHandler> notificationHandlerLazyProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  /**
   * Session is resolved eagerly while SessionManager is deferred, so a Session must be obtainable
   * whenever the chat provider is built.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<MainThreadBus> ottoBusProvider;

  private final Provider<NetworkManager> networkProvider;

  public ChatModule_ProvideSendBirdProviderFactory(ChatModule module,
      Provider<Application> applicationProvider, Provider<SendBirdWrapper> sendBirdProvider,
      Provider<SendBirdConnection> connectionLazyProvider,
      Provider<SendBirdDataSource> dataSourceLazyProvider,
      Provider<SessionManager> sessionManagerLazyProvider,
      Provider<UserDataSource> userDataSourceLazyProvider,
      Provider<ChatNotificationHandler> notificationHandlerLazyProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Session> sessionProvider,
      Provider<MainThreadBus> ottoBusProvider, Provider<NetworkManager> networkProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sendBirdProvider = sendBirdProvider;
    this.connectionLazyProvider = connectionLazyProvider;
    this.dataSourceLazyProvider = dataSourceLazyProvider;
    this.sessionManagerLazyProvider = sessionManagerLazyProvider;
    this.userDataSourceLazyProvider = userDataSourceLazyProvider;
    this.notificationHandlerLazyProvider = notificationHandlerLazyProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
    this.ottoBusProvider = ottoBusProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public SendBirdChatProvider get() {
    // DoubleCheck.lazy wraps each deferred provider in a Lazy that calls it at most once, on the
    // first Lazy.get(), and returns the same object afterwards. The eager arguments are still
    // fetched left to right, application first and network last.
    return provideSendBirdProvider(module, applicationProvider.get(), sendBirdProvider.get(), DoubleCheck.lazy(connectionLazyProvider), DoubleCheck.lazy(dataSourceLazyProvider), DoubleCheck.lazy(sessionManagerLazyProvider), DoubleCheck.lazy(userDataSourceLazyProvider), DoubleCheck.lazy(notificationHandlerLazyProvider), analyticsProvider.get(), prefManagerProvider.get(), schedulerProvider.get(), sessionProvider.get(), ottoBusProvider.get(), networkProvider.get());
  }

  public static ChatModule_ProvideSendBirdProviderFactory create(ChatModule module,
      Provider<Application> applicationProvider, Provider<SendBirdWrapper> sendBirdProvider,
      Provider<SendBirdConnection> connectionLazyProvider,
      Provider<SendBirdDataSource> dataSourceLazyProvider,
      Provider<SessionManager> sessionManagerLazyProvider,
      Provider<UserDataSource> userDataSourceLazyProvider,
      Provider<ChatNotificationHandler> notificationHandlerLazyProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Session> sessionProvider,
      Provider<MainThreadBus> ottoBusProvider, Provider<NetworkManager> networkProvider) {
    return new ChatModule_ProvideSendBirdProviderFactory(module, applicationProvider, sendBirdProvider, connectionLazyProvider, dataSourceLazyProvider, sessionManagerLazyProvider, userDataSourceLazyProvider, notificationHandlerLazyProvider, analyticsProvider, prefManagerProvider, schedulerProvider, sessionProvider, ottoBusProvider, networkProvider);
  }

  /**
   * Static entry point for code that already holds the built values and its own Lazy objects;
   * get() also routes through it, so both paths share the null check.
   */
  public static SendBirdChatProvider provideSendBirdProvider(ChatModule instance,
      Application application, SendBirdWrapper sendBird, Lazy<SendBirdConnection> connectionLazy,
      Lazy<SendBirdDataSource> dataSourceLazy, Lazy<SessionManager> sessionManagerLazy,
      Lazy<UserDataSource> userDataSourceLazy,
      Lazy<ChatNotificationHandler> notificationHandlerLazy, AnalyticsManager analytics,
      SharedPrefManager prefManager, RxScheduler scheduler, Session session,
      MainThreadBus ottoBus, NetworkManager network) {
    // Throws NullPointerException if the module returns null. The Lazy arguments are passed
    // unresolved, so failures in those five dependencies show up later, when the chat provider
    // first uses them.
    return Preconditions.checkNotNullFromProvides(instance.provideSendBirdProvider(application, sendBird, connectionLazy, dataSourceLazy, sessionManagerLazy, userDataSourceLazy, notificationHandlerLazy, analytics, prefManager, scheduler, session, ottoBus, network));
  }
}
