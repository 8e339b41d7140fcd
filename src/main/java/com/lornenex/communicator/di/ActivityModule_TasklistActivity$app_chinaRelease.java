package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity;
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
@dagger.Module(subcomponents = ActivityModule_TasklistActivity$app_chinaRelease.TasklistsActivitySubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ActivityModule_TasklistActivity$app_chinaRelease {
  // This module is never instantiated. The binding adds this subcomponent's factory to the
  // injector map under TasklistsActivity. A fresh subcomponent is created per injection, so
  // ActivityScope objects are shared within one activity instance only.
  private ActivityModule_TasklistActivity$app_chinaRelease() {
  }

  /**
   * Binds the {@link AndroidInjector.Factory} implementation used to create injectors of the given
   * injector class type.
   */
  @Binds
  @IntoMap
  @ClassKey(TasklistsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasklistsActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for the given injector type.
   */
  @Subcomponent
  @ActivityScope
  public interface TasklistsActivitySubcomponent extends AndroidInjector<TasklistsActivity> {

    /** Factory for {@link TasklistsActivitySubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasklistsActivity> {}
  }
}
