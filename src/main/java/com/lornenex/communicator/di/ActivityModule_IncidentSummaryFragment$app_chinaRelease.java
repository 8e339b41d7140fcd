/*
 * Registers injection for IncidentSummaryFragment. A fragment-scoped subcomponent is declared, and
 * its Factory is bound into the class-keyed map that dagger.android uses to find the injector for
 * a fragment.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.IncidentSummaryFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentSummaryFragment$app_chinaRelease.IncidentSummaryFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentSummaryFragment$app_chinaRelease {
  private ActivityModule_IncidentSummaryFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentSummaryFragmentSubcomponent extends AndroidInjector<IncidentSummaryFragment> {
    /**
     * The inherited create binds the passed fragment inside the new subcomponent before injecting
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentSummaryFragment> {}
  }
}
