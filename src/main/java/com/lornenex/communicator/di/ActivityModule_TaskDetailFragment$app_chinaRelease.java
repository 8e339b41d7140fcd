/*
 * Registers TaskDetailFragment for Dagger Android member injection by declaring a fragment-scoped
 * child subcomponent and keying its factory by the fragment class in the injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.taskdetail.TaskDetailFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_TaskDetailFragment$app_chinaRelease.TaskDetailFragmentSubcomponent.class
)
public abstract class ActivityModule_TaskDetailFragment$app_chinaRelease {
  private ActivityModule_TaskDetailFragment$app_chinaRelease() {}

  /**
   * A fragment's runtime class selects this entry, so a subclass of TaskDetailFragment would need
   * an entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskDetailFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface TaskDetailFragmentSubcomponent extends AndroidInjector<TaskDetailFragment> {
    /**
     * Dagger implements this factory; create takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDetailFragment> {}
  }
}
