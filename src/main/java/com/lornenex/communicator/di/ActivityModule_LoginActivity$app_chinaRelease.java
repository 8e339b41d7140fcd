/*
 * Makes LoginActivity injectable. An activity-scoped subcomponent is declared, and its Factory is
 * bound under the activity's class in the map of injector factories that dagger.android consults.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.login.LoginActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_LoginActivity$app_chinaRelease.LoginActivitySubcomponent.class
)
public abstract class ActivityModule_LoginActivity$app_chinaRelease {
  private ActivityModule_LoginActivity$app_chinaRelease() {}

  /**
   * Nothing reaches this map until the module is included in a component.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
