/*
 * Builds ChatNotificationHandler instances for Dagger from nine stored providers. On each get(),
 * eight dependencies are resolved at once, while the SendBird chat provider is wrapped in a Lazy
 * so it is created only when the handler first asks for it. newInstance then passes all nine
 * values, in constructor order, to the handler. create() only stores providers, so nothing is
 * resolved until get() runs.
 */
package com.lornenex.communicator.notification;

import android.app.Application;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.communicator.util.Foreground;
import com.lornenex.core.utility.RxScheduler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNotificationHandler_Factory implements Factory<ChatNotificationHandler> {
  private final Provider<Session> sessionProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Held as a raw provider rather than resolved eagerly; get() turns it into a Lazy when it builds
   * a handler.
   */
  private final Provider<SendBirdChatProvider> chatProviderLazyProvider;

  private final Provider<DrawerMenuManager> drawerManagerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<Foreground> foregroundProvider;

  private final Provider<SharedPrefManager> prefsProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> configProvider;

  public ChatNotificationHandler_Factory(Provider<Session> sessionProvider,
      Provider<Application> applicationProvider,
      Provider<SendBirdChatProvider> chatProviderLazyProvider,
      Provider<DrawerMenuManager> drawerManagerProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Foreground> foregroundProvider,
      Provider<SharedPrefManager> prefsProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> configProvider) {
    this.sessionProvider = sessionProvider;
    this.applicationProvider = applicationProvider;
    this.chatProviderLazyProvider = chatProviderLazyProvider;
    this.drawerManagerProvider = drawerManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.foregroundProvider = foregroundProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ChatNotificationHandler get() {
    // DoubleCheck.lazy makes the Lazy call the provider at most once and return that same value on
    // later get() calls, with locking for concurrent first use. Every other argument is fetched
    // right here, so a failing Session or AppConfig provider throws from this method. A failing
    // chat provider throws only when the handler first reads it.
    return newInstance(sessionProvider.get(), applicationProvider.get(), DoubleCheck.lazy(chatProviderLazyProvider), drawerManagerProvider.get(), schedulerProvider.get(), foregroundProvider.get(), prefsProvider.get(), analyticsProvider.get(), configProvider.get());
  }

  public static ChatNotificationHandler_Factory create(Provider<Session> sessionProvider,
      Provider<Application> applicationProvider,
      Provider<SendBirdChatProvider> chatProviderLazyProvider,
      Provider<DrawerMenuManager> drawerManagerProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Foreground> foregroundProvider,
      Provider<SharedPrefManager> prefsProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> configProvider) {
    return new ChatNotificationHandler_Factory(sessionProvider, applicationProvider, chatProviderLazyProvider, drawerManagerProvider, schedulerProvider, foregroundProvider, prefsProvider, analyticsProvider, configProvider);
  }

  /**
   * Takes the chat provider as a Lazy rather than a value, so callers outside Dagger must supply a
   * Lazy themselves, for example one made with DoubleCheck.lazy.
   */
  public static ChatNotificationHandler newInstance(Session session, Application application,
      Lazy<SendBirdChatProvider> chatProviderLazy, DrawerMenuManager drawerManager,
      RxScheduler scheduler, Foreground foreground, SharedPrefManager prefs,
      AnalyticsManager analytics, AppConfig appConfig) {
    return new ChatNotificationHandler(session, application, chatProviderLazy, drawerManager, scheduler, foreground, prefs, analytics, appConfig);
  }
}
