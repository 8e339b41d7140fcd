/*
 * Hooks AlertSettingsFragment into dagger.android. A FragmentScope subcomponent is declared, and
 * its factory is contributed to the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.AlertSettingsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent.class
)
public abstract class ActivityModule_AlertSettingsFragment$app_chinaRelease {
  private ActivityModule_AlertSettingsFragment$app_chinaRelease() {}

  /**
   * Installing two modules that bind the same ClassKey into this map fails at compile time with a
   * duplicate key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AlertSettingsFragmentSubcomponent extends AndroidInjector<AlertSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertSettingsFragment> {}
  }
}
