/*
 * Makes IncidentTypesFragment injectable through dagger.android. Its subcomponent Factory is
 * placed in the map of injector factories under the fragment's class, and it builds one
 * fragment-scoped subcomponent per injection.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.selection.IncidentTypesFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentTypesFragment$app_chinaRelease {
  /**
   * The abstract module is never instantiated; Dagger uses only its annotated declarations.
   */
  private ActivityModule_IncidentTypesFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentTypesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentTypesFragmentSubcomponent extends AndroidInjector<IncidentTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentTypesFragment> {}
  }
}
