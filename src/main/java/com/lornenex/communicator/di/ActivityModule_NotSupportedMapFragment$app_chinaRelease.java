/*
 * Lets NotSupportedMapFragment receive its dependencies. Its subcomponent Factory is bound into
 * dagger.android's map of injector factories under the fragment's class, and each injection
 * creates a fragment-scoped subcomponent for that instance.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.map.NotSupportedMapFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent.class
)
public abstract class ActivityModule_NotSupportedMapFragment$app_chinaRelease {
  private ActivityModule_NotSupportedMapFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(NotSupportedMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotSupportedMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NotSupportedMapFragmentSubcomponent extends AndroidInjector<NotSupportedMapFragment> {
    /**
     * The inherited create binds the passed fragment inside the subcomponent, so its bindings can
     * depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotSupportedMapFragment> {}
  }
}
