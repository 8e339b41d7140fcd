/*
 * Declares how PollOptionDetailFragment gets injected. A fragment-scoped subcomponent is attached
 * to the module, and its factory is inserted into the injector map under the fragment class.
 * Lookup happens when the fragment requests injection.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.poll.PollOptionDetailFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent.class
)
public abstract class ActivityModule_PollOptionDetailFragment$app_chinaRelease {
  private ActivityModule_PollOptionDetailFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PollOptionDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PollOptionDetailFragmentSubcomponent.Factory builder);

  /**
   * Objects bound with FragmentScope here live as long as this subcomponent, which is built anew
   * for every injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface PollOptionDetailFragmentSubcomponent
      extends AndroidInjector<PollOptionDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PollOptionDetailFragment> {}
  }
}
