/*
 * Builds AlertNotificationHandler instances for Dagger by holding five providers and, on each
 * get(), pulling one value from every provider and passing them to the handler's constructor
 * through newInstance. create() and the constructor only store providers, so no dependency is
 * resolved until get() runs. A missing binding or a provider that throws therefore shows up at
 * that call, not when the factory is built.
 */
package com.lornenex.communicator.notification;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertNotificationHandler_Factory implements Factory<AlertNotificationHandler> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<DrawerMenuManager> drawerManagerProvider;

  public AlertNotificationHandler_Factory(Provider<Session> sessionProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.drawerManagerProvider = drawerManagerProvider;
  }

  @Override
  public AlertNotificationHandler get() {
    // The providers are called left to right in constructor-argument order. Nothing is cached
    // here, so whether repeated get() calls share a Session or manager depends only on how those
    // providers are scoped.
    return newInstance(sessionProvider.get(), analyticsProvider.get(), prefManagerProvider.get(), alertManagerProvider.get(), drawerManagerProvider.get());
  }

  public static AlertNotificationHandler_Factory create(Provider<Session> sessionProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    return new AlertNotificationHandler_Factory(sessionProvider, analyticsProvider, prefManagerProvider, alertManagerProvider, drawerManagerProvider);
  }

  /**
   * Static so a caller that already has the dependencies can build the handler without any
   * providers. Its parameter order (session, analytics, prefs, alert manager, drawer manager) must
   * match the AlertNotificationHandler constructor.
   */
  public static AlertNotificationHandler newInstance(Session session, AnalyticsManager analytics,
      SharedPrefManager prefManager, AlertManager alertManager,
      DrawerMenuManager drawerManager) {
    return new AlertNotificationHandler(session, analytics, prefManager, alertManager, drawerManager);
  }
}
