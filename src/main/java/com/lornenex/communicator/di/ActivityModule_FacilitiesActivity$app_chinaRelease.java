/*
 * Adds FacilitiesActivity to dagger-android injection. Its activity-scoped subcomponent injects
 * it, and the binding below maps the activity class to that subcomponent's factory.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.map.FacilitiesActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_FacilitiesActivity$app_chinaRelease.FacilitiesActivitySubcomponent.class
)
public abstract class ActivityModule_FacilitiesActivity$app_chinaRelease {
  private ActivityModule_FacilitiesActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FacilitiesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FacilitiesActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is built for each FacilitiesActivity that is injected, so ActivityScope
   * bindings are tied to that one activity instance.
   */
  @Subcomponent
  @ActivityScope
  public interface FacilitiesActivitySubcomponent extends AndroidInjector<FacilitiesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FacilitiesActivity> {}
  }
}
