/*
 * Supplies an AppMapProvider by taking an AppConfig from its provider and passing it to
 * AppModule.Companion.provideAppMapProvider. get funnels into the static provideAppMapProvider,
 * which both create-built factories and direct callers use.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.service.location.AppMapProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_ProvideAppMapProviderFactory implements Factory<AppMapProvider> {
  private final Provider<AppConfig> appConfigProvider;

  public AppModule_Companion_ProvideAppMapProviderFactory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppMapProvider get() {
    // The AppConfig is fetched on each get, so the scope of its provider decides whether calls
    // share one configuration.
    return provideAppMapProvider(appConfigProvider.get());
  }

  public static AppModule_Companion_ProvideAppMapProviderFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new AppModule_Companion_ProvideAppMapProviderFactory(appConfigProvider);
  }

  public static AppMapProvider provideAppMapProvider(AppConfig appConfig) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAppMapProvider(appConfig));
  }
}
