/*
 * Dagger factory for SendBirdConnection. It keeps one provider for each constructor argument.
 * get() pulls a value from each provider and passes them to newInstance, which calls the
 * constructor. Four of the arguments are resolved when get() runs. The policy manager's lookup is
 * put off until the connection first asks for it. create() and the constructor take the same five
 * providers in the same order.
 */
package com.lornenex.communicator.service.chat;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SendBirdConnection. The policy manager is handed over as a Lazy, made inside get().
 */
public final class SendBirdConnection_Factory implements Factory<SendBirdConnection> {
  private final Provider<SendBirdWrapper> sendBirdProvider;

  /**
   * Unlike the other providers, get() never calls this one directly; it only wraps it.
   */
  private final Provider<PolicyManager> policyLazyProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<Session> sessionProvider;

  public SendBirdConnection_Factory(Provider<SendBirdWrapper> sendBirdProvider,
      Provider<PolicyManager> policyLazyProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Session> sessionProvider) {
    this.sendBirdProvider = sendBirdProvider;
    this.policyLazyProvider = policyLazyProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SendBirdConnection get() {
    // DoubleCheck.lazy makes a new Lazy on each call. That Lazy invokes the provider at most once
    // and then returns the cached value, so every connection built here has its own Lazy.
    return newInstance(sendBirdProvider.get(), DoubleCheck.lazy(policyLazyProvider), prefManagerProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }

  public static SendBirdConnection_Factory create(Provider<SendBirdWrapper> sendBirdProvider,
      Provider<PolicyManager> policyLazyProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Session> sessionProvider) {
    return new SendBirdConnection_Factory(sendBirdProvider, policyLazyProvider, prefManagerProvider, analyticsProvider, sessionProvider);
  }

  public static SendBirdConnection newInstance(SendBirdWrapper sendBird,
      Lazy<PolicyManager> policyLazy, SharedPrefManager prefManager, AnalyticsManager analytics,
      Session session) {
    return new SendBirdConnection(sendBird, policyLazy, prefManager, analytics, session);
  }
}
