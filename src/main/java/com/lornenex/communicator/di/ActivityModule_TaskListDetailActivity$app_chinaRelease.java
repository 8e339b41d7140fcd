/*
 * Registers TasklistDetailActivity for Dagger Android member injection by declaring an
 * activity-scoped child subcomponent and binding its factory into the injector map under the
 * activity class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_TaskListDetailActivity$app_chinaRelease.TasklistDetailActivitySubcomponent.class
)
public abstract class ActivityModule_TaskListDetailActivity$app_chinaRelease {
  private ActivityModule_TaskListDetailActivity$app_chinaRelease() {}

  /**
   * A dispatching injector uses this entry to create the subcomponent for a TasklistDetailActivity
   * instance and inject its fields.
   */
  @Binds
  @IntoMap
  @ClassKey(TasklistDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasklistDetailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TasklistDetailActivitySubcomponent extends AndroidInjector<TasklistDetailActivity> {
    /**
     * create takes the activity and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasklistDetailActivity> {}
  }
}
