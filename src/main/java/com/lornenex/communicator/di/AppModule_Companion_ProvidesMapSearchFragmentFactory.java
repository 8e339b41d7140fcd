/*
 * Produces the map search Fragment the same way as the map one: AppConfig is resolved from its
 * provider on each get() and passed to AppModule.Companion.providesMapSearchFragment, whose result
 * is checked for null.
 */
package com.lornenex.communicator.di;

import androidx.fragment.app.Fragment;

import com.lornenex.communicator.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesMapSearchFragmentFactory implements Factory<Fragment> {
  private final Provider<AppConfig> appConfigProvider;

  public AppModule_Companion_ProvidesMapSearchFragmentFactory(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Fragment get() {
    // Each call resolves the config and invokes the module method again; this factory caches
    // neither the config nor the returned fragment.
    return providesMapSearchFragment(appConfigProvider.get());
  }

  public static AppModule_Companion_ProvidesMapSearchFragmentFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new AppModule_Companion_ProvidesMapSearchFragmentFactory(appConfigProvider);
  }

  public static Fragment providesMapSearchFragment(AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesMapSearchFragment(appConfig));
  }
}
