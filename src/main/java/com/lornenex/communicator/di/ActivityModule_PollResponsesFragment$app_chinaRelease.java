/*
 * Attaches a FragmentScope subcomponent for PollResponsesFragment to the module and binds that
 * subcomponent's factory into the injector map keyed by the fragment's class, so the dispatching
 * injector can build one per fragment.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.poll.PollResponsesFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent.class
)
public abstract class ActivityModule_PollResponsesFragment$app_chinaRelease {
  private ActivityModule_PollResponsesFragment$app_chinaRelease() {}

  /**
   * The key must match the runtime class requesting injection exactly, because lookup is done by
   * class in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(PollResponsesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PollResponsesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PollResponsesFragmentSubcomponent
      extends AndroidInjector<PollResponsesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PollResponsesFragment> {}
  }
}
