/*
 * Registers IncidentCategoriesFragment for dagger-android injection. A fragment-scoped
 * subcomponent is declared for it, and its factory is added under IncidentCategoriesFragment.class
 * to the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.selection.IncidentCategoriesFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentCategoriesFragment$app_chinaRelease {
  private ActivityModule_IncidentCategoriesFragment$app_chinaRelease() {}

  /**
   * When the fragment asks to be injected, the injector finds this factory by key, creates the
   * subcomponent with the fragment instance and injects its members.
   */
  @Binds
  @IntoMap
  @ClassKey(IncidentCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentCategoriesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentCategoriesFragmentSubcomponent extends AndroidInjector<IncidentCategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentCategoriesFragment> {}
  }
}
