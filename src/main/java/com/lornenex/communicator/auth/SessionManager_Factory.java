/*
 * Builds SessionManager through its constructor from ten dependencies, each held as a provider.
 * get() resolves nine of them at once and wraps the ContentManager provider with DoubleCheck.lazy.
 * That dependency is therefore created only when the SessionManager first asks for it, and is then
 * reused for that instance. newInstance is the one place that calls the constructor, and both
 * get() and direct callers go through it. The AuthModule factories null-check the module's result,
 * but no null check appears here: the value comes from a constructor, which cannot return null.
 */
package com.lornenex.communicator.auth;

import android.app.Application;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.data.AuthDataSource;
import com.lornenex.communicator.data.RegistrationDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.content.ContentManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SendBirdChatProvider> sendBirdChatProvider;

  /**
   * This provider is not called in get(); it is handed to DoubleCheck.lazy, which waits until
   * Lazy.get() to call it, then caches that first result and does so thread-safely.
   */
  private final Provider<ContentManager> contentManagerLazyProvider;

  private final Provider<RegistrationDataSource> registrationDataSourceProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthDataSource> authDataSourceProvider;

  private final Provider<Session> sessionProvider;

  public SessionManager_Factory(Provider<Application> applicationProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SendBirdChatProvider> sendBirdChatProvider,
      Provider<ContentManager> contentManagerLazyProvider,
      Provider<RegistrationDataSource> registrationDataSourceProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthDataSource> authDataSourceProvider, Provider<Session> sessionProvider) {
    this.applicationProvider = applicationProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.sendBirdChatProvider = sendBirdChatProvider;
    this.contentManagerLazyProvider = contentManagerLazyProvider;
    this.registrationDataSourceProvider = registrationDataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authDataSourceProvider = authDataSourceProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call produces a new SessionManager and a new Lazy wrapper, so two SessionManagers from
   * this factory never share a cached ContentManager through the wrapper, though the provider
   * behind it may return the same object.
   */
  @Override
  public SessionManager get() {
    return newInstance(applicationProvider.get(), prefManagerProvider.get(), themeManagerProvider.get(), sendBirdChatProvider.get(), DoubleCheck.lazy(contentManagerLazyProvider), registrationDataSourceProvider.get(), analyticsProvider.get(), authStateManagerProvider.get(), authDataSourceProvider.get(), sessionProvider.get());
  }

  /**
   * Takes providers rather than values, so none of the ten dependencies is created until get()
   * runs.
   */
  public static SessionManager_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SendBirdChatProvider> sendBirdChatProvider,
      Provider<ContentManager> contentManagerLazyProvider,
      Provider<RegistrationDataSource> registrationDataSourceProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthDataSource> authDataSourceProvider, Provider<Session> sessionProvider) {
    return new SessionManager_Factory(applicationProvider, prefManagerProvider, themeManagerProvider, sendBirdChatProvider, contentManagerLazyProvider, registrationDataSourceProvider, analyticsProvider, authStateManagerProvider, authDataSourceProvider, sessionProvider);
  }

  /**
   * Takes a ready Lazy<ContentManager> rather than a ContentManager, so a caller that bypasses
   * get() decides when, or whether, that dependency is created; the argument order mirrors the
   * SessionManager constructor.
   */
  public static SessionManager newInstance(Application application,
      SharedPrefManager prefManager, ThemeManager themeManager, SendBirdChatProvider sendBirdChatProvider,
      Lazy<ContentManager> contentManagerLazy,
      RegistrationDataSource registrationDataSource, AnalyticsManager analyticsManager,
      AuthStateManager authStateManager, AuthDataSource authDataSource, Session session) {
    return new SessionManager(application, prefManager, themeManager, sendBirdChatProvider, contentManagerLazy, registrationDataSource, analyticsManager, authStateManager, authDataSource, session);
  }
}
