/*
 * Registers SettingsFragment for Dagger Android member injection through a fragment-scoped
 * subcomponent whose factory is keyed by the fragment class in the injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.settings.SettingsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SettingsFragment$app_chinaRelease.SettingsFragmentSubcomponent.class
)
public abstract class ActivityModule_SettingsFragment$app_chinaRelease {
  private ActivityModule_SettingsFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the bindings of the component that installs this module, so the
   * fragment can receive those as well as FragmentScope ones.
   */
  @FragmentScope
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
