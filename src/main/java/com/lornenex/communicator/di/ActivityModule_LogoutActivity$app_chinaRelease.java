/*
 * Lets dagger.android inject LogoutManagementActivity. The subcomponent's Factory is bound into
 * the class-keyed map, and each injection builds an activity-scoped subcomponent for that
 * instance.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.login.LogoutManagementActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_LogoutActivity$app_chinaRelease.LogoutManagementActivitySubcomponent.class
)
public abstract class ActivityModule_LogoutActivity$app_chinaRelease {
  private ActivityModule_LogoutActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LogoutManagementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogoutManagementActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface LogoutManagementActivitySubcomponent extends AndroidInjector<LogoutManagementActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogoutManagementActivity> {}
  }
}
