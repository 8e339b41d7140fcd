/*
 * Makes AlertsSentFragment injectable: a fragment-scoped subcomponent is declared for it, and its
 * factory is added to the dagger-android map keyed by fragment class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.sent.AlertsSentFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_CommunicationSentFragment$app_chinaRelease.AlertsSentFragmentSubcomponent.class
)
public abstract class ActivityModule_CommunicationSentFragment$app_chinaRelease {
  private ActivityModule_CommunicationSentFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AlertsSentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertsSentFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to this subcomponent, so each injected AlertsSentFragment
   * gets its own instances of them.
   */
  @Subcomponent
  @FragmentScope
  public interface AlertsSentFragmentSubcomponent extends AndroidInjector<AlertsSentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertsSentFragment> {}
  }
}
