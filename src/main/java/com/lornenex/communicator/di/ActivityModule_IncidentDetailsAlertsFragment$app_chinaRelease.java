/*
 * Makes IncidentDetailsAlertsFragment injectable: a fragment-scoped subcomponent is declared for
 * it, and its factory is added to the dagger-android map under
 * IncidentDetailsAlertsFragment.class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsAlertsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease.IncidentDetailsAlertsFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease {
  /**
   * The private constructor keeps this declaration holder from being instantiated.
   */
  private ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease() {}

  /**
   * Because this is bound with Binds, the subcomponent factory is used directly as the map value,
   * and nothing else is constructed to create the fragment's injector.
   */
  @Binds
  @IntoMap
  @ClassKey(IncidentDetailsAlertsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentDetailsAlertsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentDetailsAlertsFragmentSubcomponent extends AndroidInjector<IncidentDetailsAlertsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentDetailsAlertsFragment> {}
  }
}
