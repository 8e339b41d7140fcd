package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.activation.TasklistFormActivity;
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
@dagger.Module(subcomponents = ActivityModule_TasklistFormActivity$app_chinaRelease.TasklistFormActivitySubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ActivityModule_TasklistFormActivity$app_chinaRelease {
  // This module is never instantiated. Dagger uses only the annotations. TasklistFormActivity keys
  // the injector map entry, so binding the same class again in one component is a duplicate-key
  // error when the graph is built.
  private ActivityModule_TasklistFormActivity$app_chinaRelease() {
  }

  /**
   * Binds the {@link AndroidInjector.Factory} implementation used to create injectors of the given
   * injector class type.
   */
  @Binds
  @IntoMap
  @ClassKey(TasklistFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasklistFormActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for the given injector type.
   */
  @Subcomponent
  @ActivityScope
  public interface TasklistFormActivitySubcomponent extends AndroidInjector<TasklistFormActivity> {

    /** Factory for {@link TasklistFormActivitySubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasklistFormActivity> {}
  }
}
