/*
 * Supplies an ApiConfig by taking a SharedPrefManager from its provider and passing it to
 * AppModule.Companion.provideApiConfiguration. get funnels into the static
 * provideApiConfiguration, which both factory instances from create and direct callers use.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.config.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_ProvideApiConfigurationFactory implements Factory<ApiConfig> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public AppModule_Companion_ProvideApiConfigurationFactory(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public ApiConfig get() {
    // The SharedPrefManager is fetched on each get, so the scope of its provider decides whether
    // calls share one instance.
    return provideApiConfiguration(sharedPrefManagerProvider.get());
  }

  public static AppModule_Companion_ProvideApiConfigurationFactory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new AppModule_Companion_ProvideApiConfigurationFactory(sharedPrefManagerProvider);
  }

  public static ApiConfig provideApiConfiguration(SharedPrefManager sharedPrefManager) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideApiConfiguration(sharedPrefManager));
  }
}
