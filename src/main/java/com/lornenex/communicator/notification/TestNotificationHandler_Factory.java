/*
 * Builds TestNotificationHandler instances for Dagger from two stored providers, resolving the
 * session and analytics only when get() is called and passing them to the handler's constructor
 * through newInstance.
 */
package com.lornenex.communicator.notification;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.service.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestNotificationHandler_Factory implements Factory<TestNotificationHandler> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public TestNotificationHandler_Factory(Provider<Session> sessionProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TestNotificationHandler get() {
    return newInstance(sessionProvider.get(), analyticsProvider.get());
  }

  public static TestNotificationHandler_Factory create(Provider<Session> sessionProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new TestNotificationHandler_Factory(sessionProvider, analyticsProvider);
  }

  /**
   * Static so a handler can be built directly from existing Session and AnalyticsManager objects,
   * bypassing the providers entirely.
   */
  public static TestNotificationHandler newInstance(Session session, AnalyticsManager analytics) {
    return new TestNotificationHandler(session, analytics);
  }
}
