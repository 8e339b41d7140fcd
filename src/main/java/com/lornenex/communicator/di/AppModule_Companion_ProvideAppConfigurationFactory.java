/*
 * Supplies an AppConfig by taking a SharedPrefManager from its provider and passing it to
 * AppModule.Companion.provideAppConfiguration. get funnels into the static
 * provideAppConfiguration, which both factory instances from create and direct callers use.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_ProvideAppConfigurationFactory implements Factory<AppConfig> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public AppModule_Companion_ProvideAppConfigurationFactory(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public AppConfig get() {
    // The SharedPrefManager is fetched on each get, so the scope of its provider decides whether
    // calls share one instance.
    return provideAppConfiguration(sharedPrefManagerProvider.get());
  }

  public static AppModule_Companion_ProvideAppConfigurationFactory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new AppModule_Companion_ProvideAppConfigurationFactory(sharedPrefManagerProvider);
  }

  public static AppConfig provideAppConfiguration(SharedPrefManager sharedPrefManager) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAppConfiguration(sharedPrefManager));
  }
}
