/*
 * Adds IncidentDetailsActivitiesFragment to dagger-android injection by declaring a
 * fragment-scoped subcomponent for it and adding that subcomponent's factory to the injector map
 * keyed by fragment class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease.IncidentDetailsActivitiesFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease {
  private ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease() {}

  /**
   * A duplicate IncidentDetailsActivitiesFragment.class key in the same graph fails the Dagger
   * build. A missing one makes injecting the fragment throw at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(IncidentDetailsActivitiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentDetailsActivitiesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentDetailsActivitiesFragmentSubcomponent extends AndroidInjector<IncidentDetailsActivitiesFragment> {
    /**
     * Only the inherited create method is needed here.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentDetailsActivitiesFragment> {}
  }
}
