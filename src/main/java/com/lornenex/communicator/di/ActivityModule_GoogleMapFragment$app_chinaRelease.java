/*
 * Makes GoogleMapFragment injectable: a fragment-scoped subcomponent injects it, and its factory
 * is added to the dagger-android map keyed by fragment class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.map.GoogleMapFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_GoogleMapFragment$app_chinaRelease.GoogleMapFragmentSubcomponent.class
)
public abstract class ActivityModule_GoogleMapFragment$app_chinaRelease {
  private ActivityModule_GoogleMapFragment$app_chinaRelease() {}

  /**
   * Lookup is by exact class, so only GoogleMapFragment itself, and not a subclass, resolves to
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(GoogleMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoogleMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GoogleMapFragmentSubcomponent extends AndroidInjector<GoogleMapFragment> {
    /**
     * Create takes the fragment instance to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleMapFragment> {}
  }
}
