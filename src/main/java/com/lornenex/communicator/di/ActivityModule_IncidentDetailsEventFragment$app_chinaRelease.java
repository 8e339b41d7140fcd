/*
 * Lets dagger.android inject IncidentDetailsEventFragment. The @Binds entry puts the
 * subcomponent's Factory into a map keyed by that class. Each injection then calls the factory,
 * which builds a fresh fragment-scoped subcomponent and injects the fragment.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsEventFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentDetailsEventFragment$app_chinaRelease.IncidentDetailsEventFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentDetailsEventFragment$app_chinaRelease {
  private ActivityModule_IncidentDetailsEventFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentDetailsEventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentDetailsEventFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings in this subcomponent are shared only within the injection graph of one
   * fragment instance.
   */
  @Subcomponent
  @FragmentScope
  public interface IncidentDetailsEventFragmentSubcomponent extends AndroidInjector<IncidentDetailsEventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentDetailsEventFragment> {}
  }
}
