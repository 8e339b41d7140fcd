/*
 * Wires IncidentDetailsFragment into dagger.android. Its subcomponent Factory is bound into the
 * class-keyed map of injector factories, so the dispatching injector can look it up when the
 * fragment asks to be injected.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentDetailsFragment$app_chinaRelease.IncidentDetailsFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentDetailsFragment$app_chinaRelease {
  private ActivityModule_IncidentDetailsFragment$app_chinaRelease() {}

  /**
   * The key is the exact class, so an instance of a subclass finds no map entry and its injection
   * fails.
   */
  @Binds
  @IntoMap
  @ClassKey(IncidentDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentDetailsFragmentSubcomponent extends AndroidInjector<IncidentDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentDetailsFragment> {}
  }
}
