/*
 * Registers FacilityDetailsActivity with dagger-android by declaring an activity-scoped
 * subcomponent and adding its factory to the injector map under FacilityDetailsActivity.class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.FacilityDetailsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_FacilityDetailsActivity$app_chinaRelease.FacilityDetailsActivitySubcomponent.class
)
public abstract class ActivityModule_FacilityDetailsActivity$app_chinaRelease {
  private ActivityModule_FacilityDetailsActivity$app_chinaRelease() {}

  /**
   * Dagger never calls this abstract method. It reads the parameter type as the implementation to
   * bind, and the annotations as the map contribution and its key.
   */
  @Binds
  @IntoMap
  @ClassKey(FacilityDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FacilityDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface FacilityDetailsActivitySubcomponent extends AndroidInjector<FacilityDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FacilityDetailsActivity> {}
  }
}
