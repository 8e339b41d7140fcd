/*
 * Registers an injector keyed by AlertsReceivedListFragment. The module's nested FragmentScope
 * subcomponent is built per injection and fills that fragment's fields, and its factory sits in
 * the class-keyed multibound map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.received.AlertsReceivedListFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertsReceivedFragment$app_chinaRelease.AlertsReceivedListFragmentSubcomponent.class
)
public abstract class ActivityModule_AlertsReceivedFragment$app_chinaRelease {
  private ActivityModule_AlertsReceivedFragment$app_chinaRelease() {}

  /**
   * The key is the list fragment class named here, so injection is looked up under that class.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertsReceivedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertsReceivedListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AlertsReceivedListFragmentSubcomponent extends AndroidInjector<AlertsReceivedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertsReceivedListFragment> {}
  }
}
