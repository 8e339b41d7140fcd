package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersActivity;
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
@dagger.Module(subcomponents = ActivityModule_TasklistSelectUsersActivity$app_chinaRelease.TasklistSelectUsersActivitySubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ActivityModule_TasklistSelectUsersActivity$app_chinaRelease {
  // This module is never instantiated. The abstract binding puts this subcomponent's factory into
  // the injector map under TasklistSelectUsersActivity. ActivityScope bindings inside it are kept
  // per subcomponent, which means one set per injected activity instance.
  private ActivityModule_TasklistSelectUsersActivity$app_chinaRelease() {
  }

  /**
   * Binds the {@link AndroidInjector.Factory} implementation used to create injectors of the given
   * injector class type.
   */
  @Binds
  @IntoMap
  @ClassKey(TasklistSelectUsersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasklistSelectUsersActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for the given injector type.
   */
  @Subcomponent
  @ActivityScope
  public interface TasklistSelectUsersActivitySubcomponent extends AndroidInjector<TasklistSelectUsersActivity> {

    /** Factory for {@link TasklistSelectUsersActivitySubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasklistSelectUsersActivity> {}
  }
}
