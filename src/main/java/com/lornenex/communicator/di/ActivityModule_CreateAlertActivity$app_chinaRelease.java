/*
 * Registers CreateAlertActivity for dagger-android injection through an activity-scoped
 * subcomponent whose factory is mapped under CreateAlertActivity.class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.CreateAlertActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_CreateAlertActivity$app_chinaRelease.CreateAlertActivitySubcomponent.class
)
public abstract class ActivityModule_CreateAlertActivity$app_chinaRelease {
  private ActivityModule_CreateAlertActivity$app_chinaRelease() {}

  /**
   * When an injector is asked to inject a CreateAlertActivity, it finds this factory by the class
   * key, creates a subcomponent for that activity instance and injects its members.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAlertActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateAlertActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface CreateAlertActivitySubcomponent extends AndroidInjector<CreateAlertActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAlertActivity> {}
  }
}
