/*
 * Builds TasklistNotificationHandler instances for Dagger, keeping providers for the session, the
 * Application, the main-thread event bus and analytics, and resolving all four only when get() is
 * called. get() passes the resolved values through newInstance to the handler's constructor, so
 * newInstance's parameter order must stay in step with that constructor.
 */
package com.lornenex.communicator.notification;

import android.app.Application;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.otto.MainThreadBus;
import com.lornenex.communicator.service.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasklistNotificationHandler_Factory implements Factory<TasklistNotificationHandler> {
  private final Provider<Session> sessionProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MainThreadBus> eventBusProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public TasklistNotificationHandler_Factory(Provider<Session> sessionProvider,
      Provider<Application> applicationProvider, Provider<MainThreadBus> eventBusProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TasklistNotificationHandler get() {
    // Nothing is cached between calls, so whether handlers share one bus depends on how that
    // provider is scoped. A provider that throws makes this call throw before any handler exists.
    return newInstance(sessionProvider.get(), applicationProvider.get(), eventBusProvider.get(), analyticsProvider.get());
  }

  public static TasklistNotificationHandler_Factory create(Provider<Session> sessionProvider,
      Provider<Application> applicationProvider, Provider<MainThreadBus> eventBusProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new TasklistNotificationHandler_Factory(sessionProvider, applicationProvider, eventBusProvider, analyticsProvider);
  }

  public static TasklistNotificationHandler newInstance(Session session, Application application,
      MainThreadBus bus, AnalyticsManager analytics) {
    return new TasklistNotificationHandler(session, application, bus, analytics);
  }
}
