package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.tasklists.TasklistsFragment;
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
@dagger.Module(subcomponents = ActivityModule_TasklistsFragment$app_chinaRelease.TasklistsFragmentSubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ActivityModule_TasklistsFragment$app_chinaRelease {
  // This module is never instantiated. TasklistsFragment keys the injector map entry.
  // FragmentScope objects are held by the subcomponent that one injection creates, so they are not
  // shared across fragment instances.
  private ActivityModule_TasklistsFragment$app_chinaRelease() {
  }

  /**
   * Binds the {@link AndroidInjector.Factory} implementation used to create injectors of the given
   * injector class type.
   */
  @Binds
  @IntoMap
  @ClassKey(TasklistsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasklistsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for the given injector type.
   */
  @Subcomponent
  @FragmentScope
  public interface TasklistsFragmentSubcomponent extends AndroidInjector<TasklistsFragment> {

    /** Factory for {@link TasklistsFragmentSubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasklistsFragment> {}
  }
}
