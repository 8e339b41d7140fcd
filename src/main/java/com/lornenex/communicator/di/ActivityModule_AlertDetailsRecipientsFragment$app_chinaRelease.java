/*
 * Registers AlertDetailsRecipientsFragment with dagger.android. The module lists a FragmentScope
 * subcomponent, and Binds places its factory in the class-keyed injector map. When the fragment is
 * injected, the dispatching injector uses that factory to build a fresh subcomponent and fill the
 * fragment's fields.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease.AlertDetailsRecipientsFragmentSubcomponent.class
)
public abstract class ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease {
  private ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease() {}

  /**
   * Binds only aliases the factory type, so no instance is created until a lookup asks for it.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertDetailsRecipientsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDetailsRecipientsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AlertDetailsRecipientsFragmentSubcomponent extends AndroidInjector<AlertDetailsRecipientsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertDetailsRecipientsFragment> {}
  }
}
