/*
 * Declares a fragment-scoped subcomponent for SearchEditFragment and binds that subcomponent's
 * factory under the fragment's class in the injector map, so a matching fragment instance can be
 * injected through it.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SearchEditFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_SearchEditFragment$app_chinaRelease.SearchEditFragmentSubcomponent.class
)
public abstract class ActivityModule_SearchEditFragment$app_chinaRelease {
  private ActivityModule_SearchEditFragment$app_chinaRelease() {}

  /**
   * The parameter type must be the subcomponent's own Factory, because Binds only accepts a
   * subtype of the declared return type.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchEditFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface SearchEditFragmentSubcomponent
      extends AndroidInjector<SearchEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchEditFragment> {}
  }
}
