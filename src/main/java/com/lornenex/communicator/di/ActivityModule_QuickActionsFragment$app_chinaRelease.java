/*
 * Provides the QuickActionsFragment fragment with a fragment-scoped Dagger subcomponent and
 * registers that subcomponent's factory under the fragment's class, so each fragment instance that
 * requests injection gets its own subcomponent.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.core.QuickActionsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_QuickActionsFragment$app_chinaRelease.QuickActionsFragmentSubcomponent.class
)
public abstract class ActivityModule_QuickActionsFragment$app_chinaRelease {
  private ActivityModule_QuickActionsFragment$app_chinaRelease() {}

  /**
   * This binding is a map contribution, so it does not replace entries for other classes and only
   * adds one keyed entry.
   */
  @Binds
  @IntoMap
  @ClassKey(QuickActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuickActionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface QuickActionsFragmentSubcomponent
      extends AndroidInjector<QuickActionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuickActionsFragment> {}
  }
}
