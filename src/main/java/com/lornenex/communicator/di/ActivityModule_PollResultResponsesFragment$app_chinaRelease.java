/*
 * Enables injection of PollResultResponsesFragment. The subcomponent named in the module
 * annotation is fragment-scoped, and its factory goes into the class-keyed map of injector
 * factories that the host's dispatching injector reads.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.poll.PollResultResponsesFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent.class
)
public abstract class ActivityModule_PollResultResponsesFragment$app_chinaRelease {
  private ActivityModule_PollResultResponsesFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PollResultResponsesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PollResultResponsesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PollResultResponsesFragmentSubcomponent
      extends AndroidInjector<PollResultResponsesFragment> {
    /**
     * The factory's create call receives the fragment instance and binds it in the new
     * subcomponent, so the fragment's dependencies can be given the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PollResultResponsesFragment> {}
  }
}
