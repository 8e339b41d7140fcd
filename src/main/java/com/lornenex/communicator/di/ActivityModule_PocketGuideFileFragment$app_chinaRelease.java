/*
 * Wires injection for the PocketGuideFileFragment fragment. It declares a fragment-scoped
 * subcomponent and publishes that subcomponent's factory under the fragment's class in the
 * injector map of whichever component installs this module.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.content.v1.PocketGuideFileFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_PocketGuideFileFragment$app_chinaRelease
            .PocketGuideFileFragmentSubcomponent.class
)
public abstract class ActivityModule_PocketGuideFileFragment$app_chinaRelease {
  private ActivityModule_PocketGuideFileFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PocketGuideFileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PocketGuideFileFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to one subcomponent, and a new subcomponent is built for
   * each injected fragment, so each fragment instance gets its own copies.
   */
  @Subcomponent
  @FragmentScope
  public interface PocketGuideFileFragmentSubcomponent
      extends AndroidInjector<PocketGuideFileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PocketGuideFileFragment> {}
  }
}
