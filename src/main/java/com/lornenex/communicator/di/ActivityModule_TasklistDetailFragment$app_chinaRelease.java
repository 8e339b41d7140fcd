package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that binds implementations for the given injector class type.
 *
 */
@dagger.Module(subcomponents = ActivityModule_TasklistDetailFragment$app_chinaRelease.TasklistDetailFragmentSubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ActivityModule_TasklistDetailFragment$app_chinaRelease {
  // This module is never instantiated. The map entry is keyed by TasklistDetailFragment. Each
  // injection creates a new subcomponent, so FragmentScope objects live as long as one fragment's
  // subcomponent and are not shared between fragments.
  private ActivityModule_TasklistDetailFragment$app_chinaRelease() {
  }

  /**
   * Binds the {@link AndroidInjector.Factory} implementation used to create injectors of the given
   * injector class type.
   */
  @Binds
  @IntoMap
  @ClassKey(TasklistDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasklistDetailFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for the given injector type.
   */
  @Subcomponent
  @FragmentScope
  public interface TasklistDetailFragmentSubcomponent extends AndroidInjector<TasklistDetailFragment> {

    /** Factory for {@link TasklistDetailFragmentSubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasklistDetailFragment> {}
  }
}
