/*
 * Registers MapActivity with dagger.android. An activity-scoped subcomponent is declared, and its
 * Factory is bound into the map of injector factories under the activity's class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.map.MapActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_MapActivity$app_chinaRelease.MapActivitySubcomponent.class
)
public abstract class ActivityModule_MapActivity$app_chinaRelease {
  private ActivityModule_MapActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapActivitySubcomponent.Factory builder);

  /**
   * Each MapActivity instance gets its own subcomponent, so ActivityScope bindings are not shared
   * between instances.
   */
  @Subcomponent
  @ActivityScope
  public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapActivity> {}
  }
}
