/*
 * Supplies an AppServiceAvailability by taking an AppConfig from its provider and passing it to
 * AppModule.Companion.provideAppServiceAvailability. get funnels into the static
 * provideAppServiceAvailability, which both create-built factories and direct callers use.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.service.AppServiceAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_ProvideAppServiceAvailabilityFactory implements Factory<AppServiceAvailability> {
  private final Provider<AppConfig> appConfigProvider;

  public AppModule_Companion_ProvideAppServiceAvailabilityFactory(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppServiceAvailability get() {
    // The AppConfig is fetched on each get, so the scope of its provider decides whether calls
    // share one configuration.
    return provideAppServiceAvailability(appConfigProvider.get());
  }

  public static AppModule_Companion_ProvideAppServiceAvailabilityFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new AppModule_Companion_ProvideAppServiceAvailabilityFactory(appConfigProvider);
  }

  public static AppServiceAvailability provideAppServiceAvailability(AppConfig appConfig) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAppServiceAvailability(appConfig));
  }
}
