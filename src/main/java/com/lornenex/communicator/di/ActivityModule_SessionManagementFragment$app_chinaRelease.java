/*
 * Registers SessionFragment for Dagger Android member injection by declaring a fragment-scoped
 * child subcomponent and mapping its factory to the fragment class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.login.SessionFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SessionManagementFragment$app_chinaRelease.SessionFragmentSubcomponent.class
)
public abstract class ActivityModule_SessionManagementFragment$app_chinaRelease {
  private ActivityModule_SessionManagementFragment$app_chinaRelease() {}

  /**
   * A dispatching injector looks this factory up by the fragment's runtime class, creates the
   * subcomponent, then calls inject on it.
   */
  @Binds
  @IntoMap
  @ClassKey(SessionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SessionFragmentSubcomponent extends AndroidInjector<SessionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SessionFragment> {}
  }
}
