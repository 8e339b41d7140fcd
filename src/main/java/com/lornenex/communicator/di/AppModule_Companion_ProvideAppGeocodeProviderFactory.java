/*
 * Supplies an AppGeocodeProvider by fetching an AppConfig and an Application from their providers
 * and passing them to AppModule.Companion.provideAppGeocodeProvider. get funnels into the static
 * provideAppGeocodeProvider, which both create-built factories and direct callers use. Each get
 * resolves both providers again and keeps no result.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.service.location.AppGeocodeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_ProvideAppGeocodeProviderFactory implements Factory<AppGeocodeProvider> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Application> applicationProvider;

  // AppConfig comes before Application here, in create and in provideAppGeocodeProvider, and get
  // keeps that order when it calls the module method.
  public AppModule_Companion_ProvideAppGeocodeProviderFactory(
      Provider<AppConfig> appConfigProvider, Provider<Application> applicationProvider) {
    this.appConfigProvider = appConfigProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppGeocodeProvider get() {
    return provideAppGeocodeProvider(appConfigProvider.get(), applicationProvider.get());
  }

  public static AppModule_Companion_ProvideAppGeocodeProviderFactory create(
      Provider<AppConfig> appConfigProvider, Provider<Application> applicationProvider) {
    return new AppModule_Companion_ProvideAppGeocodeProviderFactory(appConfigProvider, applicationProvider);
  }

  public static AppGeocodeProvider provideAppGeocodeProvider(AppConfig appConfig,
      Application application) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAppGeocodeProvider(appConfig, application));
  }
}
