/*
 * Registers SettingsActivity for Dagger Android member injection through an activity-scoped child
 * subcomponent and a class-keyed map binding for its factory.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.settings.SettingsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SettingsActivity$app_chinaRelease.SettingsActivitySubcomponent.class
)
public abstract class ActivityModule_SettingsActivity$app_chinaRelease {
  private ActivityModule_SettingsActivity$app_chinaRelease() {}

  /**
   * Binds the subcomponent factory as the map value; Dagger creates the factory, so no
   * implementation is written here.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  /**
   * The scope covers one subcomponent, which is one injection of the activity.
   */
  @ActivityScope
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
