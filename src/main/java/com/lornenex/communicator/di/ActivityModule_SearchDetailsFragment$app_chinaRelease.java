/*
 * Enables field injection for the SearchDetailsFragment fragment. A FragmentScope subcomponent is
 * declared here, and its factory is contributed to the injector map under the fragment class, so
 * each fragment instance that requests injection gets a new subcomponent.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SearchDetailsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_SearchDetailsFragment$app_chinaRelease.SearchDetailsFragmentSubcomponent.class
)
public abstract class ActivityModule_SearchDetailsFragment$app_chinaRelease {
  private ActivityModule_SearchDetailsFragment$app_chinaRelease() {}

  /**
   * A duplicate ClassKey for this fragment anywhere else in the same component would make Dagger
   * fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface SearchDetailsFragmentSubcomponent
      extends AndroidInjector<SearchDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchDetailsFragment> {}
  }
}
