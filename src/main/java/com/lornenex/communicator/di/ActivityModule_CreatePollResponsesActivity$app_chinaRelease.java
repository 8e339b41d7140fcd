/*
 * Registers CreatePollResponsesActivity with dagger-android. Its activity-scoped subcomponent
 * injects the activity, and the binding below maps CreatePollResponsesActivity.class to that
 * subcomponent's factory in the injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.poll.CreatePollResponsesActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_CreatePollResponsesActivity$app_chinaRelease.CreatePollResponsesActivitySubcomponent.class
)
public abstract class ActivityModule_CreatePollResponsesActivity$app_chinaRelease {
  private ActivityModule_CreatePollResponsesActivity$app_chinaRelease() {}

  /**
   * The key must be the exact runtime class being injected. A subclass of
   * CreatePollResponsesActivity would not be found under this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatePollResponsesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatePollResponsesActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface CreatePollResponsesActivitySubcomponent extends AndroidInjector<CreatePollResponsesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePollResponsesActivity> {}
  }
}
