/*
 * Registers an Android injector for BeaconLocationService with Dagger. The module installs a
 * subcomponent whose factory is bound into a map keyed by BeaconLocationService.class. When the
 * service asks to be injected, Dagger Android finds its injector factory through that key.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.service.location.BeaconLocationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ProvidesBeaconLocationService$app_chinaRelease.BeaconLocationServiceSubcomponent.class)
public abstract class ActivityModule_ProvidesBeaconLocationService$app_chinaRelease {
  /**
   * The private constructor blocks instantiation, because the module is used only through its
   * annotations.
   */
  private ActivityModule_ProvidesBeaconLocationService$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BeaconLocationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BeaconLocationServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface BeaconLocationServiceSubcomponent extends AndroidInjector<BeaconLocationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BeaconLocationService> {}
  }
}
