/*
 * Lets IncidentDetailsTasksFragment be injected through dagger.android. The subcomponent Factory
 * is exposed under the fragment's class key, and calling it yields an injector for one fragment
 * instance.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease.IncidentDetailsTasksFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease {
  private ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease() {}

  /**
   * This binding takes effect only once the module is included in a component; otherwise nothing
   * adds this fragment's entry to the map and its injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(IncidentDetailsTasksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentDetailsTasksFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentDetailsTasksFragmentSubcomponent extends AndroidInjector<IncidentDetailsTasksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentDetailsTasksFragment> {}
  }
}
