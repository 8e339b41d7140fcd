/*
 * Registers injection for IncidentDetailsTasklistsFragment. A fragment-scoped subcomponent is
 * declared, and its Factory is bound into the dagger.android map keyed by class, so each fragment
 * instance gets its own subcomponent when it is injected.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease.IncidentDetailsTasklistsFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease {
  /**
   * The constructor is private because this is an abstract module: Dagger reads only its
   * annotations and abstract bindings, so no instance is needed.
   */
  private ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentDetailsTasklistsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentDetailsTasklistsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentDetailsTasklistsFragmentSubcomponent extends AndroidInjector<IncidentDetailsTasklistsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentDetailsTasklistsFragment> {}
  }
}
