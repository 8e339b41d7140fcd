/*
 * Registers an injector whose key is MapMarkersFragment, even though the module's name differs.
 * The subcomponent and its map entry both target that fragment class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.map.MapMarkersFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertMapFragment$app_chinaRelease.MapMarkersFragmentSubcomponent.class
)
public abstract class ActivityModule_AlertMapFragment$app_chinaRelease {
  private ActivityModule_AlertMapFragment$app_chinaRelease() {}

  /**
   * The map key, not the module name, decides which fragment class this factory serves.
   */
  @Binds
  @IntoMap
  @ClassKey(MapMarkersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapMarkersFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MapMarkersFragmentSubcomponent extends AndroidInjector<MapMarkersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapMarkersFragment> {}
  }
}
