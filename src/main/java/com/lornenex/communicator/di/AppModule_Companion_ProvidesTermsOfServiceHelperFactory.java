/*
 * Assembles the TermsOfServiceHelper from stored preferences, app configuration and analytics. The
 * three providers are captured at construction and resolved only inside get(), in the order prefs,
 * config, analytics, before AppModule.Companion.providesTermsOfServiceHelper receives them. Code
 * that already has the three objects can call providesTermsOfServiceHelper directly and still gets
 * the same non-null check.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.login.TermsOfServiceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only providers and never a helper instance, so every get() returns whatever the module
 * method yields for that call.
 */
public final class AppModule_Companion_ProvidesTermsOfServiceHelperFactory implements Factory<TermsOfServiceHelper> {
  private final Provider<SharedPrefManager> prefsProvider;

  private final Provider<AppConfig> configProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public AppModule_Companion_ProvidesTermsOfServiceHelperFactory(
      Provider<SharedPrefManager> prefsProvider, Provider<AppConfig> configProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TermsOfServiceHelper get() {
    return providesTermsOfServiceHelper(prefsProvider.get(), configProvider.get(), analyticsProvider.get());
  }

  public static AppModule_Companion_ProvidesTermsOfServiceHelperFactory create(
      Provider<SharedPrefManager> prefsProvider, Provider<AppConfig> configProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new AppModule_Companion_ProvidesTermsOfServiceHelperFactory(prefsProvider, configProvider, analyticsProvider);
  }

  public static TermsOfServiceHelper providesTermsOfServiceHelper(SharedPrefManager prefs,
      AppConfig config, AnalyticsManager analytics) {
    // A null helper from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesTermsOfServiceHelper(prefs, config, analytics));
  }
}
