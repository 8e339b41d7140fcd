package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that binds implementations for the given injector class type.
 *
 */
@dagger.Module(subcomponents = ActivityModule_TasklistActivationActivity$app_chinaRelease.TasklistActivationActivitySubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ActivityModule_TasklistActivationActivity$app_chinaRelease {
  // This module is never instantiated. Dagger reads only its annotations and the abstract binding.
  // The ClassKey entry lets the injector map find this subcomponent's factory for
  // TasklistActivationActivity. A second binding under the same key in one component fails the
  // graph build.
  private ActivityModule_TasklistActivationActivity$app_chinaRelease() {
  }

  /**
   * Binds the {@link AndroidInjector.Factory} implementation used to create injectors of the given
   * injector class type.
   */
  @Binds
  @IntoMap
  @ClassKey(TasklistActivationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasklistActivationActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for the given injector type.
   */
  @Subcomponent
  @ActivityScope
  public interface TasklistActivationActivitySubcomponent extends AndroidInjector<TasklistActivationActivity> {

    /** Factory for {@link TasklistActivationActivitySubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasklistActivationActivity> {}
  }
}
