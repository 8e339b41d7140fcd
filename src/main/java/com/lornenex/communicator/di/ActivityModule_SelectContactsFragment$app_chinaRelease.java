/*
 * Wires up injection for the SelectContactsFragment fragment. It declares a FragmentScope
 * subcomponent and contributes that subcomponent's factory to the injector map under the fragment
 * class, and the map is read when the fragment asks to be injected.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SelectContactsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_SelectContactsFragment$app_chinaRelease.SelectContactsFragmentSubcomponent.class
)
public abstract class ActivityModule_SelectContactsFragment$app_chinaRelease {
  private ActivityModule_SelectContactsFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SelectContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectContactsFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent, so FragmentScope objects are created once
   * per fragment instance.
   */
  @Subcomponent
  @FragmentScope
  public interface SelectContactsFragmentSubcomponent
      extends AndroidInjector<SelectContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectContactsFragment> {}
  }
}
