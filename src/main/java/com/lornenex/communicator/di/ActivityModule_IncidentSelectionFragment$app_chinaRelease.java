/*
 * Makes IncidentSelectionFragment injectable. The module declares a fragment-scoped subcomponent
 * and binds its Factory into the dagger.android map keyed by class, giving each fragment instance
 * its own subcomponent.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.selection.IncidentSelectionFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentSelectionFragment$app_chinaRelease.IncidentSelectionFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentSelectionFragment$app_chinaRelease {
  private ActivityModule_IncidentSelectionFragment$app_chinaRelease() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of this fragment needs its own entry or its
   * injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(IncidentSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentSelectionFragmentSubcomponent extends AndroidInjector<IncidentSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentSelectionFragment> {}
  }
}
