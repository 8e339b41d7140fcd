/*
 * Wires IncidentEventsListFragment into dagger.android. The module declares a fragment-scoped
 * subcomponent and binds its Factory into the map keyed by class, from which the dispatching
 * injector picks the factory at injection time.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.IncidentEventsListFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentEventsListFragment$app_chinaRelease.IncidentEventsListFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentEventsListFragment$app_chinaRelease {
  private ActivityModule_IncidentEventsListFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentEventsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentEventsListFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent exists per injected fragment, so FragmentScope bindings are not shared
   * between two list fragments.
   */
  @Subcomponent
  @FragmentScope
  public interface IncidentEventsListFragmentSubcomponent extends AndroidInjector<IncidentEventsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentEventsListFragment> {}
  }
}
