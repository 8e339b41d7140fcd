/*
 * Registers SelectSearchesFragment for Dagger Android member injection. The fragment-scoped
 * subcomponent declared here is added as a child of the installing component, and its factory is
 * bound into the injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SelectSearchesFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SelectSearchesFragment$app_chinaRelease.SelectSearchesFragmentSubcomponent.class
)
public abstract class ActivityModule_SelectSearchesFragment$app_chinaRelease {
  private ActivityModule_SelectSearchesFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SelectSearchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectSearchesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SelectSearchesFragmentSubcomponent extends AndroidInjector<SelectSearchesFragment> {
    /**
     * create takes the fragment instance and returns the subcomponent whose inject call fills that
     * fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectSearchesFragment> {}
  }
}
