/*
 * Registers TaskFormActivity for Dagger Android member injection through an activity-scoped child
 * subcomponent plus a binding of its factory into the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.activation.TaskFormActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent.class
)
public abstract class ActivityModule_TaskFormActivity$app_chinaRelease {
  /**
   * The module is never instantiated; Dagger reads only its annotations and abstract binding.
   */
  private ActivityModule_TaskFormActivity$app_chinaRelease() {}

  /**
   * Dagger rejects a second entry with the same class key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskFormActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TaskFormActivitySubcomponent extends AndroidInjector<TaskFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskFormActivity> {}
  }
}
