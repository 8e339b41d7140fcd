/*
 * Registers SplashActivity for Dagger Android member injection through an activity-scoped child
 * subcomponent whose factory is bound into the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.splash.SplashActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SplashActivity$app_chinaRelease.SplashActivitySubcomponent.class
)
public abstract class ActivityModule_SplashActivity$app_chinaRelease {
  private ActivityModule_SplashActivity$app_chinaRelease() {}

  /**
   * The dispatching injector looks up this entry by the activity's class, creates the
   * subcomponent, and calls inject on it.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
