/*
 * Wires GoogleMapSearchFragment into dagger-android injection through a fragment-scoped
 * subcomponent whose factory is mapped under GoogleMapSearchFragment.class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.map.GoogleMapSearchFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_GoogleMapSearchFragment$app_chinaRelease.GoogleMapSearchFragmentSubcomponent.class
)
public abstract class ActivityModule_GoogleMapSearchFragment$app_chinaRelease {
  /**
   * The private constructor exists because the class only carries Dagger declarations.
   */
  private ActivityModule_GoogleMapSearchFragment$app_chinaRelease() {}

  /**
   * This key is separate from GoogleMapFragment.class, so the two fragments get independent
   * subcomponents and independent FragmentScope instances, even when both are injected.
   */
  @Binds
  @IntoMap
  @ClassKey(GoogleMapSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoogleMapSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GoogleMapSearchFragmentSubcomponent extends AndroidInjector<GoogleMapSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleMapSearchFragment> {}
  }
}
