/*
 * Registers PollOptionDetailActivity for member injection by declaring its activity-scoped
 * subcomponent and binding that subcomponent's factory into the class-keyed injector map used by
 * the dispatching injector.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.poll.PollOptionDetailActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_PollOptionDetailActivity$app_chinaRelease.PollOptionDetailActivitySubcomponent.class
)
public abstract class ActivityModule_PollOptionDetailActivity$app_chinaRelease {
  /**
   * This is a private constructor, and only the annotations matter, so nothing should construct
   * this class.
   */
  private ActivityModule_PollOptionDetailActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PollOptionDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PollOptionDetailActivitySubcomponent.Factory builder);

  /**
   * Each create call on the factory yields a separate subcomponent, so ActivityScope objects are
   * created once per injected activity instance and shared only within it.
   */
  @Subcomponent
  @ActivityScope
  public interface PollOptionDetailActivitySubcomponent
      extends AndroidInjector<PollOptionDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PollOptionDetailActivity> {}
  }
}
