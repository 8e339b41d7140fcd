/*
 * Wires SelectGroupsFragment into Dagger Android injection by declaring a fragment-scoped child
 * subcomponent and binding its factory into the injector map under the fragment's class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SelectGroupsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SelectGroupsFragment$app_chinaRelease.SelectGroupsFragmentSubcomponent.class
)
public abstract class ActivityModule_SelectGroupsFragment$app_chinaRelease {
  private ActivityModule_SelectGroupsFragment$app_chinaRelease() {}

  /**
   * The map key is the concrete fragment class, so an instance of a subclass would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectGroupsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGroupsFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope are held once per subcomponent instance, which means once per
   * injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface SelectGroupsFragmentSubcomponent extends AndroidInjector<SelectGroupsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectGroupsFragment> {}
  }
}
