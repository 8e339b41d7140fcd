/*
 * Adds DiagnosticsActivity to dagger-android injection by declaring an activity-scoped
 * subcomponent and placing its factory in the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.login.DiagnosticsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_DiagnosticsActivity$app_chinaRelease.DiagnosticsActivitySubcomponent.class
)
public abstract class ActivityModule_DiagnosticsActivity$app_chinaRelease {
  private ActivityModule_DiagnosticsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DiagnosticsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiagnosticsActivitySubcomponent.Factory builder);

  /**
   * Each injection of a DiagnosticsActivity goes through a new instance of this subcomponent, so
   * ActivityScope bindings are not shared between two such activities.
   */
  @Subcomponent
  @ActivityScope
  public interface DiagnosticsActivitySubcomponent extends AndroidInjector<DiagnosticsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiagnosticsActivity> {}
  }
}
