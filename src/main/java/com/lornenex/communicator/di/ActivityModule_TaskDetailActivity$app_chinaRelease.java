/*
 * Registers TaskDetailActivity for Dagger Android member injection. An activity-scoped
 * subcomponent is declared as a child of the installing component, and its factory is keyed by the
 * activity class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.taskdetail.TaskDetailActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_TaskDetailActivity$app_chinaRelease.TaskDetailActivitySubcomponent.class
)
public abstract class ActivityModule_TaskDetailActivity$app_chinaRelease {
  private ActivityModule_TaskDetailActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TaskDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskDetailActivitySubcomponent.Factory builder);

  /**
   * The subcomponent sees its parent's bindings, and ActivityScope objects are kept for one
   * injected activity only.
   */
  @ActivityScope
  @Subcomponent
  public interface TaskDetailActivitySubcomponent extends AndroidInjector<TaskDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDetailActivity> {}
  }
}
