/*
 * Lets IncidentsV1Fragment receive its dependencies. Its subcomponent Factory goes into
 * dagger.android's class-keyed map of injector factories, and each call builds a fragment-scoped
 * subcomponent for one fragment.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.v1.IncidentsV1Fragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentsV1Fragment$app_chinaRelease.IncidentsV1FragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentsV1Fragment$app_chinaRelease {
  private ActivityModule_IncidentsV1Fragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentsV1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentsV1FragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are shared inside one fragment's subcomponent, not between two
   * fragments.
   */
  @Subcomponent
  @FragmentScope
  public interface IncidentsV1FragmentSubcomponent extends AndroidInjector<IncidentsV1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentsV1Fragment> {}
  }
}
