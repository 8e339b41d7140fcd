/*
 * Makes ActiveBannerFragment injectable through dagger-android by declaring a fragment-scoped
 * subcomponent and mapping ActiveBannerFragment.class to its factory.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentBannerFragment$app_chinaRelease {
  private ActivityModule_IncidentBannerFragment$app_chinaRelease() {}

  /**
   * The key is ActiveBannerFragment.class. The module's own name does not matter to lookup, which
   * uses only the class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveBannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActiveBannerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ActiveBannerFragmentSubcomponent extends AndroidInjector<ActiveBannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveBannerFragment> {}
  }
}
