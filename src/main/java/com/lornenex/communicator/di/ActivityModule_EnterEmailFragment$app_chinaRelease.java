/*
 * Wires EnterEmailFragment into dagger-android. A fragment-scoped subcomponent performs its member
 * injection, and its factory is added to the map keyed by fragment class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.login.EnterEmailFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_EnterEmailFragment$app_chinaRelease.EnterEmailFragmentSubcomponent.class
)
public abstract class ActivityModule_EnterEmailFragment$app_chinaRelease {
  private ActivityModule_EnterEmailFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EnterEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EnterEmailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface EnterEmailFragmentSubcomponent extends AndroidInjector<EnterEmailFragment> {
    /**
     * The factory's create call receives the EnterEmailFragment being injected and builds the
     * subcomponent that fills its injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterEmailFragment> {}
  }
}
