/*
 * Produces the map Fragment by reading AppConfig from its provider at get() time and passing it to
 * AppModule.Companion.providesMapFragment. The binding's type is plain Fragment, so callers see no
 * map-specific API through it.
 */
package com.lornenex.communicator.di;

import androidx.fragment.app.Fragment;

import com.lornenex.communicator.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesMapFragmentFactory implements Factory<Fragment> {
  private final Provider<AppConfig> appConfigProvider;

  public AppModule_Companion_ProvidesMapFragmentFactory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Fragment get() {
    return providesMapFragment(appConfigProvider.get());
  }

  public static AppModule_Companion_ProvidesMapFragmentFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new AppModule_Companion_ProvidesMapFragmentFactory(appConfigProvider);
  }

  public static Fragment providesMapFragment(AppConfig appConfig) {
    // A null Fragment from the module method ends in a NullPointerException here rather than being
    // handed back to the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesMapFragment(appConfig));
  }
}
