/*
 * Builds BeaconNotificationHandler instances for Dagger from three stored providers. It resolves
 * session, preferences and analytics only when get() is called, then passes them to the handler's
 * constructor via newInstance.
 */
package com.lornenex.communicator.notification;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeaconNotificationHandler_Factory implements Factory<BeaconNotificationHandler> {
  private final Provider<Session> sessionProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public BeaconNotificationHandler_Factory(Provider<Session> sessionProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BeaconNotificationHandler get() {
    // No handler is cached, so each call yields a new one whose dependencies are shared only if
    // their providers are scoped.
    return newInstance(sessionProvider.get(), prefManagerProvider.get(), analyticsProvider.get());
  }

  public static BeaconNotificationHandler_Factory create(Provider<Session> sessionProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new BeaconNotificationHandler_Factory(sessionProvider, prefManagerProvider, analyticsProvider);
  }

  /**
   * Parameter order here is session, preferences, analytics, unlike the alert handler's factory,
   * and it must mirror this handler's own constructor.
   */
  public static BeaconNotificationHandler newInstance(Session session,
      SharedPrefManager prefManager, AnalyticsManager analytics) {
    return new BeaconNotificationHandler(session, prefManager, analytics);
  }
}
