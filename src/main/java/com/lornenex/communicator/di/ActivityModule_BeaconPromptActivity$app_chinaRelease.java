/*
 * Gives BeaconPromptActivity a dagger.android injector. The module declares an ActivityScope
 * subcomponent and binds its factory into the map keyed by the activity's class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.beacon.BeaconPromptActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_BeaconPromptActivity$app_chinaRelease.BeaconPromptActivitySubcomponent.class
)
public abstract class ActivityModule_BeaconPromptActivity$app_chinaRelease {
  private ActivityModule_BeaconPromptActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BeaconPromptActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BeaconPromptActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings live as long as the subcomponent created for one activity injection.
   */
  @Subcomponent
  @ActivityScope
  public interface BeaconPromptActivitySubcomponent extends AndroidInjector<BeaconPromptActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BeaconPromptActivity> {}
  }
}
