/*
 * Makes DisclaimerFragment injectable through dagger-android: a fragment-scoped subcomponent is
 * declared for it, and its factory is mapped under DisclaimerFragment.class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.disclaimer.DisclaimerFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_DisclaimerFragment$app_chinaRelease.DisclaimerFragmentSubcomponent.class
)
public abstract class ActivityModule_DisclaimerFragment$app_chinaRelease {
  private ActivityModule_DisclaimerFragment$app_chinaRelease() {}

  /**
   * This entry is separate from the one for DisclaimerActivity. Without it, DisclaimerFragment has
   * no injector factory, and the dispatching injector throws when asked to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(DisclaimerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DisclaimerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface DisclaimerFragmentSubcomponent extends AndroidInjector<DisclaimerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DisclaimerFragment> {}
  }
}
