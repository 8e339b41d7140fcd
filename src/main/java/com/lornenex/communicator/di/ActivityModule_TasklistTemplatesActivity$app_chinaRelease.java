package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.activation.TasklistTemplatesActivity;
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
@dagger.Module(subcomponents = ActivityModule_TasklistTemplatesActivity$app_chinaRelease.TasklistTemplatesActivitySubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ActivityModule_TasklistTemplatesActivity$app_chinaRelease {
  // This module is never instantiated. TasklistTemplatesActivity is the map key. The injector
  // finds this factory by the runtime class of the activity being injected, so the key must match
  // that class exactly.
  private ActivityModule_TasklistTemplatesActivity$app_chinaRelease() {
  }

  /**
   * Binds the {@link AndroidInjector.Factory} implementation used to create injectors of the given
   * injector class type.
   */
  @Binds
  @IntoMap
  @ClassKey(TasklistTemplatesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasklistTemplatesActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for the given injector type.
   */
  @Subcomponent
  @ActivityScope
  public interface TasklistTemplatesActivitySubcomponent extends AndroidInjector<TasklistTemplatesActivity> {

    /** Factory for {@link TasklistTemplatesActivitySubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasklistTemplatesActivity> {}
  }
}
