/*
 * Contributes an injector for AlertDetailsMessageFragment to dagger.android's map of class keys to
 * factories. The fragment is injected through a FragmentScope subcomponent that lives only as long
 * as that one injection.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.AlertDetailsMessageFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertDetailsMessageFragment$app_chinaRelease.AlertDetailsMessageFragmentSubcomponent.class
)
public abstract class ActivityModule_AlertDetailsMessageFragment$app_chinaRelease {
  private ActivityModule_AlertDetailsMessageFragment$app_chinaRelease() {}

  /**
   * ClassKey must match the injected instance's exact class; the map lookup does not check
   * superclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertDetailsMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDetailsMessageFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AlertDetailsMessageFragmentSubcomponent extends AndroidInjector<AlertDetailsMessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertDetailsMessageFragment> {}
  }
}
