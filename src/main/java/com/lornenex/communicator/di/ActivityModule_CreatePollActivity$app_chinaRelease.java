/*
 * Makes CreatePollActivity injectable: a subcomponent is declared for it, and its factory is added
 * to the dagger-android map keyed by activity class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.poll.CreatePollActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_CreatePollActivity$app_chinaRelease.CreatePollActivitySubcomponent.class
)
public abstract class ActivityModule_CreatePollActivity$app_chinaRelease {
  private ActivityModule_CreatePollActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePollActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatePollActivitySubcomponent.Factory builder);

  /**
   * ActivityScope here means scoped objects live as long as this subcomponent, which is one per
   * injected CreatePollActivity instance.
   */
  @Subcomponent
  @ActivityScope
  public interface CreatePollActivitySubcomponent extends AndroidInjector<CreatePollActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePollActivity> {}
  }
}
