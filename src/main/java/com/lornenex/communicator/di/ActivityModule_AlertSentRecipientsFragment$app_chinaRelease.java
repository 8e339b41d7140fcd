/*
 * Makes AlertSentRecipientsFragment injectable by contributing its subcomponent factory, keyed by
 * the fragment's class, to the multibound map that dagger.android reads when it injects fragments.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertSentRecipientsFragment$app_chinaRelease.AlertSentRecipientsFragmentSubcomponent.class
)
public abstract class ActivityModule_AlertSentRecipientsFragment$app_chinaRelease {
  private ActivityModule_AlertSentRecipientsFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AlertSentRecipientsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertSentRecipientsFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings reached through this subcomponent are created once for each subcomponent,
   * which means once for each injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface AlertSentRecipientsFragmentSubcomponent extends AndroidInjector<AlertSentRecipientsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertSentRecipientsFragment> {}
  }
}
