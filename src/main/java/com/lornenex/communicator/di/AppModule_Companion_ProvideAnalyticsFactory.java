/*
 * Supplies an AnalyticsManager by fetching an Application, a SharedPrefManager and an AppConfig
 * from their providers and passing them, in that order, to AppModule.Companion.provideAnalytics.
 * The factory is built through create or the constructor, and its get funnels into the static
 * provideAnalytics, which callers that already hold the three objects can also call directly. Each
 * get resolves all three providers again and keeps no result of its own.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_ProvideAnalyticsFactory implements Factory<AnalyticsManager> {
  // The providers are only read inside get, so building the factory does not build any of its
  // dependencies.
  private final Provider<Application> appProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AppModule_Companion_ProvideAnalyticsFactory(Provider<Application> appProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<AppConfig> appConfigProvider) {
    this.appProvider = appProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalytics(appProvider.get(), prefManagerProvider.get(), appConfigProvider.get());
  }

  public static AppModule_Companion_ProvideAnalyticsFactory create(
      Provider<Application> appProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AppModule_Companion_ProvideAnalyticsFactory(appProvider, prefManagerProvider, appConfigProvider);
  }

  // A null from the module method is turned into a NullPointerException here instead of being
  // handed on to the graph.
  public static AnalyticsManager provideAnalytics(Application app, SharedPrefManager prefManager,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAnalytics(app, prefManager, appConfig));
  }
}
