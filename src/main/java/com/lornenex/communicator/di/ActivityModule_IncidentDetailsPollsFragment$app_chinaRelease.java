/*
 * Makes IncidentDetailsPollsFragment injectable. The module declares a fragment-scoped
 * subcomponent and publishes its Factory in the map of injector factories keyed by class, which
 * dagger.android reads at injection time.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsPollsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease.IncidentDetailsPollsFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease {
  private ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentDetailsPollsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentDetailsPollsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentDetailsPollsFragmentSubcomponent extends AndroidInjector<IncidentDetailsPollsFragment> {
    /**
     * The inherited create takes the fragment instance and binds it inside the new subcomponent,
     * so the fragment's dependencies can ask for the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentDetailsPollsFragment> {}
  }
}
