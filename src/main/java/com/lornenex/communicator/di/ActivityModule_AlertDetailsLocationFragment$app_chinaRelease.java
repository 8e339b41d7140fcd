/*
 * Wires AlertDetailsLocationFragment into dagger.android. The module names its nested subcomponent
 * so that Dagger builds it as a child of whichever component installs this module.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.AlertDetailsLocationFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent.class
)
public abstract class ActivityModule_AlertDetailsLocationFragment$app_chinaRelease {
  private ActivityModule_AlertDetailsLocationFragment$app_chinaRelease() {}

  /**
   * The Factory is upcast to AndroidInjector.Factory<?> and keyed by the fragment class. At
   * injection time, a lookup by the fragment's class finds it this way.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertDetailsLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDetailsLocationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AlertDetailsLocationFragmentSubcomponent extends AndroidInjector<AlertDetailsLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertDetailsLocationFragment> {}
  }
}
